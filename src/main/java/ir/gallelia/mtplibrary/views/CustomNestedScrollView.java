package ir.gallelia.mtplibrary.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * NestedScrollView that leaves mostly horizontal drags to its children, so horizontal lists
 * inside it can be swiped while a slightly slanted drag does not scroll the page.
 */
public class CustomNestedScrollView extends NestedScrollView {

    private float mDownX;
    private float mDownY;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // More sideways than vertical: the child keeps the gesture.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY))
                    return false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
