/*
 * Stand-in for com.daimajia.swipe.SwipeLayout of daimajia AndroidSwipeLayout 1.2.0
 * (com.daimajia.swipe:library, not served by Maven Central), with the members the app calls.
 *
 * A FrameLayout row: its last child is the surface, its first child the bottom view (e.g. the
 * delete buttons). A horizontal drag slides the surface aside to uncover the bottom view; the bottom
 * view sits at the right edge unless its layout_gravity is left/start. In PullOut mode the bottom
 * view travels with the surface, in LayDown mode it stays put under it.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    /** Horizontal offset of the surface from its closed place. */
    private int offset;
    /** Where the surface comes to rest: open or closed. */
    private boolean restOpen;
    private Status lastStatus = Status.Close;
    private final float minFlingVelocity;

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView() && getBottomView() != null;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Once the row is being dragged the list must not take the gesture over.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int closed = getPaddingLeft();
            int open = closed + openOffset();
            return Math.max(Math.min(closed, open), Math.min(Math.max(closed, open), left));
        }

        // Vertical moves are pinned, so only horizontal swipes exist in this stub; the library's
        // SwipeLayout also supports top and bottom drag edges.
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            offset = left - getPaddingLeft();
            layoutBottom();
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onUpdate(SwipeLayout.this, offset, 0);
            }
            dispatchStatus();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            int openOffset = openOffset();
            float towardsOpen = openOffset < 0 ? -xvel : xvel;
            boolean open;
            if (towardsOpen > minFlingVelocity) {
                open = true;
            } else if (towardsOpen < -minFlingVelocity) {
                open = false;
            } else {
                open = Math.abs(offset) > getDragDistance() / 2;
            }
            restOpen = open;
            if (dragHelper.settleCapturedViewAt(getPaddingLeft() + (open ? openOffset : 0),
                    releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    };

    private final ViewDragHelper dragHelper;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reach only FrameLayout here; the library's SwipeLayout also reads its own XML
     * attributes from them, such as show_mode and drag_edge, so these attributes have no effect in
     * this stub and the mode changes only through setShowMode.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, dragCallback);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener l) {
        swipeListeners.add(l);
    }

    public Status getOpenStatus() {
        if (offset == 0) {
            return Status.Close;
        }
        return Math.abs(offset) >= getDragDistance() ? Status.Open : Status.Middle;
    }

    public void open(boolean smooth, boolean notify) {
        moveTo(true, smooth, notify);
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        close(true, true);
    }

    public void close(boolean smooth, boolean notify) {
        moveTo(false, smooth, notify);
    }

    private void moveTo(boolean open, boolean smooth, boolean notify) {
        restOpen = open;
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int target = open ? openOffset() : 0;
        if (smooth && getWidth() > 0) {
            if (dragHelper.smoothSlideViewTo(surface, getPaddingLeft() + target, surface.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            offset = target;
            layoutChildren();
            if (notify) {
                dispatchStatus();
            } else {
                lastStatus = getOpenStatus();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            offset = restOpen ? openOffset() : 0;
            lastStatus = getOpenStatus();
        }
        layoutChildren();
    }

    private void layoutChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int left = getPaddingLeft() + offset;
        int top = getPaddingTop();
        surface.layout(left, top, left + surface.getMeasuredWidth(), top + surface.getMeasuredHeight());
        layoutBottom();
    }

    private void layoutBottom() {
        View bottom = getBottomView();
        if (bottom == null) {
            return;
        }
        View surface = getSurfaceView();
        int width = bottom.getMeasuredWidth();
        int left;
        if (isLeftEdge()) {
            left = showMode == ShowMode.PullOut ? surface.getLeft() - width : getPaddingLeft();
        } else {
            left = showMode == ShowMode.PullOut
                    ? surface.getRight() : getWidth() - getPaddingRight() - width;
        }
        int top = getPaddingTop();
        bottom.layout(left, top, left + width, top + bottom.getMeasuredHeight());
    }

    private void dispatchStatus() {
        Status status = getOpenStatus();
        if (status == lastStatus) {
            return;
        }
        Status previous = lastStatus;
        lastStatus = status;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            if (previous == Status.Close) {
                l.onStartOpen(this);
            } else if (previous == Status.Open) {
                l.onStartClose(this);
            }
            if (status == Status.Open) {
                l.onOpen(this);
            } else if (status == Status.Close) {
                l.onClose(this);
            }
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    /** Surface offset when open: negative when the bottom view is at the right edge. */
    private int openOffset() {
        return isLeftEdge() ? getDragDistance() : -getDragDistance();
    }

    private boolean isLeftEdge() {
        View bottom = getBottomView();
        if (bottom == null) {
            return false;
        }
        int gravity = ((LayoutParams) bottom.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return false;
        }
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        return (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }
}
