/*
 * Binds the choice-list fragment layout, which holds a RecyclerView, a title TextView and an
 * included search view with its own child binding. A Field model set through setField or
 * setVariable drives the TextView: executeBindings formats the filter_by string with the field's
 * title. Three dirty bits are kept: 1 for the field, 2 for the search view and 4 for a full
 * invalidate. invalidateAll and hasPendingBindings also reach into the child binding, and
 * executeBindings always ends by flushing it.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.Field;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class FragmentChoiceBinding extends ViewDataBinding {
    /**
     * Slot 1, the LinearLayout, includes the search_view layout, whose binding fills slot 3; the 5
     * is the slot count.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView choiceList;
    /**
     * Current model, possibly null; it is read only in executeBindings.
     */
    private Field mField;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    public final SearchViewBinding searchView;

    static {
        sIncludes.setIncludes(1, new String[]{"search_view"}, new int[]{3}, new int[]{R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choiceList, 4);
    }

    public static FragmentChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choice, root, attachToRoot, bindingComponent);
    }

    public static FragmentChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_choice, null, false), bindingComponent);
    }

    public static FragmentChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_choice_0".equals(view.getTag())) {
            return new FragmentChoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public FragmentChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed local fields: 0 is the Field and 1 is the search view binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Slots 0 to 2 are tagged views, 3 comes from the include and 4 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.choiceList = (RecyclerView) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // An included layout yields its own binding object rather than a View.
        this.searchView = (SearchViewBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit; the child is invalidated too, so both layouts rebind.
            this.mDirtyFlags = 4;
        }
        this.searchView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it still reports pending work if the included search
        // view has any.
        return this.searchView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.field; any other id is ignored and reported as unhandled.
        boolean z = true;
        switch (variableId) {
            case BR.field:
                setField((Field) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setField(Field field) {
        // Registers a listener on the new Field as local field 0, replacing the registration on
        // the previous one, before the value is stored.
        updateRegistration(0, field);
        this.mField = field;
        synchronized (this) {
            // Marks only the field bit, so the next pass recomputes the title text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    public Field getField() {
        return this.mField;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField((Field) object, fieldId);
            case 1:
                return onChangeSearchView((SearchViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a BR._all notification marks the field dirty; a change to a single property returns
     * false and requests no rebind.
     */
    private boolean onChangeField(Field field, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Routes whole-object changes of the included binding to bit 2, which executeBindings does not
     * test for the text.
     */
    private boolean onChangeSearchView(SearchViewBinding searchView, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String txtFilterBy = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Field field = this.mField;
        String txtFilterByTitle = null;
        // Mask 5 combines the field bit and the full-invalidate bit. For example, flags 2 from a
        // search view change give 2 & 5 = 0 and leave the text alone, while flags 1 or 4 recompute
        // it.
        if ((dirtyFlags & 5) != 0) {
            String title;
            // A null Field yields a null title, which is still passed to String.format below.
            if (field != null) {
                title = field.getTitle();
            } else {
                title = null;
            }
            txtFilterByTitle = title;
        }
        if ((dirtyFlags & 5) != 0) {
            // The format string is read from the TextView's own resources at bind time.
            txtFilterBy = String.format(this.mboundView2.getResources().getString(R.string.filter_by), txtFilterByTitle);
        }
        if ((dirtyFlags & 5) != 0) {
            DataBindingAdapter.setTVText(this.mboundView2, txtFilterBy);
        }
        // Runs on every pass whatever the flags, so pending search view bindings are applied
        // together with this layout.
        this.searchView.executePendingBindings();
    }
}
