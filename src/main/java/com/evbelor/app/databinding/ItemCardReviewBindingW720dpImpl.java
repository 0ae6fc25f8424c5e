/*
 * Binds one ShoppingCardItem to a cart review card, filling title, option, quantity, unit and
 * total price, a color swatch, a color image and fixed labels. setItem and the observer callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under a lock, reads only the item values whose bits are set, and writes them to the views
 * through DataBindingAdapter. Bits: 0x1 item replaced or all of its fields changed, 0x2 color
 * changed, 0x4 quantity, 0x8 unit price, 0x10 total price, 0x20 full refresh; 0x40 and up exist
 * only inside one executeBindings pass.
 */
package com.evbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evbelor.app.R;
import com.evbelor.app.model.ShoppingCardItem;

import ir.gallelia.mtplibrary.BR;

public class ItemCardReviewBindingW720dpImpl extends ItemCardReviewBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 and 18 in the
        // bindings array; the private constructor passes them to the superclass as relativeLayout
        // and linearLayout2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.uncopt.android.widget.text.justify.JustifiedTextView mboundView9;
    // variables
    @Nullable
    private ShoppingCardItem mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Entry point: mapBindings walks root and collects its views into a 19-slot array, indices 0
     * to 18, which the private constructor unpacks by position.
     */
    public ItemCardReviewBindingW720dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCardReviewBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the item and
        // slot 1 for its color, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the view's
        // tag is free for other use.
        this.btnEdit.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.txt.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything stale so the first pass fills every view, including the fixed labels
        // that only a full refresh writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x20 is part of every mask
                // tested in executeBindings and so already covers all other bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is known; any other id returns false, so the caller can tell the variable
        // was not accepted.
        switch (variableId) {
            case BR.item :
                setItem((ShoppingCardItem) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ShoppingCardItem Item) {
        // Moves the slot-0 observer from the previous item to this one; with null the slot just
        // stops watching.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every item-dependent mask, so replacing the item refreshes all item-driven
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setItem, possibly null.
     */
    @Nullable
    public ShoppingCardItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for the item, 1 for its
        // color.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ShoppingCardItem) object, fieldId);
            case 1 :
                return onChangeColorItem((com.evbelor.app.model.ColorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ShoppingCardItem Item, int fieldId) {
        // A whole-object change is treated like replacing the item, so all item-derived views
        // refresh.
        if (fieldId == BR._all) { // all fields
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) { // quantity
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.unitPrice) { // unitPrice
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalPrice) { // totalPrice
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property returns false, so no rebind follows; the views that use it, such as
        // title or image, wait for an item-level change.
        return false;
    }
    private boolean onChangeColorItem(com.evbelor.app.model.ColorModel ColorItem, int fieldId) {
        // Any change on the observed color object triggers a rebind of the color views through
        // mask 0x23.
        if (fieldId == BR._all) { // all fields
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: each value is read only when its mask hits the taken flags, then
     * written to its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when item or a nested object is null, for example
        // quantity 0 becomes the text "0" and both prices 0.
        com.evbelor.app.model.TitleModel itemTitle = null;
        int itemQuantity = 0;
        java.lang.String itemColorTitle = null;
        java.lang.String itemTitleSecondary = null;
        java.lang.String itemTitlePrimary = null;
        boolean itemColorImageUrlEmpty = false;
        boolean itemColorHexCodeEmpty = false;
        boolean itemColorImageUrlNull = false;
        int JavaDataBindingadaptersetVisibilityItemColorImageUrlEmptyBooleanTrueViewGONEViewVISIBLE = 0;
        boolean itemColorHexCodeNull = false;
        java.lang.String itemColorHexCode = null;
        java.lang.String itemColorImageUrl = null;
        com.evbelor.app.model.ColorModel itemColor = null;
        java.lang.String stringValueOfItemQuantity = null;
        long itemUnitPrice = 0;
        java.lang.String itemOption = null;
        int JavaDataBindingadaptersetVisibilityItemColorHexCodeEmptyBooleanTrueViewGONEViewVISIBLE = 0;
        long itemTotalPrice = 0;
        java.lang.String itemImageUrl = null;
        java.lang.String itemOptionTitle = null;
        boolean itemColorHexCodeEmptyBooleanTrue = false;
        boolean itemColorImageUrlEmptyBooleanTrue = false;
        com.evbelor.app.model.ShoppingCardItem item = mItem;

        // 0x3f covers bits 0x1 to 0x20, so any incoming change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a quantity change sets 0x4, and 0x4 & 0x25 is nonzero, so only quantity is
            // re-read here.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.quantity
                        itemQuantity = item.getQuantity();
                    }


                    // read String.valueOf(item.quantity)
                    stringValueOfItemQuantity = java.lang.String.valueOf(itemQuantity);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.color
                        itemColor = item.getColor();
                    }
                    // Registering every time the item or color changes makes slot 1 follow
                    // whatever color object the current item holds, or none when it is null.
                    updateRegistration(1, itemColor);


                    if (itemColor != null) {
                        // read item.color.title
                        itemColorTitle = itemColor.getTitle();
                        // read item.color.imageUrl
                        itemColorImageUrl = itemColor.getImageUrl();
                        // read item.color.hexCode
                        itemColorHexCode = itemColor.getHexCode();
                    }


                    // read item.color.imageUrl.empty
                    itemColorImageUrlEmpty = itemColorImageUrl != null ? itemColorImageUrl.isEmpty() : false;
                // The 0x40/0x80 bits exist only in the local copy; 0x40 means the image url is not
                // empty and enables the null test further down.
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemColorImageUrlEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.color.hexCode.empty
                    itemColorHexCodeEmpty = itemColorHexCode != null ? itemColorHexCode.isEmpty() : false;
                // Same scheme for the hex code: 0x400 means not empty and enables its null test
                // below.
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemColorHexCodeEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null item, or a null optionTitle, the concatenation below gives the
                    // text "null :".
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.option
                        itemOption = item.getOption();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.optionTitle
                        itemOptionTitle = item.getOptionTitle();
                    }


                    // read (item.optionTitle) + (" :")
                    itemOptionTitle = itemOptionTitle  + (" :");


                    // Primary and secondary title stay null when the title object is missing.
                    if (itemTitle != null) {
                        // read item.title.secondary
                        itemTitleSecondary = itemTitle.getSecondary();
                        // read item.title.primary
                        itemTitlePrimary = itemTitle.getPrimary();
                    }
            }
            // Example: a unit price change sets 0x8, and 0x8 & 0x29 is nonzero, while 0x31 and
            // 0x25 stay untouched.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.unitPrice
                        itemUnitPrice = item.getUnitPrice();
                    }
            }
            // Mask 0x31 is total price plus item replacement plus full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.totalPrice
                        itemTotalPrice = item.getTotalPrice();
                    }
            }
        }
        // The null test runs only when the string was not empty, since an empty string already
        // decides the result as true below.
        if ((dirtyFlags & 0x400L) != 0) {

                // read item.color.hexCode == null
                itemColorHexCodeNull = (itemColorHexCode) == (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read item.color.imageUrl == null
                itemColorImageUrlNull = (itemColorImageUrl) == (null);
        }
        // Example for the hex code: "" is empty, so true and GONE; null is not empty but then the
        // null test gives true and GONE; any other string gives false and VISIBLE.
        if((dirtyFlags & 0x23L) != 0) {

                // read item.color.imageUrl.empty ? true : (item.color.imageUrl == null)
                itemColorImageUrlEmptyBooleanTrue = (itemColorImageUrlEmpty) ? (true) : (itemColorImageUrlNull);
                // read item.color.hexCode.empty ? true : (item.color.hexCode == null)
                itemColorHexCodeEmptyBooleanTrue = (itemColorHexCodeEmpty) ? (true) : (itemColorHexCodeNull);
            if((dirtyFlags & 0x23L) != 0) {
                if(itemColorImageUrlEmptyBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(itemColorHexCodeEmptyBooleanTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // hide the color image when its url is missing or empty
                JavaDataBindingadaptersetVisibilityItemColorImageUrlEmptyBooleanTrueViewGONEViewVISIBLE = (itemColorImageUrlEmptyBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // hide the color swatch when its hex code is missing or empty
                JavaDataBindingadaptersetVisibilityItemColorHexCodeEmptyBooleanTrueViewGONEViewVISIBLE = (itemColorHexCodeEmptyBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Fixed labels come from string resources with " : " appended and are written only on a
        // full refresh, since nothing in the item changes them.
        if ((dirtyFlags & 0x20L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.btnEdit, this.btnEdit.getResources().getString(R.string.ic_edit));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView10, this.mboundView10.getResources().getString(R.string.qty) + " : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView12, this.mboundView12.getResources().getString(R.string.unit_price) + " : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView14, this.mboundView14.getResources().getString(R.string.total_price) + " : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView1, this.textView1.getResources().getString(R.string.color) + " : ");
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The item image is loaded at the card_item_image_size dimension; the remaining
            // adapter options are passed as null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.imageView, itemImageUrl, this.imageView.getResources().getDimension(R.dimen.card_item_image_size), (com.evbelor.app.extras.network.ImageScaleType)null, (com.evbelor.app.extras.network.ImageLoader)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack)null);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView2, itemTitlePrimary);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView3, itemTitleSecondary);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView9, itemOption);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView, itemOptionTitle);
        }
        // Quantity reaches the view as text made by String.valueOf.
        if ((dirtyFlags & 0x25L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView11, stringValueOfItemQuantity);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // setPrice receives the raw long value; its formatting is left to the adapter.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView13, itemUnitPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView15, itemTotalPrice);
        }
        // When the swatch is hidden, setBgColorHex still receives the hex value, which may be
        // empty or null.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView5.setVisibility(JavaDataBindingadaptersetVisibilityItemColorHexCodeEmptyBooleanTrueViewGONEViewVISIBLE);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setBgColorHex(this.mboundView5, itemColorHexCode);
            // The color image view is hidden when its url is missing, but loadImageFromUrl is
            // still called with that url.
            this.mboundView6.setVisibility(JavaDataBindingadaptersetVisibilityItemColorImageUrlEmptyBooleanTrueViewGONEViewVISIBLE);
            com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.mboundView6, itemColorImageUrl, this.mboundView6.getResources().getDimension(R.dimen.item_color_size_small), (com.evbelor.app.extras.network.ImageScaleType)null, (com.evbelor.app.extras.network.ImageLoader)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack)null);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.txt, itemColorTitle);
        }
    }
}
