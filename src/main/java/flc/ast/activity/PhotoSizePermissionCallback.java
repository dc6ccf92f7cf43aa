/*
 * After the storage permission is granted, opens the photo picker, passing 13 and the size
 * captured at construction.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhotoSizePermissionCallback extends StkPermissionHelper.ACallback {
   public final PhotoSizeEditActivity activity;
   public final int size;

   @Override
   public final void onGranted() {
      SelectPhotoActivity.startForSize(this.activity.mContext, 13, this.size);
   }

   public PhotoSizePermissionCallback(PhotoSizeEditActivity activity, int size) {
      super();
      this.activity = activity;
      this.size = size;
   }
}
