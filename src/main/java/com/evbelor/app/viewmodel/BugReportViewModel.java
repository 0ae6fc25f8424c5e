/*
 * Backs a bug-report form with one text body bound through Android data binding and stored on a
 * BugReport model. Typing flows through onBodyChanged into the model, and validation errors stay
 * hidden until isValid turns validation on. clearModel empties the text and hides the errors
 * again.
 */
package com.evbelor.app.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.text.TextWatcher;

import com.evbelor.app.R;
import com.evbelor.app.extras.SimpleTextWatcher;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.model.BugReport;

import ir.gallelia.mtplibrary.BR;

public class BugReportViewModel extends BaseObservable {

    public BugReportViewModel() {
    }

    private BugReport model = new BugReport();

    public BugReport getModel() {
        return model;
    }

    public void setModel(BugReport model) {
        this.model = model;
        this.notifyChange();
    }

    private ObservableBoolean enableValidation = new ObservableBoolean(false);

    @Bindable
    public String getBody() {
        return model.getText();
    }

    //====================================================================================================Body
    private void setBodyAtomic(String body) {
        if (!model.getText().equals(body)) {
            model.setText(body);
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
        return enableValidation.get() && getBody().isEmpty() ? Utils.getValidationError(R.string.description) : null;
    }

    public boolean isValid() {
        enableValidation.set(true);
        final boolean ret = true;
        if (getBodyError() != null) {
            notifyPropertyChanged(BR.bodyError);
            return false;
        }
        return ret;
    }

    public void clearModel() {
        // Validation is switched off before setModel, so the notifyChange it triggers re-reads
        // getBodyError as null.
        enableValidation.set(false);
        BugReport b = model;
        b.setText("");
        setModel(b);
    }
}
