// Small stand-in written for this app in place of the maker's com.stark.imgedit library (outside code that can't be had).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF area = new RectF();
    private final RectF frame = new RectF();
    private final Paint dim = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(0x99000000);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.WHITE);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Sets the area the frame may cover, and the frame to all of it. */
    public void setCropRect(RectF bounds) {
        b(bounds, 0);
    }

    /** Sets the frame to the largest width/height = ratio rectangle centred in bounds (ratio <= 0: all of it). */
    public void b(RectF bounds, float ratio) {
        area.set(bounds);
        frame.set(bounds);
        if (ratio > 0) {
            float w = bounds.width(), h = w / ratio;
            if (h > bounds.height()) {
                h = bounds.height();
                w = h * ratio;
            }
            float cx = bounds.centerX(), cy = bounds.centerY();
            frame.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, dim);
        canvas.drawRect(0, frame.bottom, w, h, dim);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dim);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dim);
        canvas.drawRect(frame, line);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(area.left - frame.left, Math.min(area.right - frame.right, x - lastX));
            float dy = Math.max(area.top - frame.top, Math.min(area.bottom - frame.bottom, y - lastY));
            frame.offset(dx, dy);
            invalidate();
        } else if (e.getActionMasked() == MotionEvent.ACTION_DOWN && frame.isEmpty()) {
            return false;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
