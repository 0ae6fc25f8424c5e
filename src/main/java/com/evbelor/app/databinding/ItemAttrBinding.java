/*
 * Shows one Attribute as a row of three text views: a title, a description and a status mark.
 * setItem stores the attribute, sets a dirty bit and asks for a rebind. executeBindings later
 * reads the attribute once and pushes the title, description and status into the views. A boolean
 * attribute hides the description and shows the status as a check or close string, coloured
 * success or error. A non-boolean attribute shows the description and hides the status. Dirty bits
 * are read and cleared under the object's lock.
 */
package com.evbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.model.Attribute;

import ir.gallelia.mtplibrary.BR;

public class ItemAttrBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; executeBindings acts when either bit is
     * set.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView descriptionView;
    private final android.widget.TextView statusView;
    // variables
    private Attribute mItem;

    public ItemAttrBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No id table is passed, so the four views are found by their layout tags. Slots 1 to 3
        // are the title, description and status views, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Only this id is accepted. The value must be an Attribute or null, or the cast throws
            // ClassCastException. Any other id returns false.
            case 49 :
                setItem((com.evbelor.app.model.Attribute) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.evbelor.app.model.Attribute Item) {
        // The field is stored before the dirty bit is set, so the next pass reads the new item.
        // The item is not registered for field changes, so edits to it after this call show only
        // on a later rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.evbelor.app.model.Attribute getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setItem call that
        // arrives during the pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int statusViewVISIBLEGONE = 0;
        boolean itemBooleanRes = false;
        java.lang.String itemDescription = null;
        com.evbelor.app.model.Attribute item = mItem;
        boolean itemIsBoolean = false;
        java.lang.String itemBooleanRes_ic_check_statusViewAndroidStringIc_close = null;
        int statusViewAndroidColorSuccessStatusViewAndroidColorError = 0;
        boolean notItemIsBoolean = false;
        int itemIsBooleanViewVISIBLEViewGONE = 0;
        int descriptionViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every value keeps its default: the title and description are
                // null and both booleans are false. The row then shows the description view and
                // hides the status.
                if (item != null) {
                    // read item.booleanRes
                    itemBooleanRes = item.getBooleanRes();
                    // read item.isBoolean
                    itemIsBoolean = item.getIsBoolean();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBooleanRes) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // read itemBooleanRes ? @string/ic_check : @string/ic_close
                    itemBooleanRes_ic_check_statusViewAndroidStringIc_close = itemBooleanRes ? statusView.getResources().getString(R.string.ic_check) : statusView.getResources().getString(R.string.ic_close);
                    // read itemBooleanRes ? @color/success : @color/error
                    statusViewAndroidColorSuccessStatusViewAndroidColorError = itemBooleanRes ? android.databinding.DynamicUtil.getColorFromResource(statusView, R.color.success) : android.databinding.DynamicUtil.getColorFromResource(statusView, R.color.error);
                    // read !itemIsBoolean
                    notItemIsBoolean = !itemIsBoolean;
                    // read itemIsBoolean ? View.VISIBLE : View.GONE
                    itemIsBooleanViewVISIBLEViewGONE = itemIsBoolean ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (notItemIsBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !itemIsBoolean ? View.VISIBLE : View.GONE
            descriptionViewVISIBLEGONE = notItemIsBoolean ? View.VISIBLE : View.GONE;
        }
        // Example: an item with isBoolean true and booleanRes false gives the description GONE and
        // the status VISIBLE, with its text from R.string.ic_close and its colour from
        // R.color.error. With booleanRes true, the status gets ic_check and success instead.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text goes through the app's DataBindingAdapter.setTVText rather than
            // TextView.setText. The title is set even when the item is null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.titleView, itemTitle);
            this.descriptionView.setVisibility(descriptionViewVISIBLEGONE);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.descriptionView, itemDescription);
            // The status view gets its visibility, colour and text from the same snapshot of the
            // item, so all three match within a pass.
            this.statusView.setVisibility(itemIsBooleanViewVISIBLEViewGONE);
            this.statusView.setTextColor(statusViewAndroidColorSuccessStatusViewAndroidColorError);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.statusView, itemBooleanRes_ic_check_statusViewAndroidStringIc_close);
        }
    }

    /**
     * Passing a parent with attachToRoot false applies the parent's layout params without adding
     * the row to it.
     */
    public static ItemAttrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAttrBinding>inflate(inflater, R.layout.item_attr, root, attachToRoot, bindingComponent);
    }
    public static ItemAttrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttrBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_attr, null, false), bindingComponent);
    }
    public static ItemAttrBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttrBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_attr carries this marker tag; any other view throws.
        if (!"layout/item_attr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttrBinding(bindingComponent, view);
    }
}
