/*
 * Binds a product screen layout to a ProductViewModel and an offer title string, pushing their
 * values into the collapsing toolbar, text views, images, gallery, offer mark and an included
 * content_product binding. Setters and observer callbacks only OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, reads just the
 * view model properties whose bits are set, and writes them to views. The view model, the included
 * content binding and the view model's isSet observable use observer slots 0, 1 and 2, and each
 * has its own flag bit. The included binding gets the same view model and offer title and is
 * flushed at the end of every pass.
 */
package com.evbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

public class ActivityProductBindingImpl extends ActivityProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots are used; slot 11 holds the included content_product layout,
        // which sits under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"content_product"},
            new int[] {11},
            new int[] {com.evbelor.app.R.layout.content_product});
        // The toolbar is found by its view id and stored in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evbelor.app.R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.evbelor.app.viewmodel.ProductViewModel mViewModel;
    @Nullable
    private String mOfferTitle;

    /**
     * mapBindings walks the root view and fills a 13-element array indexed by slot, using the
     * include and id tables above.
     */
    public ActivityProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observer slots, 0 to 2, that onFieldChange dispatches on;
     * the floating action button is passed as null because this layout has none.
     */
    private ActivityProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (com.evbelor.app.databinding.ContentProductBinding) bindings[11]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) null
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.evbelor.app.view.customviews.CircularTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Bound views have their tags cleared once captured, and the root is then tagged with this
        // binding.
        this.appBar.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.gallery.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.offerMark.setTag(null);
        this.productImage.setTag(null);
        this.productImagePH.setTag(null);
        this.topSection.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so every bound view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It is assigned rather than OR-ed because every
                // mask tested in executeBindings contains it, so any other pending bit would add
                // nothing.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included content binding has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        // 127: viewModel, 68: offerTitle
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

    @Override
    public void setViewModel(@Nullable com.evbelor.app.viewmodel.ProductViewModel ViewModel) {
        // Points observer slot 0 at the new view model so its property notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the view model reference itself; every view model mask in
            // executeBindings includes it, so a new instance refreshes all derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.evbelor.app.viewmodel.ProductViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setOfferTitle(@Nullable String OfferTitle) {
        this.mOfferTitle = OfferTitle;
        synchronized(this) {
            // Bit 0x8 feeds only the offer-title block (mask 0x208) and lies outside 0x3f5, so an
            // offer title change reads nothing from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.offerTitle);
        super.requestRebind();
    }
    @Nullable
    public String getOfferTitle() {
        return mOfferTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, 1 the included content binding, and 2 the isSet observable
        // registered during executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.ProductViewModel) object, fieldId);
            case 1 :
                return onChangeContent((com.evbelor.app.databinding.ContentProductBinding) object, fieldId);
            case 2 :
                return onChangeIsSetViewMod((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to one bit: _all 0x1, primaryTitle 0x10, showImage 0x20, inOffer
     * 0x40, showGallery 0x80, secondaryTitle 0x100; other properties return false and cause no
     * rebind. For example, a primaryTitle change sets 0x10, which passes masks 0x3f5 and 0x211
     * only, so the next pass rereads just the primary title and updates the collapsing toolbar and
     * mboundView9.
     */
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.ProductViewModel ViewModel, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // primaryTitle
        else if (fieldId == BR.primaryTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showImage
        else if (fieldId == BR.showImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // inOffer
        else if (fieldId == BR.inOffer) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showGallery
        else if (fieldId == BR.showGallery) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // secondaryTitle
        else if (fieldId == BR.secondaryTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is tracked; bit 0x2 keeps hasPendingBindings true, and the
     * content binding is flushed at the end of every pass.
     */
    private boolean onChangeContent(com.evbelor.app.databinding.ContentProductBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks a change of the isSet value and drives only the topSection visibility block
     * (mask 0x205).
     */
    private boolean onChangeIsSetViewMod(android.databinding.ObservableBoolean IsSetViewMod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes that arrive while views are being
        // written set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults flow through: null titles, false passed to
        // setVisibility for the gallery and product image, true for the placeholder, offer mark
        // GONE and top section INVISIBLE.
        com.evbelor.app.viewmodel.ProductViewModel viewModel = mViewModel;
        int viewModelImageSetVisibility = 0;
        java.lang.String viewModelSecondaryTitle = null;
        android.databinding.ObservableBoolean viewModelIsSet = null;
        java.lang.String offerTitle = mOfferTitle;
        boolean viewModelShowGallery = false;
        boolean viewModelShowImage = false;
        int viewModelOfferMarkVisibility = 0;
        java.lang.String viewModelPrimaryTitle = null;
        boolean viewModelIsSetGet = false;
        boolean viewModelImageInverse = false;
        boolean viewModelInOffer = false;

        // 0x3f5 covers every view model bit plus 0x4 and 0x200. If only the offer title or content
        // bit is set, no view model getter runs.
        if ((dirtyFlags & 0x3f5L) != 0) {


            // 0x241 means a full refresh, a new view model, or an inOffer change.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inOffer
                        viewModelInOffer = viewModel.isInOffer();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(viewModelInOffer) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModelInOffer ? View.VISIBLE : View.GONE
                    viewModelOfferMarkVisibility = ((viewModelInOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The placeholder's flag is the inverse of showImage, so exactly one of productImage
            // and productImagePH gets true.
            if ((dirtyFlags & 0x221L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.getShowImage();
                }


                // read !viewModel.showImage
                viewModelImageInverse = !viewModelShowImage;
            }
            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondaryTitle
                    viewModelSecondaryTitle = viewModel.getSecondaryTitle();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showGallery
                    viewModelShowGallery = viewModel.getShowGallery();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryTitle
                    viewModelPrimaryTitle = viewModel.getPrimaryTitle();
                }
            }
            // isSet is an observable field, not a notified property, so it is registered again in
            // slot 2 whenever the view model may have changed; its own changes then arrive through
            // onChangeIsSetViewMod as bit 0x4.
            if ((dirtyFlags & 0x205L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSet
                    viewModelIsSet = viewModel.isSet;
                }
                updateRegistration(2, viewModelIsSet);


                // If isSet is null the value stays false and gives INVISIBLE, which, unlike GONE,
                // keeps the top section's space in the layout.
                if (viewModelIsSet != null) {
                    // read viewModel.isSet.get()
                    viewModelIsSetGet = viewModelIsSet.get();
                }
            if((dirtyFlags & 0x205L) != 0) {
                    if(viewModelIsSetGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelIsSetGet ? View.VISIBLE : View.INVISIBLE
                    viewModelImageSetVisibility = ((viewModelIsSetGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // The writing blocks reuse the read masks, so a view is written only in passes that
        // refreshed its inputs.
        if ((dirtyFlags & 0x211L) != 0) {

            this.collapsingToolbarLayout.setTitle(viewModelPrimaryTitle);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView9, viewModelPrimaryTitle);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The offer title goes both to the included binding and to offerMark's text.
            this.content.setOfferTitle(offerTitle);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.offerMark, offerTitle);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.gallery, viewModelShowGallery);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView10, viewModelSecondaryTitle);
        }
        // The share drawable and gray tint depend on no variable, so they are applied only on a
        // full refresh, as the constructor requests.
        if ((dirtyFlags & 0x200L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.mboundView7, android.databinding.DynamicUtil.getDrawableFromResource(mboundView7, R.drawable.ic_share), android.databinding.DynamicUtil.getColorFromResource(mboundView7, R.color.gray));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.offerMark.setVisibility(viewModelOfferMarkVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.productImage, viewModelShowImage);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.productImagePH, viewModelImageInverse);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.topSection.setVisibility(viewModelImageSetVisibility);
        }
        // Flushed on every pass, after it has received any new view model or offer title above.
        content.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
