/*
 * Wraps a ProductFull for a product screen, turning its title, gallery, variant prices, stock and
 * settings into bindable values with empty or false fallbacks. setProduct and setVariant drive
 * most of the state: they set the isSet and isSetVariant flags, reset quantity to 1 and call
 * notifyChange so every binding re-reads. Variant-dependent getters check isSetVariant or a null
 * variant before touching the variant. Basket actions go through a ShoppingCardViewModel taken
 * from its getInstance method. The product, cart and observable flags are written to and read back
 * from a Parcel in one fixed order.
 */
package com.evbelor.app.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.model.AttributeGroup;
import com.evbelor.app.model.Collection;
import com.evbelor.app.model.ColorModel;
import com.evbelor.app.model.Option;
import com.evbelor.app.model.PriceModel;
import com.evbelor.app.model.ProductFull;
import com.evbelor.app.model.ProductSetting;
import com.evbelor.app.model.ProductVariant;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.utils.StringUtil;

import java.util.ArrayList;

public class ProductViewModel extends BaseObservable implements Parcelable {
    /**
     * Field initializers run before this body, so product starts as an empty ProductFull and
     * quantity as 1.
     */
    public ProductViewModel() {
        card = ShoppingCardViewModel.getInstance();
    }

    protected ProductViewModel(Parcel in) {
        // Reads the seven values in exactly the order writeToParcel writes them. Here the cart
        // comes from the parcel instead of from getInstance.
        product = in.readParcelable(ProductFull.class.getClassLoader());
        card = in.readParcelable(ShoppingCardViewModel.class.getClassLoader());
        quantity = in.readParcelable(ObservableInt.class.getClassLoader());
        isSet = in.readParcelable(ObservableBoolean.class.getClassLoader());
        isSetVariant = in.readParcelable(ObservableBoolean.class.getClassLoader());
        isWaiting = in.readParcelable(ObservableBoolean.class.getClassLoader());
        isSetSecondaryInfo = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }

    public ProductViewModel(ProductFull product) {
        // Replaces the empty product from the field initializer. Through setVariant, it also sets
        // isSetVariant and resets quantity.
        setProduct(product);
        card = ShoppingCardViewModel.getInstance();
    }

    public ObservableInt quantity = new ObservableInt(1);
    public ObservableBoolean isSet = new ObservableBoolean(false);
    public ObservableBoolean isSetVariant = new ObservableBoolean(false);
    public ObservableBoolean isWaiting = new ObservableBoolean(false);
    public ObservableBoolean isSetSecondaryInfo = new ObservableBoolean(false);
    private ProductFull product = new ProductFull();
    private ShoppingCardViewModel card;

    public static final Creator<ProductViewModel> CREATOR = new Creator<ProductViewModel>() {
        @Override
        public ProductViewModel createFromParcel(Parcel source) {
            return new ProductViewModel(source);
        }

        @Override
        public ProductViewModel[] newArray(int size) {
            return new ProductViewModel[size];
        }
    };

    public void setProduct(ProductFull product) {
        this.product = product;
        // setVariant takes the product's own variant, so a product without a variant leaves
        // isSetVariant false.
        isSet.set(true);
        setVariant(product.getVariant());
        notifyChange();
    }

    public ProductFull getProduct() {
        return product;
    }

    public long getID() {
        return product.getID();
    }

    @Bindable
    public String getPrimaryTitle() {
        return product.getTitle() != null
                ? product.getTitle().getPrimary()
                : "";
    }

    @Bindable
    public String getSecondaryTitle() {
        return product.getTitle() != null
                ? product.getTitle().getSecondary()
                : "";
    }

    @Bindable
    public String getSummary() {
        return product.getSummary();
    }

    public void setSummary(String summary) {
        product.setSummary(summary);
    }

    @Bindable
    public ProductVariant getVariant() {
        return product.getVariant();
    }

    public void setVariant(ProductVariant variant) {
        // Resetting quantity means a chosen amount never carries over from one variant to another.
        quantity.set(1);
        product.setVariant(variant);
        // The flag follows the variant: true for any non-null variant and false for null. Every
        // isSetVariant-guarded getter relies on this.
        isSetVariant.set(variant != null);
        notifyChange();
    }

