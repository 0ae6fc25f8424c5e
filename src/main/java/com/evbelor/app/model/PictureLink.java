/*
 * Holds an image URL, a link and a title as one observable, parcelable item. All three properties
 * are @Bindable, and each setter raises its own BR id so bound views refresh. The Parcel order is
 * ImageUrl, Link, Title, and writeToParcel and the Parcel constructor must keep it in step.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

public class PictureLink extends BaseObservable implements Parcelable {
    private String ImageUrl;
    private String Link;
    private String Title;

    /**
     * Sets fields without notifying, since no listener can be attached before construction ends.
     */
    public PictureLink(String imageUrl, String link, String title) {
        ImageUrl = imageUrl;
        Link = link;
        Title = title;
    }

    @Bindable
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
        notifyPropertyChanged(BR.link);
    }

    @Bindable
    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ImageUrl);
        dest.writeString(this.Link);
        dest.writeString(this.Title);
    }

    /**
     * writeString accepts null, so any of the three strings can come back null here.
     */
    protected PictureLink(Parcel in) {
        this.ImageUrl = in.readString();
        this.Link = in.readString();
        this.Title = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so it must stay public static final under that name.
     */
    public static final Creator<PictureLink> CREATOR = new Creator<PictureLink>() {
        @Override
        public PictureLink createFromParcel(Parcel source) {
            return new PictureLink(source);
        }

        @Override
        public PictureLink[] newArray(int size) {
            return new PictureLink[size];
        }
    };
}
