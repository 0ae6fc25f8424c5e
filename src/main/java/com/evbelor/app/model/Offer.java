/*
 * Holds a special offer's title, description, link, remaining-time value and product list, and
 * passes the whole offer through Parcels with its products nested. The no-argument constructor
 * starts the strings and the list empty, so isActive is false until products are set.
 * writeToParcel and Offer(Parcel) share one field order; the product list is written with
 * writeTypedList and rebuilt with Product.CREATOR.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The home page's special offer: a titled strip of products with a countdown. Link opens the full
 * offer list.
 */
public class Offer implements Parcelable {
    private String Title;
    private String Desc;
    private String Link;
    /**
     * Not assigned by the constructor, so it is 0 until a setter or the Parcel fills it.
     */
    private long RemainDateInMil;
    private ArrayList<Product> Products;

    public Offer() {
        Title = "";
        Desc = "";
        Link = "";
        Products = new ArrayList<>();
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public long getRemainDateInMil() {
        return RemainDateInMil;
    }

    public void setRemainDateInMil(long remainDateInMil) {
        RemainDateInMil = remainDateInMil;
    }

    public ArrayList<Product> getProducts() {
        return Products;
    }

    public void setProducts(ArrayList<Product> products) {
        Products = products;
    }

    /**
     * An offer is shown only while it has products.
     */
    public boolean isActive() {
        // The null check is needed because setProducts(null), or a Parcel that carried a null
        // list, can leave Products null. Example: a null list or 0 products gives false; 1 product
        // gives true.
        return Products != null && !Products.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.Desc);
        dest.writeString(this.Link);
        dest.writeLong(this.RemainDateInMil);
        // Writes a count and then each Product; a null list is written so that
        // createTypedArrayList returns null on the reading side.
        dest.writeTypedList(this.Products);
    }

    protected Offer(Parcel in) {
        this.Title = in.readString();
        this.Desc = in.readString();
        this.Link = in.readString();
        this.RemainDateInMil = in.readLong();
        this.Products = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel source) {
            return new Offer(source);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}