    @Bindable
    public ArrayList<Option> getOptions() {
        // A null list is replaced by a fresh empty list that is not stored on the product, so the
        // binding always gets a list.
        ArrayList<Option> options = product.getOptions();
        if (options == null)
            options = new ArrayList<>();
        return options;
    }

    @Bindable
    public ArrayList<ColorModel> getColors() {
        ArrayList<ColorModel> colors = product.getColors();

        if (colors == null)
            colors = new ArrayList<>();
        return colors;
    }

    @Bindable
    public ArrayList<Collection> getCollections() {
        final ArrayList<Collection> collections = product.getCollections();
        return collections == null
                ? new ArrayList<>()
                : collections;
    }

    public void setCollections(ArrayList<Collection> collections) {
        product.setCollections(collections);
        notifyPropertyChanged(BR.collections);
    }

    @Bindable
    public ArrayList<AttributeGroup> getAttributes() {
        final ArrayList<AttributeGroup> attributes = product.getAttributes();
        return attributes == null ?
                new ArrayList<>()
                : attributes;
    }

    public void setAttributes(ArrayList<AttributeGroup> attributes) {
        product.setAttributes(attributes);
        notifyPropertyChanged(BR.attributes);
    }

    // Gallery without the first image, which is shown as the main image
    @Bindable
    public ArrayList<String> getGallery() {
        // Copying first keeps the removal below from changing the product's own gallery. Images
        // [a, b, c] give [b, c], and a single image [a] gives an empty list, matching
        // getShowGallery being false.
        ArrayList<String> gall = new ArrayList<>();
        if (product.getGallery() != null)
            gall.addAll(product.getGallery());
        if (gall != null && !gall.isEmpty()) {
            if (gall.size() == 1)
                gall = new ArrayList<>();
            else {
                // remove deletes the first element equal to this one, which is this first image
                // itself.
                String image = Stream.of(gall).findFirst().get();
                gall.remove(image);

            }
        }
        return gall;
    }

    @Bindable
    public boolean getShowGallery() {
        // True only for more than one image, the same case in which getGallery returns a non-empty
        // list.
        return product != null && product.getGallery() != null && !product.getGallery().isEmpty()
                && product.getGallery().size() > 1;
    }

    @Bindable
    public ProductSetting getSettings() {
        return product.getSettings();
    }

    @Bindable
    public boolean getShowColors() {
        return getSettings().showColors();
    }

    @Bindable
    public boolean getShowOption() {
        return getSettings().showOptions();
    }

    @Bindable
    public boolean getShowColorOptionSection() {
        return getShowOption() || getShowColors();
    }

    @Bindable
    public boolean getShowPrice() {
        return PrefStorageSingleton.getInstance().hasPriceAndAvailabilityFeature();
    }

    @Bindable
    public boolean getShowAddToCardSection() {
        // The add-to-cart section needs both ordering allowed in the settings and an in-stock
        // variant.
        return getAllowOrdering() && isInStock();
    }

    @Bindable
    public boolean getAllowOrdering() {
        return getSettings().allowOrdering();
    }

    @Bindable
    public boolean getHasWholePrice() {
        // True only when a variant is set, has a wholesale price with a positive final price, and
        // that price differs from the regular final price. Wholesale 90 against regular 100 is
        // true, and 90 against 90 is false.
        return isSetVariant.get()
                && getVariant().getWholeSalePrice() != null
                && getVariant().getWholeSalePrice().getFinalPrice() > 0
                && getVariant().getWholeSalePrice().getFinalPrice() != getVariant().getPrice().getFinalPrice();
    }

    @Bindable
    public long getRemainDateInMil() {
        return product.getRemainDateInMil();
    }

    @Bindable
    public boolean isInOffer() {
        return isSetVariant.get() && getVariant().isInOffer();
    }

    @Bindable
    public boolean isInStock() {
        return isSetVariant.get() && getVariant().isInStock();
    }

    @Bindable
    public int getWholeSaleMinQty() {
        // Gives 0 whenever there is no distinct wholesale price, which makes getWholeSaleMinQtyStr
        // return an empty string.
        return getHasWholePrice() ? getVariant().getWholeSaleMinQty() : 0;
    }

    @Bindable
    public String getAttrsTitle() {
        return product.getSettings().getAttrsTitle();
    }

    @Bindable
    public String getOptionsTitle() {
        return product.getSettings().getOptionsGroupTitle();
    }

