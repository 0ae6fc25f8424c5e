package com.evbelor.app.extras;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener that reports only the selected position.
 */
public abstract class SimpleSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no position to report
    }

    public abstract void onItemSelected(int position);
}
