/*
 * Holds a product type's title, URL key, and the ID and title of its parent, and carries all four
 * through Parcels in the order Title, UrlKey, ParentID, ParentTitle. No code here derives the
 * parent fields: they are set only through their setters or read from a Parcel.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product category, opened as "list/<UrlKey>". ParentID and ParentTitle name its ProductGroup;
 * ProductTypesAdapter fills them in for the drawer headers.
 */
public class ProductType implements Parcelable {
    private String Title;
    private String UrlKey;
    private long ParentID;
    private String ParentTitle;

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

    public long getParentID() {
        return ParentID;
    }

    public void setParentID(long parentID) {
        ParentID = parentID;
    }

    public String getParentTitle() {
        return ParentTitle;
    }

    public void setParentTitle(String parentTitle) {
        ParentTitle = parentTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.UrlKey);
        // ParentID is the only long in the layout and is written third; ProductType(Parcel) must
        // read it third too, or every later field shifts.
        dest.writeLong(this.ParentID);
        dest.writeString(this.ParentTitle);
    }

    /**
     * Mirrors writeToParcel exactly; a field added to one must be added to the other at the same
     * spot.
     */
    protected ProductType(Parcel in) {
        this.Title = in.readString();
        this.UrlKey = in.readString();
        this.ParentID = in.readLong();
        this.ParentTitle = in.readString();
    }

    public static final Parcelable.Creator<ProductType> CREATOR = new Parcelable.Creator<ProductType>() {
        @Override
        public ProductType createFromParcel(Parcel source) {
            return new ProductType(source);
        }

        @Override
        public ProductType[] newArray(int size) {
            return new ProductType[size];
        }
    };
}
