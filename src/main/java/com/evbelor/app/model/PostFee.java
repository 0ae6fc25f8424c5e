/*
 * Pairs a fee amount with a text label and makes them parcelable; it is not observable. The no-arg
 * constructor starts with 0 and an empty string, so a fresh instance returns non-null text until
 * setText or a parcel supplies null.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PostFee implements Parcelable {
    long Fee;
    String Text;

    public PostFee() {
        Fee = 0;
        Text = "";
    }

    public long getFee() {
        return Fee;
    }

    public void setFee(long fee) {
        Fee = fee;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Fee);
        dest.writeString(this.Text);
    }

    /**
     * Reads Fee and then Text, matching writeToParcel; swapping them would misread the long as
     * string data.
     */
    protected PostFee(Parcel in) {
        this.Fee = in.readLong();
        this.Text = in.readString();
    }

    public static final Parcelable.Creator<PostFee> CREATOR = new Parcelable.Creator<PostFee>() {
        @Override
        public PostFee createFromParcel(Parcel source) {
            return new PostFee(source);
        }

        @Override
        public PostFee[] newArray(int size) {
            return new PostFee[size];
        }
    };
}
