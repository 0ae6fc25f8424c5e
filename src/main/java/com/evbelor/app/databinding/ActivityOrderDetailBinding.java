/*
 * Finds the coordinator root, the toolbar and the detail container of activity_order_detail and
 * exposes the last two. Factories either inflate the layout or bind a view that is already
 * inflated. On the inflater-only paths the tag check in bind(View, DataBindingComponent) is the
 * only gate before construction, while the ViewGroup paths go through DataBindingUtil.inflate.
 * With no variables or observed fields, the rebind pass only clears mDirtyFlags.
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
import android.widget.FrameLayout;

import com.evbelor.app.R;

/**
 * Binds the order detail screen: a toolbar and the container that hosts OrderDetailFragment.
 */
public class ActivityOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout detailContainer;
    private long mDirtyFlags = -1;
    private final CoordinatorLayout mboundView0;
    public final Toolbar toolbar;

    static {
        // Slot 0 is the root; slots 1 to 2 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.detailContainer, 2);
    }

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sized 3 for slots 0 to 2. bindings[2] is cast to FrameLayout and bindings[1] to Toolbar,
        // so those ids must name views of those types or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.detailContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Drops from the root the layout tag that mapBindings read, so the plain view tag is empty
        // after binding.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // This is the last step, after every field is set: it marks a full rebind and asks the
        // base class to schedule executeBindings.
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock, so hasPendingBindings then returns false; there is no
     * expression to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal must equal the tag on the layout's root view. A view from any other layout
        // fails here, and so does a view this class already bound, since the constructor cleared
        // its tag.
        if ("layout/activity_order_detail_0".equals(view.getTag())) {
            return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
