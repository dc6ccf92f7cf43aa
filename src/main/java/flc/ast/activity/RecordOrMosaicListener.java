package flc.ast.activity;

import android.view.View;

import action.ActionListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.imgedit.adapter.MosaicImgAdapter;

import flc.ast.BaseAc;
import flc.ast.R;

import listener.ErrorDialogListener;

/**
 * One listener class shared by three screens. onConfirm casts activity to RecordDetailActivity and
 * onItemClick to PhotoMosaicActivity, so each must be wired to its own screen; clickConfirm, for
 * MadeIdActivity's error dialog, only finishes the screen.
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
        FileUtils.delete(RecordDetailActivity.getPhotoPath(recordDetailActivity));
        ToastUtils.showShort(recordDetailActivity.getString(R.string.delete_success));
        recordDetailActivity.onBackPressed();
    }

    // Leaves MadeIdActivity once its error dialog is confirmed
    @Override
    public void clickConfirm() {
        activity.finish();
    }

    // Selects a mosaic image in PhotoMosaicActivity
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PhotoMosaicActivity photoMosaicActivity = (PhotoMosaicActivity) activity;
        MosaicImgAdapter adapter = PhotoMosaicActivity.getAdapter(photoMosaicActivity);
        // Re-renders only when the selection changes, but the mosaic bitmap is set on every tap,
        // including a repeat tap on the selected item.
        int selected = adapter.selPosition;
        if (selected != position) {
            adapter.selPosition = position;
            adapter.notifyDataSetChanged();
        }
        PhotoMosaicActivity.setMosaicBitmapFor(photoMosaicActivity, PhotoMosaicActivity.getAdapter(photoMosaicActivity).getItem(position));
    }
}
