/*
 * Binds a Transferee's contact and address fields (name, email, mobile, tel, address, postal code,
 * province and city ids) to views through Android data binding. Getters and setters read and write
 * straight through to the wrapped model, and each public setter notifies its BR id so bound views
 * re-read it. The TextWatcher fields feed typed text into the same model but only refresh the
 * matching error property. Error getters stay null until isValid turns validation on, and
 * clearModel turns it off again while swapping in an empty Transferee.
 */
package com.evbelor.app.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.text.TextWatcher;
import android.util.Patterns;

import com.evbelor.app.R;
import com.evbelor.app.extras.SimpleTextWatcher;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.model.Transferee;

import ir.gallelia.mtplibrary.BR;

public class TransfereeViewModel extends BaseObservable {
    /**
     * Gate for every error getter and for the watchers' error refreshes. It is false from
     * construction until isValid runs, and only clearModel resets it to false.
     */
    private ObservableBoolean enableValidation=new ObservableBoolean(false);
    private Transferee model;

    public TransfereeViewModel(){
        setModel(new Transferee());
    }

    public TransfereeViewModel(Transferee transferee){
        setModel(transferee);
    }

    @Bindable
    public Transferee getModel() {
        return model;
    }

    public void setModel(Transferee model) {
        this.model = model;
        // Notifies every property at once, since all bindable getters read through the model just
        // replaced.
        notifyChange();
    }

    public long getID() {
        return model.getID();
    }

    public void setID(long ID) {
        model.setID(ID);
    }

    @Bindable
    public String getEmail() {
        return model.getEmail();
    }

    private void setEmailAtomic(String email){
        // Calls equals on the model's current email, so that value must be non-null. A null
        // argument compares unequal and is stored, and an equal value skips the write.
        if(!model.getEmail().equals(email))
            model.setEmail(email);
    }

