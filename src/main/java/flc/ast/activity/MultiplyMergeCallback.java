/*
 * Loads each path from the activity's path list as a bitmap sized to half the screen and appends
 * it to the activity's bitmap list. It then emits true, and accept dismisses the dialog and posts
 * ActivityRunnable to the puzzle view.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class MultiplyMergeCallback implements RxUtil.Callback {
   public final MultiplyMergerActivity activity;

   @Override
   public final void accept(Object obj) {
      activity.dismissDialog(500L);
      activity.mPuzzleView.post(new ActivityRunnable(this, 0));
   }

   @Override
   public final void doBackground(ObservableEmitter emitter) {
      int width = DensityUtil.getWith(activity);
      int height = DensityUtil.getHeight(activity);
      Iterator<String> it = MultiplyMergerActivity.getPaths(activity).iterator();
      while (it.hasNext()) {
         String path = it.next();
         // On a 720x1600 screen each image gets a 360x800 target; bitmaps are appended in getPaths
         // iteration order.
         MultiplyMergerActivity.getBmpList(activity).add(MultiplyMergerActivity.loadScaleBitmap(activity, path, width / 2, height / 2));
      }
      emitter.onNext(true);
   }

   public MultiplyMergeCallback(MultiplyMergerActivity activity) {
      this.activity = activity;
   }
}
