/*
 * Connects the transferee edit form layout to a TransfereeViewModel. The constructor caches the
 * form's views, and setViewModel registers the model for property-change notifications.
 * executeBindings then copies the model's name, email, tel, mobile, address and postal code values
 * into the EditTexts and their error texts into the TextInputLayouts. Each observable property
 * owns one bit in mDirtyFlags: onChangeViewModel sets the bit of the property that changed, and
 * executeBindings calls only the getters whose mask meets a set bit. Bit 0x1 marks a replaced view
 * model and refreshes every model-bound view, while 0x2000 marks a full invalidation and also sets
 * the form width and the province and city labels. The flags are read and written only inside
 * synchronized(this) blocks, so marking and consuming bits cannot interleave.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.viewmodel.TransfereeViewModel;

import ir.gallelia.mtplibrary.BR;

public class ContentTransfereeModifyBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag; the two spinners land in slots 16 and 17 of the 18 slots that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spProvinces, 16);
        sViewsWithIds.put(R.id.spCities, 17);
    }

    // views
    public final EditText etName;
    /**
     * executeBindings never writes to either spinner, so their adapters and selections are left to
     * the code that holds this binding.
     */
    public final AppCompatSpinner spCities;
    public final AppCompatSpinner spProvinces;
    // variables
    private TransfereeViewModel mViewModel;

    /**
     * root must be the root view of content_transferee_modify; the 1 passed to super is the number
     * of observable objects tracked, and slot 0 is the view model.
     */
    public ContentTransfereeModifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 15 hold the views carrying binding tags, and slots 16 and 17 hold the
        // spinners found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etName = (android.widget.EditText) bindings[3];
        // Clears the marker tag that mapBindings used to locate the view, so the view's tag is
        // free for other uses.
        this.etName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.tvProvince = (android.widget.TextView) bindings[10];
        this.tvProvince.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[11];
        this.tvCity.setTag(null);
        this.tilAddress = (android.support.design.widget.TextInputLayout) bindings[12];
        this.tilAddress.setTag(null);
        this.etAddress = (android.widget.EditText) bindings[13];
        this.etAddress.setTag(null);
        this.tilPostalCode = (android.support.design.widget.TextInputLayout) bindings[14];
        this.tilPostalCode.setTag(null);
        this.etPostalCode = (android.widget.EditText) bindings[15];
        this.etPostalCode.setTag(null);
        this.tilName = (android.support.design.widget.TextInputLayout) bindings[2];
        this.tilName.setTag(null);
        this.tilEmail = (android.support.design.widget.TextInputLayout) bindings[4];
        this.tilEmail.setTag(null);
        this.etEmail = (android.widget.EditText) bindings[5];
        this.etEmail.setTag(null);
        this.tilTel = (android.support.design.widget.TextInputLayout) bindings[6];
        this.tilTel.setTag(null);
        this.etTel = (android.widget.EditText) bindings[7];
        this.etTel.setTag(null);
        this.tilMobile = (android.support.design.widget.TextInputLayout) bindings[8];
        this.tilMobile.setTag(null);
        this.etMobile = (android.widget.EditText) bindings[9];
        this.etMobile.setTag(null);
        // The spinners keep their tags, since they were found by id rather than by a marker tag.
        this.spCities = (android.support.v7.widget.AppCompatSpinner) bindings[17];
        this.spProvinces = (android.support.v7.widget.AppCompatSpinner) bindings[16];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2000 and schedules the first
        // pass; with no view model set yet, that pass writes null text and null errors into every
        // bound field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is the invalidate-all bit, and every mask in executeBindings includes it, so
            // the next pass rewrites every bound view, including the form width and the two labels
            // that no other bit reaches.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((com.evbelor.app.viewmodel.TransfereeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TransfereeViewModel ViewModel) {
        // Moves the property-change registration in slot 0 to the new model, so changes on the
        // previous model stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every model-dependent mask, so the next pass re-reads every getter and
            // passes all six text watchers again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TransfereeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.evbelor.app.viewmodel.TransfereeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.evbelor.app.viewmodel.TransfereeViewModel ViewModel, int fieldId) {
        // Each known property sets only its own bit, so the next pass re-reads just that value:
        // for example, a BR.tel change sets 0x40, which matches only the 0x2041 mask, so only
        // etTel's text is rewritten. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            // all properties
            case BR._all: {
                synchronized (this) {
                    // BR._all reuses the view-model bit 0x1, which is in every model mask, so
                    // every value is refreshed.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            // address
            case BR.address: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // addressError
            case BR.addressError: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // email
            case BR.email: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // emailError
            case BR.emailError: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            // mobile
            case BR.mobile: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // mobileError
            case BR.mobileError: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // name
            case BR.name: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            // nameError
            case BR.nameError: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            // postalCode
            case BR.postalCode: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // postalCodeError
            case BR.postalCodeError: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // tel
            case BR.tel: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // telError
            case BR.telError: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so bits set by notifications that arrive
            // during this pass stay for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String ViewModelNameError = null;
        // Read once into a local, so every getter below is called on the same model.
        com.evbelor.app.viewmodel.TransfereeViewModel ViewModel = mViewModel;
        android.text.TextWatcher ViewModelOnNameChangedAndroidInterfacesTextTextWatcher = null;
        android.text.TextWatcher ViewModelOnTelChangedAndroidInterfacesTextTextWatcher = null;
        java.lang.String ViewModelTel = null;
        java.lang.String ViewModelAddressError = null;
        java.lang.String ViewModelPostalCode = null;
        android.text.TextWatcher ViewModelOnMobileChangedAndroidInterfacesTextTextWatcher = null;
        java.lang.String ViewModelEmailError = null;
        java.lang.String ViewModelMobile = null;
        java.lang.String ViewModelMobileError = null;
        java.lang.String ViewModelEmail = null;
        android.text.TextWatcher ViewModelOnEmailChangedAndroidInterfacesTextTextWatcher = null;
        java.lang.String ViewModelPostalCodeError = null;
        android.text.TextWatcher ViewModelOnAddressChangedAndroidInterfacesTextTextWatcher = null;
        java.lang.String ViewModelAddress = null;
        android.text.TextWatcher ViewModelOnPostalCodeChangedAndroidInterfacesTextTextWatcher = null;
        java.lang.String ViewModelName = null;
        java.lang.String ViewModelTelError = null;

        // 0x3fff covers all fourteen bits, so the getters run when at least one is set; with a
        // null model each value stays null, and null text and null errors are then pushed to the
        // views.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if (((dirtyFlags & 0x2003L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.nameError
                    ViewModelNameError = ViewModel.getNameError();
                }
            }
            if (((dirtyFlags & 0x2401L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.address
                    ViewModelAddress = ViewModel.getAddress();
                }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.telError
                    ViewModelTelError = ViewModel.getTelError();
                }
            }
            // The six watchers are read only when the model is replaced or everything is
            // invalidated, because they are plain fields with no change notification of their own.
            if (((dirtyFlags & 0x2001L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.onNameChanged
                    ViewModelOnNameChangedAndroidInterfacesTextTextWatcher = ViewModel.onNameChanged;
                    // read ViewModel.onMobileChanged
                    ViewModelOnMobileChangedAndroidInterfacesTextTextWatcher = ViewModel.onMobileChanged;
                    // read ViewModel.onAddressChanged
                    ViewModelOnAddressChangedAndroidInterfacesTextTextWatcher = ViewModel.onAddressChanged;
                    // read ViewModel.onPostalCodeChanged
                    ViewModelOnPostalCodeChangedAndroidInterfacesTextTextWatcher = ViewModel.onPostalCodeChanged;
                    // read ViewModel.onTelChanged
                    ViewModelOnTelChangedAndroidInterfacesTextTextWatcher = ViewModel.onTelChanged;
                    // read ViewModel.onEmailChanged
                    ViewModelOnEmailChangedAndroidInterfacesTextTextWatcher = ViewModel.onEmailChanged;
                }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.emailError
                    ViewModelEmailError = ViewModel.getEmailError();
                }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.tel
                    ViewModelTel = ViewModel.getTel();
                }
            }
            if (((dirtyFlags & 0x3001L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.postalCode
                    ViewModelPostalCode = ViewModel.getPostalCode();
                }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.mobile
                    ViewModelMobile = ViewModel.getMobile();
                }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.mobileError
                    ViewModelMobileError = ViewModel.getMobileError();
                }
            }
            if (((dirtyFlags & 0x2201L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.addressError
                    ViewModelAddressError = ViewModel.getAddressError();
                }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.email
                    ViewModelEmail = ViewModel.getEmail();
                }
            }
            if (((dirtyFlags & 0x2801L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.postalCodeError
                    ViewModelPostalCodeError = ViewModel.getPostalCodeError();
                }
            }
            if (((dirtyFlags & 0x2005L) != 0)) {
                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelName = ViewModel.getName();
                }
            }

        }
        // The mask 0x2005 is 0x2000 (invalidate all), 0x4 (name) and 0x1 (view model), so etName
        // is rewritten after a full invalidation, a new model or a name change, but not after a
        // nameError change (0x2).
        if ((dirtyFlags & 0x2005L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etName, ViewModelName);
        }
        // Hands each watcher to DataBindingAdapter.addTextChangedListener for its EditText on
        // every new model or full invalidation; with a null model the watchers passed are null.
        if ((dirtyFlags & 0x2001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etName, ViewModelOnNameChangedAndroidInterfacesTextTextWatcher);
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etAddress, ViewModelOnAddressChangedAndroidInterfacesTextTextWatcher);
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etPostalCode, ViewModelOnPostalCodeChangedAndroidInterfacesTextTextWatcher);
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etEmail, ViewModelOnEmailChangedAndroidInterfacesTextTextWatcher);
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etTel, ViewModelOnTelChangedAndroidInterfacesTextTextWatcher);
            com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etMobile, ViewModelOnMobileChangedAndroidInterfacesTextTextWatcher);
        }
        // Only the invalidate-all bit reaches this block, since the form width and the label texts
        // come from resources rather than the model; each label is its resource string followed by
        // " : ".
        if ((dirtyFlags & 0x2000L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setFormPercentageWidth(this.formLayout, R.dimen.form_width);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.tvProvince, this.tvProvince.getResources().getString(R.string.province) + " : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.tvCity, this.tvCity.getResources().getString(R.string.city) + " : ");
        }
        // Error texts go to the TextInputLayout and values go to its EditText; each has its own
        // bit, so a validation message can change without rewriting the text the user typed.
        if ((dirtyFlags & 0x2201L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.tilAddress, ViewModelAddressError);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etAddress, ViewModelAddress);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.tilPostalCode, ViewModelPostalCodeError);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etPostalCode, ViewModelPostalCode);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.tilName, ViewModelNameError);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.tilEmail, ViewModelEmailError);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etEmail, ViewModelEmail);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.tilTel, ViewModelTelError);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etTel, ViewModelTel);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.tilMobile, ViewModelMobileError);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etMobile, ViewModelMobile);
        }
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout and attaches it
     * to root when attachToRoot is true.
     */
    public static ContentTransfereeModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentTransfereeModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentTransfereeModifyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_transferee_modify, root, attachToRoot, bindingComponent);
    }

    // region Static factory methods

    public static ContentTransfereeModifyBinding inflate(LayoutInflater inflater) {
        // Inflates the layout with no parent and binds the detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentTransfereeModifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_transferee_modify, null, false), bindingComponent);
    }

    public static ContentTransfereeModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentTransfereeModifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout fails here with
        // a RuntimeException that names the tag it found.
        if (!"layout/content_transferee_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentTransfereeModifyBinding(bindingComponent, view);
    }
    //endregion

    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    private final RelativeLayout rootLayout;
    /**
     * Its width is set from R.dimen.form_width only on a full invalidation.
     */
    private final LinearLayout formLayout;
    private final TextView tvProvince;
    private final TextView tvCity;
    private final TextInputLayout tilAddress;
    private final EditText etAddress;
    private final TextInputLayout tilPostalCode;
    private final EditText etPostalCode;
    private final TextInputLayout tilName;
    private final TextInputLayout tilEmail;
    private final EditText etEmail;
    private final TextInputLayout tilTel;
    private final EditText etTel;
    private final TextInputLayout tilMobile;
    private final EditText etMobile;
}
