/*
 * Holds a province's ID, title and cities, and carries them through Parcels with the cities
 * nested. The no-argument constructor starts an empty city list. writeToParcel writes ID, Title
 * and then the cities with writeTypedList, and Province(Parcel) reads them in that order,
 * rebuilding each City through City.CREATOR.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A province with its cities. The list comes with Home and is kept in prefs (provinces_key).
 */
public class Province implements Parcelable {
    private long ID;
    private String Title;
    private ArrayList<City> Cities;

    public Province() {
        Cities = new ArrayList<>();
    }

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

    public ArrayList<City> getCities() {
        return Cities;
    }

    public void setCities(ArrayList<City> cities) {
        Cities = cities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        // Each City writes its own ID and title, so one Province parcel holds the full two-level
        // tree.
        dest.writeTypedList(this.Cities);
    }

    protected Province(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        // Returns null if a null list was written, so getCities can return null after
        // unparcelling.
        this.Cities = in.createTypedArrayList(City.CREATOR);
    }

    public static final Parcelable.Creator<Province> CREATOR = new Parcelable.Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel source) {
            return new Province(source);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };
}
