/*
 * Binds the profile-edit form layout to a ProfileViewModel and keeps the views in step with it.
 * The constructor maps the inflated views into fields and registers the view model as observed
 * field 0, and each property change on it sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits, calls only the getters whose bit is set (or whose bit is covered by 0x1 or
 * 0x4000), then writes the values into the edit texts, the input-layout errors and the two gender
 * radio buttons. Clicks on those radio buttons come back through _internalCallbackOnClick and go
 * to the view model with a fixed Gender. The static inflate and bind methods create instances.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.viewmodel.ProfileViewModel;

import ir.gallelia.mtplibrary.BR;

public class FragmentProfileModifyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; they take slots 19 to 21, after the 19
     * tagged views in slots 0 to 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spProvinces, 19);
        sViewsWithIds.put(R.id.spCities, 20);
        sViewsWithIds.put(R.id.btnSave, 21);
    }
    // views
    public final android.widget.Button btnSave;
    /**
     * Only the binding reaches these views; btnSave and the two spinners are the only views
     * exposed as public fields.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout formLayout;
    private final android.widget.EditText etTel;
    private final android.support.design.widget.TextInputLayout ilMobile;
    private final android.widget.EditText etMobile;
    private final android.widget.TextView tvProvince;
    private final android.widget.TextView tvCity;
    private final android.support.design.widget.TextInputLayout ilAddress;
    private final android.widget.EditText etAddress;
    private final android.support.design.widget.TextInputLayout ilPostalCode;
    private final android.widget.EditText etPostalCode;
    private final android.support.design.widget.TextInputLayout ilFname;
    private final android.widget.EditText etFname;
    private final android.support.design.widget.TextInputLayout ilLname;
    private final android.widget.EditText etLname;
    private final android.widget.TextView tvGender;
    private final android.support.v7.widget.AppCompatRadioButton rbMale;
    private final android.support.v7.widget.AppCompatRadioButton rbFemale;
    private final android.support.design.widget.TextInputLayout ilTel;
    public final android.support.v7.widget.AppCompatSpinner spCities;
    public final android.support.v7.widget.AppCompatSpinner spProvinces;
    // variables
    private ProfileViewModel mViewModel;
    /**
     * Bit layout, from onChangeViewModel: 0x1 means the view model was replaced or all of its
     * properties changed, 0x2 through 0x2000 each mean one property, and 0x4000 means a full
     * refresh. The all-ones start value is overwritten by invalidateAll in the constructor, and
     * every read or write happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener maleClickListener;
    /**
     * Built once in the constructor with source ids 1 and 2, which _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener femaleClickListener;

    public FragmentProfileModifyBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields; only field 0, the view model, is
        // used.
        super(bindingComponent, root, 1);
        // Gives 22 slots: the tagged views by their tag index and the id-only views by the indices
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[21];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag once the view is resolved; btnSave and the spinners were found by
        // id, so their tags are left alone.
        this.rootLayout.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.etTel = (android.widget.EditText) bindings[10];
        this.etTel.setTag(null);
        this.ilMobile = (android.support.design.widget.TextInputLayout) bindings[11];
        this.ilMobile.setTag(null);
        this.etMobile = (android.widget.EditText) bindings[12];
        this.etMobile.setTag(null);
        this.tvProvince = (android.widget.TextView) bindings[13];
        this.tvProvince.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[14];
        this.tvCity.setTag(null);
        this.ilAddress = (android.support.design.widget.TextInputLayout) bindings[15];
        this.ilAddress.setTag(null);
        this.etAddress = (android.widget.EditText) bindings[16];
        this.etAddress.setTag(null);
        this.ilPostalCode = (android.support.design.widget.TextInputLayout) bindings[17];
        this.ilPostalCode.setTag(null);
        this.etPostalCode = (android.widget.EditText) bindings[18];
        this.etPostalCode.setTag(null);
        this.ilFname = (android.support.design.widget.TextInputLayout) bindings[2];
        this.ilFname.setTag(null);
        this.etFname = (android.widget.EditText) bindings[3];
        this.etFname.setTag(null);
        this.ilLname = (android.support.design.widget.TextInputLayout) bindings[4];
        this.ilLname.setTag(null);
        this.etLname = (android.widget.EditText) bindings[5];
        this.etLname.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[6];
        this.tvGender.setTag(null);
        this.rbMale = (android.support.v7.widget.AppCompatRadioButton) bindings[7];
        this.rbMale.setTag(null);
        this.rbFemale = (android.support.v7.widget.AppCompatRadioButton) bindings[8];
        this.rbFemale.setTag(null);
        this.ilTel = (android.support.design.widget.TextInputLayout) bindings[9];
        this.ilTel.setTag(null);
        this.spCities = (android.support.v7.widget.AppCompatSpinner) bindings[20];
        this.spProvinces = (android.support.v7.widget.AppCompatSpinner) bindings[19];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        femaleClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        maleClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which runs the one-time setup and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4000 is set, not 0x1, but every read mask in executeBindings includes
                // 0x4000, so a full refresh still reads every property and also runs the one-time
                // setup block.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setViewModel and any single property bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // the variable was not taken.
        boolean variableSet = true;
            switch(variableId) {
                    // viewModel
                    case 127 :
                            setViewModel((com.evbelor.app.viewmodel.ProfileViewModel) variable);
                        break;
                    default:
                            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ProfileViewModel viewModel) {
        // Makes the new view model observed field 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x1 is in every read and write mask except the one-time setup, so a new view
                // model refreshes every bound value but not the fixed appearance.
                mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewModel property know it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so every other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.ProfileViewModel) object, fieldId);
            }
        return false;
    }
    /**
     * Each known property sets its own bit and returns true, which asks for a rebind; BR._all sets
     * 0x1, so every property is read again, and an unknown field id returns false and changes
     * nothing.
     */
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lnameError
        else if (fieldId == BR.lnameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // tel
        else if (fieldId == BR.tel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // mobileError
        else if (fieldId == BR.mobileError) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // gender
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // lname
        else if (fieldId == BR.lname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // fname
        else if (fieldId == BR.fname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // postalCode
        else if (fieldId == BR.postalCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // postalCodeError
        else if (fieldId == BR.postalCodeError) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // fnameError
        else if (fieldId == BR.fnameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // address
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // telError
        else if (fieldId == BR.telError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // addressError
        else if (fieldId == BR.addressError) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits under the lock, so a change that arrives during the pass sets
        // a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setViewModel call during the pass cannot switch view models
        // partway through.
        com.evbelor.app.viewmodel.ProfileViewModel viewModel = mViewModel;
        // These defaults are what gets written when the view model is null: empty text, no error,
        // no watcher and both radio buttons unchecked.
        boolean viewModelGenderMale = false;
        java.lang.String viewModelFname = null;
        java.lang.String viewModelTelError = null;
        java.lang.String viewModelLname = null;
        android.text.TextWatcher viewModelOnLnameChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = null;
        android.text.TextWatcher viewModelOnPostalCodeChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelFnameError = null;
        java.lang.String viewModelPostalCodeError = null;
        com.evbelor.app.model.enums.Gender viewModelGender = null;
        java.lang.String viewModelLnameError = null;
        android.text.TextWatcher viewModelOnFnameChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = null;
        android.text.TextWatcher viewModelOnTelChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelMobileError = null;
        java.lang.String viewModelTel = null;
        java.lang.String viewModelPostalCode = null;
        java.lang.String viewModelAddressError = null;
        java.lang.String viewModelAddress = null;
        android.text.TextWatcher viewModelOnAddressChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelMobile = null;
        android.text.TextWatcher viewModelOnMobileChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = null;
        boolean viewModelGenderFemale = false;

        // 0x7fff covers bits 0x1 through 0x4000, every bit in use, so all reads are skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: after an address change only 0x800 is set; 0x4801 & 0x800 is nonzero, so
            // getAddress is called here, while masks such as 0x4041 give zero and their getters
            // are skipped.
            if ((dirtyFlags & 0x4801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.telError
                    viewModelTelError = viewModel.getTelError();
                }
            }
            // Both comparisons run even when the view model is null; a null gender makes both
            // false, so neither radio button is checked.
            if ((dirtyFlags & 0x4021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }

                    // read viewModel.gender == com.evbelor.app.model.enums.Gender.MALE
                    viewModelGenderMale = (viewModelGender) == (com.evbelor.app.model.enums.Gender.MALE);

                    // read viewModel.gender == com.evbelor.app.model.enums.Gender.FEMALE
                    viewModelGenderFemale = (viewModelGender) == (com.evbelor.app.model.enums.Gender.FEMALE);
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lname
                    viewModelLname = viewModel.getLname();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.getTel();
                }
            }
            // No property bit covers the text watchers, so they are read again only when the view
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0x4001L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onLnameChanged
                    viewModelOnLnameChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = viewModel.onLnameChanged;
                    // read viewModel::onPostalCodeChanged
                    viewModelOnPostalCodeChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = viewModel.onPostalCodeChanged;
                    // read viewModel::onFnameChanged
                    viewModelOnFnameChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = viewModel.onFnameChanged;
                    // read viewModel::onTelChanged
                    viewModelOnTelChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = viewModel.onTelChanged;
                    // read viewModel::onAddressChanged
                    viewModelOnAddressChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = viewModel.onAddressChanged;
                    // read viewModel::onMobileChanged
                    viewModelOnMobileChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged = viewModel.onMobileChanged;
                }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fname
                    viewModelFname = viewModel.getFname();
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postalCode
                    viewModelPostalCode = viewModel.getPostalCode();
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileError
                    viewModelMobileError = viewModel.getMobileError();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressError
                    viewModelAddressError = viewModel.getAddressError();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lnameError
                    viewModelLnameError = viewModel.getLnameError();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postalCodeError
                    viewModelPostalCodeError = viewModel.getPostalCodeError();
                }
            }
            if ((dirtyFlags & 0x4003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fnameError
                    viewModelFnameError = viewModel.getFnameError();
                }
            }
        }
        // Fixed appearance setup; it runs only under 0x4000, so replacing the view model does not
        // run it again.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setFormPercentageWidth(this.formLayout, R.dimen.form_width);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etTel, android.databinding.DynamicUtil.getDrawableFromResource(this.etTel, R.drawable.ic_call), android.databinding.DynamicUtil.getColorFromResource(this.etTel, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etMobile, android.databinding.DynamicUtil.getDrawableFromResource(this.etMobile, R.drawable.ic_mobile), android.databinding.DynamicUtil.getColorFromResource(this.etMobile, R.color.gray));
            // The label is the province string resource followed by " : ".
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.tvProvince, this.tvProvince.getResources().getString(R.string.province)+" : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.tvCity, this.tvCity.getResources().getString(R.string.city)+" : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etAddress, android.databinding.DynamicUtil.getDrawableFromResource(this.etAddress, R.drawable.ic_location), android.databinding.DynamicUtil.getColorFromResource(this.etAddress, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etPostalCode, android.databinding.DynamicUtil.getDrawableFromResource(this.etPostalCode, R.drawable.ic_location), android.databinding.DynamicUtil.getColorFromResource(this.etPostalCode, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etFname, android.databinding.DynamicUtil.getDrawableFromResource(this.etFname, R.drawable.ic_person), android.databinding.DynamicUtil.getColorFromResource(this.etFname, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etLname, android.databinding.DynamicUtil.getDrawableFromResource(this.etLname, R.drawable.ic_person), android.databinding.DynamicUtil.getColorFromResource(this.etLname, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.tvGender, this.tvGender.getResources().getString(R.string.gender)+" : ");
            // The click listeners are attached here, once, during the full refresh.
            this.rbMale.setOnClickListener(this.maleClickListener);
            this.rbFemale.setOnClickListener(this.femaleClickListener);
        }
        // Each watcher goes to the adapter again on every view-model swap or full refresh; with a
        // null view model the values passed are null.
        if ((dirtyFlags & 0x4001L) != 0) {

                com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etTel, viewModelOnTelChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged);
                com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etMobile, viewModelOnMobileChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged);
                com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etAddress, viewModelOnAddressChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged);
                com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etPostalCode, viewModelOnPostalCodeChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged);
                com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etFname, viewModelOnFnameChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged);
                com.evbelor.app.view.adaptors.DataBindingAdapter.addTextChangedListener(this.etLname, viewModelOnLnameChangedandroidDatabindingWidgetTextViewBindingAdapterAfterTextChanged);
        }
        // Each write block uses the same mask as its read block, so a view is written only in a
        // pass where its value was read.
        if ((dirtyFlags & 0x4081L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etTel, viewModelTel);
        }
        // The error text goes on the TextInputLayout that wraps the field, not on the EditText.
        if ((dirtyFlags & 0x4101L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.ilMobile, viewModelMobileError);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etMobile, viewModelMobile);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.ilAddress, viewModelAddressError);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.ilPostalCode, viewModelPostalCodeError);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etPostalCode, viewModelPostalCode);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.ilFname, viewModelFnameError);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etFname, viewModelFname);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.ilLname, viewModelLnameError);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.etLname, viewModelLname);
        }
        // Both radio buttons are set together from one gender read, so they cannot fall out of
        // step with each other.
        if ((dirtyFlags & 0x4021L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbMale, viewModelGenderMale);
            CompoundButtonBindingAdapter.setChecked(this.rbFemale, viewModelGenderFemale);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setError(this.ilTel, viewModelTelError);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same view model.
        com.evbelor.app.viewmodel.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // Source id 1 comes from maleClickListener and 2 from femaleClickListener; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is not forwarded anywhere.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGenderChanged(callbackArg_0, com.evbelor.app.model.enums.Gender.MALE);
                }
                break;
            }
            case 2: {
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Passes the clicked view along with the fixed gender, so the view model gets
                    // both.
                    viewModel.onGenderChanged(callbackArg_0, com.evbelor.app.model.enums.Gender.FEMALE);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentProfileModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the profile layout and builds this binding for its root.
        return (FragmentProfileModifyBinding)DataBindingUtil.<FragmentProfileModifyBinding>inflate(inflater, R.layout.fragment_profile_modify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.fragment_profile_modify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProfileModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, raises a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_profile_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built, and its constructor schedules the first bind.
        return new FragmentProfileModifyBinding(bindingComponent, view);
    }
}
