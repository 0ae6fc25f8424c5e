/*
 * Wraps the server-failed layout so that its retry button can be reached as a typed field. An
 * instance is made either by inflating the layout or by wrapping a root view that carries this
 * layout's tag. The constructor fills the two view slots, marks the binding dirty and asks for a
 * rebind. With no variables and nothing observed, a binding pass only clears the dirty flag.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evbelor.app.R;

/**
 * Binds the server-failed view with its retry button. The view is also inflated without binding
 * as the app-wide server-failed layout.
 */
public class ContentCustomServerFailedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnTryAgain;
    /**
     * Starts with every bit set; invalidateAll narrows it to 1 and executeBindings clears it to 0,
     * which is what hasPendingBindings reads.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; slot 1 is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnTryAgain, 1);
    }

    public ContentCustomServerFailedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of two slots: index 0 is the root LinearLayout and
        // index 1 is the button located by its id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnTryAgain = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is only needed for mapping. Once it is cleared, a later bind call
        // on the same view fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings.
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
     * No variables exist in this layout, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is registered for observation, so no change can mark the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ContentCustomServerFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCustomServerFailedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for its root, which
        // is cast to this type.
        return (ContentCustomServerFailedBinding) DataBindingUtil.inflate(inflater, R.layout.content_custom_server_failed, root, attachToRoot, bindingComponent);
    }

    public static ContentCustomServerFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCustomServerFailedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then wraps the result through bind.
        return bind(inflater.inflate(R.layout.content_custom_server_failed, null, false), bindingComponent);
    }

    public static ContentCustomServerFailedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCustomServerFailedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if ("layout/content_custom_server_failed_0".equals(view.getTag())) {
            return new ContentCustomServerFailedBinding(bindingComponent, view);
        }
        // Any other view, including one already bound, is rejected with an exception.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
