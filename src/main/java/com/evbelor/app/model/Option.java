/*
 * Holds an option's ID and title and passes them through Parcels, writing the long ID and then the
 * string Title; Option(Parcel) reads them in that order, and CREATOR rebuilds single items and
 * arrays.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product option (such as a size). Its ID is the optionID sent when a variant is requested.
 */
public class Option implements Parcelable {
    private long ID;
    private String Title;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep in step with Option(Parcel): any new field must be written and read at the same
        // position.
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
    }

    protected Option(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
    }

    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
