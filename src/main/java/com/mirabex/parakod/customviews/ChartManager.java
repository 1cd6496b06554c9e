package com.mirabex.parakod.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * The monthly spendings ring: setup clears the chart from its layout, addSlice adds a category's
 * share (whole percent) in its colour (hex, no '#'), draw puts the ring into the layout.
 */
public class ChartManager {
    private final Context context;
    private final ArrayList<Integer> percents = new ArrayList<>();
    private final ArrayList<Integer> colors = new ArrayList<>();
    private ChartView chartView;

    public ChartManager(Context context) {
        this.context = context;
    }

    public void setup(RelativeLayout layout) {
        percents.clear();
        colors.clear();
        if (chartView != null) {
            layout.removeView(chartView);
        }
    }

    public void addSlice(int percent, String color) {
        percents.add(percent);
        colors.add(Color.parseColor("#" + color));
    }

    public void draw(RelativeLayout layout) {
        if (context == null) {
            return;
        }
        if (chartView != null) {
            layout.removeView(chartView);
        }
        chartView = new ChartView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addView(chartView, 0, params);
    }

    private class ChartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();

        ChartView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float size = Math.min(getWidth(), getHeight());
            float stroke = size / 8;
            paint.setStrokeWidth(stroke);
            float left = (getWidth() - size) / 2 + stroke / 2;
            float top = (getHeight() - size) / 2 + stroke / 2;
            bounds.set(left, top, left + size - stroke, top + size - stroke);
            float start = -90;
            for (int i = 0; i < percents.size(); i++) {
                float sweep = percents.get(i) * 360f / 100f;
                paint.setColor(colors.get(i));
                canvas.drawArc(bounds, start, sweep, false, paint);
                start += sweep;
            }
        }
    }
}
