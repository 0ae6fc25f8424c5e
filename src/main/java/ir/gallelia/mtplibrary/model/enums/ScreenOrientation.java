/*
 * Wraps Android's Configuration orientation constants as an enum; getValue gives the constant back
 * and fromValue maps an int to its entry.
 */
package ir.gallelia.mtplibrary.model.enums;

import android.content.res.Configuration;

public enum ScreenOrientation {
    UNDEFINED(Configuration.ORIENTATION_UNDEFINED),
    PORTRAIT(Configuration.ORIENTATION_PORTRAIT),
    LANDSCAPE(Configuration.ORIENTATION_LANDSCAPE),
    SQUARE(Configuration.ORIENTATION_SQUARE);

    private final int mValue;

    ScreenOrientation(int value)
    {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }

    public static ScreenOrientation fromValue(int value) {
        for (ScreenOrientation i : ScreenOrientation.values())
            if (i.getValue() == value)
                return i;
        // An int that matches no entry yields null, not UNDEFINED.
        return null;
    }
}
