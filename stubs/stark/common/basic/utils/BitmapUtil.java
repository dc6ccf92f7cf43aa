package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Stand-in for the maker's BitmapUtil, handing on to utilcodex's ImageUtils.
 */
public class BitmapUtil {
    public static Bitmap view2Bitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static void recycle(Bitmap bitmap) {
        if (!bitmap.isRecycled()) bitmap.recycle();
    }
}
