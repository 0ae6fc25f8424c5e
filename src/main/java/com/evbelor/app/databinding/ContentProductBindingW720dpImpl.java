/*
 * Binds a ProductViewModel and an offer title string to the product screen layout, turning
 * view-model properties into text, visibility and number-picker values. Setters and observable
 * callbacks only record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, reads just the affected properties and pushes them to the
 * views. Five observables are watched through registration slots 0 to 4: the view model itself,
 * its PriceModel, two ObservableBoolean fields and one ObservableInt, each routed by onFieldChange
 * to its own bit. A nested ProductPriceLayoutBinding for the price block is invalidated, checked
 * and executed together with this one, and the constructor maps every view before invalidateAll
 * queues the first full bind.
 */
package com.evbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

/**
 * Bits 0x1 to 0x1000000 of mDirtyFlags each stand for one source: 0x1 is the view model itself,
 * 0x20 is offerTitle, and the others are single view-model properties as mapped in
 * onChangeViewModel. Bit 0x2000000 means rebind everything. executeBindings also ORs higher bits
 * into its local copy to record which side of each conditional was taken.
 */
public class ContentProductBindingW720dpImpl extends ContentProductBinding  {

    /**
     * Declares that slot 28 of the bindings array, a LinearLayout, includes product_price_layout,
     * whose binding object is stored in slot 33; 40 is the size of the array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression get slots 34 to 39, so the constructor can
     * hand them to superclass fields such as spColors, spOptions and price_tabs.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(28,
            new String[] {"product_price_layout"},
            new int[] {33},
            new int[] {com.evbelor.app.R.layout.product_price_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evbelor.app.R.id.spColors, 34);
        sViewsWithIds.put(com.evbelor.app.R.id.spOptions, 35);
        sViewsWithIds.put(com.evbelor.app.R.id.textView8, 36);
        sViewsWithIds.put(com.evbelor.app.R.id.price_tabs, 37);
        sViewsWithIds.put(com.evbelor.app.R.id.viewpagerContainer, 38);
        sViewsWithIds.put(com.evbelor.app.R.id.attrContainer, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Binding of the included price layout rather than a view, so unlike the other fields it gets
     * no setTag call. It is driven through setPrice and setMinQtyStr, and it is kept in step
     * through its own invalidateAll, hasPendingBindings and executePendingBindings.
     */
    @NonNull
    private final com.evbelor.app.databinding.ProductPriceLayoutBinding mboundView33;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Shown only while the view model reports inOffer; the visibility is set directly rather than
     * through DataBindingAdapter.
     */
    @NonNull
    private final android.widget.RelativeLayout offerSection;
    /**
     * Countdown whose time comes from remainDateInMil through DataBindingAdapter.setDateTime, and
     * which gets 0 when there is no view model.
     */
    @NonNull
    private final cn.iwgang.countdownview.CountdownView mboundView6;
    @NonNull
    private final android.widget.TextView primaryTitle;
    @NonNull
    private final android.widget.TextView secondaryTitle;
    /**
     * Receives the summary text and is hidden when the summary is an empty string.
     */
    @NonNull
    private final com.evbelor.app.view.customviews.ExpandableTextView summaryText;
    // variables
    @Nullable
    private com.evbelor.app.viewmodel.ProductViewModel mViewModel;
    /**
     * Plain String with no change listener, so a new title reaches textView2 only through
     * setOfferTitle, which sets bit 0x20.
     */
    @Nullable
    private String mOfferTitle;

