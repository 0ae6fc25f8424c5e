/*
 * Connects the content_main layout's views to a Home model. The constructor turns the inflated
 * tree into typed view fields and schedules a first rebind. setViewModel stores a new Home and
 * sets dirty bit 0x1. executeBindings later takes the dirty bits under the lock, reads slides,
 * picture links, collections, brands and offer from the model, and writes visibility, countdown
 * and text values to the views. Home is not registered for change notifications, so edits inside
 * it appear only after another setViewModel or invalidateAll. The static inflate and bind methods
 * create instances, and bind rejects any view that isn't a content_main root.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.evbelor.app.R;
import com.evbelor.app.model.Home;
import com.evbelor.app.model.PictureLink;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.view.customviews.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.views.CustomNestedScrollView;

import java.util.ArrayList;

public class ContentMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression. With it, mapBindings puts slideshow, indicator, offerListContainer and rv_offer
     * at indexes 10 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slideshow, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.offerListContainer, 12);
        sViewsWithIds.put(R.id.rv_offer, 13);
    }
    // views
    public final android.widget.LinearLayout collectionsSection;
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    /**
     * The mboundView fields are private because their views are reached only through expressions
     * in executeBindings; callers get no handle to them.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final CountdownView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final android.widget.LinearLayout offerListContainer;
    public final android.support.v7.widget.RecyclerView rvBrands;
    public final android.support.v7.widget.RecyclerView rvLinkboxes;
    public final android.support.v7.widget.RecyclerView rvOffer;
    public final ir.gallelia.mtplibrary.views.CustomNestedScrollView scrollView;
    public final com.evbelor.app.view.customviews.AutoScrollViewPager slideshow;
    public final android.widget.TextView textView2;
    // variables
    private Home mViewModel;

    /**
     * A local field count of 0 means no observable objects are ever registered, which is why
     * onFieldChange has no cases. mapBindings fills 14 slots: 0 to 9 from views tagged for binding
     * and 10 to 13 from sViewsWithIds.
     */
    public ContentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.collectionsSection = (LinearLayout) bindings[8];
        // Clearing the binding tags frees each view's tag for other use. The id-only views at
        // slots 10 to 13 are not touched.
        this.collectionsSection.setTag(null);
        this.indicator = (CirclePageIndicator) bindings[11];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CountdownView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offerListContainer = (LinearLayout) bindings[12];
        this.rvBrands = (RecyclerView) bindings[9];
        this.rvBrands.setTag(null);
        this.rvLinkboxes = (RecyclerView) bindings[7];
        this.rvLinkboxes.setTag(null);
        this.rvOffer = (RecyclerView) bindings[13];
        this.scrollView = (CustomNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.slideshow = (AutoScrollViewPager) bindings[10];
        this.textView2 = (TextView) bindings[3];
        this.textView2.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first bind even before any model is set. With a null model every list section
        // is VISIBLE (a null list does not count as empty), the offer section is GONE, the
        // countdown gets 0 and both offer texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it is enough, because 0x2 passes both the 0x3 test
            // and the 0x2 test in executeBindings. That also rewrites the static "more" text.
            mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. This class checks no other
        // bindings.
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
        // 127 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((Home) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes every model-driven view but leaves the "more"
     * label alone. There is no updateRegistration call, so later property changes on the same Home
     * object go unnoticed.
     */
    public void setViewModel(Home viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its viewModel property changed, before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public Home getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // binding methods
    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setViewModel that arrives during
        // the pass sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSlidesIsEmptyVIEWGONEVIEWVISIBLE = 0;
        java.util.ArrayList<com.evbelor.app.model.PictureLink> viewModelSlides = null;
        com.evbelor.app.model.Offer viewModelOffer = null;
        boolean viewModelCollectionsIsEmpty = false;
        java.util.ArrayList<com.evbelor.app.model.PictureLink> viewModelPictureLinks = null;
        boolean viewModelPictureLinksIsEmpty = false;
        boolean viewModelSlidesIsEmpty = false;
        int viewModelPictureLinksIsEmptyVIEWGONEVIEWVISIBLE = 0;
        int viewModelCollectionsIsEmptyVIEWGONEVIEWVISIBLE = 0;
        java.util.ArrayList<com.evbelor.app.model.Collection> viewModelCollections = null;
        ArrayList<PictureLink> viewModelBrands = null;
        com.evbelor.app.model.Home viewModel = mViewModel;
        long viewModelOfferRemainDateInMil = 0;
        int viewModelOfferIsActiveVIEWVISIBLEVIEWGONE = 0;
        java.lang.String viewModelOfferDesc = null;
        boolean viewModelOfferIsActive = false;
        java.lang.String viewModelOfferTitle = null;
        boolean viewModelBrandsIsEmpty = false;
        int viewModelBrandsIsEmptyVIEWGONEVIEWVISIBLE = 0;

        // 0x3 is true when the model was replaced (0x1) or everything was invalidated (0x2). Both
        // cases recompute every model-derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all lists, the offer and the derived values keep their
                // defaults (null, false, 0).
                if (viewModel != null) {
                    // read viewModel.slides
                    viewModelSlides = viewModel.getSlides();
                    // read viewModel.pictureLinks
                    viewModelPictureLinks = viewModel.getPictureLinks();
                    // read viewModel.collections
                    viewModelCollections = viewModel.getCollections();
                    // read viewModel.brands
                    viewModelBrands = viewModel.getBrands();
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }

                // Only a non-null empty list sets the flag. A null slides list leaves it false, so
                // its section stays VISIBLE.
                if (viewModelSlides != null) {
                    // read viewModel.slides.isEmpty()
                    viewModelSlidesIsEmpty = viewModelSlides.isEmpty();
                }
                // Bits 0x4 and 0x8 record which branch the slides test took (not empty and empty).
                // Each of the following pairs does the same for its own condition.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSlidesIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if (viewModelPictureLinks != null) {
                    // read viewModel.pictureLinks.isEmpty()
                    viewModelPictureLinksIsEmpty = viewModelPictureLinks.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPictureLinksIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (viewModelCollections != null) {
                    // read viewModel.collections.isEmpty()
                    viewModelCollectionsIsEmpty = viewModelCollections.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelCollectionsIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (viewModelBrands != null) {
                    // read viewModel.brands.isEmpty()
                    viewModelBrandsIsEmpty = viewModelBrands.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelBrandsIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A missing offer leaves remainDateInMil at 0, desc and title at null and isActive
                // false. That hides the offer section.
                if (viewModelOffer != null) {
                    // read viewModel.offer.remainDateInMil
                    viewModelOfferRemainDateInMil = viewModelOffer.getRemainDateInMil();
                    // read viewModel.offer.desc
                    viewModelOfferDesc = viewModelOffer.getDesc();
                    // read viewModel.offer.isActive()
                    viewModelOfferIsActive = viewModelOffer.isActive();
                    // read viewModel.offer.title
                    viewModelOfferTitle = viewModelOffer.getTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOfferIsActive) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            // read viewModel.slides.isEmpty() ? View.GONE : View.VISIBLE
            viewModelSlidesIsEmptyVIEWGONEVIEWVISIBLE = ((viewModelSlidesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.pictureLinks.isEmpty() ? View.GONE : View.VISIBLE
            viewModelPictureLinksIsEmptyVIEWGONEVIEWVISIBLE = ((viewModelPictureLinksIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.collections.isEmpty() ? View.GONE : View.VISIBLE
            viewModelCollectionsIsEmptyVIEWGONEVIEWVISIBLE = ((viewModelCollectionsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.brands.isEmpty() ? View.GONE : View.VISIBLE
            viewModelBrandsIsEmptyVIEWGONEVIEWVISIBLE = ((viewModelBrandsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.offer.isActive() ? View.VISIBLE : View.GONE
            viewModelOfferIsActiveVIEWVISIBLEVIEWGONE = ((viewModelOfferIsActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // rvOffer, slideshow, indicator and offerListContainer get nothing here; callers fill them
        // through the public fields.
        if ((dirtyFlags & 0x3L) != 0) {

            this.collectionsSection.setVisibility(viewModelCollectionsIsEmptyVIEWGONEVIEWVISIBLE);
            this.mboundView1.setVisibility(viewModelSlidesIsEmptyVIEWGONEVIEWVISIBLE);
            this.mboundView2.setVisibility(viewModelOfferIsActiveVIEWVISIBLEVIEWGONE);
            // The countdown view receives the remaining time in milliseconds through
            // DataBindingAdapter.setDateTime.
            DataBindingAdapter.setDateTime(this.mboundView4, viewModelOfferRemainDateInMil);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView5, viewModelOfferDesc);
            this.rvBrands.setVisibility(viewModelBrandsIsEmptyVIEWGONEVIEWVISIBLE);
            this.rvLinkboxes.setVisibility(viewModelPictureLinksIsEmptyVIEWGONEVIEWVISIBLE);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView2, viewModelOfferTitle);
        }
        // The "more" label comes from resources and depends on no model value. It is written only
        // on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView6, mboundView6.getResources().getString(R.string.more));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class from the layout id. The cast trusts that
        // content_main maps to this class.
        return (ContentMainBinding)DataBindingUtil.<ContentMainBinding>inflate(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }
    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then checks and wraps the result through bind.
        return bind(inflater.inflate(R.layout.content_main, null, false), bindingComponent);
    }
    public static ContentMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from content_main carries this tag. Any other view fails fast with
        // a RuntimeException before construction.
        if (!"layout/content_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null       flag mapping end*/
}
