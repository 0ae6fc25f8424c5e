/*
 * Binds a Choice and a CheckedChangeHandler to a list row that shows a title, a "(n)" counter, a
 * color swatch, an image and a checkbox. Setters and observed changes of the Choice set bits in
 * mDirtyFlags and call requestRebind. executeBindings later copies and clears those bits, then
 * pushes only the affected values into the views through DataBindingAdapter and
 * CompoundButtonBindingAdapter. Checkbox taps return through mCallback26 to
 * _internalCallbackOnCheckedChanged, which forwards the Choice and the new state to the handler.
 * Instances come from the static inflate and bind methods, which end in the constructor.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Choice;
import com.evbelor.app.model.interfaces.CheckedChangeHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

/**
 * Implements the checked-change listener itself, so one object both renders the row and receives
 * the checkbox events sent with source id 1.
 */
public class ItemChoiseBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the linearLayout4 id to slot 7 of the bindings array, the one view found by id;
     * sIncludes is null because nothing is included.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 7);
    }
    // views
    public final android.widget.LinearLayout linearLayout4;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    public final android.support.v7.widget.AppCompatCheckBox view;
    /**
     * Created once in the constructor with source id 1, and attached to the checkbox only during a
     * full rebind (bit 0x8).
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;
    // variables
    private CheckedChangeHandler mCheckboxHandler;
    private Choice mChoice;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask that writes views (0x9, 0xd and 0x8), so a full
                // invalidation rewrites every view and reattaches the checkbox listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means the views are stale until executeBindings runs and
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        switch (variableId) {
            // checkboxHandler
            case BR.checkboxHandler :
                setCheckboxHandler((CheckedChangeHandler) variable);
                break;
            // choice
            case BR.choice :
                setChoice((Choice) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChoice(Choice Choice) {
        // Registers the new Choice in observed slot 0, the single slot the constructor reserves,
        // so its property changes reach onFieldChange.
        updateRegistration(0, Choice);
        this.mChoice = Choice;
        synchronized(this) {
            // Bit 0x1 marks the choice as replaced, which makes executeBindings reread every
            // Choice property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choice);
        super.requestRebind();
    }
    public Choice getChoice() {
        return mChoice;
    }
    public void setCheckboxHandler(CheckedChangeHandler checkboxHandler) {
        this.mCheckboxHandler = checkboxHandler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new handler redraws nothing; the tap
            // callback reads mCheckboxHandler at event time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkboxHandler);
        super.requestRebind();
    }
    public CheckedChangeHandler getCheckboxHandler() {
        return mCheckboxHandler;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChoice((Choice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoice(Choice choice, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.checked: {
                synchronized(this) {
                        // Bit 0x4 is inside mask 0xd but not 0x9, so a checked-only change
                        // rewrites just the checkbox and leaves texts, swatch and image untouched.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the rebind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choiceNewCountString = null;
        boolean choiceColorNotNull = false;
        java.lang.String choiceImageUrl = null;
        boolean imageVisible = false;
        com.evbelor.app.model.Choice choice = mChoice;
        com.evbelor.app.model.interfaces.CheckedChangeHandler checkboxHandler = mCheckboxHandler;
        int choiceNewCountVisibility = 0;
        java.lang.String choiceTitle = null;
        boolean choiceImageUrlEmpty = false;
        boolean choiceColorNotEmpty = false;
        boolean choiceChecked = false;
        boolean containerVisible = false;
        boolean choiceColorEmpty = false;
        int choiceNewCount = 0;
        boolean choiceImageUrlNotNull = false;
        boolean colorVisible = false;
        boolean choiceImageUrlNotEmpty = false;
        java.lang.String choiceColor = null;

        // 0xd covers a replaced choice (0x1), a checked change (0x4) and a full rebind (0x8); the
        // inner 0x9 test excludes the checked-only case.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (choice != null) {
                    // read choice.imageUrl
                    choiceImageUrl = choice.getImageUrl();
                    // read choice.title
                    choiceTitle = choice.getTitle();
                    // read choice.newCount
                    choiceNewCount = choice.getNewCount();
                    // read choice.color
                    choiceColor = choice.getColor();
                }

                // read choice.imageUrl != null
                choiceImageUrlNotNull = choiceImageUrl != null;
                // read "(" + choice.newCount
                java.lang.String choiceNewCountPrefix = "(" + choiceNewCount;
                // read choice.newCount > 0
                boolean choiceNewCountGt0 = choiceNewCount > 0;
                // read choice.color != null
                choiceColorNotNull = choiceColor != null;
                // The added bits record which branch each conditional took: 0x20/0x10 for a
                // non-null/null image url, 0x80/0x40 for a positive/non-positive count,
                // 0x800/0x400 for a non-null/null color.
                if ((dirtyFlags & 0x109L) != 0) {
                    if (choiceImageUrlNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // Example: newCount 3 gives "(3)" with VISIBLE; newCount 0 gives "(0)", but
                    // the view is GONE.
                    if (choiceNewCountGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (choiceColorNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read "(" + choice.newCount + ")"
                choiceNewCountString = choiceNewCountPrefix + ")";
                // read choice.newCount > 0 ? View.VISIBLE : View.GONE
                choiceNewCountVisibility = ((choiceNewCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // checked is read whenever 0xd matches, so a checked-only change still fetches the
            // current state; with a null choice it stays false.
            if (choice != null) {
                // read choice.checked
                choiceChecked = choice.isChecked();
            }
        }
        // Reached only for a non-null url (0x20), and isEmpty is guarded as well, so a null url
        // leaves choiceImageUrlNotEmpty false without a NullPointerException.
        if ((dirtyFlags & 0x20L) != 0) {

                if (choice != null) {
                    // read choice.imageUrl
                    choiceImageUrl = choice.getImageUrl();
                }
                if (choiceImageUrl != null) {
                    // read choice.imageUrl.isEmpty()
                    choiceImageUrlEmpty = choiceImageUrl.isEmpty();
                }

                // read !choice.imageUrl.isEmpty()
                choiceImageUrlNotEmpty = !choiceImageUrlEmpty;
        }
        // Reached only for a non-null color (0x800), so isEmpty is never called on null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (choiceColor != null) {
                    // read choice.color.isEmpty()
                    choiceColorEmpty = choiceColor.isEmpty();
                }

                // read !choice.color.isEmpty()
                choiceColorNotEmpty = !choiceColorEmpty;
        }
        // Example: a null or "" color makes colorVisible false, and a null or "" url makes
        // imageVisible false; only non-empty strings show the swatch or the image.
        if ((dirtyFlags & 0x9L) != 0) {

                // read choice.imageUrl != null ? !choice.imageUrl.isEmpty() : false
                imageVisible = ((choiceImageUrlNotNull) ? (choiceImageUrlNotEmpty) : (false));
                // read choice.color != null ? !choice.color.isEmpty() : false
                colorVisible = ((choiceColorNotNull) ? (choiceColorNotEmpty) : (false));
            if ((dirtyFlags & 0x9L) != 0) {
                if (colorVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The container is hidden only when both the color and the image are missing or empty.
        if ((dirtyFlags & 0x9L) != 0) {

                // the container shows when either the color or the image shows
                containerVisible = ((colorVisible) ? (true) : (imageVisible));
        }
        // A null choice still goes through here: it passes a null title, color and url, "(0)" with
        // GONE, and false for every visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingAdapter.setTVText(this.mboundView2, choiceTitle);
            DataBindingAdapter.setTVText(this.mboundView3, choiceNewCountString);
            this.mboundView3.setVisibility(choiceNewCountVisibility);
            DataBindingAdapter.setVisibility(this.mboundView4, containerVisible);
            DataBindingAdapter.setVisibility(this.mboundView5, colorVisible);
            DataBindingAdapter.setBgColorHex(this.mboundView5, choiceColor);
            DataBindingAdapter.setVisibility(this.mboundView6, imageVisible);
            // The image is requested at the item_color_size dimension, and every other loader
            // option is passed as null.
            DataBindingAdapter.loadImageFromUrl(this.mboundView6, choiceImageUrl, this.mboundView6.getResources().getDimension(R.dimen.item_color_size), (ImageScaleType) null, (ImageLoader) null, (Boolean) null, (Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for 0x1, 0x4 and 0x8, which keeps the checkbox in step with choice.checked even
            // when nothing else changed.
            CompoundButtonBindingAdapter.setChecked(this.view, choiceChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind, which the constructor triggers, so
            // it is not reset on each data change.
            CompoundButtonBindingAdapter.setListeners(this.view, mCallback26, (InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // choice
        com.evbelor.app.model.Choice choice = mChoice;
        // checkboxHandler
        com.evbelor.app.model.interfaces.CheckedChangeHandler checkboxHandler = mCheckboxHandler;
        // checkboxHandler != null
        boolean checkboxHandlerJavaLangObjectNull = false;



        // The null test uses the local copy, so a handler cleared after the copy is still called
        // once for this event.
        checkboxHandlerJavaLangObjectNull = (checkboxHandler) != (null);
        if (checkboxHandlerJavaLangObjectNull) {



            // Passes the current Choice, which may be null, and the new checked state; nothing
            // here writes checked back to the model, so the handler must do that.
            checkboxHandler.onCheckedChanged(choice, callbackArg_1);
        }
    }
    public ItemChoiseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed-field slot that setChoice registers into.
        super(bindingComponent, root, 1);
        // Fills eight slots: the views tagged 0 to 6, plus slot 7 for linearLayout4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linearLayout4 = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once each view is found; setRootTag then marks only the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.view = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnCheckedChangeListener(this, 1);
        // Narrows the all-ones starting flags to 0x8 and schedules the first full bind.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ItemChoiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChoiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemChoiseBinding) DataBindingUtil.inflate(inflater, R.layout.item_choise, root, attachToRoot, bindingComponent);
    }
    public static ItemChoiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChoiseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so no container layout params are applied to
        // the root.
        return bind(inflater.inflate(R.layout.item_choise, null, false), bindingComponent);
    }
    public static ItemChoiseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChoiseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first variant is accepted; any other view, including
        // one with a null tag, throws.
        if (!"layout/item_choise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChoiseBinding(bindingComponent, view);
    }
}
