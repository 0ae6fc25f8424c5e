/*
 * Connects the activity_transferee_modify layout to a TransfereeViewModel and hands that view
 * model on to the included content_transferee_modify binding. The constructor maps the layout's
 * views into slots, marks the binding dirty and schedules a rebind. setViewModel and the change
 * callbacks set bits in mDirtyFlags, and executeBindings takes and clears those bits under the
 * object lock before pushing the view model down. This binding counts as having pending work while
 * its own flags or the included binding's flags are set, and invalidateAll invalidates both.
 */
package com.evbelor.app.databinding;

import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ActivityTransfereeModifyBinding extends android.databinding.ViewDataBinding  {

    /**
     * sIncludes describes one include under the root (slot 0): the view tagged
     * "content_transferee_modify" becomes binding slot 1, inflated from the
     * content_transferee_modify layout. It is created with 3, the same count the constructor
     * passes to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_transferee_modify"},
            new int[] {1},
            new int[] {com.evbelor.app.R.layout.content_transferee_modify});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its view id and placed in slot 2, so it needs no binding tag.
        sViewsWithIds.put(com.evbelor.app.R.id.toolbar, 2);
    }
    // views
    public final com.evbelor.app.databinding.ContentTransfereeModifyBinding contentView;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.evbelor.app.viewmodel.TransfereeViewModel mViewModel;

    /**
     * Slots: 0 is the root CoordinatorLayout, 1 is the included content binding and 2 is the
     * toolbar. The 2 passed to super reserves two observed local field ids, matching the two
     * onFieldChange cases: 0 for the view model and 1 for the content view.
     */
    public ActivityTransfereeModifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentView = (com.evbelor.app.databinding.ContentTransfereeModifyBinding) bindings[1];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The layout marker tag is cleared here, and setRootTag then records this binding on the
        // root view.
        this.coordinatorLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // Flags start as all ones, and invalidateAll narrows them to 0x4. The first pass therefore
        // hits the 0x5 test and pushes mViewModel, still null at this point, into contentView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It drops any pending 0x1 or 0x2 bits because
                // the full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both layers refresh in the same cycle.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as this binding's own.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only the viewModel id is accepted. Any other id returns false and changes nothing.
            if (BR.viewModel == variableId) {
                setViewModel((com.evbelor.app.viewmodel.TransfereeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.evbelor.app.viewmodel.TransfereeViewModel ViewModel) {
        // Observation at local id 0 moves from any previous view model to this one before the
        // field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings; the views do not change during this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.evbelor.app.viewmodel.TransfereeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set, and the base class then schedules a rebind.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.TransfereeViewModel) object, fieldId);
            case 1 :
                return onChangeContentView((com.evbelor.app.databinding.ContentTransfereeModifyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.TransfereeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification marks the view model dirty. Any specific property
            // id returns false and causes no rebind from here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentView(com.evbelor.app.databinding.ContentTransfereeModifyBinding ContentView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // executeBindings never tests 0x2. A content change therefore leads to a
                        // pass that skips setViewModel and only runs
                        // contentView.executePendingBindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits that other threads set while
        // binding runs then survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.app.viewmodel.TransfereeViewModel viewModel = mViewModel;

        // The mask 0x5 means the view model was replaced (0x1) or a full invalidation happened
        // (0x4). For example, after setViewModel the flags are 0x1, and 0x1 & 0x5 is nonzero, so
        // the new model is pushed down.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentView.setViewModel(viewModel);
        }
        // This runs the included binding's pending work now, in the same pass.
        contentView.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): contentView
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityTransfereeModifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransfereeModifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTransfereeModifyBinding>inflate(inflater, com.evbelor.app.R.layout.activity_transferee_modify, root, attachToRoot, bindingComponent);
    }
    public static ActivityTransfereeModifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransfereeModifyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and going through bind means the tag check below also applies
        // to this path.
        return bind(inflater.inflate(com.evbelor.app.R.layout.activity_transferee_modify, null, false), bindingComponent);
    }
    public static ActivityTransfereeModifyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTransfereeModifyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from any other layout fails with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_transferee_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransfereeModifyBinding(bindingComponent, view);
    }
}
