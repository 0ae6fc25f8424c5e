/*
 * Holds the detailed view of one product: a title model, summary, the current variant, lists of
 * options, colors, collections, gallery strings and attribute groups, display settings, a
 * remaining time in milliseconds, a URL key and a status. It is parcelable only, not observable.
 * The no-arg constructor fills every reference field except Variant with an empty object, list or
 * string, so those getters return non-null on a fresh instance. writeToParcel and the Parcel
 * constructor share a fixed order that differs from declaration order, with Gallery and Attributes
 * coming before Settings.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductFull implements Parcelable {
    private long ID;
    private TitleModel Title;
    private String Summary;
    /**
     * Variant has no default and stays null until it is set or read from a Parcel.
     */
    private ProductVariant Variant;
    private ArrayList<Option> Options;
    private ArrayList<ColorModel> Colors;
    private ArrayList<Collection> Collections;
    private ProductSetting Settings;
    private ArrayList<String> Gallery;
    private ArrayList<AttributeGroup> Attributes;
    private long RemainDateInMil;
    private String UrlKey;
    private String Status;

    /**
     * ID and RemainDateInMil are left at their Java default of 0.
     */
    public ProductFull() {
        Title = new TitleModel();
        Status = "";
        UrlKey = "";
        Summary = "";
        Options = new ArrayList<Option>();
        Colors = new ArrayList<ColorModel>();
        Collections = new ArrayList<Collection>();
        Settings = new ProductSetting();
        Gallery = new ArrayList<String>();
        Attributes = new ArrayList<AttributeGroup>();
    }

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

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public ProductVariant getVariant() {
        return Variant;
    }

    public void setVariant(ProductVariant variant) {
        Variant = variant;
    }

    public ArrayList<Option> getOptions() {
        return Options;
    }

    public void setOptions(ArrayList<Option> options) {
        Options = options;
    }

    public ArrayList<ColorModel> getColors() {
        return Colors;
    }

    public void setColors(ArrayList<ColorModel> colors) {
        Colors = colors;
    }

    public ArrayList<Collection> getCollections() {
        return Collections;
    }

    public void setCollections(ArrayList<Collection> collections) {
        Collections = collections;
    }

    public ProductSetting getSettings() {
        return Settings;
    }

    public void setSettings(ProductSetting settings) {
        Settings = settings;
    }

    public ArrayList<String> getGallery() {
        return Gallery;
    }

    public void setGallery(ArrayList<String> gallery) {
        Gallery = gallery;
    }

    public long getRemainDateInMil() {
        return RemainDateInMil;
    }

    public void setRemainDateInMil(long remainDateInMil) {
        RemainDateInMil = remainDateInMil;
    }

    public String getUrlKey() {
        return UrlKey;
    }

    public void setUrlKey(String urlKey) {
        UrlKey = urlKey;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public ArrayList<AttributeGroup> getAttributes() {
        return Attributes;
    }

    public void setAttributes(ArrayList<AttributeGroup> attributes) {
        Attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        // writeParcelable stores the class name with the object and accepts null, so a null Title
        // or Variant comes back as null.
        dest.writeParcelable(this.Title, flags);
        dest.writeString(this.Summary);
        dest.writeParcelable(this.Variant, flags);
        // writeTypedList writes a count and then each element without its class name, so reading
        // needs the matching CREATOR; a null list reads back as null.
        dest.writeTypedList(this.Options);
        dest.writeTypedList(this.Colors);
        dest.writeTypedList(this.Collections);
        // Gallery uses the string-list pair writeStringList and createStringArrayList instead of a
        // typed list.
        dest.writeStringList(this.Gallery);
        dest.writeTypedList(this.Attributes);
        dest.writeParcelable(this.Settings, flags);
        dest.writeLong(this.RemainDateInMil);
        dest.writeString(this.UrlKey);
        dest.writeString(this.Status);
    }

    protected ProductFull(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readParcelable(TitleModel.class.getClassLoader());
        this.Summary = in.readString();
        this.Variant = in.readParcelable(ProductVariant.class.getClassLoader());
        // createTypedArrayList builds a new list with each element type's CREATOR, so the element
        // types here must match those written in writeToParcel.
        this.Options = in.createTypedArrayList(Option.CREATOR);
        this.Colors = in.createTypedArrayList(ColorModel.CREATOR);
        this.Collections = in.createTypedArrayList(Collection.CREATOR);
        this.Gallery = in.createStringArrayList();
        this.Attributes = in.createTypedArrayList(AttributeGroup.CREATOR);
        // Settings is read after Attributes to match its position in writeToParcel, not its
        // declaration order.
        this.Settings = in.readParcelable(ProductSetting.class.getClassLoader());
        this.RemainDateInMil = in.readLong();
        this.UrlKey = in.readString();
        this.Status = in.readString();
    }

    public static final Creator<ProductFull> CREATOR = new Creator<ProductFull>() {
        @Override
        public ProductFull createFromParcel(Parcel source) {
            return new ProductFull(source);
        }

        @Override
        public ProductFull[] newArray(int size) {
            return new ProductFull[size];
        }
    };
}
