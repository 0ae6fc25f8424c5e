/*
 * NumberPicker subclass that reports the shown value to a listener after each increment or
 * decrement. The value is read back as text from the display TextView and converted to an int, so
 * the listener gets what the superclass displays after the step.
 */
package com.evbelor.app.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evbelor.app.R;
import com.travijuu.numberpicker.library.NumberPicker;

import ir.gallelia.mtplibrary.utils.ConvertorUtil;

public class MyNumberPicker extends NumberPicker {
    private NumberPickerListener mListener;
    private TextView displayTextView;

    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor looks up displayTextView; the other two constructors leave it
        // unset.
        displayTextView = (TextView) findViewById(R.id.display);

    }


    public MyNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void increment() {
        super.increment();
        valueChanged();
    }

    @Override
    public void decrement() {
        super.decrement();
        valueChanged();
    }

    private void valueChanged() {
        // Runs after super.increment or super.decrement has updated the display, so the text
        // already holds the new value.
        int val = ConvertorUtil.convert(displayTextView.getText().toString(), Integer.class);
        if (mListener != null)
            mListener.onValueChanged(val);
    }

    public void setNumberPickerListener(NumberPickerListener numberPickerListener) {
        this.mListener = numberPickerListener;
    }


    public interface NumberPickerListener {
        void onValueChanged(int value);
    }
}
