/*
 * Binds one Transferee record, a checked state, a screen width and three ItemClickHandler
 * callbacks to the views of the item_transferee layout. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. Property changes reported by the registered Transferee
 * set finer per-property bits through onFieldChange. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values into the views through
 * DataBindingAdapter. Clicks on the radio button and the two buttons arrive in
 * _internalCallbackOnClick, which passes the view and the current Transferee to whichever handler
 * is set at that moment.
 */
package com.evbelor.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evbelor.app.R;
import com.evbelor.app.model.Transferee;
import com.evbelor.app.model.interfaces.ItemClickHandler;

import ir.gallelia.mtplibrary.BR;

/**
 * Implements the click Listener interface so the three OnClickListener objects built in the
 * constructor route each click back into this instance, tagged with a numeric source id.
 */
public class ItemTransfereeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates views only through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.support.v7.widget.AppCompatRadioButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Label views, public so callers can reach them; on a full rebind each gets a string resource
     * followed by ": ".
     */
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    // variables
    @Nullable
    private ItemClickHandler mOnChecked;
    /**
     * Applied to mboundView1 through DataBindingAdapter.setWidth; a null value is passed to that
     * call unchanged.
     */
    @Nullable
    private Integer mScreenWidth;
    /**
     * Null is shown as unchecked, because executeBindings binds checked != null &&
     * checked.booleanValue().
     */
    @Nullable
    private Boolean mChecked;
    @Nullable
    private ItemClickHandler mOnDelete;
    @Nullable
    private Transferee mTransferee;
    @Nullable
    private ItemClickHandler mOnModify;
    /**
     * Bit map of pending work: 0x1 transferee object, 0x2 onChecked, 0x4 screenWidth, 0x8 checked,
     * 0x10 onDelete, 0x20 onModify, 0x40 name, 0x80 province, 0x100 city, 0x200 address, 0x400
     * postal code, 0x800 tel, 0x1000 mobile, and 0x2000 full rebind. The all-ones start value is
     * replaced by 0x2000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback12;

    /**
     * Passes 1 as the local field count because only the Transferee is observed, in slot 0 (see
     * setTransferee). mapBindings returns the 20 tagged views indexed by binding position, and
     * each tag is cleared once its view is stored.
     */
    public ItemTransfereeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView = (android.widget.TextView) bindings[8];
        this.textView.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[10];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[12];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[14];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[16];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[18];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        // Associates this binding with the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which writes every label and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops other pending bits, but 0x2000 is part of every
                // mask tested in executeBindings, so each view is still refreshed.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bits that executeBindings never
            // tests, until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onChecked == variableId) {
            setOnChecked((ItemClickHandler) variable);
        }
        else if (BR.screenWidth == variableId) {
            setScreenWidth((Integer) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.onDelete == variableId) {
            setOnDelete((ItemClickHandler) variable);
        }
        else if (BR.transferee == variableId) {
            setTransferee((Transferee) variable);
        }
        else if (BR.onModify == variableId) {
            setOnModify((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler bits 0x2, 0x10 and 0x20 are not tested in executeBindings. The click callbacks
     * read mOnChecked, mOnModify and mOnDelete when the click happens, so a new handler takes
     * effect on the next click without any view update.
     */
    public void setOnChecked(@Nullable ItemClickHandler OnChecked) {
        this.mOnChecked = OnChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onChecked);
        super.requestRebind();
    }
    @Nullable
    public ItemClickHandler getOnChecked() {
        return mOnChecked;
    }
    /**
     * Bit 0x4 makes the next executeBindings resize mboundView1 to the new width.
     */
    public void setScreenWidth(@Nullable Integer ScreenWidth) {
        this.mScreenWidth = ScreenWidth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.screenWidth);
        super.requestRebind();
    }
    @Nullable
    public Integer getScreenWidth() {
        return mScreenWidth;
    }
    /**
     * Bit 0x8 makes the next executeBindings re-apply the radio button state; see mChecked for how
     * null is shown.
     */
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }
    public void setOnDelete(@Nullable ItemClickHandler OnDelete) {
        this.mOnDelete = OnDelete;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onDelete);
        super.requestRebind();
    }
    @Nullable
    public ItemClickHandler getOnDelete() {
        return mOnDelete;
    }
    /**
     * updateRegistration moves the property-change listener in local slot 0 from the old
     * Transferee to the new one, or removes it for null, so later property changes reach
     * onFieldChange. Bit 0x1 alone refreshes every view derived from the Transferee, because it is
     * in each of their masks.
     */
    public void setTransferee(@Nullable Transferee transferee) {
        updateRegistration(0, transferee);
        this.mTransferee = transferee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transferee);
        super.requestRebind();
    }
    @Nullable
    public Transferee getTransferee() {
        return mTransferee;
    }
    public void setOnModify(@Nullable ItemClickHandler OnModify) {
        this.mOnModify = OnModify;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onModify);
        super.requestRebind();
    }
    @Nullable
    public ItemClickHandler getOnModify() {
        return mOnModify;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransferee((Transferee) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a Transferee property id to its own dirty bit so only the matching view is rewritten;
     * BR._all marks the whole object. A property id with no case returns false, and no views are
     * updated.
     */
    private boolean onChangeTransferee(Transferee Transferee, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // address
            case BR.address: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // city
            case BR.city: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // mobile
            case BR.mobile: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // name
            case BR.name: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // postal code
            case BR.postalCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // province
            case BR.province: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // tel
            case BR.tel: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs while the views
        // are being written sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null and is read only when its bit is set. A view is written only
        // under that same bit, so an unread null never reaches a view.
        java.lang.String transfereeMobile = null;
        com.evbelor.app.model.interfaces.ItemClickHandler onChecked = mOnChecked;
        java.lang.String transfereeEmail = null;
        java.lang.Integer screenWidth = mScreenWidth;
        java.lang.Boolean checked = mChecked;
        com.evbelor.app.model.City transfereeCity = null;
        com.evbelor.app.model.interfaces.ItemClickHandler onDelete = mOnDelete;
        java.lang.String titleProvinceTransferee = null;
        com.evbelor.app.model.Transferee transferee = mTransferee;
        java.lang.String transfereeTel = null;
        java.lang.String titleCityTransferee = null;
        java.lang.String transfereeName = null;
        com.evbelor.app.model.Province transfereeProvince = null;
        com.evbelor.app.model.interfaces.ItemClickHandler onModify = mOnModify;
        java.lang.String transfereeAddress = null;
        java.lang.String transfereePostalCode = null;

        // 0x3fc1 is the union of the Transferee, per-property and full-rebind bits, so width,
        // checked or handler changes skip every getter. Example: a city change sets 0x100; 0x100 &
        // 0x3fc1 and 0x100 & 0x2101 are both non-zero, so only getCity().getTitle() is read, and
        // below only mboundView11 is rewritten.
        if ((dirtyFlags & 0x3fc1L) != 0) {
                if ((dirtyFlags & 0x2201L) != 0) {
                    if (transferee != null) {
                        transfereeAddress = transferee.getAddress();
                    }
                }
                if ((dirtyFlags & 0x2401L) != 0) {
                    if (transferee != null) {
                        transfereePostalCode = transferee.getPostalCode();
                    }
                }
                // City and province are objects whose title is shown; a null transferee or a null
                // City leaves the title null.
                if ((dirtyFlags & 0x2101L) != 0) {
                    if (transferee != null) {
                        transfereeCity = transferee.getCity();
                    }
                    if (transfereeCity != null) {
                        titleCityTransferee = transfereeCity.getTitle();
                    }
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                    if (transferee != null) {
                        transfereeTel = transferee.getTel();
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    if (transferee != null) {
                        transfereeEmail = transferee.getEmail();
                    }
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (transferee != null) {
                        transfereeMobile = transferee.getMobile();
                    }
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                    if (transferee != null) {
                        transfereeName = transferee.getName();
                    }
                }
                if ((dirtyFlags & 0x2081L) != 0) {
                    if (transferee != null) {
                        transfereeProvince = transferee.getProvince();
                    }
                    if (transfereeProvince != null) {
                        titleProvinceTransferee = transfereeProvince.getTitle();
                    }
                }
        }
        // Each view is written only when one of its source bits is set, so unchanged values are
        // not pushed again.
        if ((dirtyFlags & 0x2004L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setWidth(this.mboundView1, screenWidth);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView11, titleCityTransferee);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView13, transfereeAddress);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView15, transfereePostalCode);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView17, transfereeTel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView19, transfereeMobile);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked != null && checked.booleanValue());
        }
        // Only invalidateAll sets bit 0x2000, so listeners, button icon text and the labels are
        // written once per full rebind and never on data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.mboundView4, mboundView4.getResources().getString(R.string.ic_modify));
            this.mboundView5.setOnClickListener(mCallback13);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.mboundView5, mboundView5.getResources().getString(R.string.ic_close));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView, this.textView.getResources().getString(R.string.province)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView1, this.textView1.getResources().getString(R.string.city)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView2, this.textView2.getResources().getString(R.string.address)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView3, this.textView3.getResources().getString(R.string.postal_code)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView4, this.textView4.getResources().getString(R.string.tel)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView5, this.textView5.getResources().getString(R.string.mobile)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView6, this.textView6.getResources().getString(R.string.email)+": ");
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView3, transfereeName);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView7, transfereeEmail);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView9, titleProvinceTransferee);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the handler and the Transferee at click time and skips the call when the
        // handler is null; a null Transferee is still passed on.
        switch(sourceId) {
            // Id 1 is the radio button mboundView2 and calls onChecked.
            case 1: {
                // onChecked != null
                boolean onChekcedJavaLangObjectNull = false;
                // onChecked
                com.evbelor.app.model.interfaces.ItemClickHandler onChecked = mOnChecked;
                // transferee
                com.evbelor.app.model.Transferee transferee = mTransferee;



                onChekcedJavaLangObjectNull = (onChecked) != (null);
                if (onChekcedJavaLangObjectNull) {
                    onChecked.onItemClick(callbackArg_0, transferee);
                }
                break;
            }
            // Id 2 is mboundView4, the button labelled with R.string.ic_modify, and calls
            // onModify.
            case 2: {
                // transferee
                com.evbelor.app.model.Transferee transferee = mTransferee;
                // onModify
                com.evbelor.app.model.interfaces.ItemClickHandler onModify = mOnModify;
                // onModify != null
                boolean onModifyJavaLangObjectNull = false;



                onModifyJavaLangObjectNull = (onModify) != (null);
                if (onModifyJavaLangObjectNull) {
                    onModify.onItemClick(callbackArg_0, transferee);
                }
                break;
            }
            // Id 3 is mboundView5, the button labelled with R.string.ic_close, and calls onDelete.
            case 3: {
                // onDelete
                com.evbelor.app.model.interfaces.ItemClickHandler onDelete = mOnDelete;
                // onDelete != null
                boolean onDeleteJavaLangObjectNull = false;
                // transferee
                com.evbelor.app.model.Transferee transferee = mTransferee;



                onDeleteJavaLangObjectNull = (onDelete) != (null);
                if (onDeleteJavaLangObjectNull) {
                    onDelete.onItemClick(callbackArg_0, transferee);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; the view is attached to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static ItemTransfereeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTransfereeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTransfereeBinding)android.databinding.DataBindingUtil.<ItemTransfereeBinding>inflate(inflater, com.evbelor.app.R.layout.item_transferee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTransfereeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent view, so no parent layout params apply, and then goes through bind,
     * which checks the root tag.
     */
    @NonNull
    public static ItemTransfereeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evbelor.app.R.layout.item_transferee, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTransfereeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTransfereeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout, so a view from any other layout throws RuntimeException
        // instead of being mapped wrongly.
        if (!"layout/item_transferee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTransfereeBinding(bindingComponent, view);
    }
}