    /**
     * Public entry point: mapBindings walks root and fills a 40-slot array using sIncludes and
     * sViewsWithIds, then passes the array to the private constructor.
     */
    public ContentProductBindingW720dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ContentProductBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 gives the superclass the number of observable registration slots, matching cases 0
        // to 4 in onFieldChange. The remaining arguments fill the superclass's named view fields
        // from fixed slots; slot 0, for example, is the CustomNestedScrollView at the root.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.ProgressBar) bindings[30]
            , (com.evbelor.app.view.customviews.MyNumberPicker) bindings[19]
            , (ir.gallelia.mtplibrary.views.RTLTabLayout) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (ir.gallelia.mtplibrary.views.CustomNestedScrollView) bindings[0]
            , (android.support.v7.widget.AppCompatSpinner) bindings[34]
            , (android.support.v7.widget.AppCompatSpinner) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            );
        // The tag of each bound view is reset to null once the view has been mapped.
        this.addToCardSection.setTag(null);
        this.btnBuy.setTag(null);
        this.button.setTag(null);
        this.collectionsSection.setTag(null);
        this.colorAndOptionSection.setTag(null);
        this.gallery.setTag(null);
        this.loadingProgress.setTag(null);
        // Views that only this class writes to are taken out of the array into private final
        // fields.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        // Slot 33 holds the included binding, so there is no view tag to reset here.
        this.mboundView33 = (com.evbelor.app.databinding.ProductPriceLayoutBinding) bindings[33];
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.offerSection = (android.widget.RelativeLayout) bindings[4];
        this.offerSection.setTag(null);
        this.mboundView6 = (cn.iwgang.countdownview.CountdownView) bindings[6];
        this.mboundView6.setTag(null);
        this.primaryTitle = (android.widget.TextView) bindings[7];
        this.primaryTitle.setTag(null);
        this.secondaryTitle = (android.widget.TextView) bindings[8];
        this.secondaryTitle.setTag(null);
        this.summaryText = (com.evbelor.app.view.customviews.ExpandableTextView) bindings[9];
        this.summaryText.setTag(null);
        this.numberPicker.setTag(null);
        this.productImage.setTag(null);
        this.productImagePH.setTag(null);
        this.scrollView.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it. invalidateAll
        // then queues the first full bind, and by that point every field above is already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x2000000 instead of ORing it in. Every mask
     * tested in executeBindings contains that bit, either directly or through a branch bit set
     * when it is present, so one pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // The included price binding is invalidated too, so its views are rebuilt in the same
        // cycle.
        mboundView33.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any local bit is set or the included binding still has work. The flag
     * check runs under the lock; the nested check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a BR id. It returns false for any id other than
     * viewModel and offerTitle, which tells the caller this layout has no such variable. A value
     * of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evbelor.app.viewmodel.ProductViewModel) variable);
        }
        else if (BR.offerTitle == variableId) {
            setOfferTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new view model, so its property notifications reach
     * onChangeViewModel through onFieldChange.
     */
    @Override
    public void setViewModel(@Nullable com.evbelor.app.viewmodel.ProductViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask in executeBindings, so replacing the view model
            // recomputes everything read from it. It does not cover the constant labels, which are
            // guarded by 0x2000000 alone, nor textView2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own viewModel property hear about the change, and then a
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.evbelor.app.viewmodel.ProductViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No registration is made because a String cannot notify. Bit 0x20 is tested only by the mask
     * 0x2000020 that guards textView2, and it is left out of 0x3ffffdf, so a change to the title
     * alone skips every view-model read.
     */
    @Override
    public void setOfferTitle(@Nullable String OfferTitle) {
        this.mOfferTitle = OfferTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.offerTitle);
        super.requestRebind();
    }
    @Nullable
    public String getOfferTitle() {
        return mOfferTitle;
    }

    /**
     * Routes a notification by registration slot: 0 is the view model, 1 its PriceModel, 2
     * isSetSecondaryInfo, 3 isWaiting and 4 quantity. These slots match the updateRegistration
     * calls in setViewModel and executeBindings. Returning true asks the superclass to schedule a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.ProductViewModel) object, fieldId);
            case 1 :
                return onChangePriceViewMod((com.evbelor.app.model.PriceModel) object, fieldId);
            case 2 :
                return onChangeIsSetSeconda((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsWaitingVie((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeQuantityView((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each BR property id to its own dirty bit. For example, BR.status sets 0x200000, so only
     * the status is reread and only mboundView23 is rewritten. BR._all sets 0x1, the same bit as
     * swapping the view model. An id with no branch returns false and no rebind follows.
     */
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.ProductViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.collections) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.hasWholePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.inOffer) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.inShoppingCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.inStock) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.optionsTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primaryTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.remainDateInMil) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showAddToCardSection) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.showColorOptionSection) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showColors) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.showGallery) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.showImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showOption) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.showPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.summary) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.variantMaxQty) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Acts only on BR._all from the PriceModel, setting 0x2; notifications carrying a specific
     * property id return false here.
     */
    private boolean onChangePriceViewMod(com.evbelor.app.model.PriceModel PriceViewMod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 reacts when the ObservableBoolean's value changes; bit 0x4 updates loadingProgress
     * and mboundView31 together.
     */
    private boolean onChangeIsSetSeconda(android.databinding.ObservableBoolean IsSetSeconda, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the fade state of mboundView29.
     */
    private boolean onChangeIsWaitingVie(android.databinding.ObservableBoolean IsWaitingVie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the number picker's current value.
     */
    private boolean onChangeQuantityView(android.databinding.ObservableInt QuantityView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A notification that arrives while the views are
     * being written sets fresh bits in mDirtyFlags and leads to another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one pass uses one view model. When it is null, every read
        // below is skipped and the defaults stand: booleans false, numbers 0, strings null. So
        // offerSection becomes GONE, while mboundView21, driven by !showAddToCardSection, becomes
        // VISIBLE.
        com.evbelor.app.viewmodel.ProductViewModel viewModel = mViewModel;
        boolean viewModelCollectionsNotEmpty = false;
        int addToCardSectionVisibility = 0;
        boolean viewModelIsInOfferBoolean = false;
        java.lang.String viewModelStatus = null;
        boolean viewModelShowAddToCardSectionBoolean = false;
        boolean viewModelNotInShoppingCard = false;
        com.evbelor.app.model.PriceModel viewModelPrice = null;
        boolean viewModelShowOptionBoolean = false;
        boolean viewModelShowPriceBoolean = false;
        int notShowAddToCardSectionVisibility = 0;
        android.databinding.ObservableBoolean viewModelIsSetSecondaryInfo = null;
        boolean viewModelHasWholePrice = false;
        java.lang.String viewModelSummary = null;
        int noWholePriceVisibility = 0;
        boolean viewModelShowColorOptionSectionBoolean = false;
        boolean viewModelSummaryEmpty = false;
        int viewModelQuantityGet = 0;
        boolean viewModelShowImageBoolean = false;
        boolean viewModelIsInShoppingCardBoolean = false;
        int showPriceInStockVisibility = 0;
        android.databinding.ObservableBoolean viewModelIsWaiting = null;
        java.lang.String viewModelSecondaryTitle = null;
        boolean viewModelSummaryNotEmpty = false;
        long viewModelRemainDateInMil = 0;
        boolean viewModelShowGalleryBoolean = false;
        java.lang.String viewModelOptionsTitle = null;
        boolean viewModelIsWaitingGet = false;
        java.lang.String viewModelPrimaryTitle = null;
        boolean imageOrOfferVisible = false;
        int showColorsVisibility = 0;
        boolean viewModelInStockBoolean = false;
        boolean viewModelNotSetSecondaryInfo = false;
        java.util.ArrayList<com.evbelor.app.model.Collection> viewModelCollections = null;
        boolean viewModelIsSetSecondaryInfoGet = false;
        java.lang.String offerTitle = mOfferTitle;
        int showOptionVisibility = 0;
        int inShoppingCardVisibility = 0;
        int wholePriceVisibility = 0;
        boolean viewModelNotShowImage = false;
        boolean viewModelCollectionsEmpty = false;
        boolean viewModelShowColorsBoolean = false;
        java.lang.String optionsTitleLabel = null;
        int viewModelVariantMaxQty = 0;
        android.databinding.ObservableInt viewModelQuantity = null;
        int offerSectionVisibility = 0;

        // 0x3ffffdf is bits 0x1 through 0x2000000 except 0x20, so a pass triggered only by
        // setOfferTitle skips all view-model reads.
        if ((dirtyFlags & 0x3ffffdfL) != 0) {


            // Example: inOffer turning true sets 0x80. The mask 0x2000081 matches, isInOffer is
            // read, and offerSection is set to VISIBLE when the views are written.
            if ((dirtyFlags & 0x2000081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inOffer
                        viewModelIsInOfferBoolean = viewModel.isInOffer();
                    }
                // The bits ORed here lie above 0x2000000 and exist only in the local copy. They
                // record which side of a conditional was taken, so later blocks can read a second
                // operand only when it matters.
                if((dirtyFlags & 0x2000081L) != 0) {
                    if(viewModelIsInOfferBoolean) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    // read viewModel.inOffer ? View.VISIBLE : View.GONE
                    offerSectionVisibility = ((viewModelIsInOfferBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Status text is read for mboundView23 and stays null without a view model.
            if ((dirtyFlags & 0x2200001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
            }
            // Mask 0x20c0001 also covers inShoppingCard's 0x80000, because addToCardSection
            // depends on both values. The narrower 0x2040001 inside drives only mboundView21.
            if ((dirtyFlags & 0x20c0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddToCardSection
                        viewModelShowAddToCardSectionBoolean = viewModel.getShowAddToCardSection();
                    }
                if((dirtyFlags & 0x20c0001L) != 0) {
                    if(viewModelShowAddToCardSectionBoolean) {
                            // 0x8000000 marks showAddToCardSection as true; a later block tests it
                            // to decide whether isInShoppingCard must be read.
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x2040001L) != 0) {

                        // read !viewModel.showAddToCardSection
                        boolean viewModelNotShowAddToCardSection = !viewModelShowAddToCardSectionBoolean;
                    if((dirtyFlags & 0x2040001L) != 0) {
                        if(viewModelNotShowAddToCardSection) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read !viewModel.showAddToCardSection ? View.VISIBLE : View.GONE
                        notShowAddToCardSectionVisibility = ((viewModelNotShowAddToCardSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Re-registering slot 1 with the current PriceModel moves the listener to whatever
            // object getPrice returns now.
            if ((dirtyFlags & 0x2000003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(1, viewModelPrice);
            }
            if ((dirtyFlags & 0x2004001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOption
                        viewModelShowOptionBoolean = viewModel.getShowOption();
                    }
                if((dirtyFlags & 0x2004001L) != 0) {
                    if(viewModelShowOptionBoolean) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.showOption ? View.VISIBLE : View.GONE
                    showOptionVisibility = ((viewModelShowOptionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x2420001 includes inStock's 0x400000 as well as showPrice. An inStock change
            // therefore rereads showPrice, and inStock itself is read further down only when
            // showPrice is true.
            if ((dirtyFlags & 0x2420001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPrice
                        viewModelShowPriceBoolean = viewModel.getShowPrice();
                    }
                if((dirtyFlags & 0x2420001L) != 0) {
                    if(viewModelShowPriceBoolean) {
                            // 0x800000000 marks showPrice as true; this is the bit the inStock
                            // read waits for.
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // isSetSecondaryInfo is a public ObservableBoolean field read directly, and slot 2
            // listens to that field object. If the field is null the value stays false, so
            // loadingProgress fades in and mboundView31 fades out.
            if ((dirtyFlags & 0x2000005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSetSecondaryInfo
                        viewModelIsSetSecondaryInfo = viewModel.isSetSecondaryInfo;
                    }
                    updateRegistration(2, viewModelIsSetSecondaryInfo);


                    if (viewModelIsSetSecondaryInfo != null) {
                        // read viewModel.isSetSecondaryInfo.get()
                        viewModelIsSetSecondaryInfoGet = viewModelIsSetSecondaryInfo.get();
                    }


                    // read !viewModel.isSetSecondaryInfo.get()
                    viewModelNotSetSecondaryInfo = !viewModelIsSetSecondaryInfoGet;
            }
            // Both rows come from one boolean: true gives mboundView27 VISIBLE and mboundView28
            // GONE, and false gives the reverse, so exactly one row is shown.
            if ((dirtyFlags & 0x2800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWholePrice
                        viewModelHasWholePrice = viewModel.getHasWholePrice();
                    }
                if((dirtyFlags & 0x2800001L) != 0) {
                    if(viewModelHasWholePrice) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read !viewModel.hasWholePrice
                    boolean viewModelNotHasWholePrice = !viewModelHasWholePrice;
                    // read viewModel.hasWholePrice ? View.GONE : View.VISIBLE
                    noWholePriceVisibility = ((viewModelHasWholePrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x2800001L) != 0) {
                    if(viewModelNotHasWholePrice) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read !viewModel.hasWholePrice ? View.GONE : View.VISIBLE
                    wholePriceVisibility = ((viewModelNotHasWholePrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // An empty summary string makes summaryNotEmpty false, which hides summaryText when
            // the views are written.
            if ((dirtyFlags & 0x2000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }


                    if (viewModelSummary != null) {
                        // read viewModel.summary.empty
                        viewModelSummaryEmpty = viewModelSummary.isEmpty();
                    }


                    // read !viewModel.summary.empty
                    viewModelSummaryNotEmpty = !viewModelSummaryEmpty;
            }
            // Passed through unchanged to DataBindingAdapter.setVisibility for
            // colorAndOptionSection.
            if ((dirtyFlags & 0x2001001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showColorOptionSection
                        viewModelShowColorOptionSectionBoolean = viewModel.getShowColorOptionSection();
                    }
            }
            // Mask 0x20000c1 also holds inOffer's 0x80, because mboundView1 shows when either the
            // image or the offer applies. The productImage pair uses the narrower 0x2000041.
            if ((dirtyFlags & 0x20000c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImageBoolean = viewModel.getShowImage();
                    }
                if((dirtyFlags & 0x20000c1L) != 0) {
                    if(viewModelShowImageBoolean) {
                            // 0x4000000000 marks showImage as false; a later block uses it to read
                            // inOffer when inOffer was not read above.
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x2000041L) != 0) {

                        // read !viewModel.showImage
                        viewModelNotShowImage = !viewModelShowImageBoolean;
                }
            }
            if ((dirtyFlags & 0x2080001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInShoppingCard
                        viewModelIsInShoppingCardBoolean = viewModel.isInShoppingCard();
                    }
                if((dirtyFlags & 0x2080001L) != 0) {
                    if(viewModelIsInShoppingCardBoolean) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read viewModel.isInShoppingCard ? View.VISIBLE : View.GONE
                    inShoppingCardVisibility = ((viewModelIsInShoppingCardBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isWaiting is a public ObservableBoolean field watched through slot 3; a null field
            // leaves the value false.
            if ((dirtyFlags & 0x2000009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWaiting
                        viewModelIsWaiting = viewModel.isWaiting;
                    }
                    updateRegistration(3, viewModelIsWaiting);


                    if (viewModelIsWaiting != null) {
                        // read viewModel.isWaiting.get()
                        viewModelIsWaitingGet = viewModelIsWaiting.get();
                    }
            }
            if ((dirtyFlags & 0x2000401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryTitle
                        viewModelSecondaryTitle = viewModel.getSecondaryTitle();
                    }
            }
            // Milliseconds for the countdown, defaulting to 0 without a view model.
            if ((dirtyFlags & 0x2000101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainDateInMil
                        viewModelRemainDateInMil = viewModel.getRemainDateInMil();
                    }
            }
            if ((dirtyFlags & 0x2010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGallery
                        viewModelShowGalleryBoolean = viewModel.getShowGallery();
                    }
            }
            // The label appends " :" to the title, so "Size" becomes "Size :".
            if ((dirtyFlags & 0x2008001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionsTitle
                        viewModelOptionsTitle = viewModel.getOptionsTitle();
                    }


                    // read viewModel.optionsTitle + " :"
                    optionsTitleLabel = (viewModelOptionsTitle) + (" :");
            }
            if ((dirtyFlags & 0x2000201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryTitle
                        viewModelPrimaryTitle = viewModel.getPrimaryTitle();
                    }
            }
            // An empty collections list makes collectionsSection fade out; a list with items makes
            // it fade in.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collections
                        viewModelCollections = viewModel.getCollections();
                    }


                    if (viewModelCollections != null) {
                        // read viewModel.collections.empty
                        viewModelCollectionsEmpty = viewModelCollections.isEmpty();
                    }


                    // read !viewModel.collections.empty
                    viewModelCollectionsNotEmpty = !viewModelCollectionsEmpty;
            }
            // showColors alone decides mboundView11's visibility.
            if ((dirtyFlags & 0x2002001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showColors
                        viewModelShowColorsBoolean = viewModel.getShowColors();
                    }
                if((dirtyFlags & 0x2002001L) != 0) {
                    if(viewModelShowColorsBoolean) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.showColors ? View.VISIBLE : View.GONE
                    showColorsVisibility = ((viewModelShowColorsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The maximum sent to numberPicker; it defaults to 0 without a view model.
            if ((dirtyFlags & 0x2100001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantMaxQty
                        viewModelVariantMaxQty = viewModel.getVariantMaxQty();
                    }
            }
            // quantity is a public ObservableInt field watched through slot 4, and its value goes
            // to numberPicker.setValue.
            if ((dirtyFlags & 0x2000011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.quantity;
                    }
                    updateRegistration(4, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.get()
                        viewModelQuantityGet = viewModelQuantity.get();
                    }
            }
        }
        // Reached only when showImage is false. A change of showImage alone (0x40) does not match
        // 0x2000081, so without this read imageOrOfferVisible would fall back to the default
        // false. Example: showImage turns false while the product is on offer; the main block
        // skips inOffer, this block reads true, and mboundView1 stays visible.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inOffer
                    viewModelIsInOfferBoolean = viewModel.isInOffer();
                }
            if((dirtyFlags & 0x2000081L) != 0) {
                if(viewModelIsInOfferBoolean) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        // Reached only when showAddToCardSection is true. isInShoppingCard is needed only then,
        // because the combined condition below is false whenever the section is off.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInShoppingCard
                    viewModelIsInShoppingCardBoolean = viewModel.isInShoppingCard();
                }
            if((dirtyFlags & 0x2080001L) != 0) {
                if(viewModelIsInShoppingCardBoolean) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }


                // read !viewModel.isInShoppingCard
                viewModelNotInShoppingCard = !viewModelIsInShoppingCardBoolean;
        }
        // Reached only when showPrice is true, for the same short-circuit reason; otherwise
        // inStock keeps its default false and is never read.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inStock
                    viewModelInStockBoolean = viewModel.isInStock();
                }
        }
        // addToCardSection shows only when the section is enabled and the product is not in the
        // cart. Example: showAddToCardSection true and isInShoppingCard true give false, so
        // addToCardSection is GONE while mboundView24, tied to isInShoppingCard, is VISIBLE.
        if ((dirtyFlags & 0x20c0001L) != 0) {


                // read viewModel.showAddToCardSection ? !viewModel.isInShoppingCard : false
                boolean showAddToCardSectionNotInCart = ((viewModelShowAddToCardSectionBoolean) ? (viewModelNotInShoppingCard) : (false));
            if((dirtyFlags & 0x20c0001L) != 0) {
                if(showAddToCardSectionNotInCart) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read viewModel.showAddToCardSection ? !viewModel.isInShoppingCard : false ? View.VISIBLE : View.GONE
                addToCardSectionVisibility = ((showAddToCardSectionNotInCart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView26 needs both showPrice and inStock to be true. showPrice true with inStock
        // false gives GONE, while mboundView16 follows showPrice alone.
        if ((dirtyFlags & 0x2420001L) != 0) {


                // read viewModel.showPrice ? viewModel.inStock : false
                boolean showPriceInStock = ((viewModelShowPriceBoolean) ? (viewModelInStockBoolean) : (false));
            if((dirtyFlags & 0x2420001L) != 0) {
                if(showPriceInStock) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read viewModel.showPrice ? viewModel.inStock : false ? View.VISIBLE : View.GONE
                showPriceInStockVisibility = ((showPriceInStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Equivalent to showImage || inOffer. inOffer holds its current value here whenever it is
        // needed, because it was read either in the main block or in the showImage-false block.
        if ((dirtyFlags & 0x20000c1L) != 0) {


                // read viewModel.showImage ? true : viewModel.inOffer
                imageOrOfferVisible = ((viewModelShowImageBoolean) ? (true) : (viewModelIsInOfferBoolean));
        }

        // View writes start here. Each view is touched only when one of its inputs changed, using
        // the same mask as the block that computed its value.
        if ((dirtyFlags & 0x20c0001L) != 0) {

            this.addToCardSection.setVisibility(addToCardSectionVisibility);
        }
        // Constant labels depend on no variable, so they are written only on a full invalidation.
        // Each string comes from the target view's own resources, and the three text labels get "
        // : " appended.
        if ((dirtyFlags & 0x2000000L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.btnBuy, this.btnBuy.getResources().getString(R.string.add_to_basket));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.button, this.button.getResources().getString(R.string.ic_delete));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView12, this.mboundView12.getResources().getString(R.string.color) + " : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView18, this.mboundView18.getResources().getString(R.string.qty) + " : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView22, this.mboundView22.getResources().getString(R.string.product_status) + " : ");
            // The included price binding receives its minimum-quantity text once, together with
            // the labels.
            this.mboundView33.setMinQtyStr("");
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setFadeVisible(this.collectionsSection, viewModelCollectionsNotEmpty);
        }
        if ((dirtyFlags & 0x2001001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.colorAndOptionSection, viewModelShowColorOptionSectionBoolean);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.gallery, viewModelShowGalleryBoolean);
        }
        if ((dirtyFlags & 0x2000005L) != 0) {

            // These two values are opposites of the same flag, so one of loadingProgress and
            // mboundView31 fades in and the other fades out.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setFadeVisible(this.loadingProgress, viewModelNotSetSecondaryInfo);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setFadeVisible(this.mboundView31, viewModelIsSetSecondaryInfoGet);
        }
        if ((dirtyFlags & 0x20000c1L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView1, imageOrOfferVisible);
        }
        if ((dirtyFlags & 0x2002001L) != 0) {

            this.mboundView11.setVisibility(showColorsVisibility);
        }
        if ((dirtyFlags & 0x2004001L) != 0) {

            this.mboundView13.setVisibility(showOptionVisibility);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView14, optionsTitleLabel);
        }
        if ((dirtyFlags & 0x2020001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView16, viewModelShowPriceBoolean);
        }
        if ((dirtyFlags & 0x2040001L) != 0) {

            this.mboundView21.setVisibility(notShowAddToCardSectionVisibility);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView23, viewModelStatus);
        }
        if ((dirtyFlags & 0x2080001L) != 0) {

            this.mboundView24.setVisibility(inShoppingCardVisibility);
        }
        if ((dirtyFlags & 0x2420001L) != 0) {

            this.mboundView26.setVisibility(showPriceInStockVisibility);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {

            this.mboundView27.setVisibility(wholePriceVisibility);
            this.mboundView28.setVisibility(noWholePriceVisibility);
        }
        // The PriceModel, possibly null, goes to the nested binding, whose views update when
        // executePendingBindings runs at the end of this pass.
        if ((dirtyFlags & 0x2000003L) != 0) {

            this.mboundView33.setPrice(viewModelPrice);
        }
        if ((dirtyFlags & 0x2000009L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setFadeVisible(this.mboundView29, viewModelIsWaitingGet);
        }
        if ((dirtyFlags & 0x2000081L) != 0) {

            this.offerSection.setVisibility(offerSectionVisibility);
        }
        if ((dirtyFlags & 0x2000101L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setDateTime(this.mboundView6, viewModelRemainDateInMil);
        }
        if ((dirtyFlags & 0x2000201L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.primaryTitle, viewModelPrimaryTitle);
        }
        if ((dirtyFlags & 0x2000401L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.secondaryTitle, viewModelSecondaryTitle);
        }
        if ((dirtyFlags & 0x2000801L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.summaryText, viewModelSummary);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.summaryText, viewModelSummaryNotEmpty);
        }
        // The maximum is applied before the value whenever both change in one pass.
        if ((dirtyFlags & 0x2100001L) != 0) {

            this.numberPicker.setMax(viewModelVariantMaxQty);
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

            this.numberPicker.setValue(viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x2000041L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.productImage, viewModelShowImageBoolean);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.productImagePH, viewModelNotShowImage);
        }
        // textView2 depends only on offerTitle and the full-rebind bit, never on the view model.
        if ((dirtyFlags & 0x2000020L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView2, offerTitle);
        }
        // Runs the nested price binding now, after setPrice and setMinQtyStr, so its views update
        // in the same pass as this one.
        mboundView33.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
