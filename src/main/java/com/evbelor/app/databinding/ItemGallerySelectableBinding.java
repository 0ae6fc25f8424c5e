/*
 * Shows one image in a selectable gallery row and reports clicks on the row. Of its four
 * variables, only selectedIndex is observed. A set() on that shared ObservableInt reaches
 * onFieldChange and marks bit 0x1 without any setter call. The image URL, position and callback
 * are plain fields that change only through their setters. executeBindings loads the image when
 * the URL changes, compares the index with the position to show or hide the mark, and attaches the
 * click listener only on a full rebind. That listener calls _internalCallbackOnClick, which reads
 * the callback and the URL at click time.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

/**
 * Binds one gallery thumbnail. The selection mark shows while selectedIndex equals this row's
 * position. Dirty bits: 0x1 selectedIndex, 0x2 callback, 0x4 image URL, 0x8 position, 0x10 full
 * rebind.
 */
public class ItemGallerySelectableBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single listener with source id 1, created once. Every click on the root forwards to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private ItemClickHandler mCallback;
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    private String mImageUrl;
    /**
     * Compared against selectedIndex to decide whether this row shows the selection mark.
     */
    private int mPosition;
    private ObservableInt mSelectedIndex;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final View mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGallerySelectableBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: 0 is selectedIndex.
        super(bindingComponent, root, 1);
        // Three slots: the root, the image and the mark view. None is found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must exist before the first pass, because that pass attaches it to the root.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls within every mask in executeBindings (0x19, 0x14 and 0x10), so a full
            // rebind refreshes the image, the mark and the listener.
            this.mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids outside the four known variables leave variableSet false and change nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.callback:
                setCallback((ItemClickHandler) variable);
                break;
            case BR.imageUrl:
                setImageUrl((String) variable);
                break;
            case BR.position:
                // Unboxed into an int, so a null value throws a NullPointerException.
                setPosition((Integer) variable);
                break;
            case BR.selectedIndex:
                setSelectedIndex((ObservableInt) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSelectedIndex(ObservableInt SelectedIndex) {
        // Observed slot 0 moves to the new ObservableInt, so later changes to its value arrive
        // through onFieldChange.
        updateRegistration(0, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    public ObservableInt getSelectedIndex() {
        return this.mSelectedIndex;
    }

    public void setCallback(ItemClickHandler Callback) {
        // Read only at click time, so no mask checks 0x2.
        this.mCallback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public ItemClickHandler getCallback() {
        return this.mCallback;
    }

    public void setImageUrl(String ImageUrl) {
        // The URL is not observed; only this setter marks 0x4.
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public void setPosition(int Position) {
        // 0x8 is inside the 0x19 mask, so a new position rechecks the selection mark.
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public int getPosition() {
        return this.mPosition;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableInt reports its changes as BR._all, which marks 0x1. Other field ids are ignored.
     */
    private boolean onChangeSelectedIndex(ObservableInt SelectedIndex, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        ObservableInt selectedIndex = this.mSelectedIndex;
        String imageUrl = this.mImageUrl;
        int position = this.mPosition;
        boolean selected = false;
        // 0x19 = 0x10 | 0x8 | 0x1: read selectedIndex.get() == position.
        if ((dirtyFlags & 0x19L) != 0) {
            // With no selectedIndex the value counts as 0. Example: a null index selects the row
            // at position 0 and hides the mark on position 3. An index of 3 marks only position 3.
            int selectedIndexGet = 0;
            if (selectedIndex != null) {
                selectedIndexGet = selectedIndex.get();
            }
            selected = selectedIndexGet == position;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, because the listener itself never changes.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        // 0x14 = 0x10 | 0x4
        if ((dirtyFlags & 0x14L) != 0) {
            // Reloads only on a full rebind or a URL change. The target size is the
            // gallery_item_size dimension, in pixels, and the image is center-cropped.
            DataBindingAdapter.loadImageFromUrl(this.mboundView1, imageUrl, this.mboundView1.getResources().getDimension(R.dimen.gallery_item_size), ImageScaleType.CENTER_CROP, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows the mark view only for the selected row and hides it otherwise.
            DataBindingAdapter.setVisibility(this.mboundView2, selected);
        }
    }

    /**
     * sourceId is not checked, since this binding creates only one listener. The callback and URL
     * are read at click time, so the latest values set are the ones used.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickHandler callback = this.mCallback;
        String imageUrl = this.mImageUrl;
        // With no callback set, the click is ignored.
        if (callback != null) {
            // Passes the clicked root view together with the URL of this row's image.
            callback.onItemClick(callbackArg_0, imageUrl);
        }
    }

    public static ItemGallerySelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGallerySelectableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_gallery_selectable and returns the binding it created for
        // the root.
        return (ItemGallerySelectableBinding) DataBindingUtil.inflate(inflater, R.layout.item_gallery_selectable, root, attachToRoot, bindingComponent);
    }

    public static ItemGallerySelectableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGallerySelectableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then wraps the result through bind.
        return bind(inflater.inflate(R.layout.item_gallery_selectable, null, false), bindingComponent);
    }

    public static ItemGallerySelectableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGallerySelectableBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag.
        if ("layout/item_gallery_selectable_0".equals(view.getTag())) {
            return new ItemGallerySelectableBinding(bindingComponent, view);
        }
        // Other views, or a view whose tag was cleared by an earlier binding, are rejected.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
