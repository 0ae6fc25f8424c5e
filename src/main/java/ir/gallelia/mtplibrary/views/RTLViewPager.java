package ir.gallelia.mtplibrary.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import ir.gallelia.mtplibrary.adaptors.RTLPagerAdapter;

/**
 * ViewPager that is addressed in reading order. With an RTL RTLPagerAdapter the pages are
 * mirrored, so page 0 (the first fragment added) is the last position and is shown first.
 */
public class RTLViewPager extends ViewPager {

    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 0)
            setSelectedItem(0);
    }

    /**
     * Selects a page by its index in adding order; with two RTL pages, 0 selects position 1.
     */
    public void setSelectedItem(int index) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof RTLPagerAdapter)
            setCurrentItem(((RTLPagerAdapter) adapter).toIndex(index));
        else
            setCurrentItem(index);
    }
}
