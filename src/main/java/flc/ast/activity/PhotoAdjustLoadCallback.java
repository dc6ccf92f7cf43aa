/*
 * Loads the activity's current bitmap through Glide at half the screen size and shows the result
 * in ivImage. doBackground blocks on the Glide request and emits the bitmap, which accept then
 * receives.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PhotoAdjustLoadCallback implements RxUtil.Callback {
   public final PhotoAdjustActivity activity;

   @Override
   public final void accept(Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      if (bitmap != null) {
         this.activity.mDataBinding.ivImage.setImageBitmap(bitmap);
      }
   }

   @Override
   public final void doBackground(ObservableEmitter emitter) {
      int w = DensityUtil.getWith(activity.mContext);
      int h = DensityUtil.getHeight(activity.mContext);
      try {
         // get() waits for the decode to finish; submit(w / 2, h / 2) requests 540x1170 on a
         // 1080x2340 screen.
         Bitmap submit = Glide.with(activity.mContext).asBitmap().load(PhotoAdjustActivity.getCurrentBitmap(activity)).submit(w / 2, h / 2).get();
         emitter.onNext(submit);
      } catch (ExecutionException e) {
         e.printStackTrace();
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
   }

   public PhotoAdjustLoadCallback(PhotoAdjustActivity activity) {
      this.activity = activity;
   }
}
