/*
 * Holds one filter choice as an observable model, so a bound checkbox follows its checked state.
 * Only the checked state is @Bindable; the other setters change their fields without notifying
 * views. The whole choice, including that state, travels through a Parcel in a fixed field order.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

/**
 * One selectable value of a filter Field. UrlKey is the URL segment it adds when checked, and
 * NewCount the number of products it would match.
 */
public class Choice extends BaseObservable implements Parcelable {
    private String Title;
    private String UrlKey;
    private String Color;
    private String ImageUrl;
    private int NewCount;
    private int DisplayOrder;
    private boolean IsChecked;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrlKey() {
        return UrlKey;
    }

    public void setUrlKey(String urlKey) {
        UrlKey = urlKey;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getNewCount() {
        return NewCount;
    }

    public void setNewCount(int newCount) {
        NewCount = newCount;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    /**
     * BR.checked is the id derived from this getter's name; setChecked reports changes under that
     * id.
     */
    @Bindable
    public boolean isChecked() {
        return IsChecked;
    }

    /**
     * Changes the value without notifying, for when the checkbox itself made the change.
     */
    public void setCheckedAtomic(boolean checked) {
        IsChecked = checked;
    }

    public void setChecked(boolean checked) {
        setCheckedAtomic(checked);
        // Tells bound views to read isChecked again, so a change made in code also shows on the
        // checkbox.
        notifyPropertyChanged(BR.checked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.UrlKey);
        dest.writeString(this.Color);
        dest.writeString(this.ImageUrl);
        dest.writeInt(this.NewCount);
        dest.writeInt(this.DisplayOrder);
        // The boolean is written as one byte, 1 for checked and 0 otherwise.
        dest.writeByte(this.IsChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; moving one read shifts
     * every value after it, for example NewCount would get DisplayOrder's value.
     */
    protected Choice(Parcel in) {
        this.Title = in.readString();
        this.UrlKey = in.readString();
        this.Color = in.readString();
        this.ImageUrl = in.readString();
        this.NewCount = in.readInt();
        this.DisplayOrder = in.readInt();
        // Any nonzero byte counts as checked.
        this.IsChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Choice> CREATOR = new Parcelable.Creator<Choice>() {
        @Override
        public Choice createFromParcel(Parcel source) {
            return new Choice(source);
        }

        @Override
        public Choice[] newArray(int size) {
            return new Choice[size];
        }
    };
}
