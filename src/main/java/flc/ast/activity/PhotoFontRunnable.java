/*
 * Starts a PhotoFontCallback through RxUtil.create each time it runs, passing itself as the
 * callback's owner.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PhotoFontRunnable implements Runnable {
   public final PhotoFontActivity activity;

   @Override
   public final void run() {
      RxUtil.create(new PhotoFontCallback(this));
   }

   public PhotoFontRunnable(PhotoFontActivity activity) {
      this.activity = activity;
   }
}
