package com.blankj.utilcode.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.Collection;

/**
 * Stand-in for an obfuscated utilcodex name (outside code not served under this name): each
 * method hands on to the real utilcodex.
 */
public final class h_2 {
    /** ActivityUtils.isActivityExistsInStack */
    public static boolean J(Class<? extends Activity> cls) {
        return ActivityUtils.isActivityExistsInStack(cls);
    }

    /** CollectionUtils.isEmpty */
    public static boolean M(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    /** Whether the bitmap is null or empty, as ImageUtils checks privately. */
    public static boolean N(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** ImageUtils.save */
    public static boolean U(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, file, format);
    }

    /**
     * Saves a PNG copy into the public album (DCIM/&lt;package&gt;) and has it scanned; the file, or
     * null. Written out because ImageUtils.save2Album gives no file without a media provider.
     */
    public static File V(Bitmap bitmap) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                Utils.getApp().getPackageName() + "/" + System.currentTimeMillis() + ".PNG");
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) return null;
        FileUtils.notifySystemToScan(file);
        return file;
    }

    /** SizeUtils.sp2px */
    public static int Y(float sp) {
        return SizeUtils.sp2px(sp);
    }

    /** ConvertUtils.byte2FitMemorySize */
    public static String d(int precision, long byteSize) {
        return ConvertUtils.byte2FitMemorySize(byteSize, precision);
    }

    /** ImageUtils.view2Bitmap */
    public static Bitmap d0(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** ImageUtils.scale */
    public static Bitmap h(Bitmap bitmap, int width, int height) {
        return ImageUtils.scale(bitmap, width, height);
    }

    /** A file's Uri (utilcodex's UriUtils.file2Uri needs its file provider). */
    public static Uri m(File file) {
        return Uri.fromFile(file);
    }

    /** ActivityUtils.finishActivity */
    public static void n(Class<? extends Activity> cls) {
        ActivityUtils.finishActivity(cls);
    }

    /** ImageUtils.getBitmap, at most width x height */
    public static Bitmap v(int maxWidth, int maxHeight, String path) {
        return ImageUtils.getBitmap(path, maxWidth, maxHeight);
    }

    /** ImageUtils.getBitmap */
    public static Bitmap w(String path) {
        return ImageUtils.getBitmap(path);
    }
}
