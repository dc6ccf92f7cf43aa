/*
 * Cuts the region under the crop frame out of the full-resolution photo file and opens it in the
 * preview screen. The crop rectangle is in view coordinates, so doBackground inverts the image
 * view's matrix to map it onto the decoded file's pixels.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.Matrix3;

import stark.common.basic.utils.RxUtil;

public final class PhotoEditCropCallback implements RxUtil.Callback {
   public final PhotoEditActivity activity;

   @Override
   public final void accept(Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      activity.dismissDialog();
      if (bitmap == null) {
         return;
      } else {
         IdPreviewActivity.start(activity.mContext, false, bitmap);
      }
   }

   @Override
   public final void doBackground(ObservableEmitter emitter) {
      RectF cropRect = activity.mCropView.getCropRect();
      Matrix imageMatrix = this.activity.mDataBinding.ivImage.getImageViewMatrix();
      float[] values = new float[9];
      // Android fills the nine values in row-major order, the layout Matrix3 is built from here.
      imageMatrix.getValues(values);
      // map the crop rect from view coordinates back into image coordinates
      Matrix3 fitMatrix = (new Matrix3(values)).inverse();
      Matrix matrix = new Matrix();
      matrix.setValues(fitMatrix.getValues());
      // mapRect overwrites cropRect in place with the bounds of the mapped rectangle.
      matrix.mapRect(cropRect);
      Bitmap adjustBitmap = ImageUtils.getBitmap(PhotoEditActivity.getPhotoPath(activity));
      // The casts truncate, so a left of 10.7 becomes 10 and a width of 200.9 becomes 200. The
      // rectangle must lie inside adjustBitmap or createBitmap throws.
      Bitmap bitmap = Bitmap.createBitmap(adjustBitmap, (int)cropRect.left, (int)cropRect.top, (int)cropRect.width(), (int)cropRect.height());
      emitter.onNext(bitmap);
   }

   public PhotoEditCropCallback(PhotoEditActivity activity) {
      this.activity = activity;
   }
}
