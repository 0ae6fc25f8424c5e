package com.evbelor.app.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.evbelor.app.R;
import com.evbelor.app.extras.SimpleTextWatcher;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.model.Transferee;
import com.evbelor.app.model.User;
import com.evbelor.app.model.enums.Gender;

import ir.gallelia.mtplibrary.BR;

/**
 * Represents an observable {@link User} which can be observed through
 * android binding mechanism.
 * This model also has some extra properties which are specific for UI like isSetContent
 * Note that all methods which deal with View (UI components) must be annotated with
 * Bindable (or BindingMethod) so if an update occurs, data will be automatically updated in the
 * view as well and vice versa
 * Note: all methods in this class work with User entity except those which we deal only with UI and not
 * User data
 */
public class ProfileViewModel extends BaseObservable implements Parcelable {
    /**
     * The user instance which will be bound to an android binding mechanism
     * So if any property changes, the relation view (UI component) will be updated
     * If there is any method which changes the User inside this class (except the set method
     * of User), we should also notify the property changed via `notifyPropertyChanged` method
     * If all the properties inside User are changed, the notifyChanged method notifies that and
     * updates all the view relations at once
     */
    private User user;
    /**
     * Indicates whether the content is set
     */
    public ObservableBoolean isSetContent = new ObservableBoolean(false);
    /**
     * Determines whether the validation has to be done
     * All the initial values are considered invalid if the user leaves it as is
     * Thus for beautification purposes, error shown to the user is set to Null (invalid)
     * for all the properties initially, and if this field is set to be true (via isValid function)
     * then the real value of getPropertyError will be shown to the user
     */
    private ObservableBoolean enableValidation = new ObservableBoolean(false);

    /**
     * Default constructor of the ProfileViewModel
     */
    public ProfileViewModel() {
        // A new, empty user means no content is set yet, so isSetContent starts false.
        user = new User();
        isSetContent.set(false);
    }

