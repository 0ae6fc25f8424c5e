/*
 * Describes one purchasable variant of a product, identified by its own ID plus option and color
 * ids, with stock and offer flags, a maximum quantity, a status text, a retail price, and a
 * wholesale price with its minimum quantity. It is parcelable, and ProductFull carries one as
 * Variant. The private no-arg constructor sets defaults of not in stock, not in offer, quantities
 * of 0 and a fixed status text. That constructor cannot be called from outside the class, so other
 * code builds instances from a Parcel through CREATOR or the protected constructor.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductVariant implements Parcelable {
    private long ID;
    private long OptionID;
    private long ColorID;
    private int MaxQty;
    private boolean InStock;
    private boolean InOffer;
    /**
     * Price and WholeSalePrice have no default and stay null until they are set or unparceled.
     */
    private PriceModel Price;
    private PriceModel WholeSalePrice;

    /**
     * WholeSaleMinQty and MaxQty are plain ints with no range check.
     */
    private int WholeSaleMinQty;
    private String Status;

    private ProductVariant() {
        InStock = false;
        InOffer = false;
        Status = "ناموجود";
        WholeSaleMinQty = 0;
        MaxQty = 0;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getOptionID() {
        return OptionID;
    }

    public void setOptionID(long optionID) {
        OptionID = optionID;
    }

    public long getColorID() {
        return ColorID;
    }

    public void setColorID(long colorID) {
        ColorID = colorID;
    }

    public int getMaxQty() {
        return MaxQty;
    }

    public void setMaxQty(int maxQty) {
        MaxQty = maxQty;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public boolean isInOffer() {
        return InOffer;
    }

    public void setInOffer(boolean inOffer) {
        InOffer = inOffer;
    }

    public boolean isInStock() {
        return InStock;
    }

    public void setInStock(boolean inStock) {
        InStock = inStock;
    }

    public PriceModel getPrice() {
        return Price;
    }

    public void setPrice(PriceModel price) {
        Price = price;
    }

    public PriceModel getWholeSalePrice() {
        return WholeSalePrice;
    }

    public void setWholeSalePrice(PriceModel wholeSalePrice) {
        WholeSalePrice = wholeSalePrice;
    }

    public int getWholeSaleMinQty() {
        return WholeSaleMinQty;
    }

    public void setWholeSaleMinQty(int wholeSaleMinQty) {
        WholeSaleMinQty = wholeSaleMinQty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.OptionID);
        dest.writeLong(this.ColorID);
        dest.writeInt(this.MaxQty);
        // Writes the two ints together before Status, unlike declaration order, so the reader must
        // follow this same sequence.
        dest.writeInt(this.WholeSaleMinQty);
        dest.writeString(this.Status);
        dest.writeByte(this.InOffer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.InStock ? (byte) 1 : (byte) 0);
        // Each PriceModel goes through writeParcelable, which stores its class name and accepts
        // null, so either price may be absent after a round trip.
        dest.writeParcelable(this.Price, flags);
        dest.writeParcelable(this.WholeSalePrice, flags);
    }

    protected ProductVariant(Parcel in) {
        this.ID = in.readLong();
        this.OptionID = in.readLong();
        this.ColorID = in.readLong();
        this.MaxQty = in.readInt();
        this.WholeSaleMinQty = in.readInt();
        this.Status = in.readString();
        this.InOffer = in.readByte() != 0;
        this.InStock = in.readByte() != 0;
        // Uses PriceModel's class loader to resolve the class name stored with each nested price.
        this.Price = in.readParcelable(PriceModel.class.getClassLoader());
        this.WholeSalePrice = in.readParcelable(PriceModel.class.getClassLoader());
    }

    public static final Creator<ProductVariant> CREATOR = new Creator<ProductVariant>() {
        @Override
        public ProductVariant createFromParcel(Parcel source) {
            return new ProductVariant(source);
        }

        @Override
        public ProductVariant[] newArray(int size) {
            return new ProductVariant[size];
        }
    };
}
