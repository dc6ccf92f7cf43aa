/*
 * Handles the beautify result. It closes the dialog and shows the done toast whatever the success
 * flag says. A non-null bitmap is stored as the effect bitmap, shown, and marked enabled; that
 * enabled state lets PicBeautifulTouchListener switch between original and effect.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

public final class PicBeautifulResultCallback implements listener.OnResultListener, callback.RequestResultCallback {
   public final PicBeautifulActivity activity;

   @Override
   public void onResult(boolean success, String msg, Object obj) {
      Bitmap bitmap = (Bitmap)obj;
      activity.dismissDialog();
      ToastUtils.showShort(R.string.beautify_done);
      if (bitmap != null) {
         PicBeautifulActivity.setSpecialEffectBmp(activity, bitmap);
         activity.mDataBinding.ivPhoto.setImageBitmap(bitmap);
         PicBeautifulActivity.enableSpecialEffect(activity);
      }
   }

   public PicBeautifulResultCallback(PicBeautifulActivity activity) {
      this.activity = activity;
   }
}
