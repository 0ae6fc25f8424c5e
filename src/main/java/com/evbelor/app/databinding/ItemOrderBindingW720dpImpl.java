/*
 * Binds the same Order and ItemClickHandler as the other order-row binding, but to a smaller tree
 * that shows only the order code and the payable amount, together with the selection background
 * and a details Button. Two LinearLayouts found by id fill binding slots 7 and 8 and are handed to
 * the base class without any data bound to them. Setters and observed-field changes OR bits into
 * mDirtyFlags, and executeBindings consumes the bits to redraw only the affected views. Both click
 * listeners forward to the handler through _internalCallbackOnClick. Here 0x8 is the
 * full-invalidation bit, and a change to paid alone is not tracked.
 */
package com.evbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

/**
 * Implements OnClickListener.Listener so that the two listeners from the constructor, with source
 * ids 1 and 2, call back into _internalCallbackOnClick.
 */
public class ItemOrderBindingW720dpImpl extends ItemOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound data: mapBindings puts linearLayout1 at index 7 and
        // linearLayout2 at index 8, which is why the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Carries source id 1 and is attached to the inner layout mboundView1; mCallback17 above
     * carries id 2 and is attached to the Button mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // variables
    private com.evbelor.app.model.interfaces.ItemClickHandler mCallback;
    /**
     * When this is null, the code text is written as null, the amount as 0 and the background as
     * transparent.
     */
    private com.evbelor.app.model.Order mOrder;

    public ItemOrderBindingW720dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two id-mapped layouts from slots 7 and 8 go to the base class; unlike the bound
        // views below, their tags are left as they are.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        // Both listeners are assigned before invalidateAll, so the first pass, which attaches
        // them, finds them set.
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings (0xb, 0xa and 0x8), so one pass
                // after invalidation redraws every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than callback or order; a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.evbelor.app.model.interfaces.ItemClickHandler) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.evbelor.app.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.evbelor.app.model.interfaces.ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The handler is read only when a click arrives, so 0x4 matches no mask in
            // executeBindings and alters no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public com.evbelor.app.model.interfaces.ItemClickHandler getCallback() {
        return mCallback;
    }
    @Override
    public void setOrder(@Nullable com.evbelor.app.model.Order Order) {
        // Moves observation slot 1 to the new Order so that its whole-object events reach
        // onChangeOrder; a null argument only drops the old one.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    public com.evbelor.app.model.Order getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is order.selected, registered in executeBindings, and slot 1 is the Order,
        // registered in setOrder; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedOrder((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOrder((com.evbelor.app.model.Order) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedOrder(android.databinding.ObservableBoolean SelectedOrder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x1 lies only in the 0xb mask, so toggling the selection redraws just the
                    // background.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrder(com.evbelor.app.model.Order Order, int fieldId) {
        // Only whole-object changes are handled; any single-property event on the Order, paid
        // included, returns false and leaves the views unchanged.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and zeroing the bits under the lock means a change during this pass sets new
            // bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCode = null;
        android.databinding.ObservableBoolean orderSelected = null;
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        com.evbelor.app.model.Order orderValue = mOrder;
        long orderPayableAmount = 0;
        boolean orderSelectedGet = false;
        int backgroundColor = 0;

        // 0xb covers selection (0x1), order (0x2) and invalidation (0x8), and the background is
        // recomputed for each of them.
        if ((dirtyFlags & 0xbL) != 0) {

                if (orderValue != null) {
                    // read order.selected
                    orderSelected = orderValue.selected;
                }
                // Re-registered on each pass so that slot 0 always follows the current order's
                // ObservableBoolean, or is cleared when there is none.
                updateRegistration(0, orderSelected);

                if (orderSelected != null) {
                    // read order.selected.get()
                    orderSelectedGet = orderSelected.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(orderSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read order.selected.get() ? @color/windowBackground : @color/transparent
                backgroundColor = orderSelectedGet ? android.databinding.DynamicUtil.getColorFromResource(mboundView0, R.color.windowBackground) : android.databinding.DynamicUtil.getColorFromResource(mboundView0, R.color.transparent);

            // 0xa leaves out the selection bit, so a selection toggle does not reread the code or
            // amount; with a null order they stay null and 0.
            if ((dirtyFlags & 0xaL) != 0 && orderValue != null) {
                // read order.payableAmount
                orderPayableAmount = orderValue.getPayableAmount();
                // read order.code
                orderCode = orderValue.getCode();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // Only invalidateAll sets this bit: it attaches listener id 1 to the inner layout and id 2
        // to the Button, and writes the label prefixes and the Button text.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView2,
            this.mboundView2.getResources().getString(R.string.order_code) + ": ");
            this.mboundView4.setOnClickListener(mCallback17);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.mboundView4,
            this.mboundView4.getResources().getString(R.string.ic_details));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView5,
            this.mboundView5.getResources().getString(R.string.payable_amount) + ": ");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The null and 0 defaults are written too, so clearing the order also clears these two
            // views.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView3, orderCode);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView6, orderPayableAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        // order
        com.evbelor.app.model.Order orderValue = mOrder;



        // Both source ids do the same thing: the clicked view and the current order, which may be
        // null, go to the handler, and nothing happens when no handler has been set.
        switch(sourceId) {
            case 2: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onItemClick(callbackArg_0, orderValue);
                }
                break;
            }
            case 1: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onItemClick(callbackArg_0, orderValue);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order.selected
        flag 1 (0x2L): order
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
