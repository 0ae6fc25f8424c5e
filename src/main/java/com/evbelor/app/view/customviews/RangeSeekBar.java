/*
 * Keeps the selection as two fractions from 0 to 1, with mNormMin never above mNormMax. The
 * setters turn values into fractions. Drawing maps fractions to x positions inset by one thumb
 * radius, and touch maps x back. A drag picks a thumb on ACTION_DOWN and moves it on each move. On
 * release, both fractions are turned into values of the bounds' type for the listener. Touches are
 * ignored until setRangeValues has been called.
 */
package com.evbelor.app.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evbelor.app.R;

/**
 * Slider with two thumbs that selects a range between two bounds. Values are kept as fractions
 * of the range and given back in the number type of the bounds (Long for Long bounds). The
 * listener is told about changes made by touch only: when a thumb is released, and also while
 * it moves if notifyWhileDragging is set. In a right-to-left layout the minimum is on the right.
 */
public class RangeSeekBar<T extends Number> extends View {
    /**
     * Which thumb the current gesture holds, or NONE between gestures.
     */
    private static final int NONE = 0, MIN = 1, MAX = 2;

    private T mAbsoluteMin, mAbsoluteMax;
    /**
     * 0 stands for mAbsoluteMin and 1 for mAbsoluteMax.
     */
    private double mNormMin = 0d, mNormMax = 1d;
    private int mPressedThumb = NONE;
    private boolean mNotifyWhileDragging = false;
    private OnRangeSeekBarChangeListener<T> mListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mThumbRadius, mLineHeight;
    private int mActiveColor;

    public RangeSeekBar(Context context) {
        super(context);
        init(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 12dp and 4dp in pixels, so at density 2 the radius is 24px and the line is 8px.
        mThumbRadius = 12 * density;
        mLineHeight = 4 * density;
        TypedValue value = new TypedValue();
        // Uses the theme's colorAccent when it resolves, dark grey otherwise.
        mActiveColor = context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
    }

    public void setRangeValues(T min, T max) {
        mAbsoluteMin = min;
        mAbsoluteMax = max;
        // New bounds select the whole range until a selection is set.
        mNormMin = 0d;
        mNormMax = 1d;
        invalidate();
    }

    public void setSelectedMinValue(T value) {
        // Clamped to 0..mNormMax, and the listener is not told. With bounds 0..200 and the max at
        // 0.5, setting 150 (0.75) gives 0.5.
        mNormMin = Math.max(0d, Math.min(valueToNormalized(value), mNormMax));
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        // Clamped to mNormMin..1, so it cannot drop below the minimum.
        mNormMax = Math.min(1d, Math.max(valueToNormalized(value), mNormMin));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        mNotifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        mListener = listener;
    }

    private double valueToNormalized(T value) {
        // Without bounds, every value maps to 0.
        if (mAbsoluteMin == null || mAbsoluteMax == null)
            return 0d;
        double min = mAbsoluteMin.doubleValue();
        double max = mAbsoluteMax.doubleValue();
        // Equal bounds would divide by zero, so they give 0. Values outside the bounds give
        // fractions outside 0..1, which the setters clamp.
        return max == min ? 0d : (value.doubleValue() - min) / (max - min);
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        double min = mAbsoluteMin.doubleValue();
        // With bounds 10..20, the fraction 0.35 gives 13.5. That is returned as 14L for Long, 14
        // for Integer, 13.5f for Float, and a Double for any other type.
        double v = min + normalized * (mAbsoluteMax.doubleValue() - min);
        Number res;
        if (mAbsoluteMin instanceof Long)
            res = Math.round(v);
        else if (mAbsoluteMin instanceof Integer)
            res = (int) Math.round(v);
        else if (mAbsoluteMin instanceof Float)
            res = (float) v;
        else
            res = v;
        return (T) res;
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    private float normalizedToScreen(double normalized) {
        // RTL mirrors the fraction. With width 300 and radius 24, the fraction 0.5 lands at 24 +
        // 0.5 × 252 = 150.
        double n = isRtl() ? 1d - normalized : normalized;
        return (float) (mThumbRadius + n * (getWidth() - 2 * mThumbRadius));
    }

    private double screenToNormalized(float x) {
        float width = getWidth() - 2 * mThumbRadius;
        // A view no wider than two thumbs has no track to map onto.
        if (width <= 0)
            return 0d;
        // Clamping stops a drag past either end at the bound. With the numbers above, x = 100
        // gives (100 − 24) / 252 ≈ 0.30.
        double n = Math.max(0d, Math.min(1d, (x - mThumbRadius) / width));
        return isRtl() ? 1d - n : n;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered width, or 20 radii when unconstrained. The height is 3 radii, cut down
        // to any limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec) : (int) (20 * mThumbRadius);
        int height = (int) (3 * mThumbRadius);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED)
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float minX = normalizedToScreen(mNormMin);
        float maxX = normalizedToScreen(mNormMax);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.LTGRAY);
        // The grey track runs between the thumb centres' outer limits. The accent segment uses
        // min/max because in RTL minX lies right of maxX.
        canvas.drawRect(mThumbRadius, cy - mLineHeight / 2, getWidth() - mThumbRadius, cy + mLineHeight / 2, mPaint);
        mPaint.setColor(mActiveColor);
        canvas.drawRect(Math.min(minX, maxX), cy - mLineHeight / 2, Math.max(minX, maxX), cy + mLineHeight / 2, mPaint);

        // The held thumb is drawn filled with the accent colour.
        drawThumb(canvas, minX, cy, mPressedThumb == MIN);
        drawThumb(canvas, maxX, cy, mPressedThumb == MAX);
    }

