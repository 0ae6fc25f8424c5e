/*
 * Binds a layout made of a LinearLayout holding a TouchImageView to three variables: a click
 * handler, an image URL and a scale type. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views they reach. The click listener made in the constructor
 * routes back to _internalCallbackOnClick, which reads the handler and URL at click time. All the
 * static inflate and bind methods end in the constructor.
 */
package com.evbelor.app.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ItemImageSlideBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.evbelor.app.view.customviews.TouchImageView slideImage;
    private final android.widget.LinearLayout container;
    // variables
    private com.evbelor.app.model.interfaces.ItemClickHandler mCallback;
    private com.evbelor.app.extras.network.ImageScaleType mScaleType;
    private java.lang.String mImageUrl;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener;
    // dirty flags: 0x1 callback, 0x2 imageUrl, 0x4 scaleType, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemImageSlideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a two-slot array in which index 0 is the root container and index 1 the image
        // view, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.slideImage = (com.evbelor.app.view.customviews.TouchImageView) bindings[1];
        this.slideImage.setTag(null);
        // Records this binding on the root view so later lookups of the same view return it.
        setRootTag(root);
        // listeners
        mOnClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the invalidate-all bit, so the first
        // executeBindings both attaches the click listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone satisfies both masks in executeBindings
                // and every view update runs.
                mDirtyFlags = 0x8L;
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

    /**
     * Unknown ids return false; a value of the wrong type for a known id throws ClassCastException
     * from the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.evbelor.app.model.interfaces.ItemClickHandler) variable);
        }
        else if (BR.scaleType == variableId) {
            setScaleType((com.evbelor.app.extras.network.ImageScaleType) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(com.evbelor.app.model.interfaces.ItemClickHandler callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new handler updates no view; the
            // click path reads mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public com.evbelor.app.model.interfaces.ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setScaleType(com.evbelor.app.extras.network.ImageScaleType scaleType) {
        this.mScaleType = scaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scaleType);
        super.requestRebind();
    }
    public com.evbelor.app.extras.network.ImageScaleType getScaleType() {
        return mScaleType;
    }
    public void setImageUrl(java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0 to super), so no field change ever asks
        // for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass marks fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        java.lang.String imageUrl = mImageUrl;
        com.evbelor.app.extras.network.ImageScaleType scaleType = mScaleType;
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mOnClickListener);
        }
        // 0xe joins imageUrl (0x2), scaleType (0x4) and invalidate-all (0x8); for example
        // setScaleType alone gives 0x4 & 0xe = 0x4, so the image is loaded again.
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes 0f as the width and selects the Picasso loader, leaving the other options
            // null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.slideImage, imageUrl, 0f, scaleType, com.evbelor.app.extras.network.ImageLoader.PICASSO, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        // imageUrl
        java.lang.String callbackImageUrl = mImageUrl;



        // With no handler set the click is ignored; otherwise the handler gets the clicked view
        // and the URL current at click time.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(callbackArg_0, callbackImageUrl);
        }
    }
    public static ItemImageSlideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageSlideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemImageSlideBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evbelor.app.R.layout.item_image_slide, root, attachToRoot, bindingComponent);
    }

    public static ItemImageSlideBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageSlideBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evbelor.app.R.layout.item_image_slide, null, false), bindingComponent);
    }

    public static ItemImageSlideBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageSlideBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout throws a
        // RuntimeException naming the tag it has.
        if (!"layout/item_image_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageSlideBinding(bindingComponent, view);
    }
}
