package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in written for this app in place of the maker's {@code com.stark.jigsaw} library.
 * Draws one bitmap per cell of a {@link PuzzleLayout}, centre-cropped, with lines between cells.
 */
public class PuzzleView extends View {
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();
    private final RectF bounds = new RectF();
    private PuzzleLayout layout;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.WHITE);
    }

    /** Sets the template and drops the current pieces. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    /** Fills the next empty cells in order; extra bitmaps are ignored. */
    public void addPieces(List<Bitmap> bitmaps) {
        if (layout == null || bitmaps == null) return;
        for (Bitmap b : bitmaps) {
            if (pieces.size() >= layout.getCellCount()) break;
            pieces.add(b);
        }
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @SuppressWarnings("deprecation") // computeBounds(RectF, boolean) works on every API level
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFD6D6D6);
        if (layout == null) return;
        float w = getWidth(), h = getHeight();
        for (int i = 0; i < pieces.size(); i++) {
            Bitmap b = pieces.get(i);
            if (b == null || b.isRecycled()) continue;
            layout.fillPath(i, w, h, path);
            path.computeBounds(bounds, true);
            float s = Math.max(bounds.width() / b.getWidth(), bounds.height() / b.getHeight());
            matrix.setScale(s, s);
            matrix.postTranslate(bounds.centerX() - b.getWidth() * s / 2, bounds.centerY() - b.getHeight() * s / 2);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(b, matrix, bmpPaint);
            canvas.restore();
        }
        for (int i = 0; i < layout.getCellCount(); i++) {
            layout.fillPath(i, w, h, path);
            canvas.drawPath(path, linePaint);
        }
    }
}