    public void setEmail(String email) {
        setEmailAtomic(email);
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getEmailError() {
        if(enableValidation.get()) {
            if (getEmail().isEmpty())
                return Utils.getValidationError(R.string.email);
            else if(! Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches())
                return Utils.getValidationError(R.string.validation_warning_invalid,R.string.email);
        }
        return null;
    }

    @Bindable
    public String getName() {
        return model.getName();
    }

    private void setNameAtomic(String Name) {
        if(!model.getName().equals(Name))
            model.setName(Name);
    }

    public void setName(String Name) {
        setNameAtomic(Name);
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getNameError() {
        // Only emptiness is tested, so a name made of spaces gives no error. Mobile, tel, address
        // and postal code use the same rule.
        return (enableValidation.get()&&getName().isEmpty()) ? Utils.getValidationError(R.string.full_name) : null;
    }

    @Bindable
    public String getMobile() {
        return model.getMobile();
    }

    private void setMobileAtomic(String mobile) {
        if(!model.getMobile().equals(mobile))
            model.setMobile(mobile);
    }

    public void setMobile(String mobile) {
        setMobileAtomic(mobile);
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getMobileError() {
        return (enableValidation.get()&&getMobile().isEmpty()) ? Utils.getValidationError(R.string.mobile) : null;
    }

    @Bindable
    public String getTel() {
        return model.getTel();
    }

    private void setTelAtomic(String tel) {
        if(!model.getTel().equals(tel))
            model.setTel(tel);
    }

    public void setTel(String tel) {
        setTelAtomic(tel);
        notifyPropertyChanged(BR.tel);
    }

    @Bindable
    public String getTelError() {
        return (enableValidation.get()&&getTel().isEmpty()) ? Utils.getValidationError(R.string.tel) : null;
    }

    @Bindable
    public String getAddress() {
        return model.getAddress();
    }

    private void setAddressAtomic(String address) {
        if(!model.getAddress().equals(address))
            model.setAddress(address);
    }

    public void setAddress(String address) {
        setAddressAtomic(address);
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getAddressError() {
        return (enableValidation.get()&&getAddress().isEmpty()) ? Utils.getValidationError(R.string.address) : null;
    }

    @Bindable
    public String getPostalCode() {
        return model.getPostalCode();
    }

    private void setPostalCodeAtomic(String postalCode) {
        if(!model.getPostalCode().equals(postalCode))
            model.setPostalCode(postalCode);
    }

    public void setPostalCode(String postalCode) {
        setPostalCodeAtomic(postalCode);
        notifyPropertyChanged(BR.postalCode);
    }

    @Bindable
    public String getPostalCodeError() {
        return (enableValidation.get()&&getPostalCode().isEmpty()) ? Utils.getValidationError(R.string.postal_code) : null;
    }

    @Bindable
    public long getProvince_ID() {
        return model.getProvince_ID();
    }

    /**
     * Unlike the text setters, this writes without an equality check, and no error property exists
     * for this id. isValid only requires the value to be above zero.
     */
    public void setProvince_ID(long province_ID) {
        model.setProvince_ID(province_ID);
        notifyPropertyChanged(BR.province_ID);
    }

    @Bindable
    public long getCity_ID() {
        return model.getCity_ID();
    }

    public void setCity_ID(long city_ID) {
        model.setCity_ID(city_ID);
        notifyPropertyChanged(BR.city_ID);
    }

    public boolean isValid(){
        // Validation must be enabled first, otherwise every error getter returns null and empty
        // fields would pass.
        enableValidation.set(true);
        boolean res=true;

        // There is no early return: all six fields are checked, so each failing field gets its own
        // notification and every error shows at once.
        if(getNameError()!=null) {
            notifyPropertyChanged(BR.nameError);
            res=false;
        }

        if(getEmailError()!=null) {
            notifyPropertyChanged(BR.emailError);
            res=false;
        }

        if(getMobileError()!=null) {
            notifyPropertyChanged(BR.mobileError);
            res=false;
        }

        if(getTelError()!=null) {
            notifyPropertyChanged(BR.telError);
            res=false;
        }

        if(getAddressError()!=null) {
            notifyPropertyChanged(BR.addressError);
            res=false;
        }

        if(getPostalCodeError()!=null) {
            notifyPropertyChanged(BR.postalCodeError);
            res=false;
        }
        // Province and city are checked last and raise no notification. For example, filled text
        // fields with city id 0 return false while no error appears.
        return res&&getProvince_ID()>0&&getCity_ID()>0;
    }

    public void clearModel() {
        // Turned off before setModel so that the notifyChange it fires re-reads every error getter
        // as null, which clears the errors on screen.
        enableValidation.set(false);
        setModel(new Transferee());
    }

    // Typing updates the model silently; the error is refreshed only once validation has been turned on.
    public TextWatcher onEmailChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setEmailAtomic(newValue);
            if(enableValidation.get())
                notifyPropertyChanged(BR.emailError);
        }
    };

    /**
     * Follows the same pattern as onEmailChanged: after isValid has run once, each keystroke
     * re-evaluates the name error, so it clears as soon as text is entered.
     */
    public TextWatcher onNameChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setNameAtomic(newValue);
            if(enableValidation.get())
                notifyPropertyChanged(BR.nameError);
        }
    };

    public TextWatcher onMobileChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setMobileAtomic(newValue);
            if(enableValidation.get())
                notifyPropertyChanged(BR.mobileError);
        }
    };

    public TextWatcher onTelChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setTelAtomic(newValue);
            if(enableValidation.get())
                notifyPropertyChanged(BR.telError);
        }
    };

    public TextWatcher onAddressChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setAddressAtomic(newValue);
            if(enableValidation.get())
                notifyPropertyChanged(BR.addressError);
        }
    };

    /**
     * After clearModel, typing here updates the model with no notification at all until isValid
     * enables validation again.
     */
    public TextWatcher onPostalCodeChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setPostalCodeAtomic(newValue);
            if(enableValidation.get())
                notifyPropertyChanged(BR.postalCodeError);
        }
    };
}
