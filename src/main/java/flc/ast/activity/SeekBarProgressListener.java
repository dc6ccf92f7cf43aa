package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;

import stark.common.basic.utils.ProgressConvertUtil;

// mode 0 drives IDCompressActivity, any other mode drives PhotoMosaicActivity
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseAc activity;

    public SeekBarProgressListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any non-zero mode updates the mosaic screen. Progress becomes the brush width or the
        // eraser width, depending on the mosaic type. The stored value is then read back and
        // applied to mosaicView.
        if (mode != 0) {
            PhotoMosaicActivity photoMosaicActivity = (PhotoMosaicActivity) this.activity;
            if (PhotoMosaicActivity.isMosaicType(photoMosaicActivity)) {
                PhotoMosaicActivity.setPaintWidth(photoMosaicActivity, progress);
                photoMosaicActivity.mDataBinding.mosaicView.setWidth(PhotoMosaicActivity.getPaintWidth(photoMosaicActivity));
                return;
            } else {
                PhotoMosaicActivity.setEraserWidth(photoMosaicActivity, progress);
                photoMosaicActivity.mDataBinding.mosaicView.setEraserWidth(PhotoMosaicActivity.getEraserWidth(photoMosaicActivity));
                return;
            }
        }
        // Compress mode converts progress with bounds 0.1 and 1.0 and 90 as the last argument. The
        // file size estimate is refreshed last, after the new scale and progress are stored.
        float progress2value = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
        IDCompressActivity idCompressActivity = (IDCompressActivity) this.activity;
        IDCompressActivity.setResolutionScale(idCompressActivity, progress2value);
        idCompressActivity.mDataBinding.tvPercent.setText(progress + "%");
        IDCompressActivity.setCompressSize(idCompressActivity, progress);
        IDCompressActivity.updateFileSize(idCompressActivity);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start and stop do nothing in either mode.
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
