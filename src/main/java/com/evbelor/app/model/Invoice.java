/*
 * Holds the totals of an order: the summed price, the payable amount, an offer code amount and a
 * PostFee. The constructor sets the amounts to zero and creates a new PostFee. Parcel support
 * writes and reads the four fields in one fixed order.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Invoice implements Parcelable{

    long SumPrice ;
    long PayableAmount ;
    int  OfferCodeAmount ;
    /**
     * The field has the same name as its type, so the Parcel reader below spells the class out in
     * full.
     */
    PostFee PostFee ;

    public Invoice(){
        SumPrice =0 ;
        PayableAmount=0 ;
        OfferCodeAmount=0 ;
        PostFee = new PostFee() ;
    }
    public long getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(long sumPrice) {
        SumPrice = sumPrice;
    }

    public long getPayableAmount() {
        return PayableAmount;
    }

    public void setPayableAmount(long payableAmount) {
        PayableAmount = payableAmount;
    }

    public PostFee getPostFee() {
        return PostFee;
    }

    public void setPostFee(PostFee postFee) {
        PostFee = postFee;
    }

    public int getOfferCodeAmount() {
        return OfferCodeAmount;
    }

    public void setOfferCodeAmount(int offerCodeAmount) {
        OfferCodeAmount = offerCodeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OfferCodeAmount is written between the two longs, out of declaration order; the Parcel
        // constructor reads in this same order, so the two must change together.
        dest.writeLong(this.SumPrice);
        dest.writeInt(this.OfferCodeAmount);
        dest.writeLong(this.PayableAmount);
        dest.writeParcelable(this.PostFee, flags);
    }

    protected Invoice(Parcel in) {
        this.SumPrice = in.readLong();
        this.OfferCodeAmount = in.readInt();
        this.PayableAmount = in.readLong();
        this.PostFee = in.readParcelable(com.evbelor.app.model.PostFee.class.getClassLoader());
    }

    public static final Parcelable.Creator<Invoice> CREATOR = new Parcelable.Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel source) {
            return new Invoice(source);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };
}
