/*
 * Maps the search_view layout's root LinearLayout and its EditText onto fields; the layout binds
 * no variables, so the binding only keeps one dirty flag. The constructor collects the two views,
 * then invalidateAll schedules a rebind whose executeBindings merely clears that flag. Every
 * inflate overload ends in DataBindingUtil or in bind, and bind accepts only a view carrying this
 * layout's tag.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evbelor.app.R;

/**
 * Binds the filter box used in the drawer menu and on the choice page. Callers watch textView.
 */
public class SearchViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final EditText textView;

    static {
        // Slot 0 is the root; slot 1 is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }

    public SearchViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the number of view slots: the root in slot 0 and, through sViewsWithIds, textView
        // in slot 1; the casts below rely on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag that bind checked is no longer needed once the views are mapped, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.textView = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into the views; clearing the flag makes hasPendingBindings false
            // after the rebind.
            this.mDirtyFlags = 0;
        }
    }

    public static SearchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SearchViewBinding) DataBindingUtil.inflate(inflater, R.layout.search_view, root, attachToRoot, bindingComponent);
    }

    public static SearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the returned binding's root is detached until a caller adds
        // it somewhere.
        return bind(inflater.inflate(R.layout.search_view, null, false), bindingComponent);
    }

    public static SearchViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or an untagged one, falls through to the exception.
        if ("layout/search_view_0".equals(view.getTag())) {
            return new SearchViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
