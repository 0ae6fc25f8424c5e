/*
 * A TabLayout that, after normal ViewPager setup, discards the generated tabs and rebuilds them
 * from the adapter's titles, giving each tab's text the app's configured font asset. The adapter
 * must be an RTLPagerAdapter; when it reports RTL orientation, the last tab ends up selected.
 */
package ir.gallelia.mtplibrary.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import ir.gallelia.mtplibrary.adaptors.RTLPagerAdapter;
import ir.gallelia.mtplibrary.extras.BaseApplication;

public class RTLTabLayout extends TabLayout {
    public RTLTabLayout(Context context) {
        super(context);
    }

    public RTLTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTLTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        Typeface mTypeface = Typeface.createFromAsset(getContext().getAssets(), BaseApplication.getAppSetting().getFont());
        if (mTypeface == null) return;
        // Tabs added by the superclass are replaced so that each rebuilt tab's view can be reached
        // by index.
        removeAllTabs();

        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        RTLPagerAdapter adapter = (RTLPagerAdapter) viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = newTab();
            this.addTab(tab.setText(adapter.getPageTitle(i)));
            if (i == viewPager.getCurrentItem()) {
                tab.select();
            }

            // Relies on the superclass view layout: child 0 is the strip holding tab views, and
            // child 1 of each tab view is its text view.
            ViewGroup vg = (ViewGroup) slidingTabStrip.getChildAt(i);
            AppCompatTextView tabTextView = (AppCompatTextView) vg.getChildAt(1);
            tabTextView.setTypeface(mTypeface, 0);

        }
        // For RTL this selection overrides the one made for the pager's current item inside the
        // loop.
        if (adapter.isRtlOrientated()) getTabAt(adapter.getCount() - 1).select();
    }

}
