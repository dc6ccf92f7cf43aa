/*
 * Gallery callback for the classify list screen: once granted, it opens SelectPhotoActivity with
 * 1, as the camera screen's callback does.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ClassifySelectPermissionCallback extends StkPermissionHelper.ACallback {
    public final ClassifyListActivity activity;

    public ClassifySelectPermissionCallback(ClassifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelectPhotoActivity.start(this.activity.mContext, 1);
    }
}
