/*
 * Two-value gender enum; Gson reads the JSON strings "1" and "2" as MALE and FEMALE, and
 * fromValue/fromTitle look up constants by number or exact title.
 */
package com.evbelor.app.model.enums;

import com.google.gson.annotations.SerializedName;

public enum Gender {

    @SerializedName("1")
    MALE(1, "مرد"),
    @SerializedName("2")
    FEMALE(2, "زن");

    private final int mValue;
    private final String mTitle;

    Gender(int value, String title) {
        mValue = value;
        mTitle = title;
    }

    public int getValue() {
        return mValue;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Linear scan over both constants; any number other than 1 or 2 (e.g. 0) yields null.
     */
    public static Gender fromValue(int value) {
        for (Gender v : values()) {
            if (v.getValue() == value) return v;
        }
        return null;
    }

    /**
     * Exact, case-sensitive match on the stored title; a null or unmatched title returns null.
     */
    public static Gender fromTitle(String title) {
        for (Gender v : values()) {
            if (v.getTitle().equals(title)) return v;
        }
        return null;
    }
}
