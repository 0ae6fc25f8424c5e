/*
 * Binds one PaymentType to a selectable row with a radio button, a title and a description, and
 * reports taps on the radio button to an ItemClickHandler. Each of the three setters stores its
 * value, raises its own dirty bit and requests a rebind. executeBindings then updates only the
 * views whose bits are set. Taps reach _internalCallbackOnClick through one listener made in the
 * constructor. That listener reads the current handler and payment at click time, so later setter
 * calls need no listener rebinding.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.PaymentType;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemPayTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * This map lists views found by id rather than by binding tag. The radio container is never
     * touched by executeBindings, so mapBindings places it in slot 4 using its id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final AppCompatRadioButton payRadioButton;
    private final TextView titleView;
    private final TextView descriptionView;
    public final LinearLayout radio;
    // variables
    private ItemClickHandler mCallback;
    private Boolean mChecked;
    private PaymentType mPay;
    // listeners
    private final View.OnClickListener mCallback9;

    public ItemPayTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payRadioButton = (AppCompatRadioButton) bindings[1];
        this.payRadioButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.radio = (LinearLayout) bindings[4];
        setRootTag(root);
        // Source id 1 identifies this listener when _internalCallbackOnClick runs. executeBindings
        // attaches it to the radio button.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.callback :
                setCallback((ItemClickHandler) variable);
                break;
            case BR.checked :
                // The cast is to Boolean, so null is accepted here and later shown as unchecked.
                setChecked((Boolean) variable);
                break;
            case BR.pay :
                setPay((PaymentType) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCallback(ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public Boolean getChecked() {
        return mChecked;
    }
    public void setPay(PaymentType Pay) {
        this.mPay = Pay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pay);
        super.requestRebind();
    }
    public PaymentType getPay() {
        return mPay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits inside the lock means a setter call landing mid-pass raises its bit
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = mChecked;
        String payDescription = null;
        String payTitle = null;
        PaymentType pay = mPay;

        // 0xc is pay (0x4) or full invalidation (0x8). A null payment leaves both texts null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (pay != null) {
                    payTitle = pay.getTitle();
                    payDescription = pay.getDescription();
                }
        }
        // 0xa is checked (0x2) or full invalidation, and null counts as false. Example:
        // setChecked(true) alone gives flags 0x2, so only this branch runs and the title,
        // description and listener are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.payRadioButton, checked != null && checked);
        }
        // The listener is attached only on full invalidation. A setCallback alone sets 0x1, which
        // matches no mask here, so the pass clears the flag without touching any view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.payRadioButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            DataBindingAdapter.setTVText(this.titleView, payTitle);
            DataBindingAdapter.setTVText(this.descriptionView, payDescription);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PaymentType pay = mPay;
        // The fields are read once into locals. With no handler the tap is dropped. Otherwise the
        // handler gets the tapped view and the payment as it is now, which may be null.
        ItemClickHandler callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(callbackArg_0, pay);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): checked
        flag 2 (0x4L): pay
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    public static ItemPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPayTypeBinding)DataBindingUtil.<ItemPayTypeBinding>inflate(inflater, R.layout.item_pay_type, root, attachToRoot, bindingComponent);
    }
    public static ItemPayTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_pay_type, null, false), bindingComponent);
    }
    public static ItemPayTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not the one item_pay_type layouts carry is rejected with
        // RuntimeException.
        if (!"layout/item_pay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayTypeBinding(bindingComponent, view);
    }
}
