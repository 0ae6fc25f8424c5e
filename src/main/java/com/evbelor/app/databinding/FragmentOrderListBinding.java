/*
 * Wraps the order list layout, whose only mapped view is its root RecyclerView, exposed as
 * rvOrderList. The layout declares no variables and nothing is observed, so the dirty-flag cycle
 * only sets and clears one bit. Instances come from the static inflate and bind methods, and bind
 * accepts only a root tagged for this layout.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

/**
 * Binds the order list fragment, whose root is the list itself.
 */
public class FragmentOrderListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first. invalidateAll narrows this to 1 and each pass clears it to 0.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView rvOrderList;

    static {
        // The root is the only slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentOrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, the root, is filled with no id lookups.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rvOrderList = (RecyclerView) bindings[0];
        // With the mapping tag cleared, a second bind on this view fails the tag check.
        this.rvOrderList.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flag.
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
        // There is no variable to bind, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass just marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root.
        return (FragmentOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then wraps the result through bind.
        return bind(inflater.inflate(R.layout.fragment_order_list, null, false), bindingComponent);
    }

    public static FragmentOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from fragment_order_list.
        if ("layout/fragment_order_list_0".equals(view.getTag())) {
            return new FragmentOrderListBinding(bindingComponent, view);
        }
        // Thrown for any other view, including one whose tag has already been cleared by binding.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
