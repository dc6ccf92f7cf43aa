/*
 * Permission callback for the classify list screen: once granted, it starts CameraActivity and
 * passes false as the second argument.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ClassifyCameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final ClassifyListActivity activity;

    public ClassifyCameraPermissionCallback(ClassifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        CameraActivity.start(this.activity.mContext, false);
    }
}
