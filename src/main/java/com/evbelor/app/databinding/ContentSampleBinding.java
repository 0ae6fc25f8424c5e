/*
 * Binds a layout whose single mapped view is its root LinearLayout. No model value reaches any
 * view: executeBindings only reads and clears the dirty flags. Inflation and binding follow the
 * same tag-checked path as the profile binding.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evbelor.app.R;
import com.evbelor.app.model.ContactUs;

import ir.gallelia.mtplibrary.BR;

public class ContentSampleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ContentSampleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots means nothing is ever registered, so onFieldChange has no slot to
        // route and always returns false.
        super(bindingComponent, root, 0);
        // The array holds one entry, the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses. It keeps hasPendingBindings true until the
            // next executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // The viewModel id returns true without storing anything, and any other id returns
            // false.
            case BR.viewModel:
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(ContactUs ViewModel) {
    }

    public ContactUs getViewModel() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole of a pass, and that is enough for
            // hasPendingBindings to turn false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ContentSampleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentSampleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentSampleBinding) DataBindingUtil.inflate(inflater, R.layout.content_sample, root, attachToRoot, bindingComponent);
    }

    public static ContentSampleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentSampleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the view reaches bind detached.
        return bind(inflater.inflate(R.layout.content_sample, null, false), bindingComponent);
    }

    public static ContentSampleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentSampleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Same check as for content_profile: a mismatched or null tag throws, with that tag quoted
        // in the message.
        if ("layout/content_sample_0".equals(view.getTag())) {
            return new ContentSampleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
