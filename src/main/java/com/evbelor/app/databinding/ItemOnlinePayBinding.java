/*
 * Binds one online payment option row: a gateway's title and icon, a radio button's checked state
 * and a click handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose masks match,
 * following the flag table at the end. No object is observed, so edits made inside a gateway show
 * only after setGateway or invalidateAll. Clicks on the radio button pass the clicked view and the
 * current gateway to the callback.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.OnlinePaymentGateway;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemOnlinePayBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x8. All
     * updates to it happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView lblListItem;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final AppCompatRadioButton mRadioButton;
    @NonNull
    private final ImageView mIcon;
    // values
    @Nullable
    private ItemClickHandler mCallback;
    @Nullable
    private Boolean mChecked;
    /**
     * It is not registered for observation, so its title and image URL are read only when bit 0x4
     * or 0x8 is set.
     */
    @Nullable
    private OnlinePaymentGateway mGateway;
    // listeners
    @NonNull
    private final View.OnClickListener mCallbackListener;

    public ItemOnlinePayBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 0 means no observed-field slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Slots follow tag order: 0 is the container, 1 the radio button, 2 the icon and 3 the
        // label.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lblListItem = (TextView) bindings[3];
        this.lblListItem.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mRadioButton = (AppCompatRadioButton) bindings[1];
        this.mRadioButton.setTag(null);
        this.mIcon = (ImageView) bindings[2];
        this.mIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallbackListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of masks 0xc and 0xa and the listener check, so this bit alone refreshes
            // the text, the icon and the checked state and attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Ids not listed make this return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.callback == variableId) {
            setCallback((ItemClickHandler) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.gateway == variableId) {
            setGateway((OnlinePaymentGateway) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable final ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is in no executeBindings mask. The callback is read only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Nullable
    public ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setChecked(@Nullable final Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }
    public void setGateway(@Nullable final OnlinePaymentGateway Gateway) {
        this.mGateway = Gateway;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gateway);
        super.requestRebind();
    }
    @Nullable
    public OnlinePaymentGateway getGateway() {
        return mGateway;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock. Bits set by setters during the pass request another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemClickHandler callback = mCallback;
        final Boolean checked = mChecked;
        final OnlinePaymentGateway gateway = mGateway;
        String gatewayTitle = null;
        String gatewayImageUrl = null;

        // Mask 0xc is gateway or full rebind. With a null gateway, both title and URL reach the
        // adapters as null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (gateway != null) {
                    // read gateway.title
                    gatewayTitle = gateway.getTitle();
                    // read gateway.imageUrl
                    gatewayImageUrl = gateway.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingAdapter.setTVText(this.lblListItem, gatewayTitle);
            // The icon size comes from the gatway_icon_size dimension resource, which getDimension
            // returns in pixels. All other loader options are null.
            DataBindingAdapter.loadImageFromUrl(this.mIcon, gatewayImageUrl, this.mIcon.getResources().getDimension(R.dimen.gatway_icon_size), (ImageScaleType) null, (ImageLoader) null, (Boolean) null, (Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
        }
        // Mask 0xa covers checked and full rebind. A null checked value binds as unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mRadioButton, checked != null && checked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set on the radio button, once per full rebind, and reads the
            // callback at click time.
            this.mRadioButton.setOnClickListener(mCallbackListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        // localize variables
        // gateway
        final OnlinePaymentGateway gateway = mGateway;
        // callback
        final ItemClickHandler callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(callbackArg_0, gateway);
        }
    }
	@NonNull
    public static ItemOnlinePayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOnlinePayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ItemOnlinePayBinding)DataBindingUtil.<ItemOnlinePayBinding>inflate(inflater, R.layout.item_online_pay, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ItemOnlinePayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOnlinePayBinding inflate(@NonNull final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_online_pay, null, false), bindingComponent);
    }
	@NonNull
    public static ItemOnlinePayBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOnlinePayBinding bind(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // A root without the "layout/item_online_pay_0" tag throws RuntimeException before any
        // view is mapped.
        if (!"layout/item_online_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOnlinePayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): checked
        flag 2 (0x4L): gateway
        flag 3 (0x8L): null
    flag mapping end*/
}
