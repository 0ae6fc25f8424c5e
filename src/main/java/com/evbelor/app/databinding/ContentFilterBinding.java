/*
 * Binds the filter panel layout to a UrlModel and an offer title string. Two switches mirror the
 * model's availability and offer flags, and the offer switch takes its label from the title. The
 * model is observed through slot 0, so its property events raise their own dirty bits in
 * onChangeViewModel, while the title is a plain value marked dirty only by setOfferTitle.
 * executeBindings snapshots and clears the bits under the lock and updates only the switches whose
 * mask is hit. The pager, recycler view and three linear layouts are exposed for other code, and
 * no binding expression touches them.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

public class ContentFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression are found by id and stored at indexes 3 to 7;
     * indexes 0 to 2 are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry pairs a view id with the index in the bindings array that the constructor
        // reads back.
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.rvFields, 4);
        sViewsWithIds.put(R.id.fieldsPager, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    public final android.support.v7.widget.SwitchCompat availabilitySwitch;
    public final android.support.v4.view.ViewPager fieldsPager;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.LinearLayout linearLayout3;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.SwitchCompat offerSwitch;
    public final android.support.v7.widget.RecyclerView rvFields;
    // variables
    private com.evbelor.app.model.UrlModel mViewModel;
    private java.lang.String mOfferTitle;

    public ContentFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.availabilitySwitch = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.availabilitySwitch.setTag(null);
        // These five id-only views keep their tags; only the root and the two switches have theirs
        // cleared.
        this.fieldsPager = (android.support.v4.view.ViewPager) bindings[5];
        this.linearLayout = (android.widget.LinearLayout) bindings[7];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[6];
        this.linearLayout3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerSwitch = (android.support.v7.widget.SwitchCompat) bindings[2];
        this.offerSwitch.setTag(null);
        this.rvFields = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in each mask tested later (0x15, 0x19, 0x12), so a full invalidation
                // refreshes both switch states and the title.
                mDirtyFlags = 0x10L;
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
        // Two variables are accepted, the model and the offer title; any other id returns false.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.evbelor.app.model.UrlModel) variable);
                break;
            case BR.offerTitle :
                setOfferTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evbelor.app.model.UrlModel ViewModel) {
        // Observing slot 0 lets availabilityStatus and offerStatus events reach onFieldChange
        // without a new setViewModel call; bit 0x1 refreshes both switch states but leaves the
        // title alone.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.evbelor.app.model.UrlModel getViewModel() {
        return mViewModel;
    }

    /**
     * The title is not observable, so a new string reaches the switch only through this setter; it
     * raises 0x2, which reruns just the setButtonText block.
     */
    public void setOfferTitle(java.lang.String offerTitle) {
        this.mOfferTitle = offerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offerTitle);
        super.requestRebind();
    }
    public java.lang.String getOfferTitle() {
        return mOfferTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.model.UrlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit map: 0x1 for a new model or _all, 0x4 for availabilityStatus, 0x8 for offerStatus. Any
     * other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.evbelor.app.model.UrlModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.availabilityStatus) {
            // viewModel.availabilityStatus
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.offerStatus) {
            // viewModel.offerStatus
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.evbelor.app.model.UrlModel viewModel = mViewModel;
        // offerTitle
        java.lang.String offerTitle = mOfferTitle;
        // viewModel.offerStatus
        boolean viewModelOfferStatus = false;
        // viewModel.availabilityStatus
        boolean viewModelAvailabilityStatus = false;

        // Mask 0x1d leaves out 0x2, so when only the title is dirty the model is not read at all.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: an offerStatus event raises 0x8, so only this read and the offerSwitch
            // update run, and the availability switch keeps its state. With a null model both
            // flags stay false and both switches are unchecked.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerStatus
                        viewModelOfferStatus = viewModel.isOfferStatus();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availabilityStatus
                        viewModelAvailabilityStatus = viewModel.isAvailabilityStatus();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.availabilitySwitch, viewModelAvailabilityStatus);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offerSwitch, viewModelOfferStatus);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The title is given to the offer switch as its label even when it is null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.offerSwitch, offerTitle);
        }
    }
    /**
     * This uses the default binding component; the four-argument overload inflates content_filter
     * through DataBindingUtil.
     */
    public static ContentFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentFilterBinding)DataBindingUtil.<ContentFilterBinding>inflate(inflater, R.layout.content_filter, root, attachToRoot, bindingComponent);
    }
    public static ContentFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_filter, null, false), bindingComponent);
    }
    public static ContentFilterBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root tag other than layout/content_filter_0, null included, throws RuntimeException before
     * a binding is created.
     */
    public static ContentFilterBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentFilterBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
}
