/*
 * Binds one row of the item_field layout to a Field model and an ItemClickHandler. The row's
 * background follows the field's active state, one text view shows the title and the other shows
 * the count in parentheses. Setters and observed property changes each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Clicks on the root layout come back through one
 * OnClickListener into _internalCallbackOnClick, which hands the current field to the callback.
 * Instances come from inflate or bind, which check the root view's layout tag.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.Field;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ItemFieldBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView textView;
    private ItemClickHandler mCallback;
    private Field mField;
    /**
     * Bits: 1 field replaced, 2 callback replaced, 4 active changed, 8 count changed, 16 full
     * rebind. executeBindings also ORs 0x20/0x40 and 0x80/0x100 into its local copy to record
     * which branch of the active and count tests it took.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    private final OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFieldBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot in the base class, which setField uses as slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // mapBindings fills a three-element array with the layout's tagged views; each view's tag
        // is cleared right after it is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.setRootTag(root);
        // Id 1 comes back as sourceId on a click; since this is the only listener,
        // _internalCallbackOnClick does not check it.
        this.clickListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone is enough because every mask tested in
            // executeBindings (0x1d, 0x15, 0x11, 0x19, 0x10) contains 0x10.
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            // callback
            case BR.callback: {
                this.setCallback((ItemClickHandler) variable);
                break;
            }
            // field
            case BR.field: {
                this.setField((Field) variable);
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
            // No branch of executeBindings tests bit 2; the click path reads mCallback when the
            // click happens, so a new callback takes effect without redrawing.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public ItemClickHandler getCallback() {
        return this.mCallback;
    }

    public void setField(Field field) {
        // Moves the property-change registration from the previous Field to this one in slot 0, so
        // its later changes arrive in onFieldChange.
        this.updateRegistration(0, field);
        this.mField = field;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    public Field getField() {
        return this.mField;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only registered slot and always holds the Field from setField.
                changed = this.onChangeField((Field) object, fieldId);
                break;
            }
        }
        return changed;
    }

    private boolean onChangeField(Field field, int fieldId) {
        // Maps a Field property id to its dirty bit and returns true when a rebind is needed;
        // other ids return false and leave the flags alone. Each break inside a synchronized block
        // leaves the switch, so no case falls through.
        boolean changed = true;
        switch (fieldId) {
            // whole object changed
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    break;
                }
            }
            // active state changed
            case BR.active: {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    break;
                }
            }
            // count changed
            case BR.count: {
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
            // Copying and clearing under the lock means a setter racing with this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ItemClickHandler mCallback = this.mCallback;
        boolean fieldActive = false;
        int rootLayoutAndroidColorWhiteWinds = 0;
        boolean countGTZero = false;
        String titleToStringField = null;
        int fieldCount = 0;
        String stringFormat100String = null;
        final Field mField = this.mField;
        String countTextToStringField = null;
        // 0x1d is field, active, count or full rebind; only then is the Field read. A null field
        // keeps the defaults: inactive, no title, count 0.
        if ((dirtyFlags & 0x1dL) != 0x0L) {
            if ((dirtyFlags & 0x15L) != 0x0L) {
                if (mField != null) {
                    fieldActive = mField.isActive();
                }
                if ((dirtyFlags & 0x15L) != 0x0L) {
                    if (fieldActive) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Active rows get white_smoke; inactive rows and a missing field get white_winds.
                if (fieldActive) {
                    rootLayoutAndroidColorWhiteWinds = DynamicUtil.getColorFromResource(this.rootLayout, R.color.white_smoke);
                } else {
                    rootLayoutAndroidColorWhiteWinds = DynamicUtil.getColorFromResource(this.rootLayout, R.color.white_winds);
                }
            }
            if ((dirtyFlags & 0x11L) != 0x0L && mField != null) {
                titleToStringField = mField.getTitle();
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (mField != null) {
                    fieldCount = mField.getCount();
                }
                // Example: a count of 3 sets 0x100 and the text becomes "(3)"; a count of 0 or
                // below sets 0x80 and the text becomes empty.
                countGTZero = (fieldCount > 0);
                if ((dirtyFlags & 0x19L) != 0x0L) {
                    if (countGTZero) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0x0L) {
            // Runs only when this pass set 0x100, that is when the count is above zero; otherwise
            // the string stays null and is not chosen.
            stringFormat100String = String.format("(%d)", new Object[]{fieldCount});
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            countTextToStringField = (countGTZero ? stringFormat100String : "");
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutAndroidColorWhiteWinds));
        }
        // Bit 16 only: the listener is attached on a full rebind and not removed here, since
        // clicks read callback and field at click time.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            // The title can reach setTVText as null when no field is set.
            DataBindingAdapter.setTVText(this.titleView, titleToStringField);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            DataBindingAdapter.setTVText(this.textView, countTextToStringField);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final Field mField = this.mField;
        final ItemClickHandler mCallback = this.mCallback;
        // With no callback the click does nothing; otherwise the handler gets the clicked view and
        // the field held at click time, which may be null.
        final boolean cBooleanTrue = mCallback != null;
        if (cBooleanTrue) {
            mCallback.onItemClick(callbackArg_0, mField);
        }
    }

    public static ItemFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFieldBinding) DataBindingUtil.inflate(inflater, R.layout.item_field, root, attachToRoot, bindingComponent);
    }

    public static ItemFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFieldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_field, null, false), bindingComponent);
    }

    public static ItemFieldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFieldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including an untagged view, is rejected
        // with a RuntimeException that names the tag found.
        if (!"layout/item_field_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFieldBinding(bindingComponent, view);
    }
}
