/*
 * Holds the three fields of a change-password form: current, new and confirmation. Each has a
 * bindable value, an error text and a TextWatcher. Every edit re-notifies the matching error
 * properties at once, so messages update while typing with no separate validation switch. isValid
 * only reads the three errors. The three strings survive parceling, while the Context used to
 * format messages is fetched again from MyApplication on each construction.
 */
package com.evbelor.app.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextWatcher;

import com.evbelor.app.R;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.SimpleTextWatcher;
import com.evbelor.app.extras.Utils;

import ir.gallelia.mtplibrary.BR;

public class ChangePassViewModel extends BaseObservable implements Parcelable {
    /**
     * Marked transient and never written to the parcel; both constructors set it from the
     * application context.
     */
    private transient Context mCtx;

    public ChangePassViewModel() {
        mCtx = MyApplication.getAppContext();
    }

    private String ConfPass = "";
    private String NewPass = "";
    private String CurrentPass = "";

    public static final Creator<ChangePassViewModel> CREATOR = new Creator<ChangePassViewModel>() {
        @Override
        public ChangePassViewModel createFromParcel(Parcel source) {
            return new ChangePassViewModel(source);
        }

        @Override
        public ChangePassViewModel[] newArray(int size) {
            return new ChangePassViewModel[size];
        }
    };

    //region Current Pass
    @Bindable
    public String getCurrentPass() {
        return CurrentPass;
    }

    /**
     * Notifies only the error, not the value, so the watcher path updates messages without pushing
     * text back into the field. setCurrentPass adds the value notification for changes made in
     * code.
     */
    public void setCurrentPassAtomic(String current) {
        CurrentPass = current;
        notifyPropertyChanged(BR.currentPassError);
    }

    public void setCurrentPass(String current) {
        setCurrentPassAtomic(current);
        notifyPropertyChanged(BR.currentPass);
    }

    @Bindable
    public String getCurrentPassError() {
        return getCurrentPass().isEmpty() ? Utils.getValidationError(R.string.current_pass) : null;
    }

    public TextWatcher onCurrentPassChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setCurrentPassAtomic(newValue);
        }
    };
    //endregion

    protected ChangePassViewModel(Parcel in) {
        // Reads in the same order writeToParcel writes: current, new, confirmation. Changing one
        // order without the other would swap the passwords.
        CurrentPass = in.readString();
        NewPass = in.readString();
        ConfPass = in.readString();
        mCtx = MyApplication.getAppContext();
    }

    //region New Pass
    @Bindable
    public String getNewPass() {
        return NewPass;
    }

    /**
     * Also notifies confPassError because the confirmation is compared against the new password.
     * With confirmation "abcdef", changing the new password from "abcdef" to "abcdefg" turns that
     * error from null into the mismatch message.
     */
    public void setNewAtomic(String newPass) {
        NewPass = newPass;
        notifyPropertyChanged(BR.newPassError);
        notifyPropertyChanged(BR.confPassError);
    }

    public void setNewPass(String newPass) {
        setNewAtomic(newPass);
        notifyPropertyChanged(BR.newPass);
    }

    @Bindable
    public String getNewPassError() {
        // Checks emptiness first, then a minimum of 6 characters. "abc" yields the min-length
        // message filled with the new-password label and 6, while "abcdef" yields null.
        return getNewPass().isEmpty()
                ? Utils.getValidationError(R.string.new_pass)
                : getNewPass().length() < 6
                ? String.format(mCtx.getString(R.string.validation_warning_minlength), mCtx.getString(R.string.new_pass), 6)
                : null;
    }

    public TextWatcher onNewPassChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setNewAtomic(newValue);
        }
    };
    //endregion

    //region ConfPassword
    @Bindable
    public String getConfPass() {
        return ConfPass;
    }

    public void setConfAtomic(String conf) {
        ConfPass = conf;
        notifyPropertyChanged(BR.confPassError);
    }

    public void setConfPass(String confPass) {
        setConfAtomic(confPass);
        notifyPropertyChanged(BR.confPass);
    }

    @Bindable
    public String getConfPassError() {
        // An empty confirmation gives the required-field error. Otherwise any text not equal to
        // the new password gives the mismatch message.
        return getConfPass().isEmpty()
                ? Utils.getValidationError(R.string.conf_new_pass)
                : !getConfPass().equals(getNewPass()) ? String.format(mCtx.getString(R.string.validation_warning_notmatch), mCtx.getString(R.string.new_pass)) : null;
    }

    public TextWatcher onConfPassChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setConfAtomic(newValue);
        }
    };
//endregion

    public boolean isValid() {
        // Only reads the three error getters and sends no notifications. It is true only when all
        // three return null.
        return getConfPassError() == null
                && getCurrentPassError() == null
                && getNewPassError() == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CurrentPass);
        dest.writeString(this.NewPass);
        dest.writeString(this.ConfPass);
    }
}
