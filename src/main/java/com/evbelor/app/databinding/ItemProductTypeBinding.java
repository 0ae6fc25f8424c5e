/*
 * Binds a product-type row, a single title text, to a click handler and a ProductType item.
 * Setters store the value, set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits and updates the title text when the item changed, while the click listener and padding
 * are applied only on a full refresh. A click on the title reaches _internalCallbackOnClick, which
 * passes the view and the current item to the handler.
 */
package com.evbelor.app.databinding;

import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ItemProductTypeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView title;
    // variables
    private com.evbelor.app.model.interfaces.ItemClickHandler mCallback;
    private com.evbelor.app.model.ProductType mItem;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed slots are reserved, so the item is not watched; a changed title inside the
        // same item shows only after setItem or invalidateAll.
        super(bindingComponent, root, 0);
        // Collects the 2 tagged views by tag index.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both view blocks test it.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.evbelor.app.model.interfaces.ItemClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.evbelor.app.model.ProductType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(com.evbelor.app.model.interfaces.ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is in no view mask, because the callback is read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public com.evbelor.app.model.interfaces.ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setItem(com.evbelor.app.model.ProductType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, which refreshes the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.evbelor.app.model.ProductType getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a concurrent setter's bit survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        // item
        com.evbelor.app.model.ProductType item = mItem;
        // item.title
        java.lang.String itemTitle = null;

        // A null item leaves the title text null.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((item) != (null)) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.title.setOnClickListener(mCallback22);

            // The padding is the sum of two dimension resources in pixels, for example 16 + 4
            // gives 20 on every side. It depends on no variable, so it is set only on a full
            // refresh.
            android.databinding.adapters.ViewBindingAdapter.setPadding(this.title, this.title.getResources().getDimension(com.evbelor.app.R.dimen.medium) + this.title.getResources().getDimension(com.evbelor.app.R.dimen.xsmall));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.title, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evbelor.app.model.ProductType item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // callback != null
        if (callbackJavaLangObjectNull) {


            // The item is read at click time and may be null; with no callback set, the click is
            // ignored.
            callback.onItemClick(callbackArg_0, item);
        }
    }

    public static ItemProductTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProductTypeBinding)android.databinding.DataBindingUtil.<ItemProductTypeBinding>inflate(inflater, com.evbelor.app.R.layout.item_product_type, root, attachToRoot, bindingComponent);
    }
    public static ItemProductTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(com.evbelor.app.R.layout.item_product_type, null, false), bindingComponent);
    }
    public static ItemProductTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for another layout is rejected with a RuntimeException.
        if (!"layout/item_product_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
