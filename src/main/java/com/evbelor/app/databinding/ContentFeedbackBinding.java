/*
 * Ties the feedback form layout to a FeedbackViewModel. The form has three text fields for name,
 * email and body, each inside an input layout that displays the matching error, plus a container
 * sized by setFormPercentageWidth. setViewModel registers the model in observable slot 0, so each
 * property event reaches onChangeViewModel, which raises one dirty bit. executeBindings snapshots
 * and clears the bits, then updates only the views whose mask contains a raised bit. It also
 * passes the model's TextWatcher objects to the three fields, and it applies the icons and width
 * only on a full invalidation.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

public class ContentFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.EditText etName;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.support.design.widget.TextInputLayout mboundView2;
    private final android.support.design.widget.TextInputLayout mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.support.design.widget.TextInputLayout mboundView6;
    private final android.widget.EditText mboundView7;
    // variables
    private com.evbelor.app.viewmodel.FeedbackViewModel mViewModel;

    public ContentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observable slot that setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // There are eight slots: index 0 is the root RelativeLayout, 3 is the name field, 5 the
        // email field and 7 the body field, and 2, 4 and 6 are their input layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etName = (android.widget.EditText) bindings[3];
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.design.widget.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.design.widget.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask tested in executeBindings contains 0x80, so one
                // invalidation reruns every block, the icons and width included.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is handled; other ids return false, and an object of another type
        // fails the cast.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.evbelor.app.viewmodel.FeedbackViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evbelor.app.viewmodel.FeedbackViewModel ViewModel) {
        // This points slot 0 at the new model, so its property events arrive in onFieldChange
        // without further setter calls.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every model-dependent mask, so a new model refreshes texts,
            // errors and watchers but not the 0x80-only icons and width.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.evbelor.app.viewmodel.FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.FeedbackViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit and returns true to request a rebind; BR._all means any
     * property may have changed and reuses 0x1. Unknown ids return false. Example: an emailError
     * event raises 0x8, so the next pass runs only the blocks whose mask contains 0x8 (0x89) and
     * updates just the email error.
     */
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.FeedbackViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.body) {
            // viewModel.body
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bodyError) {
            // viewModel.bodyError
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            // viewModel.email
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emailError) {
            // viewModel.emailError
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // viewModel.name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nameError) {
            // viewModel.nameError
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evbelor.app.viewmodel.FeedbackViewModel viewModel = mViewModel;
        // Every local starts as null, so a null model sends null text, null errors and null
        // watchers to the adapters instead of skipping them.
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelBody = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelNameError = null;
        android.text.TextWatcher viewModelOnBodyChanged = null;
        android.text.TextWatcher viewModelOnNameChanged = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelBodyError = null;
        android.text.TextWatcher viewModelOnEmailChanged = null;

        // Mask 0xff covers all eight bits, so this wrapper skips the reads only when nothing at
        // all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The watchers are plain fields with no property event of their own, so they are
            // re-read only on a new model or full invalidation.
            if ((dirtyFlags & 0x81L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBodyChanged
                    viewModelOnBodyChanged = viewModel.onBodyChanged;
                    // read viewModel.onNameChanged
                    viewModelOnNameChanged = viewModel.onNameChanged;
                    // read viewModel.onEmailChanged
                    viewModelOnEmailChanged = viewModel.onEmailChanged;
                }
            }
            // Each getter sits behind its own property bit plus 0x1 and 0x80, so a single property
            // event costs one read and one view update.
            if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.getNameError();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bodyError
                    viewModelBodyError = viewModel.getBodyError();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
        }
        // This block runs on each new model and each full invalidation, so every setViewModel call
        // passes the three watchers to addTextChangedListener again.
        if ((dirtyFlags & 0x81L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etName, viewModelOnNameChanged);
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.mboundView5, viewModelOnEmailChanged);
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.mboundView7, viewModelOnBodyChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etName, viewModelName);
        }
        // Under bit 0x80 alone, the person, mail and text icons, tinted with the gray color, go to
        // the right of the three fields, and the form container gets the form_width dimension;
        // nothing here reads the model.
        if ((dirtyFlags & 0x80L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etName, android.databinding.DynamicUtil.getDrawableFromResource(this.etName, R.drawable.ic_person), android.databinding.DynamicUtil.getColorFromResource(this.etName, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setFormPercentageWidth(this.mboundView1, R.dimen.form_width);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.mboundView5, android.databinding.DynamicUtil.getDrawableFromResource(this.mboundView5, R.drawable.ic_mail), android.databinding.DynamicUtil.getColorFromResource(this.mboundView5, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.mboundView7, android.databinding.DynamicUtil.getDrawableFromResource(this.mboundView7, R.drawable.ic_text), android.databinding.DynamicUtil.getColorFromResource(this.mboundView7, R.color.gray));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The name error goes on the wrapping TextInputLayout rather than on the EditText, and
            // null is passed on when the model or its error is null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.mboundView2, viewModelNameError);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.mboundView4, viewModelEmailError);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The email text and the body text below go to the same fields that received the email
            // and body watchers above.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView5, viewModelEmail);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.mboundView6, viewModelBodyError);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView7, viewModelBody);
        }
    }
    /**
     * This uses the default binding component and lets DataBindingUtil inflate content_feedback
     * and create the binding.
     */
    public static ContentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentFeedbackBinding)DataBindingUtil.<ContentFeedbackBinding>inflate(inflater, R.layout.content_feedback, root, attachToRoot, bindingComponent);
    }
    public static ContentFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated detached with no parent, then validated through bind.
     */
    public static ContentFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_feedback, null, false), bindingComponent);
    }
    public static ContentFeedbackBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any root whose tag is not exactly layout/content_feedback_0, including an untagged one,
     * throws RuntimeException.
     */
    public static ContentFeedbackBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentFeedbackBinding(bindingComponent, view);
    }
    /**
     * Bit map: 0x1 model replaced or _all, 0x2 nameError, 0x4 name, 0x8 emailError, 0x10 email,
     * 0x20 bodyError, 0x40 body, 0x80 full invalidation. The value starts as -1L and is narrowed
     * to 0x80 by the constructor.
     */
    private long mDirtyFlags = -1L;
}
