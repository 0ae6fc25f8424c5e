/*
 * Holds direct references to a sort screen's radio group and its six radio buttons, found once
 * when the layout is inflated or bound. Every static inflate and bind method ends in the
 * constructor, which looks up each view through an id-to-slot table, clears the layout tag and
 * schedules a first binding pass. The binding has no variables, so a pass only clears the pending
 * flag. Callers read and change the radio buttons through the public fields.
 */
package com.evbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

public class FragmentSortBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each radio view id to its slot in the array that mapBindings fills. Slot 0 is the root,
     * so the slots run from 1 to 7 and the array needs 8 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radioSort, 1);
        sViewsWithIds.put(R.id.radioDefault, 2);
        sViewsWithIds.put(R.id.radioPriceAsc, 3);
        sViewsWithIds.put(R.id.radioPriceDes, 4);
        sViewsWithIds.put(R.id.radioRegDate, 5);
        sViewsWithIds.put(R.id.radioVisit, 6);
        sViewsWithIds.put(R.id.radioRate, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioButton radioDefault;
    public final android.widget.RadioButton radioPriceAsc;
    public final android.widget.RadioButton radioPriceDes;
    public final android.widget.RadioButton radioRate;
    public final android.widget.RadioButton radioRegDate;
    public final android.widget.RadioGroup radioSort;
    public final android.widget.RadioButton radioVisit;

    public FragmentSortBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root slot must hold a LinearLayout and each numbered slot the widget type its cast
        // expects; otherwise the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag once the views have been mapped.
        this.rootLayout.setTag(null);
        this.radioDefault = (android.widget.RadioButton) bindings[2];
        this.radioPriceAsc = (android.widget.RadioButton) bindings[3];
        this.radioPriceDes = (android.widget.RadioButton) bindings[4];
        this.radioRate = (android.widget.RadioButton) bindings[7];
        this.radioRegDate = (android.widget.RadioButton) bindings[5];
        this.radioSort = (android.widget.RadioGroup) bindings[1];
        this.radioVisit = (android.widget.RadioButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and executeBindings reads nothing from it beyond
                // clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so hasPendingBindings turns false after
            // the pass. With no variables, nothing is pushed to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSortBinding>inflate(inflater, R.layout.fragment_sort, root, attachToRoot, bindingComponent);
    }
    public static FragmentSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSortBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind so that the
        // tag check runs.
        return bind(inflater.inflate(R.layout.fragment_sort, null, false), bindingComponent);
    }
    public static FragmentSortBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSortBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the inflated root of this layout carries this marker tag. A view from any other
        // layout throws a RuntimeException instead of being cast wrongly.
        if (!"layout/fragment_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSortBinding(bindingComponent, view);
    }
}
