/*
 * Finds the root, the toolbar, the tab strip and the pager of activity_user_modify and keeps all
 * four in public final fields. Construction maps the four views, clears the root's layout tag,
 * stores the binding on the root and schedules a first rebind. Because the layout has no variables
 * or observed fields, setVariable and onFieldChange always return false and the rebind pass only
 * clears mDirtyFlags.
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

import ir.gallelia.mtplibrary.views.RTLTabLayout;
import ir.gallelia.mtplibrary.views.RTLViewPager;

/**
 * Binds the profile edit and password change screen. It holds only view references: no
 * variables, nothing observed.
 */
public class ActivityUserModifyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout coordinatorLayout;
    public final RTLTabLayout loginRegisterTabs;
    private long mDirtyFlags = -1;
    public final Toolbar toolbar;
    public final RTLViewPager viewpager;

    static {
        // Slot 0 is the root; slots 1 to 3 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loginRegisterTabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public ActivityUserModifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 2 is cast to RTLTabLayout and slot 3 to RTLViewPager, so those ids must
        // name views of those classes or their subclasses.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so a second bind on this view fails
        // the tag check.
        this.coordinatorLayout.setTag(null);
        this.loginRegisterTabs = (RTLTabLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.viewpager = (RTLViewPager) bindings[3];
        setRootTag(root);
        // Sets the full-rebind flag and schedules executeBindings through the base class.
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
        // With localFieldCount 0 nothing is observed, so no change can mark the binding dirty
        // here.
        return false;
    }

    protected void executeBindings() {
        // Locked like invalidateAll, so the long flag is never read half-written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityUserModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The overload that uses the default component forwards here, and the result is cast to
        // this class.
        return (ActivityUserModifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_modify, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserModifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_modify, null, false), bindingComponent);
    }

    public static ActivityUserModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserModifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this string is accepted; the constructor then maps its
        // children.
        if ("layout/activity_user_modify_0".equals(view.getTag())) {
            return new ActivityUserModifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
