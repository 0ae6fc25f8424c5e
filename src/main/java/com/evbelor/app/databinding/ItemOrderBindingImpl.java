/*
 * Binds one Order and an ItemClickHandler to thirteen views that make up an order row: a root
 * LinearLayout, an inner clickable LinearLayout, a details Button, and text views for labels and
 * order fields. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * The Order and its selected ObservableBoolean are observed, so their change events reach
 * onFieldChange and set further bits. executeBindings takes and clears those bits under the lock
 * and rewrites only the views whose masks match. Clicks on the inner layout and on the Button both
 * pass through _internalCallbackOnClick to whichever handler and order are current at that moment.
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
 * Implements OnClickListener.Listener so that the two listeners built in the constructor can call
 * back into this object, each identified by its source id, 1 or 2.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so every slot of the 13-entry bindings array is one of the bound
        // views declared below, indexed by its number.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Carries source id 1 and is attached to the inner layout mboundView1; mCallback15 above
     * carries id 2 and is attached to the Button mboundView12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // variables
    private com.evbelor.app.model.interfaces.ItemClickHandler mCallback;
    /**
     * Read on every bind pass and at click time; when it is null, executeBindings writes null
     * strings and a zero amount, the not-paid text in the warning color and a transparent
     * background.
     */
    private com.evbelor.app.model.Order mOrder;

    public ItemOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 13 bound views in an array indexed by binding
        // number, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is order.selected and slot 1 is the
        // Order itself, matching the cases in onFieldChange; the two nulls fill the layout slots
        // that the W720dp variant takes from bindings 7 and 8.
        super(bindingComponent, root, 2
            , null
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Runs last so the first full bind is requested only after every final field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside every mask in executeBindings
                // (0x1b, 0x13, 0x12, 0x1a and 0x10), so a single pass redraws every view and any
                // earlier bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or observed change sets a bit until executeBindings
            // clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than callback or order; a value of the wrong type fails
        // with ClassCastException at the cast.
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
        // The handler is only read at click time, so bit 0x4 matches no mask in executeBindings
        // and changes no view, though hasPendingBindings reports true until the next pass.
        this.mCallback = Callback;
        synchronized(this) {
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
        // Moves observation slot 1 from the previous Order to this one, so its later property
        // events arrive in onFieldChange with localFieldId 1; a null argument only drops the old
        // registration.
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
        // localFieldId is the slot number given to updateRegistration: 0 for order.selected in
        // executeBindings and 1 for the Order in setOrder. Any other slot reports no change.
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
            // Every change of the ObservableBoolean arrives as _all and sets 0x1, which lies in
            // 0x1b and 0x13 only, so just the background is recomputed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrder(com.evbelor.app.model.Order Order, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets the same bit as setOrder, which lies in 0x13, 0x1a and
            // 0x12, so selection, pay status and the four text fields are all refreshed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A paid-only change sets 0x8, which lies in 0x1b and 0x1a but not in 0x12 or 0x13, so
            // only the pay status text and its color are redrawn. Other field ids return false.
            case BR.paid: {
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
        // Bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderPaid = false;
        java.lang.String orderStatus = null;
        java.lang.String orderCode = null;
        android.databinding.ObservableBoolean orderSelected = null;
        java.lang.String orderDate = null;
        long orderPayableAmount = 0;
        boolean orderSelectedGet = false;
        int backgroundColor = 0;
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        com.evbelor.app.model.Order order = mOrder;
        int colorValueOfPayStatus = 0;
        java.lang.String payStatusResourcesGetStringOrderPaid = null;

        // 0x1b is the union of the three inner masks (0x13, 0x1a and 0x12); when only the callback
        // bit 0x4 is set, nothing is read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (order != null) {
                    // read order.selected
                    orderSelected = order.selected;
                }
                // Re-registered on each pass so that slot 0 follows whichever ObservableBoolean
                // the current order holds; when the order or its selected field is null, the
                // registration is cleared.
                updateRegistration(0, orderSelected);

                if (orderSelected != null) {
                    // read order.selected.get()
                    orderSelectedGet = orderSelected.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (orderSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read order.selected.get() ? @color/windowBackground : @color/transparent
                backgroundColor = orderSelectedGet ? android.databinding.DynamicUtil.getColorFromResource(mboundView0, R.color.windowBackground) : android.databinding.DynamicUtil.getColorFromResource(mboundView0, R.color.transparent);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (order != null) {
                    // read order.paid
                    orderPaid = order.isPaid();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (orderPaid) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read order.paid ? @string/paid : @string/not_paid
                payStatusResourcesGetStringOrderPaid = orderPaid ? mboundView7.getResources().getString(R.string.paid) : mboundView7.getResources().getString(R.string.not_paid);
                // read order.paid ? @color/success : @color/warning
                colorValueOfPayStatus = orderPaid ? android.databinding.DynamicUtil.getColorFromResource(mboundView7, R.color.success) : android.databinding.DynamicUtil.getColorFromResource(mboundView7, R.color.warning);
            }
            // The four fields need the order itself; if it is null they keep the null and 0 values
            // above, and those are still written in the 0x12 block below.
            if ((dirtyFlags & 0x12L) != 0 && order != null) {
                // read order.payableAmount
                orderPayableAmount = order.getPayableAmount();
                // read order.code
                orderCode = order.getCode();
                // read order.status
                orderStatus = order.getStatus();
                // read order.date
                orderDate = order.getDate();
            }
        }
        // Only invalidateAll sets this bit, so the label prefixes, each a resource string plus ":
        // ", and the two click listeners are written once per full invalidation and not on each
        // order change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView10,
            this.mboundView10.getResources().getString(R.string.reg_date) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.mboundView12,
            this.mboundView12.getResources().getString(R.string.ic_details));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView2,
            this.mboundView2.getResources().getString(R.string.order_code) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView4,
            this.mboundView4.getResources().getString(R.string.payable_amount) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView6,
            this.mboundView6.getResources().getString(R.string.pay_status) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView8,
            this.mboundView8.getResources().getString(R.string.order_status) + ": ");
            // Until a pass has run this block, clicks on the row and on its Button are not routed
            // to the handler.
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The computed int color is wrapped in a drawable because setBackground takes a
            // Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView11, orderDate);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView3, orderCode);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView5, orderPayableAmount);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView9, orderStatus);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and color both come from the same orderPaid value, so for example a paid order
            // shows the paid string in the success color.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView7, payStatusResourcesGetStringOrderPaid);
            this.mboundView7.setTextColor(colorValueOfPayStatus);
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



        // sourceId is the number given to OnClickListener in the constructor: 2 for the Button and
        // 1 for the inner layout. Both cases pass the clicked view and the current order, which
        // may be null, to the handler, and do nothing when no handler is set.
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
        flag 3 (0x8L): order.paid
        flag 4 (0x10L): null
    flag mapping end*/
}
