/*
 * CoordinatorLayout behaviour that moves the view it is attached to in the opposite direction from
 * the AppBarLayout's vertical position, so that when the app bar scrolls up by some distance, the
 * view moves down by the same distance. The status bar height is computed once in the constructor
 * and subtracted from the app bar's Y before the offset is applied.
 */
package com.evbelor.app.view.customviews;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;

public class PLFABScrollBehavior extends CoordinatorLayout.Behavior<View> {

    private int toolbarHeight, statusBarHeight;

    public PLFABScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        toolbarHeight = UIUtil.getToolbarHeight(context);
        // Before Lollipop, the offset is zero. With a 24px status bar, an app bar at y=24 gives
        // appBarY 0 and no shift, while y=-32 gives -56 and moves the view down 56px.
        statusBarHeight = DeviceUtil.isPreLollipop() ? (0) : UIUtil.getStatusBarHeight(context);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View view, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View view, View dependency) {
        if (dependency instanceof AppBarLayout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final float appBarY = dependency.getY() - statusBarHeight;
            // Move the view opposite to the app bar so it follows its scrolling
            view.setTranslationY(-appBarY);
        }

        // Returns true even when no translation was applied, telling the parent that the view may
        // have changed.
        return true;
    }
}
