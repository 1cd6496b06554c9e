// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): SwipeLayout, a
// FrameLayout whose last child (the surface) is dragged left with ViewDragHelper to reveal its
// first child (the bottom view) at the right edge. ShowMode LayDown leaves the bottom view in
// place under the surface; PullOut moves it in with the surface. Listeners hear start/open,
// start/close, every move and the finger's release.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private Status lastStatus = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return swipeEnabled && child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-dragDistance(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return dragDistance();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changed, int left, int top, int dx, int dy) {
                layoutBottom();
                dispatchSwipeEvent(left, top, dx);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : listeners) l.onHandRelease(SwipeLayout.this, xvel, yvel);
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > dragDistance() / 2);
                if (open) open(true); else close(true);
            }
        });
    }

    View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int dragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getLeft() == 0) return Status.Close;
        if (surface.getLeft() == -dragDistance()) return Status.Open;
        return Status.Middle;
    }

    private void dispatchSwipeEvent(int left, int top, int dx) {
        Status status = getOpenStatus();
        if (status == Status.Middle && lastStatus != Status.Middle) {
            for (SwipeListener l : listeners) {
                if (dx < 0 || lastStatus == Status.Close) l.onStartOpen(this); else l.onStartClose(this);
            }
        }
        for (SwipeListener l : listeners) l.onUpdate(this, left, top);
        if (status == Status.Open && lastStatus != Status.Open) {
            for (SwipeListener l : listeners) l.onOpen(this);
        } else if (status == Status.Close && lastStatus != Status.Close) {
            for (SwipeListener l : listeners) l.onClose(this);
        }
        lastStatus = status;
    }

    private void layoutBottom() {
        View bottom = getBottomView();
        View surface = getSurfaceView();
        if (bottom == null || surface == null) return;
        int w = bottom.getMeasuredWidth();
        int left = showMode == ShowMode.PullOut ? surface.getRight() : getWidth() - w;
        bottom.layout(left, surface.getTop(), left + w, surface.getTop() + bottom.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        int offset = surface == null ? 0 : surface.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (surface != null && offset != 0) surface.offsetLeftAndRight(offset);
        layoutBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    private void moveSurfaceTo(int left, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) return;
        if (smooth && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            int dx = left - surface.getLeft();
            surface.offsetLeftAndRight(dx);
            layoutBottom();
            dispatchSwipeEvent(surface.getLeft(), surface.getTop(), dx);
        }
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        moveSurfaceTo(-dragDistance(), smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveSurfaceTo(0, smooth);
    }

    public void addSwipeListener(SwipeListener l) {
        listeners.add(l);
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }
}
