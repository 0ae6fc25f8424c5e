/*
 * Carries a feedback form's name, email and text, and moves them through Parcels in the order
 * FullName, Email, Text. The no-argument constructor starts all three as empty strings, while
 * Feedback(Parcel) takes whatever the Parcel holds, null included.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message to the shop from the feedback form. Every field starts empty, never null.
 */
public class Feedback implements Parcelable {
    private String FullName;
    private String Email;
    private String Text;

    /**
     * Empty strings let a form bind these fields without null checks; the setters still accept
     * null.
     */
    public Feedback() {
        FullName = "";
        Email = "";
        Text = "";
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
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
        dest.writeString(this.FullName);
        dest.writeString(this.Email);
        dest.writeString(this.Text);
    }

    /**
     * Reads in the same order writeToParcel wrote; a null written there comes back here as null,
     * not "".
     */
    protected Feedback(Parcel in) {
        this.FullName = in.readString();
        this.Email = in.readString();
        this.Text = in.readString();
    }

    public static final Parcelable.Creator<Feedback> CREATOR = new Parcelable.Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel source) {
            return new Feedback(source);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
}
