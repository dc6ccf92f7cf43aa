package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Stand-in for the maker's cloud AI calls (a remote service that is not rebuilt). Each computes a
 * plain result from the given picture and calls back on the main thread, with null where the
 * picture can't be read or used.
 */
public class ApiManager {
    private static final HumanApi sHumanApi = new HumanApi();
    private static final VisionAiApi sVisionAiApi = new VisionAiApi();

    public static HumanApi humanApi() {
        return sHumanApi;
    }

    public static VisionAiApi visionAiApi() {
        return sVisionAiApi;
    }

    private static void post(IReqRetCallback callback, Bitmap result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result != null, null, result));
    }

    public static class HumanApi {
        /** Body segmentation: pixels close to the top-left corner's colour become transparent. */
        public void hmBodySegBmp(Context context, Bitmap bitmap, IReqRetCallback callback) {
            Bitmap result = null;
            if (bitmap != null && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
                result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                result.setHasAlpha(true);
                int w = result.getWidth(), h = result.getHeight(), kept = 0;
                int[] px = new int[w * h];
                result.getPixels(px, 0, w, 0, 0, w, h);
                int bg = px[0];
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    int d = Math.abs((c >> 16 & 0xFF) - (bg >> 16 & 0xFF)) + Math.abs((c >> 8 & 0xFF) - (bg >> 8 & 0xFF)) + Math.abs((c & 0xFF) - (bg & 0xFF));
                    if (d < 60) px[i] = 0;
                    else kept++;
                }
                result.setPixels(px, 0, w, 0, 0, w, h);
                if (kept == 0) result = null;
            }
            post(callback, result);
        }
    }

    public static class VisionAiApi {
        /** Face beautify: a softened, brighter copy of the picture. */
        public void facePretty(Context context, Uri uri, IReqRetCallback callback) {
            Bitmap src = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                src = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = null;
            if (src != null) {
                int w = src.getWidth(), h = src.getHeight();
                Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, w / 3), Math.max(1, h / 3), true);
                result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                ColorMatrix brighter = new ColorMatrix();
                brighter.setScale(1.15f, 1.15f, 1.15f, 1f);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                paint.setColorFilter(new ColorMatrixColorFilter(brighter));
                new Canvas(result).drawBitmap(small, null, new Rect(0, 0, w, h), paint);
            }
            post(callback, result);
        }
    }
}