    /**
     * Constructs a viewmodel from the existing user
     * @param user The user which should be set as the default value
     */
    public ProfileViewModel(User user) {
        this.user = user;
        // Wrapping an existing user counts as having content, so isSetContent is true from the
        // start.
        isSetContent.set(true);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    /**
     * Sets a user inside the view model and notifies that all the properties have changed
     * @param user The user to set
     */
    public void setUser(User user) {
        this.user = user;
        // The single id only covers the user property itself. The notifyChange below also
        // refreshes every other bindable, including the error getters, because they all read from
        // the replaced user.
        notifyPropertyChanged(BR.user);
        /**
         * Notify that all the properties have changed
         */
        notifyChange();
    }


    /**
     * Email (without validation error)
     */
    public String getEmail() {
        return user.getEmail();
    }

    public void setEmail(String email) {
        user.setEmail(email);
    }

    @Bindable
    public String getEmailError() {
        // Until isValid has run once, every error getter returns null, so untouched initial values
        // show no error. Nothing in this class turns validation off again.
        if (enableValidation.get()) {
            // The empty check comes before the pattern check, so an empty email gets the
            // required-field message rather than the invalid-format one.
            if (getEmail().isEmpty()) {
                return Utils.getValidationError(R.string.email);
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches()) {
                return Utils.getValidationError(R.string.validation_warning_invalid, R.string.email);
            }
        }
        return null;
    }


    /**
     * Name
     */
    @Bindable
    public String getFname() {
        return user.getFname();
    }

    private void setFnameAtomic(String fname) {
        user.setFname(fname);
    }

    /**
     * Unlike setFnameAtomic, this notifies the value property, so changes made from code reach the
     * bound view.
     */
    public void setFname(String fname) {
        setFnameAtomic(fname);
        /**
         * Notify the changes that is made to name, otherwise,
         * the naming will not be reflected inside the UI
         */
        notifyPropertyChanged(BR.fname);
    }

    @Bindable
    public String getFnameError() {
        if (enableValidation.get()) {
            if (getFname().isEmpty()) {
                return Utils.getValidationError(R.string.name);
            }
        }
        return null;
    }


    /**
     * Family
     */
    @Bindable
    public String getLname() {
        return user.getLname();
    }

    private void setLnameAtomic(String lname) {
        user.setLname(lname);
    }

    public void setLname(String lname) {
        setLnameAtomic(lname);
        notifyPropertyChanged(BR.lname);
    }

    @Bindable
    public String getLnameError() {
        if (enableValidation.get()) {
            if (getLname().isEmpty()) {
                return Utils.getValidationError(R.string.family);
            }
        }
        return null;
    }

    /**
     * ID
     */
    public long getID() {
        return user.getID();
    }

    public void setID(long ID) {
        user.setID(ID);
    }


    /**
     * Gender
     */
    @Bindable
    public Gender getGender() {
        return user.getGender();
    }

    public void setGender(Gender gender) {
        user.setGender(gender);
        notifyPropertyChanged(BR.gender);
    }

    /**
     * Convenience method for gender switch changes
     */
    public void onGenderChanged(View switchView, Gender gender) {
        // The guard avoids re-notifying when the switch reports the gender already held.
        if (gender != getGender()) {
            /**
             * Change gender if such a switch occurs
             */
            setGender(gender);
        }
    }


    /**
     * Mobile number
     */
    @Bindable
    public String getMobile() {
        return user.getMobile();
    }

    private void setMobileAtomic(String mobile) {
        user.setMobile(mobile);
    }

    public void setMobile(String mobile) {
        setMobileAtomic(mobile);
        notifyPropertyChanged(BR.mobile);
    }


    @Bindable
    public String getMobileError() {
        if (enableValidation.get()) {
            if (getMobile().isEmpty()) {
                return Utils.getValidationError(R.string.mobile);
            }
        }
        return null;
    }


    /**
     * Tel
     */
    @Bindable
    public String getTel() {
        return user.getTel();
    }

    private void setTelAtomic(String tel) {
        user.setTel(tel);
    }

    public void setTel(String tel) {
        setTelAtomic(tel);
        notifyPropertyChanged(BR.tel);
    }

    @Bindable
    public String getTelError() {
        if (enableValidation.get()) {
            if (getTel().isEmpty()) {
                return Utils.getValidationError(R.string.tel);
            }
        }
        return null;
    }

    /**
     * Address
     */
    @Bindable
    public String getAddress() {
        return user.getAddress();
    }

    private void setAddressAtomic(String address) {
        user.setAddress(address);
    }

    public void setAddress(String address) {
        setAddressAtomic(address);
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getAddressError() {
        if (enableValidation.get()) {
            if (getAddress().isEmpty()) {
                return Utils.getValidationError(R.string.address);
            }
        }
        return null;
    }

    /**
     * Postal code
     */
    @Bindable
    public String getPostalCode() {
        return user.getPostalCode();
    }

    private void setPostalCodeAtomic(String postalCode) {
        user.setPostalCode(postalCode);
    }

    public void setPostalCode(String postalCode) {
        setPostalCodeAtomic(postalCode);
        notifyPropertyChanged(BR.postalCode);
    }

    @Bindable
    public String getPostalCodeError() {
        if (enableValidation.get()) {
            if (getPostalCode().isEmpty()) {
                return Utils.getValidationError(R.string.postal_code);
            }
        }
        return null;
    }


    /**
     * Province of living
     */
    @Bindable
    public long getProvince_ID() {
        return user.getProvince_ID();
    }

    /**
     * Province and city are separate setters, and setting one never changes the other.
     */
    public void setProvince_ID(long province_id) {
        user.setProvince_ID(province_id);
        notifyPropertyChanged(BR.province_ID);
    }

    /**
     * City of living
     */
    @Bindable
    public long getCity_ID() {
        return user.getCity_ID();
    }

    public void setCity_ID(long city_id) {
        user.setCity_ID(city_id);
        notifyPropertyChanged(BR.city_ID);
    }


    /**
     * Watchers
     * Note: These watchers will write onto the property instead of given references to them
     * Also note that here we need also to know whether a validation check is needed or not
     */
    public TextWatcher onFnameChanged = new SimpleTextWatcher() {
        // Watchers write through the atomic setters and do not notify the value property. Only the
        // error id is refreshed, which is the same id isValid notifies for that field, and only
        // once validation is enabled.
        @Override
        public void onTextChanged(String s) {
            // The user is updated on every keystroke, even while validation is off.
            setFnameAtomic(s);
            if (enableValidation.get()) {
                notifyPropertyChanged(BR.fnameError);
            }
        }
    };

    public TextWatcher onLnameChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String s) {
            setLnameAtomic(s);
            if (enableValidation.get()) {
                notifyPropertyChanged(BR.lnameError);
            }
        }
    };

