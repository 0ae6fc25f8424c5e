/*
 * Holds a city's numeric ID and title and carries them across Android Parcels. writeToParcel
 * writes the ID as a long and then the title as a string, the protected constructor reads them
 * back in that same order, and CREATOR is what the platform calls to rebuild a City or to size an
 * array of them.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city of a Province; Transferee and User refer to it by City_ID.
 */
public class City implements Parcelable {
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
        // The write order must match City(Parcel); swapping these lines without swapping the reads
        // there garbles both fields.
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
    }

    protected City(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
    }

    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
