package ir.gallelia.mtplibrary.adaptors;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import ir.gallelia.mtplibrary.extras.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of titled fragments. When the app's layout direction is RTL the pages are served in
 * reverse, so the first fragment added sits at the last position and swiping right moves forward.
 * RTLTabLayout and RTLViewPager start at that last position.
 */
public class RTLPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<Long> mIds = new ArrayList<>();
    private long mNextId;
    private final boolean mRtl;

    public RTLPagerAdapter(FragmentManager fm) {
        super(fm);
        mRtl = BaseApplication.getAppSetting().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
        mIds.add(mNextId++);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mFragments.clear();
        mTitles.clear();
        mIds.clear();
        notifyDataSetChanged();
    }

    public boolean isRtlOrientated() {
        return mRtl;
    }

    /**
     * Maps a pager position to the index in adding order, and back; the mapping is its own
     * inverse.
     */
    public int toIndex(int position) {
        return mRtl ? getCount() - 1 - position : position;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(toIndex(position));
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(toIndex(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        return index < 0 ? POSITION_NONE : toIndex(index);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(toIndex(position));
    }
}
