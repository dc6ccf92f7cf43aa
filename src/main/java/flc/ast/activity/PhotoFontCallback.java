/*
 * Renders the flPhoto container, text included, into one bitmap and opens it in the preview
 * screen. If the bitmap is null, a save-failed toast is shown instead. The callback reaches the
 * activity through the PhotoFontRunnable that created it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PhotoFontCallback implements RxUtil.Callback {
   public final PhotoFontRunnable owner;

   @Override
   public final void accept(Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      if (bitmap != null) {
         // The dialog is closed on both branches, before either the preview or the toast.
         owner.activity.dismissDialog();
         IdPreviewActivity.start(owner.activity.mContext, false, bitmap);
         return;
      }
      owner.activity.dismissDialog();
      ToastUtils.showShort(R.string.save_failed);
   }

   @Override
   public final void doBackground(ObservableEmitter emitter) {
      emitter.onNext(ImageUtils.view2Bitmap(this.owner.activity.mDataBinding.flPhoto));
   }

   public PhotoFontCallback(PhotoFontRunnable owner) {
      this.owner = owner;
   }
}
