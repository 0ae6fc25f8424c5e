/*
 * Binds one shopping-cart row layout, in this width variant, to a ShoppingCardItem and its nested
 * ColorModel. setItem and the observable callbacks only record dirty bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views, through DataBindingAdapter and the number picker. The
 * item is watched in observable slot 0 and its current color in slot 1. A change to either object,
 * or to the item's quantity, unit price or total price, refreshes just the views that depend on
 * it.
 */
package com.evbelor.app.databinding;

import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

/**
 * The public views btnRemove, imageView, numberPicker, textView, textView1 and txt are handed to
 * ItemShoppingCardBinding's constructor; the remaining bound views, which have no id, are kept
 * privately here.
 */
public class ItemShoppingCardBindingW720dpImpl extends ItemShoppingCardBinding  {

    /**
     * No included layouts, so mapBindings gets null and no views from other layouts are bound.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array:
     * 17 and 18, the two highest of the 19 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 17);
        sViewsWithIds.put(R.id.linearLayout1, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with binding expressions but no id; the number in each name is the slot index it was
     * read from in the bindings array.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    private final com.uncopt.android.widget.text.justify.JustifiedTextView mboundView9;
    // variables
    private com.evbelor.app.model.ShoppingCardItem mItem;

    // Invalidates flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated hierarchy once with mapBindings into a 19-slot array (indices 0 to 18),
     * then hands that array to the private constructor.
     */
    public ItemShoppingCardBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCardBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the item and slot 1 for its color,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.evbelor.app.view.customviews.MyNumberPicker) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on every bound view; only the root keeps a tag, set by
        // setRootTag below.
        this.btnRemove.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numberPicker.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.txt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before setItem is called;
        // with no item the adapters receive null texts, zero prices and a picker maximum and value
        // of 0.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20, the full-rebind bit; every mask in executeBindings
     * includes 0x20, so the next pass re-reads every value and also sets the fixed resource
     * labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.item and returns false for any other id; a value that is not a
     * ShoppingCardItem makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.evbelor.app.model.ShoppingCardItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the new item in slot 0 before storing it, so later property changes on it reach
     * onChangeItem; bit 0x1 then makes every item-derived view, the color views included, refresh.
     */
    @Override
    public void setItem(com.evbelor.app.model.ShoppingCardItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.evbelor.app.model.ShoppingCardItem getItem() {
        return mItem;
    }

    /**
     * Dispatches a property-change callback by observable slot; true means a dirty bit was set,
     * false means the change does not touch this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.evbelor.app.model.ShoppingCardItem) object, fieldId);
            case 1 :
                return onChangeColorItem((com.evbelor.app.model.ColorModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each item property to its own bit so only dependent views rebind: quantity 0x4 updates
     * the picker value, unitPrice 0x8 the unit price text, totalPrice 0x10 the total; BR._all sets
     * 0x1 and rebinds everything tied to the item. Any other property returns false.
     */
    private boolean onChangeItem(com.evbelor.app.model.ShoppingCardItem Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.quantity :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.totalPrice :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.unitPrice :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Any change on the color object sets 0x2, which rebinds the color swatch, the color image and
     * the color title.
     */
    private boolean onChangeColorItem(com.evbelor.app.model.ColorModel ColorItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; changes that arrive while this pass
        // runs set bits again and are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when item or color is null: numbers stay 0 and strings null, and these
        // defaults are what the views receive.
        int qtyItem = 0;
        com.evbelor.app.model.ShoppingCardItem item = mItem;
        com.evbelor.app.model.ColorModel colorItem = null;
        java.lang.String titleSecondaryItem = null;
        java.lang.String imageUrlItem = null;
        java.lang.String titleColor = null;
        java.lang.String optionTitleItemLabel = null;
        boolean hexCodeColorNull = false;
        boolean hexCodeColorEmpty = false;
        int imageUrlColorVisibility = 0;
        java.lang.String titlePrimaryItem = null;
        java.lang.String imageUrlColor = null;
        java.lang.String optionItem = null;
        java.lang.String hexCodeColor = null;
        int maxQtyItem = 0;
        com.evbelor.app.model.TitleModel titleItem = null;
        long unitItem = 0;
        long totalItem = 0;
        int hexCodeColorVisibility = 0;
        boolean imageUrlColorEmpty = false;
        java.lang.String optionTitleItem = null;
        boolean imageUrlColorNull = false;

        // 0x3f covers every input bit (item, color, quantity, unit price, total price, full
        // rebind); bits above it are set only in the local copy, to record which checks this pass
        // still needs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Quantity is re-read for a quantity change (0x4), a new item (0x1) or a full rebind
            // (0x20).
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (item != null) {
                        // read item.quantity
                        qtyItem = item.getQuantity();
                    }
            }
            // The color is re-read for a new item, a color change or a full rebind; re-registering
            // slot 1 here makes the binding follow whatever color object the item currently holds.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (item != null) {
                        // read item.color
                        colorItem = item.getColor();
                    }
                    updateRegistration(1, colorItem);


                    if (colorItem != null) {
                        // read color.title
                        titleColor = colorItem.getTitle();
                        // read color.imageUrl
                        imageUrlColor = colorItem.getImageUrl();
                        // read color.hexCode
                        hexCodeColor = colorItem.getHexCode();
                    }


                    if (imageUrlColor != null) {
                        // read color.imageUrl.isEmpty()
                        imageUrlColorEmpty = imageUrlColor.isEmpty();
                    }
                // 0x40 marks that the null check of color.imageUrl is still needed
                if((dirtyFlags & 0x23L) != 0) {
                    // An empty URL already means hidden, so 0x80 records that case and the null
                    // test is skipped; otherwise 0x40 asks for it. A null imageUrl leaves
                    // imageUrlColorEmpty false and so takes the 0x40 path.
                    if(imageUrlColorEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    if (hexCodeColor != null) {
                        // read color.hexCode.isEmpty()
                        hexCodeColorEmpty = hexCodeColor.isEmpty();
                    }
                // 0x400 marks that the null check of color.hexCode is still needed
                if((dirtyFlags & 0x23L) != 0) {
                    // Same pattern for hexCode: 0x800 marks the empty case and 0x400 asks for the
                    // null test below.
                    if(hexCodeColorEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Values shown once per item (image, option, maximum quantity, title texts, option
            // label) are re-read only for a new item or a full rebind, never on quantity or price
            // changes alone.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (item != null) {
                        // read item.imageUrl
                        imageUrlItem = item.getImageUrl();
                        // read item.option
                        optionItem = item.getOption();
                        // read item.maxQuantity
                        maxQtyItem = item.getMaxQuantity();
                        // read item.title
                        titleItem = item.getTitle();
                        // read item.optionTitle
                        optionTitleItem = item.getOptionTitle();
                    }


                    // read item.optionTitle + " :"
                    optionTitleItemLabel = optionTitleItem + " :";


                    // Without a title both title texts stay null.
                    if (titleItem != null) {
                        // read item.title.secondary
                        titleSecondaryItem = titleItem.getSecondary();
                        // read item.title.primary
                        titlePrimaryItem = titleItem.getPrimary();
                    }
            }
            // Unit price is re-read on 0x8, 0x1 or 0x20; without an item it stays 0.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (item != null) {
                        // read item.unitPrice
                        unitItem = item.getUnitPrice();
                    }
            }
            // Total price is re-read on 0x10, 0x1 or 0x20; without an item it stays 0.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (item != null) {
                        // read item.totalPrice
                        totalItem = item.getTotalPrice();
                    }
            }
        }
        // Runs only when hexCode was not empty; its result is used only in the not-empty branch
        // below.
        if((dirtyFlags & 0x400L) != 0) {
                    // read (color.hexCode) == null
                    hexCodeColorNull = (hexCodeColor) == (null);
        }
        if((dirtyFlags & 0x40L) != 0) {
                    // read (color.imageUrl) == null
                    imageUrlColorNull = (imageUrlColor) == (null);
        }

        // Hidden means empty or null. For example, a null imageUrl gives empty false, then null
        // true, so hidden is true and the image view becomes GONE; a non-empty URL gives VISIBLE.
        if((dirtyFlags & 0x23L) != 0) {
                    boolean imageUrlColorHidden;
                    // read color.imageUrl.isEmpty() || color.imageUrl == null
                    if(imageUrlColorEmpty) {
                        imageUrlColorHidden = true;
                    } else {
                        imageUrlColorHidden = imageUrlColorNull;
                    }
                    boolean hexCodeColorHidden;
                    // read color.hexCode.isEmpty() || color.hexCode == null
                    if(hexCodeColorEmpty) {
                        hexCodeColorHidden = true;
                    } else {
                        hexCodeColorHidden = hexCodeColorNull;
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(imageUrlColorHidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hexCodeColorHidden) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    imageUrlColorVisibility = imageUrlColorHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                    hexCodeColorVisibility = hexCodeColorHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // Fixed labels from string resources, each followed by a colon suffix; only a full rebind
        // (0x20) sets them, since no variable feeds them.
        if (((dirtyFlags & 0x20L) != 0)) {

                com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.btnRemove, btnRemove.getResources().getString(com.evbelor.app.R.string.ic_delete));
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView10, mboundView10.getResources().getString(com.evbelor.app.R.string.qty) + " : ");
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView12, mboundView12.getResources().getString(com.evbelor.app.R.string.unit_price) + " : ");
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView14, mboundView14.getResources().getString(com.evbelor.app.R.string.total_price) + " : ");
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView1, textView1.getResources().getString(com.evbelor.app.R.string.color) + " : ");
        }
        if (((dirtyFlags & 0x21L) != 0)) {

                // Loads the product image at the card_item_image_size dimension, passing null for
                // scale type, loader, both flags and callback.
                com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.imageView, imageUrlItem, imageView.getResources().getDimension(com.evbelor.app.R.dimen.card_item_image_size), (com.evbelor.app.extras.network.ImageScaleType) null, (com.evbelor.app.extras.network.ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView2, titlePrimaryItem);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView3, titleSecondaryItem);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView9, optionItem);
                // setMax runs before the setValue call at the end of this method, so on a full
                // rebind the picker already has the new maximum when the quantity is applied.
                this.numberPicker.setMax(maxQtyItem);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView, optionTitleItemLabel);
        }
        // Worked example: a unitPrice change sets 0x8; 0x8 & 0x29 is non-zero, while 0x21, 0x23,
        // 0x25 and 0x31 all miss it, so only the unit price text is redrawn.
        if (((dirtyFlags & 0x29L) != 0)) {

                com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView13, unitItem);
        }
        if (((dirtyFlags & 0x31L) != 0)) {

                com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView15, totalItem);
        }
        // Color row: the swatch background comes from hexCode and the small image from imageUrl,
        // each GONE when its string is null or empty; the color title goes to txt.
        if (((dirtyFlags & 0x23L) != 0)) {

                this.mboundView5.setVisibility(hexCodeColorVisibility);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setBgColorHex(this.mboundView5, hexCodeColor);
                this.mboundView6.setVisibility(imageUrlColorVisibility);
                com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.mboundView6, imageUrlColor, mboundView6.getResources().getDimension(com.evbelor.app.R.dimen.item_color_size_small), (com.evbelor.app.extras.network.ImageScaleType) null, (com.evbelor.app.extras.network.ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.txt, titleColor);
        }
        // A quantity change alone (0x4) reaches only this call, besides nothing else in the
        // method.
        if (((dirtyFlags & 0x25L) != 0)) {

                this.numberPicker.setValue(qtyItem);
        }
    }
}
