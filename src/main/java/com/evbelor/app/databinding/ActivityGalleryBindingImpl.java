/*
 * Portrait subclass that finds the root, the slideshow and the thumbnail views in an inflated
 * activity_gallery tree and passes the two named views up. It has no variables and no observed
 * fields, so its rebind pass only clears the pending flag.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evbelor.app.R;

/**
 * Portrait gallery: the slideshow above a horizontal thumbnail strip.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots, and mapBindings uses it to place each view it finds in the
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; the slideshow and the thumbnails are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideshow, 1);
        sViewsWithIds.put(R.id.gallery, 2);
    }

    public ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped inside the argument to this(...) because the superclass constructor
        // needs them and must run first. The count 3 is the array size, one more than the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ViewPager) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks a full rebind; hasPendingBindings reports true until
            // executeBindings sets it back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
