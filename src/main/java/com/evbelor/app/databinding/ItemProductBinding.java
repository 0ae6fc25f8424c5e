/*
 * Binds a product tile (image, title, status, old and new price, an offer mark and a price area)
 * to four variables: a click handler, the product, a show-price flag and a size. Plain setters set
 * one dirty bit each. setProduct also registers the product as observed slot 0, so later property
 * changes arrive through onFieldChange and onChangeProduct, each setting a narrower per-property
 * bit. executeBindings takes and clears the bits, rereads from the product only the properties
 * whose masks overlap them, then updates just the matching views. Clicks on mboundView8 reach
 * _internalCallbackOnClick, which passes the view and the current product to the handler.
 */
package com.evbelor.app.databinding;

import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ItemProductBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    public final com.evbelor.app.view.customviews.CircularTextView offerMark;
    // variables
    private com.evbelor.app.model.interfaces.ItemClickHandler mCallback;
    private com.evbelor.app.model.Product mProduct;
    private java.lang.Boolean mShowPrice;
    private java.lang.Float mSize;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setProduct uses as slot 0.
        super(bindingComponent, root, 1);
        // Collects the 10 tagged views by tag index; each cast below depends on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.offerMark = (com.evbelor.app.view.customviews.CircularTextView) bindings[9];
        this.offerMark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every view block mask below, so one full pass fills all views and
                // attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.size == variableId) {
            setSize((java.lang.Float) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.evbelor.app.model.interfaces.ItemClickHandler) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.evbelor.app.model.Product) variable);
        }
        else if (BR.showPrice == variableId) {
            setShowPrice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSize(java.lang.Float Size) {
        // Bit 0x2 drives the width and height block and, through mask 0x213, the image load, since
        // the load is also given the size.
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public java.lang.Float getSize() {
        return mSize;
    }
    public void setCallback(com.evbelor.app.model.interfaces.ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is tested by no view block; the handler is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public com.evbelor.app.model.interfaces.ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setProduct(com.evbelor.app.model.Product Product) {
        // Moves observation to the new product, or to none for null, so property changes of the
        // previously set product stop reaching this binding.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is in every product mask, so a new product rereads every product property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public com.evbelor.app.model.Product getProduct() {
        return mProduct;
    }
    public void setShowPrice(java.lang.Boolean ShowPrice) {
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            // Bit 0x8 drives only the price-area visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }
    public java.lang.Boolean getShowPrice() {
        return mShowPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.evbelor.app.model.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.evbelor.app.model.Product Product, int fieldId) {
        // BR._all means the whole object changed, so it is treated like setProduct and refreshes
        // every product-derived view. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            // whole product
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            // product.imageUrl
            synchronized(this) {
                // Each property maps to its own bit, so only views fed by that property are
                // touched. inOffer has no bit here, so the offer mark refreshes only on _all,
                // setProduct or invalidateAll.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.oldPrice) {
            // product.oldPrice
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            // product.price
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            // product.status
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // product.title
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted properties set no bit and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a concurrent setter or field change
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product.price > 0
        boolean productPriceGreaterThan = false;
        // size
        java.lang.Float size = mSize;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        // product.status
        java.lang.String productStatus = null;
        // product
        com.evbelor.app.model.Product product = mProduct;
        // product.price
        long productPrice = 0L;
        // product.oldPrice > 0
        boolean productOldPriceGreaterThan = false;
        // product.status.empty
        boolean productStatusEmpty = false;
        // product.title
        java.lang.String productTitle = null;
        // product.oldPrice
        long productOldPrice = 0L;
        // product.imageUrl
        java.lang.String productImageUrl = null;
        // !product.status.empty
        boolean productStatusNotEmpty = false;
        // showPrice
        java.lang.Boolean showPrice = mShowPrice;
        // product.inOffer
        boolean productInOffer = false;

        // 0x3f3 covers every bit that needs a product read: product, size, each property bit and
        // full refresh. A change to only callback or showPrice skips all reads.
        if ((dirtyFlags & 0x3f3L) != 0) {

                // 0x241 is status, product or full refresh. A null product leaves status null and
                // the empty flag false.
                if ((dirtyFlags & 0x241L) != 0) {
                        if ((product) != (null)) {
                            // read product.status
                            productStatus = product.getStatus();
                        }
                        if ((productStatus) != (null)) {
                            // read product.status.empty
                            productStatusEmpty = productStatus.isEmpty();
                        }
                        // read !product.status.empty
                        productStatusNotEmpty = !productStatusEmpty;
                }
                // 0x301 is price, product or full refresh. Example: the product fires BR.price
                // with price 1500, so dirty is 0x100 and only this read runs; mboundView6 then
                // gets a true flag and 1500, while a price of 0 gives it a false flag.
                if ((dirtyFlags & 0x301L) != 0) {
                        if ((product) != (null)) {
                            // read product.price
                            productPrice = product.getPrice();
                        }
                        // read product.price > 0
                        productPriceGreaterThan = (productPrice) > (0L);
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        if ((product) != (null)) {
                            // read product.title
                            productTitle = product.getTitle();
                        }
                }
                // An old price of 0 or less yields a false flag for the old-price view; a positive
                // one yields true.
                if ((dirtyFlags & 0x281L) != 0) {
                        if ((product) != (null)) {
                            // read product.oldPrice
                            productOldPrice = product.getOldPrice();
                        }
                        // read product.oldPrice > 0
                        productOldPriceGreaterThan = (productOldPrice) > (0L);
                }
                // The mask includes size (0x2), so a size change reloads the image; otherwise the
                // url is reread only on imageUrl or product changes.
                if ((dirtyFlags & 0x213L) != 0) {
                        if ((product) != (null)) {
                            // read product.imageUrl
                            productImageUrl = product.getImageUrl();
                        }
                }
                // Only 0x201 applies because inOffer has no flag of its own.
                if ((dirtyFlags & 0x201L) != 0) {
                        if ((product) != (null)) {
                            // read product.inOffer
                            productInOffer = product.isInOffer();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x202L) != 0) {

            // The same size sets the root's width and the image's height.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setWidth(this.mboundView0, size);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setHeight(this.mboundView1, size);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            // Only url and size are supplied; every other loader option is passed as null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.mboundView1, productImageUrl, size, (com.evbelor.app.extras.network.ImageScaleType) null, (com.evbelor.app.extras.network.ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView2, productTitle);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // A null showPrice counts as false.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView3, Boolean.TRUE.equals(showPrice));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // mboundView4 gets the empty flag and mboundView7 its negation, so for a non-null
            // status the two always get opposite flags.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView4, productStatusEmpty);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView7, productStatus);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView7, productStatusNotEmpty);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView5, productOldPriceGreaterThan);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setOldPrice(this.mboundView5, productOldPrice);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView6, productPriceGreaterThan);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView6, productPrice);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full refresh, since the listener reads mCallback and mProduct at
            // click time.
            this.mboundView8.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.offerMark, productInOffer);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.evbelor.app.model.Product product = mProduct;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // callback != null
        if (callbackJavaLangObjectNull) {


            // The product is read at click time, so it is the one bound now and possibly null; a
            // null callback drops the click.
            callback.onItemClick(callbackArg_0, product);
        }
    }

    public static ItemProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProductBinding)android.databinding.DataBindingUtil.<ItemProductBinding>inflate(inflater, com.evbelor.app.R.layout.item_product, root, attachToRoot, bindingComponent);
    }
    public static ItemProductBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and unattached, then checked and bound by bind.
        return bind(inflater.inflate(com.evbelor.app.R.layout.item_product, null, false), bindingComponent);
    }
    public static ItemProductBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; otherwise a RuntimeException is thrown instead of a
        // failing cast.
        if (!"layout/item_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): size
        flag 2 (0x4L): callback
        flag 3 (0x8L): showPrice
        flag 4 (0x10L): product.imageUrl
        flag 5 (0x20L): product.title
        flag 6 (0x40L): product.status
        flag 7 (0x80L): product.oldPrice
        flag 8 (0x100L): product.price
        flag 9 (0x200L): null
    flag mapping end*/
}
