package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product color, shown as a swatch (HexCode) and/or an image. Its ID is the colorID sent when
 * a variant is requested.
 */
public class ColorModel extends BaseObservable implements Parcelable {
    private long ID;
    private String Title;
    private String HexCode;
    private String ImageUrl;

    /**
     * Marks the color picked in the spinner; ProductActivity keeps at most one checked.
     */
    public ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * Gson uses this constructor, so checked is never null after parsing.
     */
    public ColorModel() {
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

    public String getHexCode() {
        return HexCode;
    }

    public void setHexCode(String hexCode) {
        HexCode = hexCode;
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
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.HexCode);
        dest.writeString(this.ImageUrl);
        dest.writeByte(this.checked.get() ? (byte) 1 : (byte) 0);
    }

    protected ColorModel(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        this.HexCode = in.readString();
        this.ImageUrl = in.readString();
        this.checked.set(in.readByte() != 0);
    }

    public static final Parcelable.Creator<ColorModel> CREATOR = new Parcelable.Creator<ColorModel>() {
        @Override
        public ColorModel createFromParcel(Parcel source) {
            return new ColorModel(source);
        }

        @Override
        public ColorModel[] newArray(int size) {
            return new ColorModel[size];
        }
    };
}
