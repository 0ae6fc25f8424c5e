/*
 * Binds a ShoppingCardItem to a review-card row: the item image, primary and secondary title,
 * option label and text, quantity, unit and total price, and a color section with a swatch, a
 * color image and a color title. Setting the item, or a change notice from the item or its color,
 * sets bits in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits, reads only the values whose bits are set, and writes them into the
 * views through DataBindingAdapter. The item is observed in registration slot 0 and its current
 * color in slot 1; bit 0x20 marks a full refresh.
 */
package com.evbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ColorModel;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.model.TitleModel;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import ir.gallelia.mtplibrary.BR;

public class ItemCardReviewBindingImpl extends ItemCardReviewBinding  {

    /**
     * There are no included layouts, and only one view is located by id: R.id.relativeLayout maps
     * to binding index 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 17);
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
    private final JustifiedTextView mboundView9;
    // variables
    private ShoppingCardItem mItem;

    /**
     * mapBindings walks the root for 18 entries (indices 0 to 17) and hands the filled array to
     * the private constructor.
     */
    public ItemCardReviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCardReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slot 0 (item) and slot 1 (item.color)
        // used by updateRegistration. The views passed here become base-class fields such as
        // btnEdit and txt, and one of them is passed as null.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once the array holds it; index 17, found by id, is not
        // touched.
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
        this.mboundView9 = (JustifiedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.txt.setTag(null);
        // invalidateAll must come last so the first executeBindings sees bit 0x20 and fills every
        // view, including the fixed labels.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because every item mask used in executeBindings
        // (0x21, 0x23, 0x25, 0x29, 0x31) includes 0x20, so this one bit re-reads everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a bind has been requested but executeBindings has not
        // yet consumed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false without touching state. A non-null
        // value that is not a ShoppingCardItem fails at the cast.
        boolean variableSet = true;
        // variable id of "item"
        if (BR.item == variableId) {
            setItem((ShoppingCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShoppingCardItem Item) {
        // Moves the slot-0 listener to the new item, or clears it on null, so later property
        // changes arrive at onFieldChange with localFieldId 0. With a null item the views get
        // defaults: quantity "0", both prices 0, null texts, and an option label of "null :".
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so a new item redraws all item-dependent views but
            // not the fixed labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public ShoppingCardItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chosen in updateRegistration selects the handler; an unknown slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ShoppingCardItem) object, fieldId);
            case 1 :
                return onChangeColorItem((ColorModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets only its own bit. For example, a quantity change sets 0x4, which
     * matches only mask 0x25, so mboundView11 alone is rewritten. Returning false for any other
     * property tells the caller that nothing needs redrawing.
     */
    private boolean onChangeItem(ShoppingCardItem Item, int fieldId) {
        // whole item
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // quantity
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // total price
        else if (fieldId == BR.totalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // unit price
        else if (fieldId == BR.unitPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the color counts; a notice for a single color property returns
     * false and the color section keeps its old values.
     */
    private boolean onChangeColorItem(ColorModel ColorItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quantity = 0;
        ShoppingCardItem item = mItem;
        ColorModel itemColor = null;
        java.lang.String secondary = null;
        java.lang.String itemImageUrl = null;
        java.lang.String colorTitle = null;
        java.lang.String optionTitleText = null;
        boolean itemColorHexCodeIsNull = false;
        boolean itemColorHexCodeIsEmpty = false;
        int colorImageVisibility = 0;
        java.lang.String primary = null;
        java.lang.String itemColorImageUrl = null;
        java.lang.String qty = null;
        java.lang.String itemOption = null;
        java.lang.String itemColorHexCode = null;
        TitleModel itemTitle = null;
        long itemUnitPrice = 0L;
        long itemTotalPrice = 0L;
        int colorHexVisibility = 0;
        boolean itemColorImageUrlIsEmpty = false;
        java.lang.String itemOptionTitle = null;
        boolean itemColorImageUrlIsNull = false;

        // 0x3f covers the six input bits (0x1 to 0x20); if none are set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.quantity
                    quantity = item.getQuantity();
                }
                // read String.valueOf(item.quantity)
                qty = String.valueOf(quantity);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                }
                // Re-registering slot 1 each time keeps the listener on the item's current color;
                // a null color removes it.
                updateRegistration(1, itemColor);
                if (itemColor != null) {
                    // read item.color.title
                    colorTitle = itemColor.getTitle();
                    // read item.color.imageUrl
                    itemColorImageUrl = itemColor.getImageUrl();
                    // read item.color.hexCode
                    itemColorHexCode = itemColor.getHexCode();
                }
                // With a null imageUrl, isEmpty stays false, so the not-empty branch (0x40) is
                // taken and the null test below runs.
                if (itemColorImageUrl != null) {
                    // read item.color.imageUrl.isEmpty()
                    itemColorImageUrlIsEmpty = itemColorImageUrl.isEmpty();
                }
                // These bits record which isEmpty branch was taken, so that the null tests for
                // imageUrl and hexCode run only when the string was not found empty.
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemColorImageUrlIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (itemColorHexCode != null) {
                    // read item.color.hexCode.isEmpty()
                    itemColorHexCodeIsEmpty = itemColorHexCode.isEmpty();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemColorHexCodeIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The item fields under 0x21 change only when the item itself or the full-refresh bit
            // is dirty, never through a single-property notice.
            if ((dirtyFlags & 0x21L) != 0) {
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
                // read item.optionTitle + " :"
                optionTitleText = itemOptionTitle + " :";
                if (itemTitle != null) {
                    // read item.title.secondary
                    secondary = itemTitle.getSecondary();
                    // read item.title.primary
                    primary = itemTitle.getPrimary();
                }
            }
            // When the item is null the price stays 0L, and setPrice still receives that 0.
            if ((dirtyFlags & 0x29L) != 0 && item != null) {
                // read item.unitPrice
                itemUnitPrice = item.getUnitPrice();
            }
            if ((dirtyFlags & 0x31L) != 0 && item != null) {
                // read item.totalPrice
                itemTotalPrice = item.getTotalPrice();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read item.color.hexCode == null
                itemColorHexCodeIsNull = itemColorHexCode == null;
        }
        // Example: imageUrl "" gives isEmpty true, so 0x80 is set, this test is skipped, and the
        // image is hidden by the empty check alone. imageUrl null gives isEmpty false, so 0x40 is
        // set, IsNull becomes true, and the image is also hidden.
        if ((dirtyFlags & 0x40L) != 0) {
                // read item.color.imageUrl == null
                itemColorImageUrlIsNull = itemColorImageUrl == null;
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // A part is hidden when its string is empty or null; only a non-empty value makes
                // it VISIBLE.
                boolean colorImageHidden = itemColorImageUrlIsEmpty ? true : itemColorImageUrlIsNull;
                boolean colorHexHidden = itemColorHexCodeIsEmpty ? true : itemColorHexCodeIsNull;
                if((dirtyFlags & 0x23L) != 0) {
                    if(colorImageHidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(colorHexHidden) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (item.color.imageUrl.isEmpty() || item.color.imageUrl == null) ? View.GONE : View.VISIBLE
                colorImageVisibility = colorImageHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (item.color.hexCode.isEmpty() || item.color.hexCode == null) ? View.GONE : View.VISIBLE
                colorHexVisibility = colorHexHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The fixed labels come from resources, not from the item, so they are written only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            DataBindingAdapter.setButtonText(this.btnEdit, this.btnEdit.getResources().getString(R.string.ic_edit));
            DataBindingAdapter.setTVText(this.mboundView10, this.mboundView10.getResources().getString(R.string.qty) + " : ");
            DataBindingAdapter.setTVText(this.mboundView12, this.mboundView12.getResources().getString(R.string.unit_price) + " : ");
            DataBindingAdapter.setTVText(this.mboundView14, this.mboundView14.getResources().getString(R.string.total_price) + " : ");
            DataBindingAdapter.setTVText(this.textView1, this.textView1.getResources().getString(R.string.color) + " : ");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The image is requested at the card_item_image_size dimension, and every optional
            // loader argument is null; itemImageUrl may itself be null when the item is null.
            DataBindingAdapter.loadImageFromUrl(this.imageView, itemImageUrl, this.imageView.getResources().getDimension(R.dimen.card_item_image_size), (ImageScaleType) null, (ImageLoader) null, (Boolean) null, (Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
            DataBindingAdapter.setTVText(this.mboundView2, primary);
            DataBindingAdapter.setTVText(this.mboundView3, secondary);
            DataBindingAdapter.setTVText(this.mboundView9, itemOption);
            DataBindingAdapter.setTVText(this.textView, optionTitleText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            DataBindingAdapter.setTVText(this.mboundView11, qty);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            DataBindingAdapter.setPrice(this.mboundView13, itemUnitPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            DataBindingAdapter.setPrice(this.mboundView15, itemTotalPrice);
        }
        // The swatch background and the color image are still set when their visibility is GONE,
        // and the color title is written whether or not either part is shown.
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView5.setVisibility(colorHexVisibility);
            DataBindingAdapter.setBgColorHex(this.mboundView5, itemColorHexCode);
            this.mboundView6.setVisibility(colorImageVisibility);
            DataBindingAdapter.loadImageFromUrl(this.mboundView6, itemColorImageUrl, this.mboundView6.getResources().getDimension(R.dimen.item_color_size_small), (ImageScaleType) null, (ImageLoader) null, (Boolean) null, (Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
            DataBindingAdapter.setTVText(this.txt, colorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.color
        flag 2 (0x4L): item.quantity
        flag 3 (0x8L): item.unitPrice
        flag 4 (0x10L): item.totalPrice
        flag 5 (0x20L): null
        flag 6 (0x40L): item.color.imageUrl.isEmpty() is false
        flag 7 (0x80L): item.color.imageUrl.isEmpty() is true
        flag 8 (0x100L): color image visible
        flag 9 (0x200L): color image gone
        flag 10 (0x400L): item.color.hexCode.isEmpty() is false
        flag 11 (0x800L): item.color.hexCode.isEmpty() is true
        flag 12 (0x1000L): color swatch visible
        flag 13 (0x2000L): color swatch gone
    flag mapping end*/
}
