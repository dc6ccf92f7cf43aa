package flc.ast.activity;

import action.ReadyViewRunnable;

import flc.ast.databinding.ActivityCameraBinding;
import flc.ast.view.ReadyView;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraPermissionCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        CameraActivity cameraActivity = this.activity;
        // Mode 1 takes the photo at once. Any other mode is copied into ReadyView, which is
        // started by a runnable posted to the view's queue rather than run inline.
        if (CameraActivity.getMode(cameraActivity) == 1) {
            CameraActivity.takePhoto(cameraActivity);
            return;
        }
        ReadyView readyView = ((ActivityCameraBinding) cameraActivity.mDataBinding).f;
        readyView.mode = CameraActivity.getMode(cameraActivity);
        readyView.post(new ReadyViewRunnable(readyView, 0));
    }
}
