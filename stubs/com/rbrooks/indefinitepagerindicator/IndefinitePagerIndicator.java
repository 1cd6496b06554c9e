// Stand-in for IndefinitePagerIndicator (com.ryanjeffreybrooks:indefinitepagerindicator, not
// served): a row of dots, one per page of the ViewPager2 it is attached to, the current page's
// dot drawn in the selected colour; it follows page changes.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndefinitePagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private final int selectedColor = Color.DKGRAY;
    private final int dotColor = Color.LTGRAY;
    private ViewPager2 pager;
    private int selected;

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void attachToViewPager2(ViewPager2 viewPager2) {
        pager = viewPager2;
        selected = viewPager2.getCurrentItem();
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        invalidate();
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (count() * (2 * radius + spacing)) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float step = 2 * radius + spacing;
        float x = (getWidth() - n * step) / 2 + step / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < n; i++, x += step) {
            paint.setColor(i == selected ? selectedColor : dotColor);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
