/*
 * Merges the mosaic strokes the user painted onto a mutable copy of the activity's result bitmap
 * and opens the merged image in the preview screen. The paint layer is in view coordinates, so
 * doBackground maps it into bitmap coordinates before drawing.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.Matrix3;

import stark.common.basic.utils.RxUtil;

public final class PhotoMosaicComposeCallback implements RxUtil.Callback {
   public final PhotoMosaicActivity activity;

   @Override
   public final void accept(Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      activity.dismissDialog();
      IdPreviewActivity.start(activity.mContext, false, bitmap);
   }

   @Override
   public final void doBackground(ObservableEmitter emitter) {
      Matrix imageMatrix = activity.mDataBinding.ivImage.getImageViewMatrix();
      // Canvas needs a mutable bitmap, and copy(..., true) supplies one in ARGB_8888.
      Bitmap bitmap = Bitmap.createBitmap(PhotoMosaicActivity.getRetBitmap(activity)).copy(Bitmap.Config.ARGB_8888, true);
      Canvas canvas = new Canvas(bitmap);
      float[] values = new float[9];
      imageMatrix.getValues(values);
      // map the painted mosaic layer from view coordinates into bitmap coordinates
      Matrix3 fitMatrix = new Matrix3(values).inverse();
      Matrix matrix = new Matrix();
      matrix.setValues(fitMatrix.getValues());
      float[] values2 = new float[9];
      matrix.getValues(values2);
      // Only translation (indexes 2 and 5) and scale (0 and 4) are used, and translation is
      // truncated to int. For a view scale of 0.5 and offset of 100,40, the inverse is scale 2 and
      // offset -200,-80, so view point 150,60 lands at bitmap pixel 100,40.
      int transX = (int)values2[2];
      int transY = (int)values2[5];
      float scaleX = values2[0];
      float scaleY = values2[4];
      // save and restore limit the translate and scale to the overlay draw.
      canvas.save();
      canvas.translate(transX, transY);
      canvas.scale(scaleX, scaleY);
      // With no paint layer, the plain copy of the result bitmap is emitted.
      if (activity.mDataBinding.mosaicView.getPaintBit() != null) {
         canvas.drawBitmap(activity.mDataBinding.mosaicView.getPaintBit(), 0.0F, 0.0F, null);
      }
      canvas.restore();
      emitter.onNext(bitmap);
   }

   public PhotoMosaicComposeCallback(PhotoMosaicActivity activity) {
      this.activity = activity;
   }
}
