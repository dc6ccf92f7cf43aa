/*
 * Decodes the image at the activity's path, reduced to fit within half the screen. It stores the
 * bitmap as the activity's result bitmap, which PhotoMosaicComposeCallback later paints the
 * strokes onto.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import zoomview.ImageDisplayType;

public final class PhotoMosaicGenCallback implements RxUtil.Callback {
   public final PhotoMosaicActivity activity;

   @Override
   public final void accept(Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      activity.dismissDialog();
      // The result bitmap is stored before display, so a later compose copies this exact bitmap.
      PhotoMosaicActivity.setRetBitmap(activity, bitmap);
      activity.mDataBinding.ivImage.setImageBitmap(bitmap);
      // FIT_TO_SCREEN sets the view matrix that PhotoMosaicComposeCallback later inverts.
      activity.mDataBinding.ivImage.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
   }

   /**
    * Passes half the screen size (540x1170 on a 1080x2340 screen) and the image path to
    * ImageUtils.getBitmap. Its result is what accept receives.
    */
   @Override
   public final void doBackground(ObservableEmitter emitter) {
      emitter.onNext(ImageUtils.getBitmap(PhotoMosaicActivity.getImgPath(activity), DensityUtil.getWith(activity) / 2, DensityUtil.getHeight(activity) / 2));
   }

   public PhotoMosaicGenCallback(PhotoMosaicActivity activity) {
      this.activity = activity;
   }
}
