/*
 * Binds a layout with a LinearLayout container, a thumbnail ImageView, a title TextView and a
 * clickable LinearLayout to a click handler, a width and a PictureLink. The PictureLink is also
 * observed: setLinkbox registers it under local id 0, and its property events arrive through
 * onFieldChange and onChangeLinkbox, which mark title or image bits in mDirtyFlags.
 * executeBindings takes and clears those bits and updates only the views they reach. Clicks go to
 * _internalCallbackOnClick, which reads the handler and the PictureLink at click time. All the
 * static inflate and bind methods end in the constructor.
 */
package com.evbelor.app.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ItemLinkboxBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout clickArea;
    private final android.widget.ImageView thumbnail;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView title;
    // variables
    private com.evbelor.app.model.interfaces.ItemClickHandler mCallback;
    private java.lang.Float mWidth;
    private com.evbelor.app.model.PictureLink mLinkbox;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags: 0x1 linkbox, 0x2 callback, 0x4 width, 0x8 linkbox.imageUrl, 0x10 linkbox.title, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLinkboxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields, matching the single id 0 used by setLinkbox and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Four views come back: index 0 container, 1 thumbnail, 2 title, 3 click area, as the
        // casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clickArea = (android.widget.LinearLayout) bindings[3];
        this.clickArea.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Leaves just the invalidate-all bit 0x20, which every mask in executeBindings includes,
        // so the first pass sets the listener, the size, the image and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Unknown ids return false; a value of the wrong type for a known id fails the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.evbelor.app.model.interfaces.ItemClickHandler) variable);
        }
        else if (BR.linkbox == variableId) {
            setLinkbox((com.evbelor.app.model.PictureLink) variable);
        }
        else if (BR.width == variableId) {
            setWidth((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(com.evbelor.app.model.interfaces.ItemClickHandler callback) {
        this.mCallback = callback;
        synchronized(this) {
            // 0x2 is in none of the masks in executeBindings; the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public com.evbelor.app.model.interfaces.ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setLinkbox(com.evbelor.app.model.PictureLink linkbox) {
        // Moves observation from the previous PictureLink to the new one, or drops it for null, so
        // later edits to the new object mark bits through onChangeLinkbox.
        updateRegistration(0, linkbox);
        this.mLinkbox = linkbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkbox);
        super.requestRebind();
    }
    public com.evbelor.app.model.PictureLink getLinkbox() {
        return mLinkbox;
    }
    public void setWidth(java.lang.Float width) {
        this.mWidth = width;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }
    public java.lang.Float getWidth() {
        return mWidth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkbox((com.evbelor.app.model.PictureLink) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. A title event sets only 0x10,
     * which reaches the title through mask 0x31 but not the image through 0x2d; other property ids
     * return false and are ignored.
     */
    private boolean onChangeLinkbox(com.evbelor.app.model.PictureLink Linkbox, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.imageUrl: {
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
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        java.lang.Float width = mWidth;
        com.evbelor.app.model.PictureLink linkbox = mLinkbox;
        java.lang.String titleLinkbox = null;
        java.lang.String linkboxTitle = null;
        boolean titleLinkboxIsEmpty = false;
        java.lang.String linkboxImageUrl = null;

        int titleLinkboxJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;

        // 0x31 joins linkbox (0x1), title (0x10) and invalidate-all (0x20); for example a title
        // event gives 0x10 & 0x31 = 0x10, so the title is read again.
        if ((dirtyFlags & 0x31L) != 0) {
            if(linkbox != null) {
                // read linkbox.title
                linkboxTitle = linkbox.getTitle();
            }
            titleLinkbox = linkboxTitle;

            // A null linkbox or a null title leaves titleLinkboxIsEmpty false, so the title stays
            // VISIBLE with null text; only an empty string makes it GONE.
            if((titleLinkbox) != null) {
                // read titleLinkbox.isEmpty()
                titleLinkboxIsEmpty = titleLinkbox.isEmpty();
            }

            if((dirtyFlags & 0x31L) != 0) {
                if(titleLinkboxIsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read (titleLinkbox.isEmpty()) ? (View.GONE) : (View.VISIBLE)
            titleLinkboxJavaLangStringIsEmptyViewGONEViewVISIBLE = ((titleLinkboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x2d joins linkbox, width, imageUrl and invalidate-all, so a width change alone reloads
        // the image too.
        if ((dirtyFlags & 0x2dL) != 0) {
            if (linkbox != null) {
                // read linkbox.imageUrl
                linkboxImageUrl = linkbox.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.clickArea.setOnClickListener(mCallback14);
        }
        // 0x24 reacts only to width and invalidate-all; the same width value is given as both the
        // container's height and its width.
        if ((dirtyFlags & 0x24L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setHeight(this.container, width);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setWidth(this.container, width);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // The width is passed to the loader as well; the scale type, the loader and the
            // remaining options are left null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.thumbnail, linkboxImageUrl, width, (com.evbelor.app.extras.network.ImageScaleType) null, (com.evbelor.app.extras.network.ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.title.setVisibility(titleLinkboxJavaLangStringIsEmptyViewGONEViewVISIBLE);
            this.title.setText(titleLinkbox);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // linkbox
        com.evbelor.app.model.PictureLink linkbox = mLinkbox;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;



        // Does nothing when no handler is set; otherwise passes the clicked view and the whole
        // PictureLink current at click time.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(callbackArg_0, linkbox);
        }
    }
    public static ItemLinkboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinkboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLinkboxBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evbelor.app.R.layout.item_linkbox, root, attachToRoot, bindingComponent);
    }

    public static ItemLinkboxBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinkboxBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evbelor.app.R.layout.item_linkbox, null, false), bindingComponent);
    }

    public static ItemLinkboxBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinkboxBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws a RuntimeException naming
        // the tag it has.
        if (!"layout/item_linkbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinkboxBinding(bindingComponent, view);
    }
}
