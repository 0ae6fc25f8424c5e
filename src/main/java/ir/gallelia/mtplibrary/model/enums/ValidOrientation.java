/*
 * Orientations an activity may accept, each with a fixed int code from 0 to 2.
 */
package ir.gallelia.mtplibrary.model.enums;

public enum ValidOrientation {
    BOTH(0),
    PORTRAIT_ONLY(1),
    LANDSCAPE_ONLY(2);

    private final int mValue;

    ValidOrientation(int value)
    {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }

    public static ValidOrientation fromValue(int value) {
        for (ValidOrientation i : ValidOrientation.values())
            if (i.getValue() == value)
                return i;
        // Codes outside 0 to 2 yield null.
        return null;
    }
}
