// Stand-in for the alphabet fast-scroll RecyclerView (in.myinnos:alphabetsindex-fast-scroll-recycler,
// not served): a RecyclerView that draws an index bar of its adapter's sections (the adapter is a
// SectionIndexer) along the right edge; touching a letter scrolls to that section and shows the
// letter in a preview box.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean barVisible = true;
    private boolean strokeVisible = true;
    private int touchedSection = -1;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(0xFF000000);
        barPaint.setAlpha(153);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(12 * density);
        previewPaint.setColor(0xFF000000);
        previewPaint.setAlpha(102);
        previewTextPaint.setColor(0xFFFFFFFF);
        previewTextPaint.setTextSize(50 * density);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF000000);
    }

    private String[] sections() {
        Adapter<?> a = getAdapter();
        if (!(a instanceof SectionIndexer)) return new String[0];
        Object[] s = ((SectionIndexer) a).getSections();
        String[] out = new String[s == null ? 0 : s.length];
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(s[i]);
        return out;
    }

    private RectF barRect() {
        float w = 20 * density, m = 5 * density;
        return new RectF(getWidth() - w - m, m, getWidth() - m, getHeight() - m);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        String[] s = sections();
        if (!barVisible || s.length == 0) return;
        RectF bar = barRect();
        canvas.drawRoundRect(bar, 5 * density, 5 * density, barPaint);
        if (strokeVisible) canvas.drawRoundRect(bar, 5 * density, 5 * density, strokePaint);
        float h = bar.height() / s.length;
        for (int i = 0; i < s.length; i++) {
            float x = bar.left + (bar.width() - textPaint.measureText(s[i])) / 2;
            canvas.drawText(s[i], x, bar.top + h * i + h / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        if (touchedSection >= 0 && touchedSection < s.length) {
            float size = 50 * density + 2 * 5 * density;
            RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                    (getWidth() + size) / 2, (getHeight() + size) / 2);
            canvas.drawRoundRect(box, 5 * density, 5 * density, previewPaint);
            String t = s[touchedSection];
            canvas.drawText(t, box.centerX() - previewTextPaint.measureText(t) / 2,
                    box.centerY() - (previewTextPaint.ascent() + previewTextPaint.descent()) / 2, previewTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        String[] s = sections();
        RectF bar = barRect();
        boolean onBar = barVisible && s.length > 0 && bar.contains(e.getX(), e.getY());
        if (onBar || (touchedSection >= 0 && e.getAction() != MotionEvent.ACTION_DOWN)) {
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                touchedSection = -1;
            } else {
                int i = (int) ((e.getY() - bar.top) / (bar.height() / s.length));
                touchedSection = Math.max(0, Math.min(s.length - 1, i));
                int pos = ((SectionIndexer) getAdapter()).getPositionForSection(touchedSection);
                LayoutManager lm = getLayoutManager();
                if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(pos, 0);
                else scrollToPosition(pos);
            }
            invalidate();
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (barVisible && sections().length > 0 && barRect().contains(e.getX(), e.getY())) return true;
        return super.onInterceptTouchEvent(e);
    }

    public void setIndexBarVisibility(boolean shown) {
        barVisible = shown;
        invalidate();
    }

    public void setIndexTextSize(int sizeSp) {
        textPaint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setIndexBarColor(int colorRes) {
        int alpha = barPaint.getAlpha();
        barPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        barPaint.setAlpha(alpha);
        invalidate();
    }

    public void setIndexBarStrokeVisibility(boolean shown) {
        strokeVisible = shown;
        invalidate();
    }

    public void setIndexBarTextColor(int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setPreviewTextColor(int colorRes) {
        previewTextPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setPreviewColor(int colorRes) {
        int alpha = previewPaint.getAlpha();
        previewPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        previewPaint.setAlpha(alpha);
        invalidate();
    }

    /** 0 (clear) to 1 (opaque). */
    public void setPreviewTransparentValue(float value) {
        previewPaint.setAlpha((int) (255 * value));
        invalidate();
    }

    /** 0 (clear) to 1 (opaque). */
    public void setIndexBarTransparentValue(float value) {
        barPaint.setAlpha((int) (255 * value));
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        previewTextPaint.setTypeface(typeface);
        invalidate();
    }
}
