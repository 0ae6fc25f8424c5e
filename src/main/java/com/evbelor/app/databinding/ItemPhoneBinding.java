/*
 * Binds a phone number to a clickable row. The row's text is the ic_call string, a space and the
 * number, and taps anywhere on the row go to an ItemClickHandler along with that number.
 * setCallback and setTel each store a value, raise a dirty bit and request a rebind.
 * executeBindings reads and clears the bits under the lock and rebuilds the text only when the
 * number changed or everything is invalid. The click listener is created once and reads the
 * current number and handler at tap time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView phoneView;
    // variables
    private ItemClickHandler mCallback;
    private String mTel;
    // listeners
    private final View.OnClickListener mCallback12;

    public ItemPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two tagged views: slot 0 is the clickable row and slot 1 is the text. No views
        // are included or found only by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneView = (TextView) bindings[1];
        this.phoneView.setTag(null);
        setRootTag(root);
        // Source id 1 marks this listener. It is attached to the root row, so a tap anywhere in
        // the row counts.
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both branches in executeBindings, because each mask there
                // includes it.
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
        switch (variableId) {
            case BR.callback :
                setCallback((ItemClickHandler) variable);
                break;
            case BR.tel :
                setTel((String) variable);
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
    public void setTel(String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tel);
        super.requestRebind();
    }
    public String getTel() {
        return mTel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits inside the lock means a setTel landing mid-pass raises 0x2 again and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phoneViewAndroidStringIcCallTel = null;
        String tel = mTel;


        // 0x6 is tel (0x2) or full invalidation (0x4). Example: tel "5550100" yields the ic_call
        // text, one space, then 5550100.
        if ((dirtyFlags & 0x6L) != 0) {

                phoneViewAndroidStringIcCallTel = ("" + phoneView.getResources().getString(R.string.ic_call) + " " + tel);
        }
        // The listener is set only on full invalidation. A setCallback alone raises 0x1, which
        // matches neither mask, so the pass changes no view and the new handler is picked up at
        // the next tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdapter.setTVText(this.phoneView, phoneViewAndroidStringIcCallTel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        String tel = mTel;
        // With no handler the tap is ignored. Otherwise the handler receives the row view and the
        // number stored at the moment of the tap.
        ItemClickHandler callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(callbackArg_0, tel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): tel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    public static ItemPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPhoneBinding)DataBindingUtil.<ItemPhoneBinding>inflate(inflater, R.layout.item_phone, root, attachToRoot, bindingComponent);
    }
    public static ItemPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_phone, null, false), bindingComponent);
    }
    public static ItemPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not the one item_phone layouts carry, including an untagged
        // view, makes this throw RuntimeException.
        if (!"layout/item_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPhoneBinding(bindingComponent, view);
    }
}
