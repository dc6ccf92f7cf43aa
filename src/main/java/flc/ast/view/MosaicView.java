/*
 * Keeps a transparent ARGB layer the size of the view, created on the first stroke, and draws it
 * over whatever lies beneath. Strokes are drawn onto the layer as round-capped lines filled with a
 * tiled pattern. In eraser mode they use CLEAR, which turns the touched pixels transparent again.
 * getPaintBit hands out the layer so the caller can combine it with the photo.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent layer laid over the photo on which the finger paints a tiled mosaic pattern or erases it.
 */
public class MosaicView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private BitmapShader shader;
    private Bitmap layer;
    private Canvas layerCanvas;
    /**
     * Stroke width in pixels while painting; eraserWidth replaces it while erasing, and both start
     * at 40.
     */
    private int width = 40;
    private int eraserWidth = 40;
    private boolean eraser;
    private float lastX, lastY;

    public MosaicView(Context context) {
        this(context, null);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setMosaicBitmap(Bitmap pattern) {
        // REPEAT in both directions tiles the pattern from the layer's top-left across the whole
        // surface. Null turns painting off, though erasing still works.
        shader = pattern == null ? null : new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setEraserWidth(int eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    /** The painted layer, the size of the view; null before anything is painted. */
    public Bitmap getPaintBit() {
        // Returns the live layer rather than a copy, so later strokes keep changing it.
        return layer;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only an existing layer is rebuilt. The old content is copied at the origin, so shrinking
        // crops it and growing leaves the new area transparent.
        if (layer != null && w > 0 && h > 0) {
            Bitmap old = layer;
            newLayer(w, h);
            layerCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Resetting the last point on DOWN makes the first segment start at the touch point,
            // not where the previous gesture ended.
            lastX = x;
            lastY = y;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Nothing is drawn before layout or while painting with no pattern, but true is still
            // returned so the rest of the gesture keeps arriving here.
            if (getWidth() <= 0 || getHeight() <= 0 || (!eraser && shader == null)) {
                return true;
            }
            if (layer == null) {
                newLayer(getWidth(), getHeight());
            }
            paint.setXfermode(eraser ? clear : null);
            paint.setShader(eraser ? null : shader);
            paint.setStrokeWidth(eraser ? eraserWidth : width);
            layerCanvas.drawLine(lastX, lastY, x, y, paint);
            lastX = x;
            lastY = y;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    private void newLayer(int w, int h) {
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
    }
}
