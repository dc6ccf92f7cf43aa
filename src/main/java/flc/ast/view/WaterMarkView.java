/*
 * Draws the picture first, then repeats the watermark text in a grid over a square as wide as the
 * view's diagonal, rotated about the view centre by the chosen style, so the rotated grid still
 * covers every corner. Each setter only stores its value and calls invalidate; colour, alpha and
 * size reach the paint when drawing.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import watermark.Style;

/**
 * An image view that tiles a watermark text over the whole picture, slanted, flat or upright.
 */
public class WaterMarkView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private int color = 0xFFFFFFFF;
    private int alpha = 255;
    private Style style = Style.ZUO_XIE;

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    public void setWatermarkText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setTextAlpha(int alpha) {
        // Out-of-range values are clamped: 300 becomes 255, and -5 becomes 0.
        this.alpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    public void setTextSize(int px) {
        // A size of at least 1 keeps both grid steps positive, so the drawing loops always move
        // forward.
        paint.setTextSize(Math.max(1, px));
        invalidate();
    }

    public void setStyle(Style style) {
        this.style = style == null ? Style.ZUO_XIE : style;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || text.isEmpty()) return;
        paint.setColor(color);
        // The colour's own alpha is scaled by the set alpha: a colour alpha of 128 with an alpha
        // of 128 gives 128 * 128 / 255 = 64.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        float size = paint.getTextSize();
        float colStep = paint.measureText(text) + size * 2;
        float rowStep = size * 3;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float half = (float) Math.hypot(cx, cy);
        canvas.save();
        // ZUO_XIE turns the grid by -45 degrees, VERTICAL by 90, and HORIZONTAL leaves it at 0,
        // each about the view centre.
        canvas.rotate(style == Style.ZUO_XIE ? -45 : style == Style.VERTICAL ? 90 : 0, cx, cy);
        // y is the text baseline, so the extra row step lets the last row's text reach the bottom
        // of the square.
        for (float y = cy - half; y < cy + half + rowStep; y += rowStep) {
            for (float x = cx - half; x < cx + half; x += colStep) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
