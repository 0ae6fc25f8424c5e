/*
 * Hosts an included product price layout and passes two values down to it: a PriceModel and a
 * minimum quantity string. Setters record which value changed as bits in mDirtyFlags and request a
 * rebind. executeBindings forwards only the changed values to the child binding, then runs the
 * child's pending bindings at once. invalidateAll and hasPendingBindings also reach the child, so
 * a full refresh or a pending check covers both bindings.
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

import com.evbelor.app.R;
import com.evbelor.app.model.PriceModel;

import ir.gallelia.mtplibrary.BR;

public class FragmentProductPriceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // One include on the root view (slot 0): the product_price_layout view goes into slot 1 of
        // the bindings array and is bound with R.layout.product_price_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"product_price_layout"}, new int[]{1}, new int[]{R.layout.product_price_layout});
        sViewsWithIds = null;
    }

    private final ProductPriceLayoutBinding mProductPriceLayout;

    private String mMinQtyStr;

    private PriceModel mPrice;

    private final FrameLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public FragmentProductPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root FrameLayout and 1 is the included layout's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mProductPriceLayout = (ProductPriceLayoutBinding) bindings[1];

        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks in executeBindings, so the next pass forwards both values
            // to the child.
            mDirtyFlags = 0x4L;
        }

        // Refreshes every child view, not only those the two forwarded values affect.
        mProductPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, since this binding's executeBindings
        // runs it.
        if (mProductPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.minQtyStr: {
                setMinQtyStr((String) variable);
                break;
            }
            case BR.price: {
                setPrice((PriceModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setMinQtyStr(String MinQtyStr) {
        // The string gets no change listener, so only another call to this setter updates the
        // view, via bit 0x2.
        this.mMinQtyStr = MinQtyStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minQtyStr);
        super.requestRebind();
    }

    public String getMinQtyStr() {
        return mMinQtyStr;
    }

    public void setPrice(PriceModel Price) {
        // Registers slot 0 on the new PriceModel so its notices come to onFieldChange.
        updateRegistration(0, Price);

        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    public PriceModel getPrice() {
        return mPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrice((PriceModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notice for all properties marks the price dirty; a notice for a single property id
     * returns false and starts no rebind here.
     */
    private boolean onChangePrice(PriceModel Price, int fieldId) {
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String minQtyStr = mMinQtyStr;
        PriceModel Price = mPrice;

        // 0x5 means price or full refresh, and 0x6 means minQtyStr or full refresh. After
        // setMinQtyStr alone the flags are 0x2, so only the string is passed on. Null values are
        // forwarded as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mProductPriceLayout.setPrice(Price);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mProductPriceLayout.setMinQtyStr(minQtyStr);
        }
        // Runs on every pass, even when no bit was set, so values forwarded above reach the
        // child's views in the same pass.
        mProductPriceLayout.executePendingBindings();
    }

    public static FragmentProductPriceBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductPriceBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (FragmentProductPriceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_product_price, root, attachToRoot, component);
    }

    public static FragmentProductPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductPriceBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_product_price, null, false), component);
    }

    public static FragmentProductPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductPriceBinding bind(View view, DataBindingComponent component) {
        // Rejects, with a RuntimeException, any view whose root tag does not mark the
        // fragment_product_price layout.
        if (!"layout/fragment_product_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductPriceBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): minQtyStr
        flag 2 (0x4L): null
    flag mapping end*/
}
