/*
 * Holds a group's ID, title and product types, and passes the whole tree through Parcels. The
 * no-argument constructor starts with an empty type list. writeToParcel writes ID, Title and then
 * the list via writeTypedList, and ProductGroup(Parcel) reads them in that order, rebuilding each
 * ProductType through its CREATOR.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A titled group of product types, shown under one header in the category drawer.
 */
public class ProductGroup implements Parcelable {
    private long ID;
    private String Title;
    private ArrayList<ProductType> ProductTypes;

    public ProductGroup() {
        ProductTypes = new ArrayList<>();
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

    public ArrayList<ProductType> getProductTypes() {
        return ProductTypes;
    }

    public void setProductTypes(ArrayList<ProductType> productTypes) {
        ProductTypes = productTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        // Each ProductType writes itself, including ParentID and ParentTitle, so parent data
        // already set on the types survives the trip.
        dest.writeTypedList(this.ProductTypes);
    }

    protected ProductGroup(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        // A null list written above comes back here as null rather than empty.
        this.ProductTypes = in.createTypedArrayList(ProductType.CREATOR);
    }

    public static final Parcelable.Creator<ProductGroup> CREATOR = new Parcelable.Creator<ProductGroup>() {
        @Override
        public ProductGroup createFromParcel(Parcel source) {
            return new ProductGroup(source);
        }

        @Override
        public ProductGroup[] newArray(int size) {
            return new ProductGroup[size];
        }
    };
}
