package com.mirabex.parakod.walletObjects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The progress ruler of a campaign's detail screen. It draws, top to bottom: a title, a label above
 * the bar, the bar, a label below it, then the target, reward and maximum reward texts. The bar is
 * either continuous (filled to reached / target) or discrete (one segment per step, the steps up
 * to the reward step filled).
 */
public class ProgressRulerView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private String title;
    private String progressLabelAbove;
    private String progressLabelBelow;
    private String targetLabel;
    private String targetText;
    private String rewardText;
    private String maksimumReward;

    private boolean discrete;
    private float progress;
    private int stepCount;
    private int filledSteps;
    private int chartWidth;

    public ProgressRulerView(Context context) {
        this(context, null);
    }

    public ProgressRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        fillPaint.setColor(Color.parseColor("#1E88E5"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A continuous bar filled to reached / target (capped at full). */
    public void drawContinuousChart(String target, String reached) {
        discrete = false;
        double t = parse(target);
        progress = t <= 0 ? 0 : (float) Math.min(1, parse(reached) / t);
        invalidate();
    }

    /**
     * The 0-based step at which the reward is earned: the target step count, limited to the steps
     * drawn. For example 5 steps with target 3 give index 2.
     */
    public int findRewardDivision(String steps, String target) {
        int count = (int) parse(steps);
        int index = (int) parse(target) - 1;
        return Math.max(0, Math.min(index, count - 1));
    }

    /** A discrete bar of the given number of steps across width pixels, filled up to rewardIndex. */
    public void drawDiscreteChart(String steps, int rewardIndex, int width) {
        discrete = true;
        stepCount = Math.max(0, (int) parse(steps));
        filledSteps = Math.min(stepCount, rewardIndex + 1);
        chartWidth = width;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setProgressLabelAbove(String label) {
        progressLabelAbove = label;
        invalidate();
    }

    public void setProgressLabelBelow(String label) {
        progressLabelBelow = label;
        invalidate();
    }

    public void setTargetLabel(String label) {
        targetLabel = label;
        invalidate();
    }

    public void setTargetText(String text) {
        targetText = text;
        invalidate();
    }

    public void setRewardText(String text) {
        rewardText = text;
        invalidate();
    }

    public void setMaksimumReward(String reward) {
        maksimumReward = reward;
        invalidate();
    }

    private float lineHeight() {
        return textPaint.getFontSpacing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (lineHeight() * 7 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private float drawLine(Canvas canvas, String text, float x, float y) {
        if (text != null && !text.isEmpty()) {
            canvas.drawText(text, x, y + lineHeight(), textPaint);
            return y + lineHeight();
        }
        return y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = (discrete && chartWidth > 0 ? Math.min(chartWidth, getWidth()) : getWidth()) - left - getPaddingRight();
        float y = getPaddingTop();
        y = drawLine(canvas, title, left, y);
        y = drawLine(canvas, progressLabelAbove, left, y);

        float barHeight = lineHeight() / 2;
        y += barHeight / 2;
        if (discrete && stepCount > 0) {
            float gap = barHeight / 2;
            float segment = (width - gap * (stepCount - 1)) / stepCount;
            for (int i = 0; i < stepCount; i++) {
                float start = left + i * (segment + gap);
                rect.set(start, y, start + segment, y + barHeight);
                canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, i < filledSteps ? fillPaint : trackPaint);
            }
        } else {
            rect.set(left, y, left + width, y + barHeight);
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, trackPaint);
            rect.set(left, y, left + width * progress, y + barHeight);
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, fillPaint);
        }
        y += barHeight;

        if (targetLabel != null && !targetLabel.isEmpty()) {
            canvas.drawText(targetLabel, left + width - textPaint.measureText(targetLabel), y + lineHeight(), textPaint);
        }
        y = drawLine(canvas, progressLabelBelow, left, y);
        y = drawLine(canvas, targetText, left, y);
        y = drawLine(canvas, rewardText, left, y);
        drawLine(canvas, maksimumReward, left, y);
    }
}
