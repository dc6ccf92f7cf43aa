/*
 * Draws one line of text centred in the view and shifted by the base class's dx and dy offsets, so
 * a drag only has to change those offsets and redraw. While the base class's showFrame flag is
 * set, which setShowHelpBox toggles, a frame 10 px wider than the text on each side is drawn with
 * the base class's framePaint.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A text sticker over a photo: draws one line of text, starting centred, that one finger can drag,
 * with an optional thin help box around it.
 */
public class TextStickerView extends DragStickerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private String text = "";

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        // 24 sp is turned into pixels with the screen's display metrics, so the text has the same
        // physical size on any density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        // Null is stored as the empty string, so hasSticker and onDraw can call isEmpty without a
        // null check.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showFrame(show);
    }

    @Override
    protected boolean hasSticker() {
        return !text.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) return;
        paint.getTextBounds(text, 0, text.length(), bounds);
        // getTextBounds measures from the baseline origin, so left and top are subtracted: bounds
        // left 2, top -30, width 100, height 36 in a 400x200 view give x = 150 - 2 = 148 and y =
        // 82 + 30 = 112, which puts the ink box at 150..250 by 82..118, centred.
        float x = (getWidth() - bounds.width()) / 2f - bounds.left + dx;
        float y = (getHeight() - bounds.height()) / 2f - bounds.top + dy;
        canvas.drawText(text, x, y, paint);
        if (showFrame) {
            float pad = 10;
            canvas.drawRect(x + bounds.left - pad, y + bounds.top - pad,
                    x + bounds.right + pad, y + bounds.bottom + pad, framePaint);
        }
    }
}
