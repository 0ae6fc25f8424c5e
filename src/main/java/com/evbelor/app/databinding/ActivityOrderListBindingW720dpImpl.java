/*
 * Concrete ActivityOrderListBinding for one variant of its layout. It finds the root and four
 * views by id, passes those four to the superclass and keeps the root itself. With no variables or
 * observed fields, a rebind pass only resets mDirtyFlags.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evbelor.app.R;

/**
 * The two-pane variant: the list and the detail container sit side by side.
 */
public class ActivityOrderListBindingW720dpImpl extends ActivityOrderListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;

    static {
        // Slot 0 is the root and slots 1 to 4 hold the views looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.listContainer, 3);
        sViewsWithIds.put(R.id.detailContainer, 4);
    }

    public ActivityOrderListBindingW720dpImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4. The views are mapped before the superclass constructor runs because
        // it receives them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOrderListBindingW720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 2, then 4, 3
        // and 1. The casts throw ClassCastException if the layout gives those ids other view
        // types.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any nonzero flag, including the 1 set by invalidateAll, means bindings are pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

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
}
