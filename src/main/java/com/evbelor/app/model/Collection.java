/*
 * Holds a titled, linked list of products as a data-binding observable that can also be parceled.
 * Each setter stores its value and notifies the matching property id from the library's generated
 * BR class, so bound views refresh.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

public class Collection extends BaseObservable implements Parcelable {

    private ArrayList<Product> Products;
    private String Title;
    private String Link;

    public Collection(ArrayList<Product> products, String title, String link) {
        Products = products;
        Title = title;
        Link = link;
    }

    /**
     * Only Products is initialised here; Title and Link stay null until they are set.
     */
    public Collection() {
        this.Products = new ArrayList<>();
    }

    /**
     * The stored list itself is returned, and changing its contents sends no property
     * notification.
     */
    @Bindable
    public ArrayList<Product> getProducts() {
        return Products;
    }

    public void setProducts(ArrayList<Product> products) {
        Products = products;
        notifyPropertyChanged(BR.products);
    }

    @Bindable
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        this.Link = link;
        notifyPropertyChanged(BR.link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Products is written with writeTypedList and read back through Product.CREATOR, and the
        // two strings follow in the same order in the Parcel constructor.
        dest.writeTypedList(this.Products);
        dest.writeString(this.Title);
        dest.writeString(this.Link);
    }

    protected Collection(Parcel in) {
        this.Products = in.createTypedArrayList(Product.CREATOR);
        this.Title = in.readString();
        this.Link = in.readString();
    }

    public static final Parcelable.Creator<Collection> CREATOR = new Parcelable.Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel source) {
            return new Collection(source);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };
}
