/*
 * Bundles a list of cart items, an Invoice and two summary strings so they can be passed in a
 * Parcel. A new instance starts with an empty item list, empty summaries and a null Invoice. The
 * public fields can be read and changed directly as well as through the accessors.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCardReview implements Parcelable {
    /**
     * This initializer runs before either constructor, so the Parcel constructor always has an
     * empty list for readList to fill.
     */
    public List<ShoppingCardItem> Items = new ArrayList<>();
    public Invoice Invoice;
    public String TransfereeSummary;
    public String DeliverySummary;

    public ShoppingCardReview() {
        DeliverySummary = "";
        TransfereeSummary = "";
    }

    public java.util.List<ShoppingCardItem> getItems() {
        return Items;
    }

    public void setItems(java.util.List<ShoppingCardItem> items) {
        Items = items;
    }

    public Invoice getInvoice() {
        return Invoice;
    }

    public void setInvoice(Invoice invoice) {
        Invoice = invoice;
    }

    public String getTransfereeSummary() {
        return TransfereeSummary;
    }

    public void setTransfereeSummary(String transfereeSummary) {
        TransfereeSummary = transfereeSummary;
    }

    public String getDeliverySummary() {
        return DeliverySummary;
    }

    public void setDeliverySummary(String deliverySummary) {
        DeliverySummary = deliverySummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element together with its type, so ShoppingCardItem entries go
        // through their own writeToParcel; the Parcel constructor reads these four values in this
        // same order.
        dest.writeList(this.Items);
        dest.writeParcelable(this.Invoice, flags);
        dest.writeString(this.TransfereeSummary);
        dest.writeString(this.DeliverySummary);
    }

    protected ShoppingCardReview(Parcel in) {
        // readList appends into the list that already exists and uses the given class loader to
        // recreate each ShoppingCardItem.
        in.readList(this.Items, ShoppingCardItem.class.getClassLoader());
        this.Invoice = in.readParcelable(Invoice.class.getClassLoader());
        this.TransfereeSummary = in.readString();
        this.DeliverySummary = in.readString();
    }

    public static final Parcelable.Creator<ShoppingCardReview> CREATOR = new Parcelable.Creator<ShoppingCardReview>() {
        @Override
        public ShoppingCardReview createFromParcel(Parcel source) {
            return new ShoppingCardReview(source);
        }

        @Override
        public ShoppingCardReview[] newArray(int size) {
            return new ShoppingCardReview[size];
        }
    };
}
