/*
 * Holds one shopping-cart line that data binding can observe and that can be passed in a Parcel.
 * The effective unit price switches between the regular and the wholesale price based on the
 * current quantity, and the total is derived from that price. Changing the quantity through
 * setQuantity or updateQuantity tells bound views that both derived prices may have changed.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

public class ShoppingCardItem extends BaseObservable implements Parcelable {
    private long ID;
    private TitleModel Title;
    private String Option;
    private String OptionTitle;
    private String ImageUrl;
    private ColorModel Color;
    private long UnitPrice;
    private int Quantity;
    private int MaxQuantity;
    private long WholeUnitPrice;
    private int WholeMinQty;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public TitleModel getTitle() {
        return Title;
    }

    public void setTitle(TitleModel title) {
        Title = title;
    }

    public String getOption() {
        return Option;
    }

    public String getOptionTitle() {
        return OptionTitle;
    }

    public ColorModel getColor() {
        return Color;
    }

    public void setColor(ColorModel color) {
        Color = color;
    }

    /**
     * A WholeMinQty of zero or less turns wholesale pricing off, so UnitPrice is always returned.
     */
    @Bindable
    public long getUnitPrice() {
        // the wholesale price applies once the quantity reaches the wholesale minimum
        return WholeMinQty > 0 && getQuantity() >= WholeMinQty ? WholeUnitPrice : UnitPrice;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getMaxQuantity() {
        return MaxQuantity;
    }

    @Bindable
    public long getTotalPrice() {
        // The int quantity is widened to long before the multiply, for example Quantity 3,
        // WholeMinQty 3, WholeUnitPrice 900 gives 2700, while Quantity 2 falls back to UnitPrice
        // 1000 and gives 2000.
        return getQuantity() * getUnitPrice();
    }

    @Bindable
    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
        // Unit price and total are computed from Quantity rather than stored, so these
        // notifications are the only way bound views learn they changed.
        notifyPropertyChanged(BR.unitPrice);
        notifyPropertyChanged(BR.totalPrice);
    }

    public void updateQuantity(int qty) {
        // Only values from 1 to MaxQuantity inclusive are applied; anything else is silently
        // ignored with no notification, and a MaxQuantity of 0 rejects every value.
        if (qty > 0 && qty <= getMaxQuantity())
            setQuantity(qty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly, including
        // UnitPrice before WholeUnitPrice and the three ints last.
        dest.writeLong(this.ID);
        dest.writeParcelable(this.Title, flags);
        dest.writeString(this.Option);
        dest.writeString(this.OptionTitle);
        dest.writeString(this.ImageUrl);
        dest.writeParcelable(this.Color, flags);
        dest.writeLong(this.UnitPrice);
        dest.writeLong(this.WholeUnitPrice);
        dest.writeInt(this.Quantity);
        dest.writeInt(this.MaxQuantity);
        dest.writeInt(this.WholeMinQty);
    }

    public ShoppingCardItem() {
    }

    protected ShoppingCardItem(Parcel in) {
        this.ID = in.readLong();
        // Nested parcelables are recreated with their own class loaders.
        this.Title = in.readParcelable(TitleModel.class.getClassLoader());
        this.Option = in.readString();
        this.OptionTitle = in.readString();
        this.ImageUrl = in.readString();
        this.Color = in.readParcelable(ColorModel.class.getClassLoader());
        this.UnitPrice = in.readLong();
        this.WholeUnitPrice = in.readLong();
        this.Quantity = in.readInt();
        this.MaxQuantity = in.readInt();
        this.WholeMinQty = in.readInt();
    }

    public static final Parcelable.Creator<ShoppingCardItem> CREATOR = new Parcelable.Creator<ShoppingCardItem>() {
        @Override
        public ShoppingCardItem createFromParcel(Parcel source) {
            return new ShoppingCardItem(source);
        }

        @Override
        public ShoppingCardItem[] newArray(int size) {
            return new ShoppingCardItem[size];
        }
    };
}
