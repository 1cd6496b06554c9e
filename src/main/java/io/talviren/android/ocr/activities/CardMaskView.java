package io.talviren.android.ocr.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The card outline shown over the camera. Its rect is the card's place in this view's pixels,
 * which the scanner crops the frame to; in its default position the outline is drawn into that
 * rect.
 */
public class CardMaskView extends AppCompatImageView {
    private final Rect rect = new Rect();
    private boolean defaultPosition;

    public CardMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect.set(rect);
    }

    public void setDefaultPosition(boolean defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (defaultPosition && drawable != null && !rect.isEmpty()) {
            drawable.setBounds(rect);
            drawable.draw(canvas);
            return;
        }
        super.onDraw(canvas);
    }
}
