/*
 * Binds the change-password fragment layout. It inflates or wraps the layout, collects its views
 * into public fields, and on the first rebind gives each of the three password EditTexts a
 * gray-tinted lock icon on the right and sets the form width from a dimension. It has no variables
 * or observed fields, so setVariable and onFieldChange return false and a single dirty bit drives
 * executeBindings. Callers reach it through an inflate or bind factory. The constructor marks
 * everything dirty and requests a rebind, and executeBindings later clears the flags and applies
 * the adapters.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evbelor.app.R;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

public class FragmentChangePassBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag, which are slots 5
     * to 8 here; slots 0 to 4 are the tagged views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSave;
    public final EditText etConf;
    public final EditText etCurr;
    public final EditText etNew;
    public final TextInputLayout ilConf;
    public final TextInputLayout ilCurr;
    public final TextInputLayout ilNew;
    /**
     * Bit 1 means every binding is stale and 0 means nothing is pending; it is read and written
     * only under synchronized (this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilCurr, 5);
        sViewsWithIds.put(R.id.ilNew, 6);
        sViewsWithIds.put(R.id.ilConf, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }

    /**
     * The overloads without a DataBindingComponent use the library's default component.
     */
    public static FragmentChangePassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChangePassBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_change_pass, root, attachToRoot, bindingComponent);
    }

    public static FragmentChangePassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePassBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag before constructing.
        return bind(inflater.inflate(R.layout.fragment_change_pass, null, false), bindingComponent);
    }

    public static FragmentChangePassBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePassBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; an untagged view or one tagged for
        // another layout throws RuntimeException.
        if ("layout/fragment_change_pass_0".equals(view.getTag())) {
            return new FragmentChangePassBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public FragmentChangePassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the tree once into 9 slots: tagged views land at their tag index, and the ids in
        // sViewsWithIds land at their mapped index.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[8];
        this.etConf = (EditText) bindings[4];
        // Each tagged view has its binding tag cleared once captured; views found by id, such as
        // btnSave and the TextInputLayouts, keep their tags.
        this.etConf.setTag(null);
        this.etCurr = (EditText) bindings[2];
        this.etCurr.setTag(null);
        this.etNew = (EditText) bindings[3];
        this.etNew.setTag(null);
        this.ilConf = (TextInputLayout) bindings[7];
        this.ilCurr = (TextInputLayout) bindings[5];
        this.ilNew = (TextInputLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies every adapter.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there is no included binding to consult.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // The flags are taken and cleared under the lock, so a change arriving during binding sets
        // them again and triggers a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidate bit exists, so these calls run once after construction and
        // again after each invalidateAll.
        if ((1 & dirtyFlags) != 0) {
            DataBindingAdapter.setEditTextDrawableRight(this.etConf, DynamicUtil.getDrawableFromResource(this.etConf, R.drawable.ic_lock), DynamicUtil.getColorFromResource(this.etConf, R.color.gray));
            DataBindingAdapter.setEditTextDrawableRight(this.etCurr, DynamicUtil.getDrawableFromResource(this.etCurr, R.drawable.ic_lock), DynamicUtil.getColorFromResource(this.etCurr, R.color.gray));
            DataBindingAdapter.setEditTextDrawableRight(this.etNew, DynamicUtil.getDrawableFromResource(this.etNew, R.drawable.ic_lock), DynamicUtil.getColorFromResource(this.etNew, R.color.gray));
            // Passes the dimension resource id, not a pixel value, to the adapter.
            DataBindingAdapter.setFormPercentageWidth(this.mboundView1, R.dimen.form_width);
        }
    }
}
