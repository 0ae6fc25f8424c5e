/*
 * Base ViewPager adapter that builds each page by inflating one data-bound layout, letting a
 * subclass fill that binding for the page position, and adding the binding's root view to the
 * pager. That root view is the key object returned from instantiateItem, which is why
 * isViewFromObject compares by identity and destroyItem casts the object back to a View to remove
 * it. The page count and items are read from the constructor's list on every call.
 */
package com.evbelor.app.view.adaptors;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base Adapter for ViewPagers
 */

public abstract class SlidePagerAdapter<E, B extends ViewDataBinding> extends PagerAdapter {
    private final int mLayoutResourceId;
    private List<E> mList;
    private LayoutInflater inflater;

    public SlidePagerAdapter(
            final @LayoutRes
            int layoutResourceId, List<E> list) {
        super();
        mLayoutResourceId = layoutResourceId;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public E getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object obj) {
        return view == (View) obj;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false, so the page joins the pager only through the addView
        // call below; that cast requires the container to be a ViewPager.
        final B binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), mLayoutResourceId, container, false);
        updateBinding(binding, position);
        View view = binding.getRoot();

        ((ViewPager) container).addView(view, 0);

        return view;
    }

    /**
     * Receives the fresh binding before its root is added, so any variables set here are in place
     * when the page first appears.
     */
    protected abstract void updateBinding(B binding, int position);

    public List<E> getList() {
        return mList;
    }


    @Override
    public void destroyItem(final ViewGroup collection, final int position,
                            final Object view) {
        ((ViewPager) collection).removeView((View) view);
    }
}
