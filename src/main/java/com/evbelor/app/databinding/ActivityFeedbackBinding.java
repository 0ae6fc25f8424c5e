/*
 * Hands a FeedbackViewModel to the included content_feedback form, the screen's only data-bound
 * part. setViewModel or setVariable stores the model, registers it for change events and marks bit
 * 1; a pass in executeBindings gives the model to the form when needed and then flushes the form's
 * own pending bindings. Because invalidateAll and hasPendingBindings also cover the form, a full
 * invalidate redraws both and the screen reports pending work while the form has any.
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
import com.evbelor.app.viewmodel.FeedbackViewModel;

import ir.gallelia.mtplibrary.BR;

/**
 * Binds the feedback screen by passing its view model to the included form. Dirty bits: 1 the
 * view model, 2 the included form, 4 a full rebind.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ContentFeedbackBinding contentView;
    public final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1;
    /**
     * Kept as given, null included, and passed on to the form without a check.
     */
    private FeedbackViewModel mViewModel;
    public final Toolbar toolbar;

    static {
        // Slot 0 is the root, 1 the included content_feedback and 2 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_feedback"}, new int[]{1}, new int[]{R.layout.content_feedback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Observed: 0 the view model, 1 the included form.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 1 comes from the include table, so the form must stay the content_feedback layout
        // for this cast to hold.
        this.contentView = (ContentFeedbackBinding) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only this method sets bit 4, which marks a full rebind.
            this.mDirtyFlags = 4;
        }
        this.contentView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.contentView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                // A value of another type for BR.viewModel fails the cast with ClassCastException.
                setViewModel((FeedbackViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FeedbackViewModel ViewModel) {
        // Registers the new model at local field 0 and drops the listener on the old one, so later
        // events arrive as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding's viewModel variable are told it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FeedbackViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FeedbackViewModel) object, fieldId);
            case 1:
                return onChangeContentView((ContentFeedbackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(FeedbackViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks bit 1, so the next pass gives the form the model again;
            // single-property events are refused with false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeContentView(ContentFeedbackBinding ContentView, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                // The true result schedules a pass, which runs the form's pending bindings.
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Swapping the flags to 0 inside the lock keeps bits set by a concurrent change for
            // the following pass.
            this.mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.mViewModel;
        // 5 = 1 | 4: the form gets the view model when it was replaced or on a full rebind.
        if ((dirtyFlags & 5) != 0) {
            // Worked case: a full rebind leaves flags 4, and 4 & 5 = 4, so the form gets the
            // model; a form change alone leaves 2, and 2 & 5 = 0, so it does not.
            this.contentView.setViewModel(viewModel);
        }
        // Unconditional, so any pass also settles the form's own work.
        this.contentView.executePendingBindings();
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    public static ActivityFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag ends in a RuntimeException.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
