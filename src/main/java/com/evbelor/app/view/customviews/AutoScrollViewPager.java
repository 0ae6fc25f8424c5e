package com.evbelor.app.view.customviews;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager that moves to the next page every interval while auto scroll is on, and back to the
 * first page after the last. A touch pauses it until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {
    private int mInterval = 1500;
    private int mDurationFactor = 1;
    private boolean mAutoScroll = false;
    private boolean mStoppedByTouch = false;
    private DurationScroller mScroller;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // The next step waits for this slide to end as well.
            postDelayed(this, mInterval + (mScroller != null ? mScroller.getDuration() : 0));
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setupScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScroller();
    }

    /**
     * ViewPager keeps its Scroller private, so a slower one is put in its place by reflection.
     * If that fails, pages still change at the default speed.
     */
    private void setupScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            mScroller = new DurationScroller(getContext());
            field.set(this, mScroller);
        } catch (Exception e) {
            mScroller = null;
        }
    }

    /**
     * @param interval milliseconds between two automatic page changes
     */
    public void setInterval(int interval) {
        mInterval = interval;
    }

    /**
     * @param factor how many times slower than a normal swipe an automatic slide runs
     */
    public void setAutoScrollDurationFactor(int factor) {
        mDurationFactor = factor;
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        removeCallbacks(mScrollTask);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            setCurrentItem(0, false);
        } else {
            if (mScroller != null) mScroller.mFactor = mDurationFactor;
            setCurrentItem(next, true);
            if (mScroller != null) mScroller.mFactor = 1;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && mAutoScroll) {
            mStoppedByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mStoppedByTouch) {
            mStoppedByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    /**
     * Scroller whose slides started while mFactor is set last mFactor times longer.
     */
    private static class DurationScroller extends Scroller {
        private static final Interpolator QUINTIC = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };
        int mFactor = 1;

        DurationScroller(Context context) {
            super(context, QUINTIC);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, duration * mFactor);
        }
    }
}
