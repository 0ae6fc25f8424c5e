/*
 * Represents one product as shown in a listing: id, image URL, title, status text, old and current
 * price, and an in-offer flag. The display fields are @Bindable and notify on change, while ID and
 * InOffer are plain properties with no notification. Being Parcelable lets ProductList write
 * products as a typed list and rebuild them through CREATOR.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

public class Product extends BaseObservable implements Parcelable {
    private long ID;
    private String ImageUrl;
    private String Title;
    private String Status;
    private long OldPrice;
    private long Price;
    private boolean InOffer;

    /**
     * Every field comes from the arguments, and there is no no-arg constructor, so instances are
     * built either here or from a Parcel.
     */
    public Product(long ID, String imageUrl, String title, String status, long oldPrice, long price, boolean inOffer) {
        this.ID = ID;
        ImageUrl = imageUrl;
        Title = title;
        Status = status;
        OldPrice = oldPrice;
        Price = price;
        InOffer = inOffer;
    }

    /**
     * InOffer is not bindable, so setInOffer does not refresh bound views.
     */
    public boolean isInOffer() {
        return InOffer;
    }

    public void setInOffer(boolean inOffer) {
        InOffer = inOffer;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    @Bindable
    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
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
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public long getOldPrice() {
        return OldPrice;
    }

    /**
     * OldPrice and Price are independent, and nothing here checks that OldPrice is above Price.
     */
    public void setOldPrice(long oldPrice) {
        OldPrice = oldPrice;
        notifyPropertyChanged(BR.oldPrice);
    }

    @Bindable
    public long getPrice() {
        return Price;
    }

    public void setPrice(long price) {
        Price = price;
        notifyPropertyChanged(BR.price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.ImageUrl);
        dest.writeString(this.Title);
        dest.writeString(this.Status);
        dest.writeLong(this.OldPrice);
        dest.writeLong(this.Price);
        // The flag is stored as a byte, 1 for true and 0 for false, and the Parcel constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.InOffer ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the seven values in the same order as writeToParcel; a mismatch would misread every
     * long and string after it.
     */
    protected Product(Parcel in) {
        this.ID = in.readLong();
        this.ImageUrl = in.readString();
        this.Title = in.readString();
        this.Status = in.readString();
        this.OldPrice = in.readLong();
        this.Price = in.readLong();
        this.InOffer = in.readByte() != 0;
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
