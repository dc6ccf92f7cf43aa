/*
 * Keeps two matrices: fit maps the drawable into the area inside the padding, and zoom adds the
 * pinch scale on top; their product is the image matrix. refit resets both whenever the drawable,
 * the view size or the display type changes, so any zoom is lost then. getImageViewMatrix and
 * getBitmapRect add the padding offset that ImageView applies before drawing, which gives true
 * view coordinates.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import zoomview.ImageDisplayType;

/**
 * Image view that fits its bitmap inside itself, centred, optionally pinch-zoomable,
 * and reports the exact bitmap-to-view matrix and the drawn bitmap bounds.
 */
public class ZoomImageView extends AppCompatImageView {
    private final Matrix fit = new Matrix();
    /**
     * Scale built up by pinch gestures in padded-content coordinates; it is the identity until the
     * first pinch after each refit.
     */
    private final Matrix zoom = new Matrix();
    private ImageDisplayType displayType = ImageDisplayType.FIT_TO_SCREEN;
    private boolean scaleEnabled;
    private final ScaleGestureDetector detector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The focus point is moved into content coordinates by removing the padding,
                // because zoom is applied inside the padded area.
                zoom.postScale(d.getScaleFactor(), d.getScaleFactor(),
                        d.getFocusX() - getPaddingLeft(), d.getFocusY() - getPaddingTop());
                applyMatrix();
                return true;
            }
        });
        refit();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        BitmapDrawable d = null;
        if (bm != null) {
            d = new BitmapDrawable(getResources(), bm);
            d.setTargetDensity(bm.getDensity()); // drawable size = bitmap pixels, so the matrix maps pixels
        }
        setImageDrawable(d);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        refit();
    }

    public void setDisplayType(ImageDisplayType type) {
        displayType = type;
        refit();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** The drawn bitmap's bounds in view coordinates, or null with no bitmap. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // With a 1000x500 bitmap, a 500x500 content area and padding 10, fit scales by 0.5 and
        // shifts down by 125, so the result is the rect 10,135 to 510,385.
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(r);
        return r;
    }

    /** A copy of the matrix mapping bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(fit);
        m.postConcat(zoom);
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleEnabled) {
            detector.onTouchEvent(event);
            // While scaling is on, every event goes to the detector and is consumed, so the view
            // receives the whole gesture and the default click handling does not run.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void refit() {
        if (detector == null) {
            return; // still inside the super constructor
        }
        fit.reset();
        zoom.reset();
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, before layout gives a positive content size, or when displayType is
        // not FIT_TO_SCREEN, fit stays the identity and the bitmap is drawn at its pixel size from
        // the content's top-left corner.
        if (d != null && w > 0 && h > 0 && displayType == ImageDisplayType.FIT_TO_SCREEN) {
            fit.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        Matrix m = new Matrix(fit);
        m.postConcat(zoom);
        setImageMatrix(m);
    }
}
