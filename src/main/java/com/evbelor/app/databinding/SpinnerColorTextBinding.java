/*
 * Binds a ColorModel to the spinner_color_text layout: a colour swatch (a LinearLayout filled from
 * the hex code), an image loaded from a URL, and a title TextView. Setting the model registers it
 * for change notifications and marks bit 0x1 dirty, while invalidateAll marks 0x2; either one
 * makes executeBindings re-read imageUrl, title and hexCode. Each of the swatch and the image is
 * hidden with GONE when its source string is null or empty. Dirty bits are read and changed only
 * while holding the binding's lock, and requestRebind then schedules the pass that applies them.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.model.ColorModel;

import ir.gallelia.mtplibrary.BR;

public class SpinnerColorTextBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only relativeLayout is looked up by id, at index 4 of the bindings array; the other
        // bound views are found through their binding tags.
        sViewsWithIds.put(R.id.relativeLayout, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView txt;
    // variables
    private ColorModel mModel;

    public SpinnerColorTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument 1 reserves one observable slot, which setModel fills at local field
        // index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags are cleared after mapping so the views carry no leftover layout tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[4];
        this.txt = (android.widget.TextView) bindings[3];
        this.txt.setTag(null);
        setRootTag(root);
        // Forces the first pass to run even before any model is set, so views are cleared to their
        // null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces whatever bits were
                // pending with 0x2, which still falls inside the 0x3 mask that drives every
                // update.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false so callers know the variable
        // doesn't belong to this layout.
        switch (variableId) {
            case BR.model :
                setModel((com.evbelor.app.model.ColorModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ColorModel Model) {
        // Moves the change listener from the previous model to this one (or drops it when Model is
        // null), so later notifications arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public ColorModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ColorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ColorModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a notification for
        // any single property returns false and leaves the views as they are.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared under the lock, so a change made while this pass
            // runs sets them again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.evbelor.app.model.ColorModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelHexCode = null;
        int modelHexCodeIsEmptyH1 = 0;
        int modelImageUrlIsEmptyImageUrlIsEmptyE8 = 0;
        boolean modelImageUrlIsNull = false;
        boolean modelImageUrlIsEmpty = false;
        boolean modelHexCodeIsEmpty = false;
        boolean modelHexCodeIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, which hides both the swatch and
                // the image and passes a null title.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.hexCode
                    modelHexCode = model.getHexCode();
                }

                if (modelImageUrl != null) {
                    // read model.imageUrl.isEmpty()
                    modelImageUrlIsEmpty = modelImageUrl.isEmpty();
                }
            // 0x200 and 0x100 record whether imageUrl is empty; only the non-empty branch (0x100)
            // goes on to the null test below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelImageUrlIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (modelHexCode != null) {
                    // read model.hexCode.isEmpty()
                    modelHexCodeIsEmpty = modelHexCode.isEmpty();
                }
            // Same split for hexCode: 0x8 when empty, 0x4 otherwise, and only 0x4 leads to the
            // null test.
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelHexCodeIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // read ((model.imageUrl) == null)
                modelImageUrlIsNull = ((modelImageUrl) == (null));
        }
        // For example, hexCode null gives isEmpty false, so 0x4 is set, the null test is true, and
        // the swatch becomes GONE; hexCode "#ffffff" is neither empty nor null, so the swatch is
        // VISIBLE.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ((model.hexCode) == null)
                modelHexCodeIsNull = ((modelHexCode) == (null));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read model.hexCode.isEmpty() ? true : ((model.hexCode) == null)
                boolean modelHexCodeIsEmptyOrNull = ((modelHexCodeIsEmpty) ? (true) : (modelHexCodeIsNull));
                // read model.imageUrl.isEmpty() ? true : ((model.imageUrl) == null)
                boolean modelImageUrlIsEmptyOrNull = ((modelImageUrlIsEmpty) ? (true) : (modelImageUrlIsNull));
            // Bits 0x10 to 0x80 record the combined empty-or-null results; the visibility values
            // are worked out directly from the booleans below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelHexCodeIsEmptyOrNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelImageUrlIsEmptyOrNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read modelHexCodeIsEmptyOrNull ? View.GONE : View.VISIBLE
                modelHexCodeIsEmptyH1 = ((modelHexCodeIsEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read modelImageUrlIsEmptyOrNull ? View.GONE : View.VISIBLE
                modelImageUrlIsEmptyImageUrlIsEmptyE8 = ((modelImageUrlIsEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(modelHexCodeIsEmptyH1);
            // The colour is passed even when the swatch is hidden, so the adapter can get a null
            // or empty hex string.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setBgColorHex(this.mboundView1, modelHexCode);
            this.mboundView2.setVisibility(modelImageUrlIsEmptyImageUrlIsEmptyE8);
            // The image size comes from the item_color_size_small dimension, and every other
            // loader option is passed as null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.mboundView2, modelImageUrl, this.mboundView2.getResources().getDimension(R.dimen.item_color_size_small), (com.evbelor.app.extras.network.ImageScaleType) null, (com.evbelor.app.extras.network.ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.txt, modelTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This overload and the next inflate through DataBindingUtil with an optional parent; the two
     * after them inflate with no parent and then bind the resulting root view.
     */
    public static SpinnerColorTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SpinnerColorTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SpinnerColorTextBinding>inflate(inflater, R.layout.spinner_color_text, root, attachToRoot, bindingComponent);
    }
    public static SpinnerColorTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SpinnerColorTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.spinner_color_text, null, false), bindingComponent);
    }
    public static SpinnerColorTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SpinnerColorTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding to a view that wasn't inflated from this layout fails at once, because its root
        // tag must equal "layout/spinner_color_text_0".
        if (!"layout/spinner_color_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerColorTextBinding(bindingComponent, view);
    }
}
