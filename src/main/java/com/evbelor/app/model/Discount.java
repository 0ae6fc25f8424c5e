/*
 * Pairs a label with an amount and lets it pass between components in a Parcel: writeToParcel puts
 * Title then Amount, and Discount(Parcel) reads them back in that same order.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a price's discount list: what it is for and how much it takes off.
 */
public class Discount implements Parcelable {
    /**
     * Written and read with writeString/readString, so a null title survives the trip as null.
     */
    private String Title;
    /**
     * A long, written and read with writeLong/readLong, so it holds whole units only.
     */
    private long Amount;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getAmount() {
        return Amount;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title first, Amount second; change this order and Discount(Parcel) together.
        dest.writeString(this.Title);
        dest.writeLong(this.Amount);
    }

    protected Discount(Parcel in) {
        this.Title = in.readString();
        this.Amount = in.readLong();
    }

    public static final Parcelable.Creator<Discount> CREATOR = new Parcelable.Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel source) {
            return new Discount(source);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };
}