    private void drawThumb(Canvas canvas, float x, float cy, boolean pressed) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(pressed ? mActiveColor : Color.WHITE);
        canvas.drawCircle(x, cy, mThumbRadius * 0.9f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mLineHeight / 2);
        mPaint.setColor(mActiveColor);
        canvas.drawCircle(x, cy, mThumbRadius * 0.9f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // normalizedToValue needs both bounds, so there is no dragging without them.
        if (!isEnabled() || mAbsoluteMin == null || mAbsoluteMax == null)
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressedThumb = thumbAt(event.getX());
                // Not consuming a press away from the thumbs leaves the gesture to the parent.
                if (mPressedThumb == NONE)
                    return false;
                setPressed(true);
                // Keeps a scrolling parent from taking over the drag.
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPressedThumb != NONE) {
                    moveThumb(event.getX());
                    if (mNotifyWhileDragging)
                        notifyListener();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedThumb != NONE) {
                    // CANCEL keeps the last moved position, while UP also applies the release
                    // point. The listener is told in both cases.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP)
                        moveThumb(event.getX());
                    mPressedThumb = NONE;
                    setPressed(false);
                    invalidate();
                    notifyListener();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The thumb under x, or the nearer one when both are. Overlapping thumbs in the upper half
     * give the minimum thumb, so that they can be pulled apart.
     */
    private int thumbAt(float x) {
        float minDist = Math.abs(x - normalizedToScreen(mNormMin));
        float maxDist = Math.abs(x - normalizedToScreen(mNormMax));
        // A touch within 1.5 radii (36px at radius 24) reaches a thumb.
        float reach = mThumbRadius * 1.5f;
        if (minDist > reach && maxDist > reach)
            return NONE;
        if (minDist == maxDist)
            return mNormMin > 0.5d ? MIN : MAX;
        // With one thumb 30px away and the other 20px away, the 20px thumb is picked.
        return minDist < maxDist ? MIN : MAX;
    }

    private void moveThumb(float x) {
        double n = screenToNormalized(x);
        // Each thumb is clamped by the other, so they can meet but never cross.
        if (mPressedThumb == MIN)
            mNormMin = Math.min(n, mNormMax);
        else
            mNormMax = Math.max(n, mNormMin);
        invalidate();
    }

    private void notifyListener() {
        if (mListener != null)
            mListener.onRangeSeekBarValuesChanged(this, normalizedToValue(mNormMin), normalizedToValue(mNormMax));
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
