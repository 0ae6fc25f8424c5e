/*
 * Shows a MinMax price range in four text views (the chosen minimum and maximum and the overall
 * minimum and maximum), each written through DataBindingAdapter.setPrice. Setting the price
 * object, or a change notice from it, sets bits in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. The other views, including the RangeSeekBar, are exposed as fields but carry
 * no data. Instances come from the static inflate and bind methods, which need the fragment_price
 * layout.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.MinMax;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.view.customviews.RangeSeekBar;

import ir.gallelia.mtplibrary.BR;

public class FragmentPriceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 5 to 8 of the bindings array, so views without binding expressions
     * can still be found and exposed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.priceRange, 8);
    }

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final RangeSeekBar priceRange;

    private MinMax mPrice;

    private final FrameLayout mRootLayout;

    private final TextView mMinPriceView;

    private final TextView mMaxPriceView;

    private final TextView mTotalMinPriceView;

    private final TextView mTotalMaxPriceView;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root, 1 to 4 are the bound price views found by their binding tags,
        // and 5 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);

        mMinPriceView = (TextView) bindings[1];
        mMinPriceView.setTag(null);

        mMaxPriceView = (TextView) bindings[2];
        mMaxPriceView.setTag(null);

        mTotalMinPriceView = (TextView) bindings[3];
        mTotalMinPriceView.setTag(null);

        mTotalMaxPriceView = (TextView) bindings[4];
        mTotalMaxPriceView.setTag(null);

        this.priceRange = (RangeSeekBar) bindings[8];

        this.textView4 = (TextView) bindings[5];

        this.textView5 = (TextView) bindings[7];

        this.textView6 = (TextView) bindings[6];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask in executeBindings, so the next pass reads and writes all
            // four values.
            mDirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // A price id with a value that is not a MinMax throws ClassCastException; other ids
            // return false, telling the caller this layout has no such variable.
            case BR.price: {
                setPrice((MinMax) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setPrice(MinMax Price) {
        // Moves the change listener in slot 0 from the old MinMax to the new one, so its later
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Price);

        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    public MinMax getPrice() {
        return mPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrice((MinMax) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a notice from the registered MinMax into a dirty bit: min sets 0x2, max sets 0x4, and
     * a notice for all properties sets 0x1. Any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangePrice(MinMax Price, int fieldId) {
        switch (fieldId) {
            case BR.min: {
                // min changed
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.max: {
                // max changed
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long maxPrice = 0;
        long minPrice = 0;
        long totalMaxPrice = 0;
        long totalMinPrice = 0;

        MinMax Price = mPrice;

        // Each mask joins the shared bits 0x1 and 0x8 with a field bit: 0xd for max, 0xb for min,
        // and 0x9 for the totals. For example, a min notice leaves only 0x2, so only the min view
        // is read and written.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // With no price set the values stay 0, so the views are given 0 rather than left
                // as they were.
                if (Price != null) {
                    maxPrice = Price.getMax();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (Price != null) {
                    minPrice = Price.getMin();
                }
            }
            // The totals have no bit of their own and refresh only when the whole object changes
            // or on a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {

                if (Price != null) {
                    totalMaxPrice = Price.getTotalMax();
                    totalMinPrice = Price.getTotalMin();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            DataBindingAdapter.setPrice(this.mMinPriceView, minPrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapter.setPrice(this.mMaxPriceView, maxPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingAdapter.setPrice(this.mTotalMinPriceView, totalMinPrice);
            DataBindingAdapter.setPrice(this.mTotalMaxPriceView, totalMaxPrice);
        }
    }

    public static FragmentPriceBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPriceBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (FragmentPriceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_price, root, attachToRoot, component);
    }

    public static FragmentPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPriceBinding inflate(LayoutInflater inflater,
                                               DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_price, null, false), component);
    }

    public static FragmentPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPriceBinding bind(View view, DataBindingComponent component) {
        // A view from another layout is rejected here before the constructor's casts could fail.
        if (!"layout/fragment_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPriceBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): min
        flag 2 (0x4L): max
        flag 3 (0x8L): null
    flag mapping end*/
}
