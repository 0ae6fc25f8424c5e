/*
 * Holds a primary and a secondary title string and carries them through Parcels, Primary first and
 * Secondary second; TitleModel(Parcel) reads them back in that same order.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product name in two parts. Both start empty, so a product without a title reads as "".
 */
public class TitleModel implements Parcelable {
    private String Primary;
    private String Secondary;

    /**
     * With both parts set to "", joining them never yields the text "null"; the setters and the
     * Parcel constructor can still put null back.
     */
    public TitleModel() {
        Primary = "";
        Secondary = "";
    }

    public String getPrimary() {
        return Primary;
    }

    public void setPrimary(String primary) {
        Primary = primary;
    }

    public String getSecondary() {
        return Secondary;
    }

    public void setSecondary(String secondary) {
        Secondary = secondary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with TitleModel(Parcel).
        dest.writeString(this.Primary);
        dest.writeString(this.Secondary);
    }

    protected TitleModel(Parcel in) {
        this.Primary = in.readString();
        this.Secondary = in.readString();
    }

    public static final Parcelable.Creator<TitleModel> CREATOR = new Parcelable.Creator<TitleModel>() {
        @Override
        public TitleModel createFromParcel(Parcel source) {
            return new TitleModel(source);
        }

        @Override
        public TitleModel[] newArray(int size) {
            return new TitleModel[size];
        }
    };
}
