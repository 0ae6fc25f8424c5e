/*
 * Connects the content_bug_report layout to a BugReportViewModel. It feeds the body text and a
 * text watcher to etBody and the body error to its TextInputLayout, and on full invalidation it
 * sets the form width and the description text. Change notifications set bits in mDirtyFlags: 0x1
 * for the whole view model, 0x2 for bodyError, 0x4 for body and 0x8 for full invalidation.
 * executeBindings takes and clears the bits, re-reads only the values whose bits are set, and
 * applies them through DataBindingAdapter helpers.
 */
package com.evbelor.app.databinding;

import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ContentBugReportBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id alone, so mapBindings finds all five
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText etBody;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout formLayout;
    private final com.uncopt.android.widget.text.justify.JustifiedTextView descriptionView;
    private final android.support.design.widget.TextInputLayout bodyLayout;
    // variables
    private com.evbelor.app.viewmodel.BugReportViewModel mViewModel;

    public ContentBugReportBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, local id 0, holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etBody = (android.widget.EditText) bindings[4];
        this.etBody.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.descriptionView = (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.bodyLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still falls inside every mask in executeBindings, so a full
                // invalidation re-reads and re-applies every value.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any variable id other than viewModel returns false and leaves the binding unchanged.
            if (BR.viewModel == variableId) {
                setViewModel((com.evbelor.app.viewmodel.BugReportViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.evbelor.app.viewmodel.BugReportViewModel ViewModel) {
        // Observation moves to the new view model before the field is replaced, so notifications
        // from the old one stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.evbelor.app.viewmodel.BugReportViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.BugReportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observable property id maps to its own bit, so one notification refreshes only the
     * views that use that property. Ids not listed return false and trigger no rebind.
     */
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.BugReportViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bodyError: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.body: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelBodyError = null;
        android.text.TextWatcher viewModelOnBodyChanged = null;
        String viewModelBody = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.app.viewmodel.BugReportViewModel viewModel = mViewModel;

        // 0xf covers all four bits. The inner masks then decide which values are worth re-reading.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is a model swap or a full invalidation. onBodyChanged is read as a plain field
            // with no property id, so no single-property notification re-reads it.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {
                // read viewModel.onBodyChanged
                viewModelOnBodyChanged = viewModel.onBodyChanged;
            }
            // 0xb is 0x1|0x2|0x8. For example, a BR.bodyError notification leaves flags at 0x2;
            // 0x2 & 0xb is nonzero, so the error is re-read, while 0x2 & 0xd is zero, so the body
            // is left alone.
            if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                // read viewModel.bodyError
                viewModelBodyError = viewModel.getBodyError();
            }
            // 0xd is 0x1|0x4|0x8, so a body notification re-reads only the body text.
            if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                // read viewModel.body
                viewModelBody = viewModel.getBody();
            }
        }
        // With a null view model the locals stay null, and those nulls are still passed to the
        // adapters.
        if ((dirtyFlags & 0x9L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etBody, viewModelOnBodyChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is pushed only when the body, the model or everything is dirty, so typing
            // that notifies bodyError alone does not rewrite etBody.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etBody, viewModelBody);
        }
        // 0x8 is set only by invalidateAll or by the all-ones starting value, so these resource
        // values are applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // The dimen resource id itself is passed, not a resolved size.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setFormPercentageWidth(this.formLayout, com.evbelor.app.R.dimen.form_width);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.descriptionView, this.descriptionView.getResources().getString(com.evbelor.app.R.string.bug_page_desc));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same 0xb mask as the read above, so the error shown always matches the value
            // just read.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.bodyLayout, viewModelBodyError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bodyError
        flag 2 (0x4L): viewModel.body
        flag 3 (0x8L): null
    flag mapping end*/
    public static ContentBugReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentBugReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentBugReportBinding>inflate(inflater, com.evbelor.app.R.layout.content_bug_report, root, attachToRoot, bindingComponent);
    }
    public static ContentBugReportBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentBugReportBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evbelor.app.R.layout.content_bug_report, null, false), bindingComponent);
    }
    public static ContentBugReportBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentBugReportBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise the method throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/content_bug_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentBugReportBinding(bindingComponent, view);
    }
}
