package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.databinding.ActivityPicBeautifulBinding;

public final class PicBeautifulTouchListener implements View.OnTouchListener {
   public final PicBeautifulActivity activity;

   /**
    * While the effect is on, pressing shows the original picture and lifting restores the effect
    * bitmap. Returning true consumes every touch.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      PicBeautifulActivity activity = this.activity;
      if (PicBeautifulActivity.getHasOpenSpecialEffect(activity)) {
         int action = motionEvent.getAction();
         if (action == MotionEvent.ACTION_DOWN) {
            Glide.with(((ActivityPicBeautifulBinding)activity.mDataBinding).ivPhoto).load(PicBeautifulActivity.getSelPicUri(activity)).into(((ActivityPicBeautifulBinding)activity.mDataBinding).ivPhoto);
         } else if (action == MotionEvent.ACTION_UP) {
            (((ActivityPicBeautifulBinding)activity.mDataBinding).ivPhoto).setImageBitmap(PicBeautifulActivity.getSpecialEffectBmp(activity));
         }
      }
      return true;
   }

   public PicBeautifulTouchListener(PicBeautifulActivity activity) {
      this.activity = activity;
   }
}
