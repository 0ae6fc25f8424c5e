/*
 * Models a price as an original amount, a final amount and a list of Discount entries, observable
 * for data binding and parcelable. Every setter raises its own BR id, and the Final field is
 * exposed through getFinalPrice and setFinalPrice under the binding name finalPrice. The list
 * travels through writeList and readList, which store each element with its class and rebuild it
 * using Discount's class loader.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

public class PriceModel extends BaseObservable implements Parcelable {

    private long Original;
    private long Final;
    private ArrayList<Discount> Discounts;

    /**
     * Starts with zero amounts and an empty list, so getDiscounts does not return null on an
     * instance built here.
     */
    public PriceModel() {
        Original = 0;
        Final = 0;
        Discounts = new ArrayList<Discount>();
    }

    /**
     * Stores the given list itself rather than a copy; notifyChange signals every bound property
     * at once.
     */
    public PriceModel(long original, long aFinal, ArrayList<Discount> discounts) {
        Original = original;
        Final = aFinal;
        Discounts = discounts;

        notifyChange();
    }

    @Bindable
    public long getOriginal() {
        return Original;
    }

    public void setOriginal(long original) {
        Original = original;
        notifyPropertyChanged(BR.original);
    }

    @Bindable
    public long getFinalPrice() {
        return Final;
    }

    /**
     * The binding id follows the accessor name, so layouts refer to finalPrice, not Final.
     */
    public void setFinalPrice(long aFinal) {
        Final = aFinal;
        notifyPropertyChanged(BR.finalPrice);
    }

    @Bindable
    public ArrayList<Discount> getDiscounts() {
        return Discounts;
    }

    public void setDiscounts(ArrayList<Discount> discounts) {
        Discounts = discounts;
        notifyPropertyChanged(BR.discounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.Original);
        dest.writeLong(this.Final);
        dest.writeList(this.Discounts);
    }

    protected PriceModel(Parcel in) {
        this.Original = in.readLong();
        this.Final = in.readLong();
        // readList fills a list that already exists, so a fresh ArrayList is created first; each
        // element is rebuilt with Discount's class loader.
        this.Discounts = new ArrayList<Discount>();
        in.readList(this.Discounts, Discount.class.getClassLoader());
    }

    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel source) {
            return new PriceModel(source);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };
}
