/*
 * Binds the item_home_slide layout to a PictureLink and an ItemClickHandler. The slide image loads
 * the link's image URL with the CENTER_CROP scale type and the PICASSO loader, and the link
 * layout's visibility follows whether the link text is empty. The PictureLink is observed in slot
 * 0, so a change to its imageUrl or link property sets its own dirty bit and refreshes only the
 * matching view. executeBindings clears the flags under the lock and applies them. Taps on the
 * link layout hand the slide to the callback.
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
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.model.PictureLink;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemHomeSlideBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView slideImage;
    private ItemClickHandler mCallback;
    private PictureLink mSlide;
    /**
     * Bits: 1 slide replaced, 2 callback replaced, 4 imageUrl changed, 8 link changed, 16 full
     * rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final LinearLayout linkLayout;
    private final OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeSlideBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by setSlide as slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 2 is the link layout and index 1 the image; the indices come from mapBindings, not
        // from the order of these assignments.
        this.linkLayout = (LinearLayout) bindings[2];
        this.linkLayout.setTag(null);
        this.slideImage = (ImageView) bindings[1];
        this.slideImage.setTag(null);
        this.setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is inside 0x10, 0x19 and 0x15, so on its own it refreshes the listener, the
            // visibility and the image.
            this.mDirtyFlags = 16;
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
        boolean variableSet = true;
        switch (variableId) {
            // callback
            case BR.callback: {
                this.setCallback((ItemClickHandler) variable);
                break;
            }
            // slide
            case BR.slide: {
                this.setSlide((PictureLink) variable);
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
            // executeBindings does not test bit 2; clicks read mCallback when they happen.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public ItemClickHandler getCallback() {
        return this.mCallback;
    }

    public void setSlide(PictureLink slide) {
        // Moves the property-change registration to the new PictureLink in slot 0 before storing
        // it, so its imageUrl and link changes reach onChangeSlide.
        this.updateRegistration(0, slide);
        this.mSlide = slide;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.slide);
        super.requestRebind();
    }

    public PictureLink getSlide() {
        return this.mSlide;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                changed = this.onChangeSlide((PictureLink) object, fieldId);
                break;
            }
        }
        return changed;
    }

    private boolean onChangeSlide(PictureLink slide, int fieldId) {
        // Returns false for other property ids, so they cause no rebind; each break inside a
        // synchronized block ends the switch, so no case falls through.
        boolean changed = true;
        switch (fieldId) {
            // whole object changed
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    break;
                }
            }
            // image url changed
            case BR.imageUrl: {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    break;
                }
            }
            // link changed
            case BR.link: {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                    break;
                }
            }
            default: {
                changed = false;
                break;
            }
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ItemClickHandler mCallback = this.mCallback;
        final PictureLink mSlide = this.mSlide;
        boolean linkLink = false;
        String slideImageUrl = null;
        String slideLink = null;
        if ((dirtyFlags & 0x1dL) != 0x0L) {
            // 0x19 is slide, link or full rebind; with no slide the link stays null.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (mSlide != null) {
                    slideLink = mSlide.getLink();
                }
                // a missing link counts as non-empty
                linkLink = (slideLink == null || !slideLink.isEmpty());
            }
            // 0x15 is slide, imageUrl or full rebind; a null slide leaves the URL null for the
            // adapter.
            if ((dirtyFlags & 0x15L) != 0x0L && mSlide != null) {
                slideImageUrl = mSlide.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Attached on a full rebind only; the callback and slide are read when the click
            // happens.
            this.linkLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            DataBindingAdapter.setVisibility(this.linkLayout, linkLink);
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            // Passes 0.0f as the size and leaves the three trailing arguments null.
            DataBindingAdapter.loadImageFromUrl(this.slideImage, slideImageUrl, 0.0f, ImageScaleType.CENTER_CROP, ImageLoader.PICASSO, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final PictureLink mSlide = this.mSlide;
        final ItemClickHandler mCallback = this.mCallback;
        // Without a callback the click does nothing; otherwise the handler gets the clicked view
        // and the current slide, which may be null.
        final boolean cBooleanTrue = mCallback != null;
        if (cBooleanTrue) {
            mCallback.onItemClick(callbackArg_0, mSlide);
        }
    }

    public static ItemHomeSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding for this layout and attach it to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_home_slide, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeSlideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_slide, null, false), bindingComponent);
    }

    public static ItemHomeSlideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeSlideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including an untagged view, is rejected
        // with a RuntimeException naming the tag found.
        if (!"layout/item_home_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSlideBinding(bindingComponent, view);
    }
}