    @Bindable
    public String getStatus() {
        // Falls back to the product-level status when no variant is set.
        return isSetVariant.get() ?
                getVariant().getStatus()
                : getProduct().getStatus();
    }

    @Bindable
    public String getFinalPrice() {
        String res = "";
        ProductVariant variant = getVariant();
        // Checks the variant for null directly rather than through isSetVariant; setVariant keeps
        // the two in step.
        if (variant != null) {
            // A price is shown only for an in-stock variant with a positive final price. The
            // amount is thousand-separated and placed into the price_format resource; otherwise
            // the result is empty.
            if (variant.isInStock() && variant.getPrice().getFinalPrice() > 0)
                res = String.format(MyApplication.getAppContext().getString(R.string.price_format), StringUtil.thousandSeparator(variant.getPrice().getFinalPrice()));
        }
        return res;
    }

    @Bindable
    public boolean isBuyButtonEnabled() {
        boolean res = false;
        ProductVariant variant = getVariant();
        if (variant != null) {
            // Uses the same in-stock and positive-price condition as getFinalPrice, so the buy
            // button is enabled exactly when a price is shown.
            if (variant.isInStock() && variant.getPrice().getFinalPrice() > 0)
                res = true;
        }
        return res;
    }

    @Bindable
    public int getVariantQty() {
        return 1;
    }

    @Bindable
    public PriceModel getPrice() {
        return isSetVariant.get() ? getVariant().getPrice() : null;
    }

    @Bindable
    public PriceModel getWholePrice() {
        return isSetVariant.get() ? getVariant().getWholeSalePrice() : null;
    }

    @Bindable
    public String getUrlKey() {
        return product.getUrlKey();
    }

    @Bindable
    public int getVariantMaxQty() {
        int res = 0;
        ProductVariant variant = getVariant();
        if (variant != null) {
            // Same condition again; the variant's max quantity is returned only when it holds,
            // otherwise 0.
            if (variant.isInStock() && variant.getPrice().getFinalPrice() > 0)
                res = variant.getMaxQty();
        }
        return res;
    }

    @Bindable
    public String getWholeSaleMinQtyStr() {
        int mx = getWholeSaleMinQty();
        // Fills mx into a fixed text through %d; 0 or less yields an empty string.
        return mx > 0 ? String.format("قیمت عمده برای حداقل %d عدد", mx) : "";
    }

    @Bindable
    public String getImageUrl() {
        final ArrayList<String> gall = product.getGallery();
        // The first gallery image is the main image, which is why getGallery leaves it out. An
        // absent or empty gallery gives an empty URL.
        return gall != null && !gall.isEmpty() ? Stream.of(gall).findFirst().get() : "";
    }

    @Bindable
    public boolean getShowImage() {
        return product != null && product.getGallery() != null && !product.getGallery().isEmpty();
    }

    //region Shopping card
    @Bindable
    public ShoppingCardViewModel getShoppingCard() {
        return card;
    }

    public boolean addToBasket() {
        // Adds only when ordering is allowed, a variant is set and in stock, and quantity is
        // positive. The item is added under the variant ID with the current quantity. Otherwise it
        // returns false without touching the cart.
        if (getAllowOrdering() && isSetVariant.get() && getVariant().isInStock() && quantity.get() > 0) {
            getShoppingCard().addItem(getVariant().getID(), quantity.get());
            notifyPropertyChanged(BR.inShoppingCard);
            return true;
        } else
            return false;
    }

    public void removeFromBasket() {
        // Does nothing when no variant is set or the variant's ID is not in the cart.
        if (isInShoppingCard()) {
            getShoppingCard().removeItem(getVariant().getID());
            notifyPropertyChanged(BR.shoppingCard);
            notifyPropertyChanged(BR.inShoppingCard);
        }
    }

    @Bindable
    public boolean isInShoppingCard() {
        // Checking isSetVariant first keeps getVariant from being dereferenced when no variant is
        // set.
        return isSetVariant.get() && getShoppingCard().contains(getVariant().getID());
    }
    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor's reads exactly; a new field has to be
        // added to both in the same position.
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.card, flags);
        dest.writeParcelable(this.quantity, flags);
        dest.writeParcelable(this.isSet, flags);
        dest.writeParcelable(this.isSetVariant, flags);
        dest.writeParcelable(this.isWaiting, flags);
        dest.writeParcelable(this.isSetSecondaryInfo, flags);
    }
}
