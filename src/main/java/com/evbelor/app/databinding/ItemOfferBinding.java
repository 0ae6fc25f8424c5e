/*
 * Binds one offer list item: a product's image, title, price and old price, plus a size value that
 * sets the card width, the image box height and the image load size, and a click handler. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. The product is also
 * observed, so its own property changes set finer bits through onChangeProduct. executeBindings
 * later takes and clears the bits under the lock and touches only the views whose masks match,
 * using the flag table at the end of the class. Price labels show only when showPrice is TRUE and
 * the amount is above zero, and clicks on the item layout reach the current callback with the
 * current product.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Product;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemOfferBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with just 0x100.
     * Every read-modify-write is inside synchronized(this), so a bit set by a setter is not lost
     * while executeBindings copies and clears the field.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView textView3;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final RelativeLayout mImageContainer;
    @NonNull
    private final ImageView mImage;
    @NonNull
    private final TextView mOldPriceText;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final LinearLayout mItemLayout;
    // values
    @Nullable
    private Float mSize;
    /**
     * No mask in executeBindings includes its bit 0x4, so changing it updates no view. It is read
     * only when a click arrives.
     */
    @Nullable
    private ItemClickHandler mCallback;
    /**
     * Observed in local field slot 0, so changes to its properties reach onFieldChange and set
     * per-field bits.
     */
    @Nullable
    private Product mProduct;
    /**
     * A null value counts as false, so prices stay hidden.
     */
    @Nullable
    private Boolean mShowPrice;
    // listeners
    @NonNull
    private final View.OnClickListener mCallbackListener;

    public ItemOfferBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 1 reserves a single observed-field slot, which setProduct uses.
        super(bindingComponent, root, 1);
        // With no ids table, mapBindings fills 7 slots by tag order: 0 is the container, 2 the
        // image, 3 the old price, 4 the price, 5 the title and 6 the clickable item layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Each tag is cleared after mapping because the tags were only needed to locate the views.
        this.mContainer.setTag(null);
        this.mImageContainer = (RelativeLayout) bindings[1];
        this.mImageContainer.setTag(null);
        this.mImage = (ImageView) bindings[2];
        this.mImage.setTag(null);
        this.mOldPriceText = (TextView) bindings[3];
        this.mOldPriceText.setTag(null);
        this.mTitleText = (TextView) bindings[5];
        this.mTitleText.setTag(null);
        this.mItemLayout = (LinearLayout) bindings[6];
        this.mItemLayout.setTag(null);
        this.textView3 = (TextView) bindings[4];
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallbackListener = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled and the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Bit 0x100 appears in every mask that reads a
            // variable, so it alone refreshes all views and attaches the listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.size == variableId) {
            setSize((Float) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ItemClickHandler) variable);
        }
        else if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else if (BR.showPrice == variableId) {
            setShowPrice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0x102 and 0x113, so a new size re-sizes both containers and also reloads
     * the image.
     */
    public void setSize(@Nullable final Float Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    @Nullable
    public Float getSize() {
        return mSize;
    }
    public void setCallback(@Nullable final ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Nullable
    public ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setProduct(@Nullable final Product Product) {
        // Moves slot 0's observation to the new product before storing it, so later changes to the
        // old product no longer mark this binding dirty.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Nullable
    public Product getProduct() {
        return mProduct;
    }
    public void setShowPrice(@Nullable final Boolean ShowPrice) {
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }
    @Nullable
    public Boolean getShowPrice() {
        return mShowPrice;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(final Product Product, final int fieldId) {
        // A whole-object change marks bit 0x1, just as setProduct does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.oldPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock. A setter that runs during binding sets fresh bits and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Float size = mSize;
        final ItemClickHandler callback = mCallback;
        final Product product = mProduct;
        String productTitle = null;
        long productOldPrice = 0;
        long productPrice = 0;
        String productImageUrl = null;
        final Boolean showPrice = mShowPrice;
        boolean productPriceLongZero = false;
        boolean productOldPriceLongZero = false;

        // 0x1f3 is the union of the four read masks below. With a null product the locals stay
        // null or 0.
        if ((dirtyFlags & 0x1f3L) != 0) {
                if ((dirtyFlags & 0x141L) != 0 && product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                }
                if ((dirtyFlags & 0x181L) != 0 && product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                }
                if ((dirtyFlags & 0x121L) != 0 && product != null) {
                    // read product.oldPrice
                    productOldPrice = product.getOldPrice();
                }
                // The image URL is re-read on a size change (0x2) as well, because the image load
                // at the end needs both the URL and the size.
                if ((dirtyFlags & 0x113L) != 0 && product != null) {
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                }
        }
        // pick the branch of showPrice ? product.price > 0 : false and showPrice ? product.oldPrice > 0 : false
        if ((dirtyFlags & 0x169L) != 0) {
                if((dirtyFlags & 0x149L) != 0) {
                    // Boolean.TRUE.equals treats null as false. With showPrice null, bit 0x200 is
                    // set and the price is never compared.
                    if(Boolean.TRUE.equals(showPrice)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x129L) != 0) {
                    if(Boolean.TRUE.equals(showPrice)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        if ((dirtyFlags & 0x1400L) != 0) {
            // The price is read again here because the earlier read needs 0x141. For example,
            // setShowPrice(TRUE) alone gives 0x8, which matches 0x149 and sets 0x400; the price is
            // read, say 5000, and 5000 > 0 makes the label visible.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (product != null) {
                        // read product.price
                        productPrice = product.getPrice();
                    }


                        // read product.price > 0
                        productPriceLongZero = productPrice > 0;
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (product != null) {
                        // read product.oldPrice
                        productOldPrice = product.getOldPrice();
                    }


                        // read product.oldPrice > 0
                        productOldPriceLongZero = productOldPrice > 0;
            }
        }
        // read showPrice ? product.price > 0 : false
        boolean showPricePriceBooleanTrueProductPriceLongZeroBooleanFalse = false;
        if ((dirtyFlags & 0x149L) != 0) {

                // The null check avoids unboxing a null Boolean, which would throw. Null leaves
                // the result false.
                if (showPrice != null) {
                    // read showPrice ? product.price > 0 : false
                    showPricePriceBooleanTrueProductPriceLongZeroBooleanFalse = showPrice ? productPriceLongZero : false;
                }
        }
        // read showPrice ? product.oldPrice > 0 : false
        boolean showPricePriceBooleanTrueProductOldPriceLongZeroBooleanFalse = false;
        if ((dirtyFlags & 0x129L) != 0) {

                if (showPrice != null) {
                    // read showPrice ? product.oldPrice > 0 : false
                    showPricePriceBooleanTrueProductOldPriceLongZeroBooleanFalse = showPrice ? productOldPriceLongZero : false;
                }
        }
        // Mask 0x102 is size or full rebind. The same size value sets the container width and the
        // image container height.
        if ((dirtyFlags & 0x102L) != 0) {
            DataBindingAdapter.setWidth(this.mContainer, size);
            DataBindingAdapter.setHeight(this.mImageContainer, size);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // Only the view, URL and size are passed. Every other loader option is null.
            DataBindingAdapter.loadImageFromUrl(this.mImage, productImageUrl, size, (ImageScaleType) null, (ImageLoader) null, (Boolean) null, (Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
        }
        // Visibility and text use separate masks, so a showPrice change alone (0x8) toggles
        // visibility without rewriting the old price text.
        if ((dirtyFlags & 0x129L) != 0) {
            DataBindingAdapter.setVisibility(this.mOldPriceText, showPricePriceBooleanTrueProductOldPriceLongZeroBooleanFalse);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            DataBindingAdapter.setOldPrice(this.mOldPriceText, productOldPrice);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            DataBindingAdapter.setTVText(this.mTitleText, productTitle);
        }
        // The listener is attached only on a full rebind. It reads mCallback at click time, so a
        // later setCallback needs no reattach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mItemLayout.setOnClickListener(mCallbackListener);
        }
        if ((dirtyFlags & 0x149L) != 0) {
            DataBindingAdapter.setVisibility(this.textView3, showPricePriceBooleanTrueProductPriceLongZeroBooleanFalse);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            DataBindingAdapter.setPrice(this.textView3, productPrice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        // localize variables
        // product
        final Product product = mProduct;
        // callback
        final ItemClickHandler callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(callbackArg_0, product);
        }
    }
	@NonNull
    public static ItemOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Inflates item_offer through DataBindingUtil with the default component, optionally into
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ItemOfferBinding)DataBindingUtil.<ItemOfferBinding>inflate(inflater, R.layout.item_offer, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ItemOfferBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfferBinding inflate(@NonNull final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_offer, null, false), bindingComponent);
    }
	@NonNull
    public static ItemOfferBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfferBinding bind(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_offer_0". A view from any other layout throws
        // RuntimeException before any view is mapped.
        if (!"layout/item_offer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfferBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): size
        flag 2 (0x4L): callback
        flag 3 (0x8L): showPrice
        flag 4 (0x10L): product.imageUrl
        flag 5 (0x20L): product.oldPrice
        flag 6 (0x40L): product.price
        flag 7 (0x80L): product.title
        flag 8 (0x100L): null
        flag 9 (0x200L): showPrice ? product.price > 0 : false (false branch)
        flag 10 (0x400L): showPrice ? product.price > 0 : false (true branch)
        flag 11 (0x800L): showPrice ? product.oldPrice > 0 : false (false branch)
        flag 12 (0x1000L): showPrice ? product.oldPrice > 0 : false (true branch)
    flag mapping end*/
}
