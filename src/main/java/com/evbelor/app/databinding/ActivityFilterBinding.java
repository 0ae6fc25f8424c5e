/*
 * Binds the filter screen's two buttons to a UrlModel. The model comes through setViewModel or
 * setVariable and is observed both as a whole and for its anyFilter property; the included
 * content_filter binding is observed too, and each event ORs a bit into mDirtyFlags. A pass sets
 * both button texts from string resources on a full rebind, enables the clear button from
 * anyFilter when the model, its anyFilter or a full rebind is dirty, and ends by running the
 * content's pending bindings.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evbelor.app.R;
import com.evbelor.app.model.UrlModel;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

/**
 * Binds the filter screen's apply and clear buttons; the clear button is enabled only while some
 * filter is set. The activity hands the model to the included content itself. Dirty bits: 0x1
 * view model, 0x2 included content, 0x4 viewModel.anyFilter, 0x8 full rebind.
 */
public class ActivityFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnClear;
    public final Button btnFilter;
    public final ContentFilterBinding content;
    private long mDirtyFlags = -1;
    /**
     * May be null; anyFilter then counts as false and the clear button is disabled.
     */
    private UrlModel mViewModel;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;

    static {
        // Slot 1 is the apply button, 2 the clear button, 3 content_filter and 4 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root, slot 0, and maps into slot 3.
        sIncludes.setIncludes(0, new String[]{"content_filter"}, new int[]{3}, new int[]{R.layout.content_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivityFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Observed: 0 the view model, 1 the included content.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The buttons' and root's lookup tags are cleared once each is mapped to its field.
        this.btnClear = (Button) bindings[2];
        this.btnClear.setTag(null);
        this.btnFilter = (Button) bindings[1];
        this.btnFilter.setTag(null);
        this.content = (ContentFilterBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
        }
        // Invalidating the content as well makes a full rebind rewrite it too.
        this.content.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the content counts as pending here.
        return this.content.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((UrlModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(UrlModel ViewModel) {
        // Moves the listener at local field 0 onto the new model, so its anyFilter and
        // whole-object events land in onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public UrlModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UrlModel) object, fieldId);
            case 1:
                return onChangeContent((ContentFilterBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(UrlModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            // An anyFilter change sets 0x4, enough to re-evaluate the clear button without a full
            // rebind.
            case BR.anyFilter:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeContent(ContentFilterBinding Content, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                // Returning true schedules a pass that runs the content's pending bindings.
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock, so bits set during the pass wait for the next.
            this.mDirtyFlags = 0;
        }
        UrlModel viewModel = this.mViewModel;
        boolean viewModelAnyFilter = false;
        // 0xd = 0x8 | 0x4 | 0x1
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            // Example: flags 0x4 give 0x4 & 0xd = 0x4, so anyFilter is read; flags 0x2 give 0, so
            // it keeps its false default and is not applied either.
            viewModelAnyFilter = viewModel.getAnyFilter();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Texts are set once per full rebind, from resources rather than from the model.
            DataBindingAdapter.setButtonText(this.btnFilter, this.btnFilter.getResources().getString(R.string.filter));
            DataBindingAdapter.setButtonText(this.btnClear, this.btnClear.getResources().getString(R.string.ic_delete));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a model whose getAnyFilter is true enables the button; setting the model to
            // null leaves viewModelAnyFilter false and disables it.
            this.btnClear.setEnabled(viewModelAnyFilter);
        }
        // Runs each pass so the content is settled before this one ends.
        this.content.executePendingBindings();
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_filter, null, false), bindingComponent);
    }

    public static ActivityFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the activity_filter tag gets a RuntimeException.
        if ("layout/activity_filter_0".equals(view.getTag())) {
            return new ActivityFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
