/*
 * A bottom sheet that shows one ID photo spec's name, its printed size in millimetres and its
 * pixel size. It then passes the user's choice of camera or album to a SizeDialogListener. The
 * bean and the listener are set by the caller before the dialog is shown.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.DialogSizeStyleBinding;

import listener.SizeDialogListener;

import stark.common.basic.base.BaseSmartDialog;

public class SizeDialog extends BaseSmartDialog<DialogSizeStyleBinding> implements View.OnClickListener {

    /**
     * Must be assigned before the view is initialised, because initView dereferences it without a
     * null check.
     */
    public ClassifyBean.IdPhotosBean idPhotosBeanList;
    private SizeDialogListener listener;

    public SizeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_size_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvName.setText(idPhotosBeanList.getName());
        // Width and height are joined with an "x" and a unit; for example 25 and 35 give
        // "25x35mm".
        mDataBinding.tvCySize.setText(idPhotosBeanList.getCyW() + "x" + idPhotosBeanList.getCyH() + "mm");
        mDataBinding.tvPixelSize.setText(idPhotosBeanList.getPixelW() + "x" + idPhotosBeanList.getPixelH() + "px");

        mDataBinding.tvAlbum.setOnClickListener(this);
        mDataBinding.tvCamera.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Camera and album taps only act, and only dismiss, when a listener is set; otherwise
        // those taps do nothing.
        if (id == R.id.tvCamera) {
            if (listener != null) {
                listener.onCameraClick();
                dismiss();
            }
        } else if (id == R.id.tvAlbum) {
            if (listener != null) {
                listener.onAlbumClick();
                dismiss();
            }
        } else if (id == R.id.ivCancel) {
            dismiss();
        }
    }

    public void setListener(SizeDialogListener listener) {
        this.listener = listener;
    }
}
