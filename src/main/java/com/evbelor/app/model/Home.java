/*
 * Holds the home screen payload: slides, an offer, product collections, brands, picture links,
 * menu items, product groups, provinces, payment gateways, several ordering flags and a minimum
 * order amount with its message. The no-argument constructor gives every field a default: empty
 * lists, a new Offer, false flags, 0 and an empty message. Parcel support writes and reads all
 * fifteen fields in one fixed order that differs from their declaration order. Getters return the
 * stored lists themselves, so changes made through them alter this Home.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Home implements Parcelable {

    private ArrayList<PictureLink> Slides ;
    /**
     * Gson maps the JSON key "Offer" onto this lower-case field, while the other fields use their
     * own names as keys.
     */
    @SerializedName("Offer")
    private Offer offer ;
    private ArrayList<Collection> Collections;
    private ArrayList<PictureLink> Brands;
    private ArrayList<PictureLink> PictureLinks;
    private ArrayList<PictureLink> MenuItems ;
    private ArrayList<ProductGroup> ProductGroups;

    private ArrayList<Province> Provinces;
    private ArrayList<OnlinePaymentGateway> Gateways;
    private boolean PriceAndAvailability ;
    private boolean AllowOrdering ;
    private boolean AllowOfferCode;
    private boolean ShowAboutDesigner;
    private long OrderMin ;
    private String OrderMinMsg ;

    /**
     * When Gson builds a Home through this constructor, any key missing from the JSON keeps these
     * defaults instead of becoming null.
     */
    public Home() {
        this.Slides = new ArrayList<>();
        this.Collections = new ArrayList<>();
        this.Brands = new ArrayList<>();
        this.offer = new Offer();
        this.PictureLinks = new ArrayList<>();
        this.ProductGroups = new ArrayList<>();
        this.Provinces = new ArrayList<>();
        this.Gateways = new ArrayList<>();
        this.MenuItems = new ArrayList<>();
        // The booleans and OrderMin would hold these values anyway; OrderMinMsg is the one scalar
        // that needs an explicit value, an empty string rather than null.
        PriceAndAvailability = false ;
        AllowOrdering = false ;
        AllowOfferCode = false ;
        ShowAboutDesigner = false ;
        OrderMin = 0 ;
        OrderMinMsg = "" ;
    }

    public ArrayList<PictureLink> getMenuItems() {
        return MenuItems;
    }

    public void setMenuItems(ArrayList<PictureLink> menuItems) {
        MenuItems = menuItems;
    }

    public boolean isAllowOrdering() {
        return AllowOrdering;
    }

    public void setAllowOrdering(boolean allowOrdering) {
        AllowOrdering = allowOrdering;
    }

    public boolean isPriceAndAvailability() {
        return PriceAndAvailability;
    }

    public void setPriceAndAvailability(boolean priceAndAvailability) {
        PriceAndAvailability = priceAndAvailability;
    }

    public ArrayList<Province> getProvinces() {
        return Provinces;
    }

    public void setProvinces(ArrayList<Province> provinces) {
        Provinces = provinces;
    }

    public ArrayList<ProductGroup> getProductGroups() {
        return ProductGroups;
    }

    public void setProductGroups(ArrayList<ProductGroup> productGroups) {
        ProductGroups = productGroups;
    }

    public ArrayList<OnlinePaymentGateway> getGateways() {
        return Gateways;
    }

    public void setGateways(ArrayList<OnlinePaymentGateway> gateways) {
        Gateways = gateways;
    }

    public ArrayList<PictureLink> getSlides() {
        return Slides;
    }

    public void setSlides(ArrayList<PictureLink> Slides) {
        this.Slides = Slides;
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public boolean showAboutDesigner() {
        return ShowAboutDesigner;
    }

    public void setShowAboutDesigner(boolean showAboutDesigner) {
        this.ShowAboutDesigner = showAboutDesigner;
    }

    public ArrayList<Collection> getCollections() {
        return Collections;
    }

    public void setCollections(ArrayList<Collection> collections) {
        this.Collections = collections;
    }

    public ArrayList<PictureLink> getBrands() {
        return Brands;
    }

    public void setBrands(ArrayList<PictureLink> brands) {
        this.Brands = brands;
    }

    public ArrayList<PictureLink> getPictureLinks() {
        return PictureLinks;
    }

    public void setPictureLinks(ArrayList<PictureLink> pictureLinks) {
        PictureLinks = pictureLinks;
    }

    public long getOrderMin() {
        return OrderMin;
    }

    public void setOrderMin(long orderMin) {
        OrderMin = orderMin;
    }

    public String getOrderMinMsg() {
        return OrderMinMsg;
    }

    public void setOrderMinMsg(String orderMinMsg) {
        OrderMinMsg = orderMinMsg;
    }

    public boolean isAllowOfferCode() {
        return AllowOfferCode;
    }

    public void setAllowOfferCode(boolean allowOfferCode) {
        AllowOfferCode = allowOfferCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine lists and the offer come first, then PriceAndAvailability, AllowOrdering,
        // OrderMin, OrderMinMsg, AllowOfferCode and ShowAboutDesigner; the Parcel constructor
        // mirrors this order, so any change must be made on both sides.
        dest.writeTypedList(this.Slides);
        // The offer is written with its class name, so readParcelable below needs Offer's class
        // loader, and it returns null if a null offer was written.
        dest.writeParcelable(this.offer, flags);
        dest.writeTypedList(this.Collections);
        dest.writeTypedList(this.Brands);
        dest.writeTypedList(this.PictureLinks);
        dest.writeTypedList(this.MenuItems);
        dest.writeTypedList(this.ProductGroups);
        dest.writeTypedList(this.Provinces);
        dest.writeTypedList(this.Gateways);
        // Example: AllowOrdering true is written as byte 1 and read back as true, because any
        // non-zero byte means true.
        dest.writeByte(this.PriceAndAvailability ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AllowOrdering ? (byte) 1 : (byte) 0);
        dest.writeLong(this.OrderMin);
        dest.writeString(this.OrderMinMsg);
        dest.writeByte(this.AllowOfferCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowAboutDesigner ? (byte) 1 : (byte) 0);
    }

    /**
     * Each list comes back as a new ArrayList built by its element type's CREATOR, and a list
     * written as null reads back as null.
     */
    protected Home(Parcel in) {
        this.Slides = in.createTypedArrayList(PictureLink.CREATOR);
        this.offer = in.readParcelable(Offer.class.getClassLoader());
        // The name is written out in full because it refers to this package's Collection model,
        // not java.util.Collection.
        this.Collections = in.createTypedArrayList(com.evbelor.app.model.Collection.CREATOR);
        this.Brands = in.createTypedArrayList(PictureLink.CREATOR);
        this.PictureLinks = in.createTypedArrayList(PictureLink.CREATOR);
        this.MenuItems = in.createTypedArrayList(PictureLink.CREATOR);
        this.ProductGroups = in.createTypedArrayList(ProductGroup.CREATOR);
        this.Provinces = in.createTypedArrayList(Province.CREATOR);
        this.Gateways = in.createTypedArrayList(OnlinePaymentGateway.CREATOR);
        this.PriceAndAvailability = in.readByte() != 0;
        this.AllowOrdering = in.readByte() != 0;
        this.OrderMin = in.readLong();
        this.OrderMinMsg = in.readString();
        this.AllowOfferCode = in.readByte() != 0;
        this.ShowAboutDesigner = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract: createFromParcel rebuilds a Home through the protected
     * Parcel constructor, and newArray creates typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Home> CREATOR = new Parcelable.Creator<Home>() {
        @Override
        public Home createFromParcel(Parcel source) {
            return new Home(source);
        }

        @Override
        public Home[] newArray(int size) {
            return new Home[size];
        }
    };
}
