package io.talviren.android.ocr.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import io.talviren.android.ocr.R;

/**
 * Darkens the camera preview outside the card's place and outlines that place, so the user knows
 * where to hold the card.
 */
public class MaskView extends View {
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect cardRect = new Rect();
    private boolean drawOverlay = true;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(getResources().getColor(R.color.talviren_ocr_mask_card_color));
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setCardRect(Rect rect) {
        cardRect.set(rect);
        postInvalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        postInvalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setDrawOverlay(boolean drawOverlay) {
        this.drawOverlay = drawOverlay;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cardRect.isEmpty()) {
            return;
        }
        if (drawOverlay) {
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addRect(new RectF(cardRect), Path.Direction.CW);
            canvas.drawPath(outside, overlayPaint);
        }
        canvas.drawRect(cardRect, strokePaint);
    }
}
