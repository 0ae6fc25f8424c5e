/*
 * Binds the dynamic screen's layout, a CoordinatorLayout holding a toolbar and a NestedScrollView
 * with a WebView. It only exposes those views as fields and holds no data. The dirty flag just
 * records that a bind was requested, and executeBindings clears it without touching any view.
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
import android.webkit.WebView;

import com.evbelor.app.R;
import com.evbelor.app.model.ContactUs;

import ir.gallelia.mtplibrary.BR;

public class ActivityDynamicBinding extends ViewDataBinding {
    /**
     * There are no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists the views that mapBindings should find by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NestedScrollView content;
    public final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1;
    public final Toolbar toolbar;
    public final WebView webview;

    static {
        // Slots: 1 toolbar, 2 the NestedScrollView named content, 3 the WebView. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public ActivityDynamicBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Fills the four slots described above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (NestedScrollView) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag below attaches this binding to it.
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.webview = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit 2 only marks that a bind is pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending from the constructor until the first executeBindings clears the
            // flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Returns true for BR.viewModel without storing the value; any other id returns false.
            case BR.viewModel:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ContactUs ViewModel) {
    }

    public ContactUs getViewModel() {
        // Always returns null, since this binding holds no model.
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no views are updated.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding.
        return (ActivityDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dynamic, root, attachToRoot, bindingComponent);
    }

    public static ActivityDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_dynamic, null, false), bindingComponent);
    }

    public static ActivityDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag makes the method throw.
        if ("layout/activity_dynamic_0".equals(view.getTag())) {
            return new ActivityDynamicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
