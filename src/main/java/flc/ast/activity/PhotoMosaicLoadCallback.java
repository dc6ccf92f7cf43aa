package flc.ast.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.RxUtil;

public final class PhotoMosaicLoadCallback implements RxUtil.Callback {
   public final PhotoMosaicActivity activity;
   public final String imagePath;

   @Override
   public final void accept(Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      if (bitmap != null) {
         activity.mDataBinding.mosaicView.setMosaicBitmap(bitmap);
      }
   }

   /**
    * Loads imagePath at full size through Glide. get() blocks, so this must run off the main
    * thread. On failure nothing is emitted (RxJava takes no null), so the mosaic source stays
    * unchanged.
    */
   @Override
   public final void doBackground(ObservableEmitter emitter) {
      Bitmap bitmap = null;
      try {
         bitmap = Glide.with(this.activity).asBitmap().load(this.imagePath).submit().get();
      } catch (ExecutionException e) {
         e.printStackTrace();
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
      if (bitmap != null) {
         emitter.onNext(bitmap);
      }
   }

   public PhotoMosaicLoadCallback(PhotoMosaicActivity activity, String imagePath) {
      this.activity = activity;
      this.imagePath = imagePath;
   }
}
