/*
 * Fills one shopping-cart row from a ShoppingCardItem and keeps it current as the item and its
 * color change. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads just the item properties whose bits are set and
 * writes the matching views. Bit 0x1 means the whole item, 0x2 its color, 0x4 quantity, 0x8 unit
 * price, 0x10 total price, and 0x20 a full refresh that also writes the fixed label text. The item
 * is watched as observable slot 0 and its current color as slot 1.
 */
package com.evbelor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.model.TitleModel;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import ir.gallelia.mtplibrary.BR;

public class ItemShoppingCardBindingImpl extends ItemShoppingCardBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists the view that has an id but no bound
     * expression, placing relativeLayout at index 17 of the 18-slot view array so the constructor
     * can hand it to the base class.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 17);
    }

    /**
     * Views that are found by their position in the layout; each one comes from the bindings array
     * at the index shown in its name.
     */
    private final android.widget.LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    private final JustifiedTextView mboundView9;

    private ShoppingCardItem mItem;
    /**
     * Starts with every bit set so nothing is skipped before the first pass. Every read and write
     * of it is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up all 18 views under root once and passes the resulting array to the private
     * constructor.
     */
    public ItemShoppingCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots, one for the item and one for its color. linearLayout1 is
        // passed as null, so that field stays null in this implementation.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , null
            , (com.evbelor.app.view.customviews.MyNumberPicker) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to locate the views are cleared once the references are held. setRootTag then
        // marks the root with this binding so it can be found again from that view.
        this.btnRemove.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (JustifiedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numberPicker.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.txt.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the views show nothing bound until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in. Every mask tested in executeBindings
                // includes 0x20, so this single bit makes every property be read and every view be
                // written, including the labels that depend only on 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the item variable is handled; any other id returns false so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        switch (variableId) {
            // variable id of "item"
            case BR.item :
                setItem((com.evbelor.app.model.ShoppingCardItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.evbelor.app.model.ShoppingCardItem Item) {
        // Points observable slot 0 at the new item, so its change notifications reach onChangeItem
        // from now on.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed, then asks for a rebind; the views
        // are updated later.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.evbelor.app.model.ShoppingCardItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item set in setItem, and slot 1 the color registered during
        // executeBindings. A true result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.evbelor.app.model.ShoppingCardItem) object, fieldId);
            case 1 :
                return onChangeColorItem((com.evbelor.app.model.ColorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.evbelor.app.model.ShoppingCardItem Item, int fieldId) {
        // A whole-object change sets 0x1, which every item mask includes, so all item properties
        // are read again. A single-property change sets only its own bit: for example, a quantity
        // change sets 0x4, so only the 0x25 branches run and only the number picker is updated.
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
        // totalPrice
        else if (fieldId == BR.totalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // unitPrice
        else if (fieldId == BR.unitPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids feed no view here, so no rebind is asked for.
        return false;
    }
    private boolean onChangeColorItem(com.evbelor.app.model.ColorModel ColorItem, int fieldId) {
        // Only a whole-object change of the color counts; it sets 0x2, which refreshes just the
        // color views. Any other color property notification returns false.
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
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when item or one of its parts is null. A null item therefore gives
        // quantity, maximum and both prices of 0, and hides both color views.
        int itemQuantity = 0;
        java.lang.String itemTitleSecondary = null;
        int itemMaxQuantity = 0;
        java.lang.String stringFormatOptionTitle = null;
        long itemUnitPrice = 0L;
        java.lang.String itemTitlePrimary = null;
        long itemTotalPrice = 0L;
        com.evbelor.app.model.ShoppingCardItem item = mItem;
        java.lang.String itemOption = null;
        java.lang.String itemImageUrl = null;
        com.evbelor.app.model.ColorModel itemColor = null;
        java.lang.String itemColorImageUrl = null;
        java.lang.String itemColorTitle = null;
        java.lang.String itemColorHexCode = null;
        boolean itemColorImageUrlEmpty = false;
        boolean itemColorHexCodeEmpty = false;
        int itemColorImageUrlEmptyViewGoneViewVISIBLE = 0;
        int itemColorHexCodeEmptyViewGoneViewVISIBLE = 0;
        TitleModel itemTitle = null;
        java.lang.String itemOptionTitle = null;

        // 0x3f covers all six tracked bits. Each mask below combines one property bit with 0x1
        // (new item) and 0x20 (full refresh); for example, 0x29 = 0x20 | 0x8 | 0x1 for the unit
        // price.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {
                        if (item != null) {
                            // read item.quantity
                            itemQuantity = item.getQuantity();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (item != null) {
                            // read item.color
                            itemColor = item.getColor();
                        }
                    // Moves observable slot 1 to the color just read, so later whole-color changes
                    // reach onChangeColorItem. When the item or its color is null, the slot is
                    // given null.
                    updateRegistration(1, itemColor);


                        if (itemColor != null) {
                            // read item.color.imageUrl
                            itemColorImageUrl = itemColor.getImageUrl();
                            // read item.color.title
                            itemColorTitle = itemColor.getTitle();
                            // read item.color.hexCode
                            itemColorHexCode = itemColor.getHexCode();
                        }


                        // Each color part is shown only when its string is non-null and non-empty.
                        // For example, a hexCode of "" or null gives View.GONE for the swatch,
                        // while "#FF0000" gives View.VISIBLE.
                        if (itemColorImageUrl != null) {
                            // read item.color.imageUrl.empty
                            itemColorImageUrlEmpty = itemColorImageUrl.isEmpty();
                        }
                        if((dirtyFlags & 0x23L) != 0) {
                            if(itemColorImageUrlEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        if (itemColorHexCode != null) {
                            // read item.color.hexCode.empty
                            itemColorHexCodeEmpty = itemColorHexCode.isEmpty();
                        }
                        if((dirtyFlags & 0x23L) != 0) {
                            if(itemColorHexCodeEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read (item.color.imageUrl.empty || item.color.imageUrl == null) ? View.GONE : View.VISIBLE
                        itemColorImageUrlEmptyViewGoneViewVISIBLE = ((itemColorImageUrlEmpty || itemColorImageUrl == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (item.color.hexCode.empty || item.color.hexCode == null) ? View.GONE : View.VISIBLE
                        itemColorHexCodeEmptyViewGoneViewVISIBLE = ((itemColorHexCodeEmpty || itemColorHexCode == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // These properties have no bit of their own, so they are read again only for a new
                // item or a full refresh. The option-title label is built by string concatenation,
                // so a null optionTitle yields the text "null :".
                if ((dirtyFlags & 0x21L) != 0) {
                        if (item != null) {
                            // read item.imageUrl
                            itemImageUrl = item.getImageUrl();
                            // read item.option
                            itemOption = item.getOption();
                            // read item.maxQuantity
                            itemMaxQuantity = item.getMaxQuantity();
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.optionTitle
                            itemOptionTitle = item.getOptionTitle();
                        }


                        // read item.optionTitle + " :"
                        stringFormatOptionTitle = itemOptionTitle + " :";


                        // A null title leaves both title lines null.
                        if (itemTitle != null) {
                            // read item.title.secondary
                            itemTitleSecondary = itemTitle.getSecondary();
                            // read item.title.primary
                            itemTitlePrimary = itemTitle.getPrimary();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                            // read item.unitPrice
                            itemUnitPrice = item.getUnitPrice();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.totalPrice
                            itemTotalPrice = item.getTotalPrice();
                        }
                }
        }
        // Writes follow the same masks as the reads above, so a view is written only when the
        // value feeding it was just read.
        if ((dirtyFlags & 0x21L) != 0) {

            // The row image is requested at the card_item_image_size dimension, with every
            // remaining option passed as null.
            DataBindingAdapter.loadImageFromUrl(this.imageView, itemImageUrl, this.imageView.getResources().getDimension(R.dimen.card_item_image_size), (ImageScaleType) null, (ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
            DataBindingAdapter.setTVText(this.mboundView2, itemTitlePrimary);
            DataBindingAdapter.setTVText(this.mboundView3, itemTitleSecondary);
            DataBindingAdapter.setTVText(this.mboundView9, itemOption);
            // When both run, setMax here comes before setValue at the end of the method, so the
            // new limit is in place before the quantity is set.
            this.numberPicker.setMax(itemMaxQuantity);
            DataBindingAdapter.setTVText(this.textView, stringFormatOptionTitle);
        }
        // Label text from string resources is written only when 0x20 is set, which happens in the
        // initial state and in invalidateAll. Setting a new item never rewrites these labels.
        if ((dirtyFlags & 0x20L) != 0) {

            DataBindingAdapter.setButtonText(this.btnRemove, this.btnRemove.getResources().getString(R.string.ic_delete));
            DataBindingAdapter.setTVText(this.mboundView10, this.mboundView10.getResources().getString(R.string.qty) + " : ");
            DataBindingAdapter.setTVText(this.mboundView12, this.mboundView12.getResources().getString(R.string.unit_price) + " : ");
            DataBindingAdapter.setTVText(this.mboundView14, this.mboundView14.getResources().getString(R.string.total_price) + " : ");
            DataBindingAdapter.setTVText(this.textView1, this.textView1.getResources().getString(R.string.color) + " : ");
        }
        // Each price has its own bit, so a totalPrice change alone leaves the unit price view
        // untouched.
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingAdapter.setPrice(this.mboundView13, itemUnitPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdapter.setPrice(this.mboundView15, itemTotalPrice);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Visibility and background of the swatch follow hexCode, while the small image
            // follows imageUrl. A color can therefore show a swatch, an image, both or neither.
            this.mboundView5.setVisibility(itemColorHexCodeEmptyViewGoneViewVISIBLE);
            DataBindingAdapter.setBgColorHex(this.mboundView5, itemColorHexCode);
            this.mboundView6.setVisibility(itemColorImageUrlEmptyViewGoneViewVISIBLE);
            DataBindingAdapter.loadImageFromUrl(this.mboundView6, itemColorImageUrl, this.mboundView6.getResources().getDimension(R.dimen.item_color_size_small), (ImageScaleType) null, (ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
            DataBindingAdapter.setTVText(this.txt, itemColorTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs on a new item, a full refresh or a quantity change (0x25); a null item sets the
            // picker to 0.
            this.numberPicker.setValue(itemQuantity);
        }
    }
}
