/*
 * Holds a payment gateway's ID, title and image URL and carries them through Parcels, writing ID,
 * Title, ImageUrl in that order. OnlinePaymentGateway(Parcel) reads them back in the same order,
 * and CREATOR is what the platform calls to rebuild one gateway or to size an array of them.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank gateway for online payment. The list comes with Home and is kept in prefs (gateways_key).
 */
public class OnlinePaymentGateway implements Parcelable {
    private long ID;
    private String Title;
    private String ImageUrl;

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

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: one long first, then two
        // strings.
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.ImageUrl);
    }

    protected OnlinePaymentGateway(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.ImageUrl = in.readString();
    }

    public static final Parcelable.Creator<OnlinePaymentGateway> CREATOR = new Parcelable.Creator<OnlinePaymentGateway>() {
        @Override
        public OnlinePaymentGateway createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which this nested creator can reach because
            // it sits inside the same class.
            return new OnlinePaymentGateway(source);
        }

        @Override
        public OnlinePaymentGateway[] newArray(int size) {
            return new OnlinePaymentGateway[size];
        }
    };
}
