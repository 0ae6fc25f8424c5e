/*
 * Binds a spinner row for one ColorModel: a swatch filled from the hex code, a small image from
 * the image URL, and a checkable title text. The model is watched in observable slot 1 and its
 * checked ObservableBoolean in slot 0. setModel and the change callbacks set bits in mDirtyFlags,
 * and executeBindings takes and clears them and updates only the affected views. The static
 * inflate and bind methods build the binding from the item_spinner_color layout; bind refuses a
 * view whose tag does not name that layout.
 */
package com.evbelor.app.databinding;

import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

public class ItemSpinnerColorBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * relativeLayout has an id but no binding expression; it sits at slot 4, the last of the 5
     * slots mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views without ids; the number in each name is the slot index they were read from.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    /**
     * Public views with ids; relativeLayout is only exposed and keeps its tag, while txt is bound
     * and its tag is cleared in the constructor.
     */
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.CheckedTextView txt;
    // variables
    private com.evbelor.app.model.ColorModel mModel;

    // Invalidates flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated hierarchy once into a 5-slot array (indices 0 to 4) and passes it to the
     * private constructor.
     */
    public ItemSpinnerColorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerColorBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for model.checked and 1 for the model itself.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[4];
        this.txt = (android.widget.CheckedTextView) bindings[3];
        this.txt.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so until a model is set the row shows the defaults: swatch
        // and image GONE, title null, unchecked.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x4; both masks 0x6 and 0x7 include it, so the next pass
     * re-reads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false, and a value that is not a ColorModel
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((com.evbelor.app.model.ColorModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the new model in slot 1 before storing it, then sets 0x2, which rebinds the model
     * views and also re-reads and re-registers the checked flag.
     */
    public void setModel(com.evbelor.app.model.ColorModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.evbelor.app.model.ColorModel getModel() {
        return mModel;
    }

    /**
     * Routes a change by slot: 0 is the checked flag, 1 the model; true means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedModel((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((com.evbelor.app.model.ColorModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of the checked flag sets 0x1, which reaches only the setChecked call at the end
     * of executeBindings.
     */
    private boolean onChangeCheckedModel(android.databinding.ObservableBoolean CheckedModel, int fieldId) {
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
    /**
     * Any model change sets 0x2, rebinding every view in the row.
     */
    private boolean onChangeModel(com.evbelor.app.model.ColorModel Model, int fieldId) {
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
        // Copy and clear under the lock, so changes made during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlModel = null;
        android.databinding.ObservableBoolean checkedModel = null;
        com.evbelor.app.model.ColorModel model = mModel;
        java.lang.String titleModel = null;
        java.lang.String hexCodeModel = null;
        int hexCodeModelVisibility = 0;
        boolean CheckedModelGet = false;
        int imageUrlModelVisibility = 0;
        boolean imageUrlModelNull = false;
        boolean imageUrlModelEmpty = false;
        boolean hexCodeModelEmpty = false;
        boolean hexCodeModelNull = false;

        // 0x7 covers all three input bits; larger bits are branch markers set only in the local
        // copy.
        if ((dirtyFlags & 0x7L) != 0) {


            // Model strings are re-read only for a model change or a full rebind (0x6), not when
            // only the checked flag changes.
            if (((dirtyFlags & 0x6L) != 0)) {

                    if (model != null) {
                        // read model.imageUrl
                        imageUrlModel = model.getImageUrl();
                        // read model.title
                        titleModel = model.getTitle();
                        // read model.hexCode
                        hexCodeModel = model.getHexCode();
                    }


                    if (imageUrlModel != null) {
                        // read model.imageUrl.isEmpty()
                        imageUrlModelEmpty = imageUrlModel.isEmpty();
                    }
                // 0x200 marks that the null check of model.imageUrl is still needed
                if((dirtyFlags & 0x6L) != 0) {
                    // An empty URL needs no null test and is marked 0x400; otherwise 0x200 asks
                    // for it. A null URL leaves the empty flag false and so takes the 0x200 path.
                    if(imageUrlModelEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    if (hexCodeModel != null) {
                        // read model.hexCode.isEmpty()
                        hexCodeModelEmpty = hexCodeModel.isEmpty();
                    }
                // 0x8 marks that the null check of model.hexCode is still needed
                if((dirtyFlags & 0x6L) != 0) {
                    // Same for hexCode, with 0x10 for empty and 0x8 for the pending null test.
                    if(hexCodeModelEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }


                // model.checked is read as a field on any input bit, and slot 0 is re-registered
                // to the flag the current model holds, so a later toggle of that flag sets 0x1.
                if (model != null) {
                    // read model.checked
                    checkedModel = model.checked;
                }
                updateRegistration(0, checkedModel);


                // A null model or a null flag leaves the row unchecked.
                if (checkedModel != null) {
                    // read checked.get()
                    CheckedModelGet = checkedModel.get();
                }
        }
        // Null test for imageUrl, run only when it was not empty.
        if((dirtyFlags & 0x200L) != 0) {
                    // read (model.imageUrl) == null
                    imageUrlModelNull = (imageUrlModel) == (null);
        }
        if((dirtyFlags & 0x8L) != 0) {
                    // read (model.hexCode) == null
                    hexCodeModelNull = (hexCodeModel) == (null);
        }

        // Hidden means empty or null. For example, a null hexCode gives empty false, 0x8 set, then
        // null true, so the swatch becomes GONE; a non-empty hexCode keeps it VISIBLE.
        if((dirtyFlags & 0x6L) != 0) {
                    boolean hexCodeModelHidden;
                    // read model.hexCode.isEmpty() || model.hexCode == null
                    if(hexCodeModelEmpty) {
                        hexCodeModelHidden = true;
                    } else {
                        hexCodeModelHidden = hexCodeModelNull;
                    }
                    boolean imageUrlModelHidden;
                    // read model.imageUrl.isEmpty() || model.imageUrl == null
                    if(imageUrlModelEmpty) {
                        imageUrlModelHidden = true;
                    } else {
                        imageUrlModelHidden = imageUrlModelNull;
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hexCodeModelHidden) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(imageUrlModelHidden) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    hexCodeModelVisibility = hexCodeModelHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                    imageUrlModelVisibility = imageUrlModelHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Applies swatch and image visibility, the background color and the title; the image loads
        // at item_color_size_small with every other loader option null.
        if (((dirtyFlags & 0x6L) != 0)) {

                this.mboundView1.setVisibility(hexCodeModelVisibility);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setBgColorHex(this.mboundView1, hexCodeModel);
                this.mboundView2.setVisibility(imageUrlModelVisibility);
                com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.mboundView2, imageUrlModel, mboundView2.getResources().getDimension(com.evbelor.app.R.dimen.item_color_size_small), (com.evbelor.app.extras.network.ImageScaleType) null, (com.evbelor.app.extras.network.ImageLoader) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
                com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.txt, titleModel);
        }
        // Worked example: toggling checked sets 0x1; 0x1 & 0x6 is 0, so the block above is
        // skipped, while 0x1 & 0x7 is non-zero, so only setChecked runs.
        if (((dirtyFlags & 0x7L) != 0)) {

                this.txt.setChecked(CheckedModelGet);
        }
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static ItemSpinnerColorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_spinner_color under root through DataBindingUtil, attaching it only when
     * attachToRoot is true.
     */
    public static ItemSpinnerColorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSpinnerColorBinding>inflate(inflater, com.evbelor.app.R.layout.item_spinner_color, root, attachToRoot, bindingComponent);
    }
    public static ItemSpinnerColorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the detached view through the tag check in bind.
     */
    public static ItemSpinnerColorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evbelor.app.R.layout.item_spinner_color, null, false), bindingComponent);
    }
    public static ItemSpinnerColorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view's tag must equal the tag written for this layout; any other tag, null included,
     * throws RuntimeException instead of binding a different layout.
     */
    public static ItemSpinnerColorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_spinner_color_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpinnerColorBinding(bindingComponent, view);
    }
}
