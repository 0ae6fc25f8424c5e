/*
 * Keeps a PriceModel and a minimum-quantity string in sync with six views of a price layout: a
 * quantity label, a comparison row, an original-price label, a discount list and a final-price
 * label. setMinQtyStr, setPrice and the model's change callbacks record which values changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears the bits,
 * reads just the affected values and applies them through DataBindingAdapter. The bit layout
 * matches ProductPriceLayoutBindingImpl: 0x1 price object, 0x2 string, 0x4 original, 0x8
 * finalPrice, 0x10 and 0x20 discounts, 0x40 full refresh.
 */
package com.evbelor.app.databinding;

import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ProductPriceLayoutBindingW720dpImpl extends ProductPriceLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.evbelor.app.view.customviews.MyListView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.evbelor.app.model.PriceModel mPrice;
    private java.lang.String mMinQtyStr;

    public ProductPriceLayoutBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The six views come from mapBindings as an array indexed 0 to 5, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductPriceLayoutBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; the price model occupies slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evbelor.app.view.customviews.MyListView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40, so this rebinds all six views;
                // assignment discards any bits set earlier.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit, including 0x40, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave variableSet false; a wrongly typed value throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.minQtyStr == variableId) {
            setMinQtyStr((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((com.evbelor.app.model.PriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinQtyStr(java.lang.String MinQtyStr) {
        this.mMinQtyStr = MinQtyStr;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x42, so only the quantity label is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minQtyStr);
        super.requestRebind();
    }
    public java.lang.String getMinQtyStr() {
        return mMinQtyStr;
    }
    @Override
    public void setPrice(com.evbelor.app.model.PriceModel Price) {
        // The listener moves to the new model before it is stored, so its property changes reach
        // onFieldChange under slot 0.
        updateRegistration(0, Price);
        this.mPrice = Price;
        synchronized(this) {
            // 0x1 appears in every price mask, so a new model rebinds all price-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    public com.evbelor.app.model.PriceModel getPrice() {
        return mPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePrice((com.evbelor.app.model.PriceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrice(com.evbelor.app.model.PriceModel Price, int fieldId) {
        // Returning true makes the base class schedule a rebind; unrecognised fields return false
        // without touching the flags.
        switch (fieldId) {
            // A change to all fields marks the same bit as replacing the model.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.discounts: {
                synchronized(this) {
                        // Both discount bits are set, since list visibility checks 0x10 (mask
                        // 0x51) and list contents check 0x20 (mask 0x61).
                        mDirtyFlags |= 0x30L;
                }
                return true;
            }
            case BR.finalPrice: {
                synchronized(this) {
                        // finalPrice feeds the final-price label and the comparison row, hence
                        // masks 0x49 and 0x4d.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.original: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the shared flags inside the lock lets updates that arrive during binding queue
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long priceOriginal = 0;
        com.evbelor.app.model.PriceModel price = mPrice;
        int minQtyStrIsEmptyMinQtyStrMboundView1StartMboundView1OptionalEndCasesContainerMboundView1OptionalEndCasesValue0End = 0;
        boolean priceObservers = false;
        long priceFinalPrice = 0;
        boolean priceHasOriginalPrice = false;
        int priceHasDiscountsMboundView4VISIBLEMboundView4GONE = 0;
        java.util.ArrayList<com.evbelor.app.model.Discount> priceDiscounts = null;
        java.lang.String minQtyStr = mMinQtyStr;
        boolean minQtyStrIsEmpty = false;
        boolean priceHasDiscounts = false;
        boolean priceDiscountsIsEmpty = false;
        int priceHasOriginalPriceMboundView2StartMboundView2OptionalEndCasesContainerMboundView2OptionalEndCasesValue0End = 0;

        if ((dirtyFlags & 0x42L) != 0) {

                // read minQtyStr.isEmpty()
                minQtyStrIsEmpty = minQtyStr != null ? minQtyStr.isEmpty() : false;
            // The quantity label is GONE only for an empty string and VISIBLE otherwise.
            if((dirtyFlags & 0x42L) != 0) {
                if(minQtyStrIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (minQtyStr.isEmpty()) ? View.GONE : View.VISIBLE
                minQtyStrIsEmptyMinQtyStrMboundView1StartMboundView1OptionalEndCasesContainerMboundView1OptionalEndCasesValue0End = ((minQtyStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7dL) != 0) {

            // Mask 0x4d combines the object, original, finalPrice and full-refresh bits, all of
            // which affect the comparison row.
            if ((dirtyFlags & 0x4dL) != 0) {
                        // read price != null
                        priceObservers = (price) != (null);
                if((dirtyFlags & 0x4dL) != 0) {
                    if(priceObservers) {
                            // 0x400 is set only when price is non-null; it gates the comparison
                            // that follows.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Reads are skipped when no dependent view is dirty; an original-only change (0x4)
            // reads neither discounts nor finalPrice here.
            if ((dirtyFlags & 0x61L) != 0) {
                        // read price.discounts
                        priceDiscounts = ((price != null) ? price.getDiscounts() : null);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                        // read price.finalPrice
                        priceFinalPrice = ((price != null) ? price.getFinalPrice() : 0L);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                        // read price.original
                        priceOriginal = ((price != null) ? price.getOriginal() : 0L);
            }
            // The discounts are read separately for visibility so bit 0x10 can update visibility
            // without rebinding the contents.
            if ((dirtyFlags & 0x51L) != 0) {
                        // read price.discounts
                        java.util.ArrayList<com.evbelor.app.model.Discount> discountsForVisibility = ((price != null) ? price.getDiscounts() : null);
                        // read price.discounts.isEmpty()
                        priceDiscountsIsEmpty = discountsForVisibility != null ? discountsForVisibility.isEmpty() : false;
                        // read !price.discounts.isEmpty()
                        priceHasDiscounts = !priceDiscountsIsEmpty;
                if((dirtyFlags & 0x51L) != 0) {
                    if(priceHasDiscounts) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read priceHasDiscounts ? View.VISIBLE : View.GONE
                priceHasDiscountsMboundView4VISIBLEMboundView4GONE = ((priceHasDiscounts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Both prices are fetched again because one may not have been read above: with only
        // original dirty (0x4), mask 0x49 skipped finalPrice, which would still be 0.
        if ((dirtyFlags & 0x400L) != 0) {
                if (price != null) {
                    priceFinalPrice = price.getFinalPrice();
                    priceOriginal = price.getOriginal();
                }
                // read price.original != price.finalPrice
                priceHasOriginalPrice = priceOriginal != priceFinalPrice;
        }
        // With a null price the comparison is skipped and the row is hidden.
        if ((dirtyFlags & 0x4dL) != 0) {
                // read price != null ? (price.original != price.finalPrice) : false
                boolean priceObserversHasOriginalPrice = (priceObservers) ? priceHasOriginalPrice : false;
            if((dirtyFlags & 0x4dL) != 0) {
                if(priceObserversHasOriginalPrice) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Equal prices, say 50000 and 50000, give GONE; 60000 against 50000 gives VISIBLE.
                priceHasOriginalPriceMboundView2StartMboundView2OptionalEndCasesContainerMboundView2OptionalEndCasesValue0End = ((priceObserversHasOriginalPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only if its mask matched this pass's flags.
        if ((dirtyFlags & 0x42L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView1, minQtyStr);
            this.mboundView1.setVisibility(minQtyStrIsEmptyMinQtyStrMboundView1StartMboundView1OptionalEndCasesContainerMboundView1OptionalEndCasesValue0End);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            this.mboundView2.setVisibility(priceHasOriginalPriceMboundView2StartMboundView2OptionalEndCasesContainerMboundView2OptionalEndCasesValue0End);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setOldPrice(this.mboundView3, priceOriginal);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView4.setVisibility(priceHasDiscountsMboundView4VISIBLEMboundView4GONE);
        }
        // A null price passes null to the list adapter.
        if ((dirtyFlags & 0x61L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.bindDiscountList(this.mboundView4, priceDiscounts);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // A null price passes 0 to the final-price adapter.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView5, priceFinalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
