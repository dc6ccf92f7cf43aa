/*
 * Snapshots the on-screen image view into a bitmap and opens the preview screen with it, closing
 * the loading dialog first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.RxUtil;

public final class PhotoAdjustPreviewCallback implements RxUtil.Callback {
   public final PhotoAdjustActivity activity;

   @Override
   public final void accept(Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      // The dialog is dismissed before the null check, so it closes even when no preview opens.
      activity.dismissDialog();
      if (bitmap != null) {
         IdPreviewActivity.start(activity.mContext, false, bitmap);
      }
   }

   /**
    * Captures ivImage of the binding as a bitmap for the preview screen.
    */
   @Override
   public final void doBackground(ObservableEmitter emitter) {
      emitter.onNext(BitmapUtil.view2Bitmap(this.activity.mDataBinding.ivImage));
   }

   public PhotoAdjustPreviewCallback(PhotoAdjustActivity activity) {
      this.activity = activity;
   }
}
