/*
 * A ScrollView that reports scrolling to a single OnScrollListener: reaching the bottom or top,
 * direction changes once movement passes a threshold, every position change, and the start and end
 * of a scroll burst. A burst starts on the first onScrollChanged while no ScrollStateHandler is
 * pending. That handler re-posts itself every 100 ms until no update has arrived for longer than
 * that, then reports onScrollFinished. scrollToWithGuarantees re-applies a scroll after the next
 * global layout when content was too small to reach the target.
 */
package ir.gallelia.mtplibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import ir.gallelia.mtplibrary.R;

public class InteractiveScrollView extends ScrollView {
    OnScrollListener mListener;
    private static final float DEFAULT_HIDE_THRESHOLD = 0;
    private long lastScrollUpdate = -1;
    private static final int DELAY_MILLIS = 100;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private int desiredScrollX = -1;
    private int desiredScrollY = -1;
    private int scrolledDistance = 0;
    private int hideThreshold;


    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InteractiveScrollView);
            // Threshold in pixels, truncated to int; the default of 0 makes any movement count as
            // a direction change.
            hideThreshold = (int) a.getDimension(R.styleable.InteractiveScrollView_scrollTHR, DEFAULT_HIDE_THRESHOLD);
            a.recycle();
        }
    }


    public InteractiveScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractiveScrollView(Context context) {
        this(context, null);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View view = getChildAt(getChildCount() - 1);
        // Pixels of content left below the visible area; for example, child bottom 2000, height
        // 800 and scrollY 1200 give 0, which fires onBottomReached.
        int diff = view.getBottom() - (getHeight() + getScrollY());

        if (diff == 0) {
            if (mListener != null)
                mListener.onBottomReached();
        }
        super.onScrollChanged(l, t, oldl, oldt);

        // scrolledDistance is an anchor that moves only when a direction is reported; with
        // threshold 20 and anchor 100, t=115 reports nothing, while t=121 reports down and moves
        // the anchor to 121.
        if (t > scrolledDistance + hideThreshold) {
            scrolledDistance = t;
            if (mListener != null)
                mListener.onScrollDown();
        } else if (t < scrolledDistance - hideThreshold) {
            scrolledDistance = t;
            if (mListener != null)
                mListener.onScrollUp();
        }
        if (t == 0 && mListener != null) mListener.onTopReached();

        if (mListener != null) mListener.onScrollChange(t, diff);

        // -1 marks that no ScrollStateHandler is pending, so this event opens a new burst.
        if (lastScrollUpdate == -1) {
            // there is no listener running, or we are missing some callbacks
            if (mListener != null) mListener.onScrollStart();
            postDelayed(new ScrollStateHandler(), DELAY_MILLIS);
        }
        // Each event pushes back the moment the pending handler will treat scrolling as stopped.
        lastScrollUpdate = System.currentTimeMillis();

    }

    /**
     * scrollTo clamps to the current content size, so any axis it could not reach is remembered
     * and retried once after layout; repeated calls only overwrite the remembered targets and
     * share one listener.
     */
    public void scrollToWithGuarantees(int x, int y) {
        scrollTo(x, y);

        desiredScrollX = -1;
        desiredScrollY = -1;

        if (getScrollX() == x && getScrollY() == y) return;

        if (getScrollX() != x) desiredScrollX = x;
        if (getScrollY() != y) desiredScrollY = y;
        if (globalLayoutListener != null) return;

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // An axis that was already reached keeps its current position.
                int x = (desiredScrollX == -1) ? getScrollX() : desiredScrollX;
                int y = (desiredScrollY == -1) ? getScrollY() : desiredScrollY;

                desiredScrollX = -1;
                desiredScrollY = -1;
                scrollTo(x, y);
                // The listener removes itself after one layout pass, so the retry happens at most
                // once.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                globalLayoutListener = null;
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public interface OnScrollListener {
        void onBottomReached();
        void onTopReached();
        void onScrollFinished();
        void onScrollStart();
        void onScrollChange(int currentY, int diff);
        void onScrollUp();
        void onScrollDown();
    }

    public OnScrollListener getOnBottomReachedListener() {
        return mListener;
    }

    public void setListener(OnScrollListener onBottomReachedListener) {
        mListener = onBottomReachedListener;
    }

    /**
     * * Listens for when a stopped state is reached or missed
     */
    private class ScrollStateHandler implements Runnable {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            // Strictly more than 100 ms since the last update ends the burst; otherwise the check
            // repeats 100 ms later.
            if (currentTime - lastScrollUpdate > DELAY_MILLIS) {
                lastScrollUpdate = -1;
                if (mListener != null) mListener.onScrollFinished();
            } else postDelayed(this, DELAY_MILLIS);
        }
    }
}
