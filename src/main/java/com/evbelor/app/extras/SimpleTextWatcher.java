package com.evbelor.app.extras;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that passes the whole new text on each change.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only the text after a change is reported
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // already reported in onTextChanged
    }

    public abstract void onTextChanged(String newValue);
}
