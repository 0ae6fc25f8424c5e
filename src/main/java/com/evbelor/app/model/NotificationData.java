/*
 * Holds a push message's title, text, image and link and lets it travel in a Parcel, for example
 * inside an Intent extra. All four are strings, written and read in the order Title, Message,
 * Image, Link. The no-argument constructor assigns nothing, so each field stays null until a
 * setter or the Parcel fills it.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data payload of a push message. Link is routed like any in-app link; Image, when set, gives
 * a big-picture notification.
 */
public class NotificationData implements Parcelable {
    private String Title;
    private String Message;
    private String Image;
    private String Link;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    /**
     * Leaves every field null, so a missing Image or Link reads as null rather than "".
     */
    public NotificationData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in this fixed order; NotificationData(Parcel) reads them back the same way,
        // so a new field must be added to both at the same position.
        dest.writeString(this.Title);
        dest.writeString(this.Message);
        dest.writeString(this.Image);
        dest.writeString(this.Link);
    }

    protected NotificationData(Parcel in) {
        this.Title = in.readString();
        this.Message = in.readString();
        this.Image = in.readString();
        this.Link = in.readString();
    }

    public static final Parcelable.Creator<NotificationData> CREATOR = new Parcelable.Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel source) {
            return new NotificationData(source);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };
}
