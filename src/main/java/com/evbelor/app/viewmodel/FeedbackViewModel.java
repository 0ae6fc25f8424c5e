/*
 * Backs a feedback form whose name, email and text fields are stored on a Feedback model and bound
 * through Android data binding. Each field's TextWatcher writes straight into the model. It
 * refreshes that field's error only after isValid has switched validation on, so no errors appear
 * before the first submit. clearModel turns validation off and swaps in a fresh Feedback, which
 * notifyChange pushes to every bound view.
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
import com.evbelor.app.model.Feedback;

import ir.gallelia.mtplibrary.BR;

public class FeedbackViewModel extends BaseObservable {
    public FeedbackViewModel() {
    }

    /**
     * Created with the instance, before the empty constructor body runs, so the getters have a
     * model even if setModel is never called.
     */
    private Feedback model = new Feedback();

    private ObservableBoolean enableValidation = new ObservableBoolean(false);

    public Feedback getModel() {
        return model;
    }

    public void setModel(Feedback model) {
        this.model = model;
        this.notifyChange();
    }

    //region Email
    @Bindable
    public String getEmail() {
        return getModel().getEmail();
    }

    private void setEmailAtomic(String email) {
        // Writes only when the value differs from the model's current email.
        if (!getModel().getEmail().equals(email))
            getModel().setEmail(email);
    }

    public void setEmail(String email) {
        setEmailAtomic(email);
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getEmailError() {
        if (enableValidation.get()) {
            if (getEmail().isEmpty())
                return Utils.getValidationError(R.string.email);
            else if (!Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches())
                return Utils.getValidationError(R.string.validation_warning_invalid, R.string.email);
        }
        return null;
    }

    public TextWatcher onEmailChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            // Only the error is notified, not BR.email, so the text being typed is not written
            // back into the field.
            setEmailAtomic(newValue);
            if (enableValidation.get())
                notifyPropertyChanged(BR.emailError);
        }
    };
    //endregion

    //region FullName
    @Bindable
    public String getName() {
        return getModel().getFullName();
    }

    private void setNameAtomic(String name) {
        if (!getModel().getFullName().equals(name)) {
            getModel().setFullName(name);
        }
    }

    public void setName(String name) {
        setNameAtomic(name);
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getNameError() {
        return enableValidation.get() && getName().isEmpty() ? Utils.getValidationError(R.string.full_name) : null;
    }

    public TextWatcher onNameChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setNameAtomic(newValue);
            if (enableValidation.get())
                notifyPropertyChanged(BR.nameError);
        }
    };
    //endregion

    //region Feedback Text
    @Bindable
    public String getBody() {
        return getModel().getText();
    }

    private void setBodyAtomic(String body) {
        if (!getModel().getText().equals(body)) {
            getModel().setText(body);
        }
    }

    public TextWatcher onBodyChanged = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String newValue) {
            setBodyAtomic(newValue);
            if (enableValidation.get())
                notifyPropertyChanged(BR.bodyError);
        }
    };

    public void setBody(String body) {
        setBodyAtomic(body);
        notifyPropertyChanged(BR.body);
    }

    @Bindable
    public String getBodyError() {
        return enableValidation.get() && getBody().isEmpty() ? Utils.getValidationError(R.string.feedback_text) : null;
    }
    //endregion

    public boolean isValid() {
        enableValidation.set(true);
        // Checks every field rather than stopping at the first failure, so each invalid field gets
        // its error notified in one call. The result is false if any check failed.
        boolean ret = true;
        if (getNameError() != null) {
            notifyPropertyChanged(BR.nameError);
            ret = false;
        }

        if (getEmailError() != null) {
            notifyPropertyChanged(BR.emailError);
            ret = false;
        }

        if (getBodyError() != null) {
            notifyPropertyChanged(BR.bodyError);
            ret = false;
        }

        return ret;
    }

    public void clearModel() {
        // Validation goes off before setModel, so the notifyChange it fires re-reads every error
        // getter as null. A new Feedback replaces the old one rather than clearing it in place.
        enableValidation.set(false);
        setModel(new Feedback());
    }
}
