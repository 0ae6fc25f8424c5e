/*
 * Shows a TextView as a circle. Measuring makes the view square, and each draw clips the canvas to
 * the circle inscribed in the view before the normal drawing runs.
 */
package com.evbelor.app.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Square TextView with its text centred, whose background and text are clipped to a circle.
 * The circle's colour is the view's background.
 */
public class CircularTextView extends AppCompatTextView {
    private final Path mClip = new Path();

    public CircularTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The larger side wins, so a measured 120x80 becomes 120x120, even beyond what the parent
        // offered.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    public void draw(Canvas canvas) {
        mClip.reset();
        // Rebuilt on every draw so that size changes are followed. The radius is half the shorter
        // side.
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.draw(canvas);
        // Restoring drops the clip, so nothing drawn after this view is clipped.
        canvas.restore();
    }
}
