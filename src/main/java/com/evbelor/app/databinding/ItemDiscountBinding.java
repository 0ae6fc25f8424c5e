/*
 * Binds one Discount to a row of three text views: the amount as a price, the title, and a fixed
 * discount label. setModel sets bit 0x1 and requests a rebind; executeBindings then copies and
 * clears the flags and writes the amount and title. The label is written only on a full rebind
 * (0x2). The Discount is not observed, so changes inside it appear only after setModel or
 * invalidateAll.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.model.Discount;

import ir.gallelia.mtplibrary.BR;

public class ItemDiscountBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private Discount mModel;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks 0x3 and 0x2, so a full rebind writes all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted; every other id returns false.
        switch (variableId) {
            // model
            case BR.model :
                setModel((Discount) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(Discount Model) {
        // Nothing is registered here, so the Discount's own property changes never trigger a
        // rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public Discount getModel() {
        return mModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty, and every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets under the lock, so a setModel during binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelAmount = 0;
        java.lang.String modelTitle = null;
        // model

        com.evbelor.app.model.Discount model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the amount 0 and the title null, and both are still written
                // out.
                if (model != null) {
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount goes to setPrice as a long; its display format is left to
            // DataBindingAdapter.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView1, modelAmount);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView3, modelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The label depends only on resources and is prefixed with a space, so it is set on a
            // full rebind and skipped on model changes.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView2, " "+this.mboundView2.getResources().getString(R.string.discount));
        }
    }
    public ItemDiscountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 reserves no observed-field slots, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Four slots, one for each bound view, at indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first bind.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDiscountBinding) DataBindingUtil.inflate(inflater, R.layout.item_discount, root, attachToRoot, bindingComponent);
    }
    public static ItemDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_discount, null, false), bindingComponent);
    }
    public static ItemDiscountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws here instead of being cast into the wrong view
        // types.
        if (!"layout/item_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscountBinding(bindingComponent, view);
    }
}
