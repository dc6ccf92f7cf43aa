/*
 * Runs after the camera permission is granted. Mode 1 takes a photo at once; any other mode is
 * copied to ReadyView, and its action 0 is posted.
 */
package flc.ast.activity;

import action.ReadyViewRunnable;

import flc.ast.view.ReadyView;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraPermissionCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        if (CameraActivity.getMode(activity) == 1) {
            CameraActivity.takePhoto(activity);
            return;
        }
        ReadyView readyView = activity.mDataBinding.readyView;
        // The mode is stored on readyView before posting, so the runnable sees it when the view's
        // queue runs it.
        readyView.mode = CameraActivity.getMode(activity);
        readyView.post(new ReadyViewRunnable(readyView, 0));
    }
}
