package flc.ast.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base of the stickers laid over a photo: one finger drags the sticker by (dx, dy), and a thin
 * white frame can be shown around it (hidden before the photo is captured).
 */
public abstract class DragStickerView extends View {
    protected final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean showFrame = true;
    protected float dx, dy;
    private float lastX, lastY;

    public DragStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(0xFFFFFFFF);
    }

    /** Whether there is a sticker to drag. */
    protected abstract boolean hasSticker();

    protected void showFrame(boolean show) {
        showFrame = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasSticker()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            dx += event.getX() - lastX;
            dy += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
