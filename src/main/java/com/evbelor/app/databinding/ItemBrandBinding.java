/*
 * Shows one brand as an image inside a clickable layout, hides that layout when the brand's link
 * is empty, and forwards clicks to an ItemClickHandler. setBrand registers the brand for
 * field-change notices, so a change to its image URL or link raises its own dirty bit through
 * onChangeBrand. executeBindings then reloads only the image or only the visibility. The click
 * listener is attached on the first full pass and reads the current brand and handler at click
 * time, so a new handler needs no rebind to take effect.
 */
package com.evbelor.app.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.PictureLink;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemBrandBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 brand replaced, 0x2 callback set, 0x4 image URL changed, 0x8 link changed, 0x10
     * full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView brandImage;
    private final android.widget.LinearLayout brandLayout;
    // variables
    private ItemClickHandler mCallback;
    private PictureLink mBrand;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener;

    public ItemBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which setBrand fills with the brand.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandImage = (android.widget.ImageView) bindings[1];
        this.brandImage.setTag(null);
        this.brandLayout = (android.widget.LinearLayout) bindings[2];
        this.brandLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here, and it is the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x10L;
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
            // Each accepted id casts the value to its own type, and a mismatched value throws
            // ClassCastException. Unknown ids return false.
            case 15 :
                setCallback((ItemClickHandler) variable);
                return true;
            case 13 :
                setBrand((com.evbelor.app.model.PictureLink) variable);
                return true;
        }
        return false;
    }

    public void setCallback(ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setBrand(com.evbelor.app.model.PictureLink Brand) {
        // Moves the observer from any previous brand to this one before storing it, so only the
        // current brand's field changes reach onChangeBrand.
        updateRegistration(0, Brand);
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }
    public com.evbelor.app.model.PictureLink getBrand() {
        return mBrand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrand((com.evbelor.app.model.PictureLink) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notice marks the brand as replaced, which reloads both image and link. A
     * single-field notice marks only that field. Any other field id is ignored and returns false.
     */
    private boolean onChangeBrand(com.evbelor.app.model.PictureLink Brand, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.imageUrl: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.link: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandImageUrl = null;
        ItemClickHandler callback = mCallback;
        PictureLink brand = mBrand;
        java.lang.String brandLink = null;
        boolean brandLinkIsEmpty = false;
        boolean brandLinkNotEmpty = false;

        // 0x1d is 0x1|0x4|0x8|0x10, every bit except the callback's, so a callback change alone
        // reads nothing from the brand.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 covers brand replaced, image URL changed or full refresh, so a link-only change
            // skips the image reload.
            if ((dirtyFlags & 0x15L) != 0) {

                if (brand != null) {
                    // read brand.imageUrl
                    brandImageUrl = brand.getImageUrl();
                }
            }
            // 0x19 covers brand replaced, link changed or full refresh, so an image-only change
            // leaves the visibility alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (brand != null) {
                    // read brand.link
                    brandLink = brand.getLink();
                }
                // Example: a link of "" gives isEmpty true, so the layout is hidden. A null link
                // or a null brand skips isEmpty and leaves it false, so the layout stays visible.
                if (brandLink != null) {
                    // read brand.link.isEmpty()
                    brandLinkIsEmpty = brandLink.isEmpty();
                }
                // read !brand.link.isEmpty()
                brandLinkNotEmpty = !brandLinkIsEmpty;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The image is sized from R.dimen.brand_item_size and scaled CENTER_INSIDE. The
            // loader, both flags and the load callback are passed as null.
            DataBindingAdapter.loadImageFromUrl(this.brandImage, brandImageUrl, this.brandImage.getResources().getDimension(R.dimen.brand_item_size), ImageScaleType.CENTER_INSIDE, (ImageLoader) null, (Boolean) null, (Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            DataBindingAdapter.setVisibility(this.brandLayout, brandLinkNotEmpty);
        }
        // Only the full-refresh bit reaches here, and invalidateAll in the constructor sets it.
        // The setters do not set this bit, so they never re-attach the listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.brandLayout.setOnClickListener(mOnClickListener);
        }
    }
    // callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // brand
        com.evbelor.app.model.PictureLink brand = mBrand;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // A null handler drops the click. Otherwise the handler gets the clicked view and the
        // current brand, which may be null.
        if (callbackJavaLangObjectNull) {




            callback.onItemClick(callbackArg_0, brand);
        }
    }

    public static ItemBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBrandBinding>inflate(inflater, R.layout.item_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_brand, null, false), bindingComponent);
    }
    public static ItemBrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBrandBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_brand carries this marker tag; any other view throws.
        if (!"layout/item_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrandBinding(bindingComponent, view);
    }
}
