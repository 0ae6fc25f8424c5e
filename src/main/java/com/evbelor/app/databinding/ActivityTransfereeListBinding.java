/*
 * Finds the root and three views of activity_transferee_list and keeps all four as public fields,
 * with the root exposed as coordinatorLayout. Callers get an instance either from
 * DataBindingUtil.inflate or from bind, which accepts a view only if its tag names this layout.
 * There are no variables or observed fields, so after the constructor's invalidateAll a rebind
 * only has to clear mDirtyFlags.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evbelor.app.R;

/**
 * Binds the recipient list screen. The rows are inflated and added to transfereeList by the
 * activity.
 */
public class ActivityTransfereeListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final NestedScrollView content;
    /**
     * Slot 0, the layout root; the constructor clears its layout tag.
     */
    public final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1;
    public final Toolbar toolbar;
    public final LinearLayout transfereeList;

    static {
        // Slot 0 is the root; slots 1 to 3 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.transfereeList, 3);
    }

    public ActivityTransfereeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then toolbar at 1, content at 2 and transfereeList at 3, as
        // set in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (NestedScrollView) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.transfereeList = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the pass that ends in executeBindings; until that pass runs,
        // hasPendingBindings returns true.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so any variableId returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here, so children added to transfereeList stay as they are across a
     * rebind.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTransfereeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransfereeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTransfereeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_transferee_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityTransfereeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransfereeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and passed to bind, where its tag decides whether a
        // binding is made.
        return bind(inflater.inflate(R.layout.activity_transferee_list, null, false), bindingComponent);
    }

    public static ActivityTransfereeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransfereeListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_transferee_list_0".equals(view.getTag())) {
            return new ActivityTransfereeListBinding(bindingComponent, view);
        }
        // The message includes the tag that was found. For example, it shows null if this class
        // already bound the view, since the constructor clears the root tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
