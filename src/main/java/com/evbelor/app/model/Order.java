/*
 * Holds one order's ID, code, date text, status, amount due and paid flag, plus a selected flag
 * used by the UI, and passes all of them through Parcels. Paid is a data-binding property: setPaid
 * stores the value and then notifies BR.paid so bound views refresh, while the other setters
 * notify nothing. writeToParcel and Order(Parcel) share one field order and store each boolean as
 * a single byte.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

/**
 * One row of the order history. Date is shown as the server formats it.
 */
public class Order extends BaseObservable implements Parcelable {
    private long ID;
    private String Code;
    private String Date;
    private String Status;
    private long PayableAmount;
    private boolean Paid;

    /**
     * The row shown in the detail pane of the two-pane layout.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * Gson uses this constructor, so selected is never null after parsing.
     */
    public Order() {
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public long getPayableAmount() {
        return PayableAmount;
    }

    public void setPayableAmount(long payableAmount) {
        PayableAmount = payableAmount;
    }

    @Bindable
    public boolean isPaid() {
        return Paid;
    }

    public void setPaid(boolean paid) {
        Paid = paid;
        // Without this call, a view bound to paid keeps showing the old value after a change.
        notifyPropertyChanged(BR.paid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Code);
        dest.writeString(this.Date);
        dest.writeString(this.Status);
        dest.writeLong(this.PayableAmount);
        // Each boolean goes as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.Paid ? (byte) 1 : (byte) 0);
        // The selected flag is parcelled too, so a rebuilt Order keeps its row marked as selected.
        dest.writeByte(this.selected.get() ? (byte) 1 : (byte) 0);
    }

    protected Order(Parcel in) {
        this.ID = in.readLong();
        this.Code = in.readString();
        this.Date = in.readString();
        this.Status = in.readString();
        this.PayableAmount = in.readLong();
        // Sets the field directly rather than through setPaid, so no change is notified while the
        // object is still being built.
        this.Paid = in.readByte() != 0;
        this.selected.set(in.readByte() != 0);
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
