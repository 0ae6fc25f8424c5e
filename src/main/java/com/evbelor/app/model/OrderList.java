/*
 * Wraps a list of Order items so the whole list can go through one Parcel. writeToParcel writes it
 * with writeTypedList, and OrderList(Parcel) rebuilds it with Order.CREATOR, which keeps each
 * order's paid and selected flags.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The signed-in user's orders. Passed to OrderListFragment in its arguments.
 */
public class OrderList implements Parcelable {
    private ArrayList<Order> Items;

    /**
     * Starts with an empty list; setItems(null), or a Parcel that carried a null list, can still
     * leave it null.
     */
    public OrderList() {
        Items = new ArrayList<>();
    }

    public ArrayList<Order> getItems() {
        return Items;
    }

    public void setItems(ArrayList<Order> items) {
        Items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.Items);
    }

    protected OrderList(Parcel in) {
        this.Items = in.createTypedArrayList(Order.CREATOR);
    }

    public static final Parcelable.Creator<OrderList> CREATOR = new Parcelable.Creator<OrderList>() {
        @Override
        public OrderList createFromParcel(Parcel source) {
            return new OrderList(source);
        }

        @Override
        public OrderList[] newArray(int size) {
            return new OrderList[size];
        }
    };
}
