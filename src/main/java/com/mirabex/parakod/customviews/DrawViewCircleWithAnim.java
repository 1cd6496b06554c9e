package com.mirabex.parakod.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * An arc around the centre of the view: from startAngle over sweepAngle degrees, radius pixels out.
 * A strokeWidth above 0 draws a ring of that width; 0 fills the disc. When animate is set, the arc
 * grows from startAngle to its full sweep once the view is attached.
 */
public class DrawViewCircleWithAnim extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float startAngle;
    private final float sweepAngle;
    private final int radius;
    private float currentSweep;
    private final boolean animate;

    public DrawViewCircleWithAnim(Context context, int startAngle, int sweepAngle, int color, int strokeWidth, int radius, boolean animate) {
        super(context);
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.radius = radius;
        this.animate = animate;
        paint.setColor(color);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        currentSweep = animate ? 0 : sweepAngle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, sweepAngle);
            animator.setDuration(1000);
            animator.addUpdateListener(a -> {
                currentSweep = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, startAngle, currentSweep, paint.getStyle() == Paint.Style.FILL, paint);
    }
}
