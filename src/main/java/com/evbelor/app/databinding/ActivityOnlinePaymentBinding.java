/*
 * Finds the coordinator root and the toolbar of activity_online_payment and exposes the toolbar;
 * with no variables or observed fields, a rebind only clears the pending flag. Factories without a
 * DataBindingComponent fill in the default. Each one ends either in DataBindingUtil.inflate or in
 * bind, which checks the root tag before running the constructor.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

/**
 * Binds the online payment screen, which waits while the gateway is open in the browser. It holds
 * only view references.
 */
public class ActivityOnlinePaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final CoordinatorLayout mboundView0;
    public final Toolbar toolbar;

    static {
        // Slot 0 is the root; slot 1 is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivityOnlinePaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 2 slots, the root and the toolbar. Adding a view with an id needs a larger
        // count and a new entry in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOnlinePaymentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_payment, root, attachToRoot, bindingComponent);
    }

    public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnlinePaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes the result through bind, so the root tag check
        // below guards this path too.
        return bind(inflater.inflate(R.layout.activity_online_payment, null, false), bindingComponent);
    }

    public static ActivityOnlinePaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnlinePaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_online_payment_0".equals(view.getTag())) {
            return new ActivityOnlinePaymentBinding(bindingComponent, view);
        }
        // Reached when the tag belongs to another layout or is absent. A null tag fails the equals
        // check and shows as null in the message, while a null view throws NullPointerException at
        // getTag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