    public TextWatcher onMobileChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String s) {
            setMobileAtomic(s);
            if (enableValidation.get()) {
                notifyPropertyChanged(BR.mobileError);
            }
        }
    };

    public TextWatcher onTelChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String s) {
            setTelAtomic(s);
            if (enableValidation.get()) {
                notifyPropertyChanged(BR.telError);
            }
        }
    };

    public TextWatcher onAddressChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String s) {
            setAddressAtomic(s);
            if (enableValidation.get()) {
                notifyPropertyChanged(BR.addressError);
            }
        }
    };

    public TextWatcher onPostalCodeChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String s) {
            setPostalCodeAtomic(s);
            if (enableValidation.get()) {
                notifyPropertyChanged(BR.postalCodeError);
            }
        }
    };

    // --------------------------------------------------------------
    // --  Utility functions
    // -----------------------------------------------------------------

    /**
     * Gets the full name of the Profile
     * @return First name and last name separated by a space
     */
    public String getFullName() {
        return getFname() + " " + getLname();
    }

    /**
     * Gets the full name including the profile gender
     */
    public String getFullNameWithGender() {
        // Any gender other than MALE, null included, gets the second prefix.
        String res = getGender() == Gender.MALE ? "جناب آقای" : "سرکار خانم";
        res += " " + getFname() + " " + getLname();
        return res;
    }

    /**
     * Returns the full address of the user including province and city
     * @return The full address
     */
    public String getFullAddress() {
        // The address text, province and city are combined by Transferee rather than formatted
        // here.
        Transferee res = new Transferee(getAddress(), getProvince_ID(), getCity_ID());
        return res.getFullAddress();
    }

    /**
     * Indicates that whether the current ProfileViewModel is valid or not
     */
    public boolean isValid() {
        // This must be set before the error getters run, otherwise they all return null and the
        // model would always report valid.
        enableValidation.set(true);
        // No check returns early, so every invalid field gets its error id notified in a single
        // call and all errors show at once.
        boolean res = true;

        if (getAddressError() != null) {
            notifyPropertyChanged(BR.addressError);
            res = false;
        }

        if (getFnameError() != null) {
            notifyPropertyChanged(BR.fnameError);
            res = false;
        }

        if (getLnameError() != null) {
            notifyPropertyChanged(BR.lnameError);
            res = false;
        }

        if (getMobileError() != null) {
            notifyPropertyChanged(BR.mobileError);
            res = false;
        }

        if (getTelError() != null) {
            notifyPropertyChanged(BR.telError);
            res = false;
        }

        if (getPostalCodeError() != null) {
            notifyPropertyChanged(BR.postalCodeError);
            res = false;
        }

        return res;
    }


    protected ProfileViewModel(Parcel in) {
        // The read must match writeToParcel, which writes only the user. A restored instance
        // therefore starts with isSetContent false and validation disabled.
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
    }

    public static final Creator<ProfileViewModel> CREATOR = new Creator<ProfileViewModel>() {
        @Override
        public ProfileViewModel createFromParcel(Parcel in) {
            return new ProfileViewModel(in);
        }

        @Override
        public ProfileViewModel[] newArray(int size) {
            return new ProfileViewModel[size];
        }
    };
}
