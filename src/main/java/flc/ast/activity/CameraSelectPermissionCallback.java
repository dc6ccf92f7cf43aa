/*
 * Gallery callback for the camera screen: once permission is granted it opens SelectPhotoActivity
 * with 1.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraSelectPermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraSelectPermissionCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelectPhotoActivity.start(this.activity.mContext, 1);
    }
}
