/*
 * Paints a white 6-pixel stroke arc of 270 degrees that spins because every draw advances its
 * start angle and schedules the next frame. start() shows the view and begins the loop. stop()
 * only clears the flag, so the next draw paints nothing and schedules no further frame, which
 * leaves the view visible but blank.
 */
package com.drabelix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// A spinning arc shown while an editor loads its card.
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private boolean started;
    private float angle;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public boolean isStart() {
        return started;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) return;
        arc.set(6, 6, getWidth() - 6, getHeight() - 6);
        canvas.drawArc(arc, angle, 270, false, paint);
        // At 10 degrees per frame, one full turn takes 36 frames.
        angle = (angle + 10) % 360;
        postInvalidateOnAnimation();
    }
}
