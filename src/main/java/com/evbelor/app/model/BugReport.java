/*
 * Holds the text of a bug report and carries it through a Parcel as a single string.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bug description from the report form. Text starts empty, never null.
 */
public class BugReport implements Parcelable {
    private String Text;

    public BugReport() {
        // Starting empty lets the form read the text before the user types anything.
        Text = "";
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
        dest.writeString(this.Text);
    }

    protected BugReport(Parcel in) {
        // A null set through setText comes back as null here; the empty default applies only to
        // the no-argument constructor.
        this.Text = in.readString();
    }

    public static final Parcelable.Creator<BugReport> CREATOR = new Parcelable.Creator<BugReport>() {
        @Override
        public BugReport createFromParcel(Parcel source) {
            return new BugReport(source);
        }

        @Override
        public BugReport[] newArray(int size) {
            return new BugReport[size];
        }
    };
}
