/*
 * Holds the state of a list query: list type, product type, sort order, search phrase, field
 * filters, availability and offer flags, and a price range. The derived anyFilter property reports
 * whether any filter narrows the list, and the setters for the flags and the price notify it along
 * with their own property. The Atomic flag setters notify only anyFilter. Enums are parceled as
 * ordinals, with -1 standing for null.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.evbelor.app.extras.UrlParser;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

public class UrlModel extends BaseObservable implements Parcelable {
    private UrlParser.ListUrlType Type;
    private ProductType ProductType;
    private UrlParser.SortFactor SortFactor_2;
    private String SearchPhrase;
    private ArrayList<Field> Fields;
    private boolean AvailabilityStatus;
    private boolean OfferStatus;
    private MinMax Price;

    /**
     * A new model has type UNKNOWN, sort DEFAULT, no fields, a fresh MinMax, an empty phrase, both
     * flags false and a null ProductType.
     */
    public UrlModel(){
        Type = UrlParser.ListUrlType.UNKNOWN;
        UrlParser.SortFactor SortFactor_2 = this.SortFactor_2;
        this.SortFactor_2 = UrlParser.SortFactor.DEFAULT;
        Fields = new ArrayList<>();
        Price = new MinMax();
        SearchPhrase = "";
    }

    public String getSearchPhrase() {
        return SearchPhrase;
    }

    public void setSearchPhrase(String searchPhrase) {
        SearchPhrase = searchPhrase;
    }

    @Bindable
    public UrlParser.ListUrlType getType() {
        return Type;
    }

    public void setType(UrlParser.ListUrlType type) {
        Type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public ProductType getProductType() {
        return ProductType;
    }

    public void setProductType(ProductType productType) {
        ProductType = productType;
        notifyPropertyChanged(BR.productType);
    }

    @Bindable
    public UrlParser.SortFactor getSortFactor() {
        return SortFactor_2;
    }

    public void setSortFactor(UrlParser.SortFactor sortFactor) {
        SortFactor_2 = sortFactor;
        notifyPropertyChanged(BR.sortFactor);
    }

    @Bindable
    public ArrayList<Field> getFields() {
        return Fields;
    }

    public void setFields(ArrayList<Field> fields) {
        Fields = fields;
        notifyPropertyChanged(BR.fields);
    }

    @Bindable
    public boolean isAvailabilityStatus() {
        return AvailabilityStatus;
    }

    /**
     * Raises only anyFilter and leaves the availabilityStatus property itself unannounced;
     * setAvailabilityStatus adds that second notification.
     */
    public void setAvailabilityStatusAtomic(boolean availabilityStatus) {
        AvailabilityStatus = availabilityStatus;
        notifyPropertyChanged(BR.anyFilter);
    }

    public void setAvailabilityStatus(boolean availabilityStatus) {
        setAvailabilityStatusAtomic(availabilityStatus);
        notifyPropertyChanged(BR.availabilityStatus);
    }

    @Bindable
    public boolean isOfferStatus() {
        return OfferStatus;
    }

    /**
     * Like setAvailabilityStatusAtomic, this raises only anyFilter; setOfferStatus adds the
     * offerStatus notification.
     */
    public void setOfferStatusAtomic(boolean offerStatus) {
        OfferStatus = offerStatus;
        notifyPropertyChanged(BR.anyFilter);
    }

    public void setOfferStatus(boolean offerStatus) {
        setOfferStatusAtomic(offerStatus);
        notifyPropertyChanged(BR.offerStatus);
    }

    @Bindable
    public MinMax getPrice() {
        return Price;
    }

    public void setPrice(MinMax price) {
        Price = price;
        notifyPropertyChanged(BR.price);
        // A new price range can change whether any filter is active, so anyFilter is raised as
        // well.
        notifyPropertyChanged(BR.anyFilter);
    }

    @Bindable
    public boolean getAnyFilter(){
        boolean res = false;
        // If either flag is set, the result is true without the price being checked; otherwise
        // Price must not be null, because its getters are called.
        if (!isOfferStatus() && !isAvailabilityStatus()){
            MinMax price = getPrice();
            // The price counts as a filter when the selected min or max differs from the full
            // range, for example totalMin 0, totalMax 500, min 0 and max 300 gives true; failing
            // that, any field with a count above 0 makes it true.
            res = (!(price.getTotalMin() == price.getMin() && price.getTotalMax() == price.getMax())) || Stream.of(getFields()).filter(f -> f.getCount() > 0).count() > 0;
        }else{
            res = true;
        }
        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null becomes -1 and otherwise the ordinal is written, so reading back depends on the
        // constants of each enum keeping their declared order.
        dest.writeInt(this.Type == null ? -1 : this.Type.ordinal());
        dest.writeParcelable(this.ProductType, flags);
        dest.writeInt(this.SortFactor_2 != null ? this.SortFactor_2.ordinal() : -1);
        dest.writeString(this.SearchPhrase);
        // Paired with createTypedArrayList and Field.CREATOR in the Parcel constructor.
        dest.writeTypedList(this.Fields);
        dest.writeByte(this.AvailabilityStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.OfferStatus ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.Price, flags);
    }

    protected UrlModel(Parcel in) {
        int tmpType = in.readInt();
        // A stored -1 restores null; any other value indexes values() directly.
        this.Type = tmpType == -1 ? null : UrlParser.ListUrlType.values()[tmpType];
        this.ProductType = in.readParcelable(ProductType.class.getClassLoader());
        int tmpSortFactor_2 = in.readInt();
        this.SortFactor_2 = tmpSortFactor_2 == -1 ? null : UrlParser.SortFactor.values()[tmpSortFactor_2];
        this.SearchPhrase = in.readString();
        this.Fields = in.createTypedArrayList(Field.CREATOR);
        this.AvailabilityStatus = in.readByte() != 0;
        this.OfferStatus = in.readByte() != 0;
        // This is the last value written, so all earlier reads must keep the exact order used in
        // writeToParcel.
        this.Price = in.readParcelable(MinMax.class.getClassLoader());
    }

    public static final Parcelable.Creator<UrlModel> CREATOR = new Parcelable.Creator<UrlModel>() {
        @Override
        public UrlModel createFromParcel(Parcel source) {
            return new UrlModel(source);
        }

        @Override
        public UrlModel[] newArray(int size) {
            return new UrlModel[size];
        }
    };
}
