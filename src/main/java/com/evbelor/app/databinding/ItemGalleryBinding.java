/*
 * Binds the item_gallery layout to an image URL string and an ItemClickHandler. The image view
 * loads the URL, and taps on the inner item layout hand that URL to the callback. Setters OR bits
 * into mDirtyFlags and request a rebind; executeBindings clears the flags under the lock and
 * reloads the image only when the URL changed or a full rebind is pending. No model object is
 * observed, so only the setters trigger updates.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evbelor.app.R;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemGalleryBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView imageView;
    private ItemClickHandler mCallback;
    private String mImageUrl;
    /**
     * Bits: 1 callback replaced, 2 imageUrl replaced, 4 full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final LinearLayout itemLayout;
    private final OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: the URL is a plain String, so nothing registers for property
        // changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.itemLayout = (LinearLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.setRootTag(root);
        // Listener id 1 comes back as sourceId; with one listener it is not checked.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks tested by executeBindings (0x6 and 0x4), so on its own it
            // forces the image load and the click listener.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        switch (variableId) {
            // callback
            case BR.callback: {
                this.setCallback((ItemClickHandler) variable);
                break;
            }
            // imageUrl
            case BR.imageUrl: {
                this.setImageUrl((String) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setCallback(ItemClickHandler callback) {
        this.mCallback = callback;
        synchronized (this) {
            // executeBindings does not test bit 1; the new callback is read on the next click.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public ItemClickHandler getCallback() {
        return this.mCallback;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slot is ever registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ItemClickHandler mCallback = this.mCallback;
        final String mImageUrl = this.mImageUrl;
        // 0x6 is imageUrl or full rebind. The image is requested at the gallery_item_size
        // dimension, and a null URL is passed on to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            DataBindingAdapter.loadImageFromUrl(this.imageView, mImageUrl, this.imageView.getResources().getDimension(R.dimen.gallery_item_size), null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Attached on each full rebind to the inner item layout, not the root, so only taps
            // inside it reach the callback.
            this.itemLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final String mImageUrl = this.mImageUrl;
        final ItemClickHandler mCallback = this.mCallback;
        // The callback gets the clicked view and the URL held at click time, which may be null;
        // nothing happens without a callback.
        final boolean cBooleanTrue = mCallback != null;
        if (cBooleanTrue) {
            mCallback.onItemClick(callbackArg_0, mImageUrl);
        }
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding for this layout and attach it to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_gallery, root, attachToRoot, bindingComponent);
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_gallery, null, false), bindingComponent);
    }

    public static ItemGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, untagged views included, with a
        // RuntimeException naming the tag found.
        if (!"layout/item_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryBinding(bindingComponent, view);
    }
}
