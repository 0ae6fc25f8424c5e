/*
 * Backs a paged product listing: the products loaded so far, the total count for the list, a
 * loading flag and a UrlModel, all bindable and all parcelable. appendList grows the current list
 * for the next page, while setProducts replaces it, and both raise BR.products so bound views
 * refresh. The public isSet flag is an ObservableBoolean that notifies on its own; it is not
 * written to the Parcel, so a restored instance starts it at false.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

public class ProductList extends BaseObservable implements Parcelable {
    private ArrayList<Product> Products;
    private int TotalCount;
    private boolean IsLoading;
    private UrlModel UrlModel;

    public ObservableBoolean isSet = new ObservableBoolean(false);

    /**
     * Starts empty, not loading and with an empty UrlModel, so appendList can run at once without
     * meeting a null list.
     */
    public ProductList() {
        Products = new ArrayList<Product>();
        TotalCount = 0;
        IsLoading = false;
        UrlModel =  new UrlModel();
    }


    @Bindable
    public ArrayList<Product> getProducts() {
        return Products;
    }

    public void setProducts(ArrayList<Product> products) {
        Products = products;
        notifyPropertyChanged(BR.products);
    }

    @Bindable
    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
        notifyPropertyChanged(BR.totalCount);
    }

    /**
     * Adds to the existing list in place, so anything holding the list from getProducts sees the
     * new items; a null argument makes addAll throw.
     */
    public void appendList(ArrayList<Product> list) {
        Products.addAll(list);
        notifyPropertyChanged(BR.products);
    }

    @Bindable
    public boolean isLoading() {
        return IsLoading;
    }

    /**
     * isLoading and setLoading map to the binding id loading.
     */
    public void setLoading(boolean loading) {
        IsLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public UrlModel getUrlModel() {
        return UrlModel;
    }

    public void setUrlModel(UrlModel urlModel) {
        UrlModel = urlModel;
        notifyPropertyChanged(BR.urlModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.Products);
        dest.writeInt(this.TotalCount);
        dest.writeParcelable(this.UrlModel, flags);
        // IsLoading is written last as a byte, after UrlModel, and the Parcel constructor reads it
        // back in the same position.
        dest.writeByte(this.IsLoading ? (byte) 1 : (byte) 0);
    }

    protected ProductList(Parcel in) {
        this.Products = in.createTypedArrayList(Product.CREATOR);
        this.TotalCount = in.readInt();
        this.UrlModel = in.readParcelable(UrlModel.class.getClassLoader());
        this.IsLoading = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ProductList> CREATOR = new Parcelable.Creator<ProductList>() {
        @Override
        public ProductList createFromParcel(Parcel source) {
            return new ProductList(source);
        }

        @Override
        public ProductList[] newArray(int size) {
            return new ProductList[size];
        }
    };
}
