package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;


public final class PicBeautifulTouchListener implements View.OnTouchListener {
   public final PicBeautifulActivity activity;

   /**
    * While the effect is on, pressing shows the original picture and lifting restores the effect
    * bitmap. Returning true consumes every touch.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      if (PicBeautifulActivity.getHasOpenSpecialEffect(activity)) {
         int action = motionEvent.getAction();
         if (action == MotionEvent.ACTION_DOWN) {
            Glide.with(activity.mDataBinding.ivPhoto).load(PicBeautifulActivity.getSelPicUri(activity)).into(activity.mDataBinding.ivPhoto);
         } else if (action == MotionEvent.ACTION_UP) {
            activity.mDataBinding.ivPhoto.setImageBitmap(PicBeautifulActivity.getSpecialEffectBmp(activity));
         }
      }
      return true;
   }

   public PicBeautifulTouchListener(PicBeautifulActivity activity) {
      this.activity = activity;
   }
}
