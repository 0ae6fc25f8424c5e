/*
 * Unchecks every other RadioButton in the tree when one becomes checked; unlike the library, which
 * mirrors RadioGroup, it tracks no checked id and has no group listener.
 */
package worker8.com.github.radiogroupplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Stand-in for RadioGroupPlus (the library is only on JitPack, which this build can't reach): a
 * LinearLayout that keeps one radio button checked among all its descendants, however deeply
 * they are nested.
 */
public class RadioGroupPlus extends LinearLayout {
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (isChecked)
                uncheckOthers(RadioGroupPlus.this, button);
        }
    };

    public RadioGroupPlus(Context context) {
        super(context);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked())
                uncheckOthers(this, (RadioButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                watch(((ViewGroup) view).getChildAt(i));
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child != checked)
                ((RadioButton) child).setChecked(false);
            else if (child instanceof ViewGroup)
                uncheckOthers((ViewGroup) child, checked);
        }
    }
}
