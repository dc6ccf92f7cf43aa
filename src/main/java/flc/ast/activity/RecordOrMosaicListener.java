package flc.ast.activity;

import android.view.View;

import action.ActionListener;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.j_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.imgedit.adapter.MosaicImgAdapter;

import dialog.ErrorDialogListener;

import flc.ast.BaseAc;
import flc.ast.R;

/**
 * One listener class shared by two screens. Each callback casts activity to the screen that uses
 * it, so wiring it to another activity throws ClassCastException.
 */
public final class RecordOrMosaicListener implements ActionListener, ErrorDialogListener, OnItemClickListener, OnConfirmListener {
    public final BaseAc activity;

    public RecordOrMosaicListener(BaseAc activity) {
        this.activity = activity;
    }

    // Deletes the record shown in RecordDetailActivity
    @Override
    public void onConfirm() {
        // Valid only when built with a RecordDetailActivity. The screen closes after the success
        // toast.
        RecordDetailActivity recordDetailActivity = (RecordDetailActivity) activity;
        j_2.e(RecordDetailActivity.getPhotoPath(recordDetailActivity));
        T_2.b(recordDetailActivity.getString(R.string.delete_success));
        recordDetailActivity.onBackPressed();
    }

    // Selects a mosaic image in PhotoMosaicActivity
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PhotoMosaicActivity photoMosaicActivity = (PhotoMosaicActivity) activity;
        MosaicImgAdapter adapter = PhotoMosaicActivity.getAdapter(photoMosaicActivity);
        // Re-renders only when the selection changes, but the mosaic bitmap is set on every tap,
        // including a repeat tap on the selected item.
        int selected = adapter.c;
        if (selected != position) {
            adapter.c = position;
            adapter.notifyDataSetChanged();
        }
        PhotoMosaicActivity.setMosaicBitmap2(photoMosaicActivity, (String) PhotoMosaicActivity.getAdapter(photoMosaicActivity).getItem(position));
    }
}
