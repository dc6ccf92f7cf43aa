package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * A clothing sticker over a person photo: the picture is scaled to the view's width, anchored at the
 * bottom centre, can be dragged with one finger and shows an optional thin frame.
 */
public class ClothesStickerView extends DragStickerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private Bitmap bitmap;

    public ClothesStickerView(Context context) {
        this(context, null);
    }

    public ClothesStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets (replaces) the clothing picture. */
    public void setClothesBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        dx = dy = 0;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showFrame(show);
    }

    @Override
    protected boolean hasSticker() {
        return bitmap != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.getWidth() == 0) return;
        float w = getWidth();
        float h = w * bitmap.getHeight() / bitmap.getWidth();
        dst.set(dx, getHeight() - h + dy, w + dx, getHeight() + dy);
        canvas.drawBitmap(bitmap, null, dst, paint);
        if (showFrame) canvas.drawRect(dst, framePaint);
    }
}
