/*
 * Binds the wide-screen product layout, which has no title, image or gallery views of its own, to
 * a ProductViewModel and an offer title by handing both to the included content_product binding.
 * Setters and callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, forwards only the changed values and flushes
 * the included binding. Observer slot 0 holds the view model and slot 1 the included binding.
 */
package com.evbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ActivityProductBindingW720dpImpl extends ActivityProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included content_product layout at 1, and the app bar,
        // toolbar and floating action button, found by id, at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_product"},
            new int[] {1},
            new int[] {com.evbelor.app.R.layout.content_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evbelor.app.R.id.appBar, 2);
        sViewsWithIds.put(com.evbelor.app.R.id.toolbar, 3);
        sViewsWithIds.put(com.evbelor.app.R.id.fab, 4);
    }
    // variables
    @Nullable
    private com.evbelor.app.viewmodel.ProductViewModel mViewModel;
    @Nullable
    private String mOfferTitle;

    public ActivityProductBindingW720dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Views absent from this layout go up as null, so code using the shared base class must not
     * assume the collapsing toolbar, gallery, offer mark, images or top section exist here. The 2
     * is the number of observer slots handled in onFieldChange.
     */
    private ActivityProductBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.support.design.widget.CollapsingToolbarLayout) null
            , (com.evbelor.app.databinding.ContentProductBinding) bindings[1]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.support.v7.widget.RecyclerView) null
            , (com.evbelor.app.view.customviews.CircularTextView) null
            , (android.widget.ImageView) null
            , (android.widget.ImageView) null
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) null
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which sends the view model on to the included binding.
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
            // Bit 0x4 feeds mask 0xc, which sends the offer title on to the included binding.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.ProductViewModel) object, fieldId);
            case 1 :
                return onChangeContent((com.evbelor.app.databinding.ContentProductBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property-level notifications return false because this layout reads no view model property.
     * Only a whole-object change sets bit 0x1, which sends the same instance to the included
     * binding again.
     */
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.ProductViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.evbelor.app.databinding.ContentProductBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so changes made during the pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.app.viewmodel.ProductViewModel viewModel = mViewModel;
        java.lang.String offerTitle = mOfferTitle;

        // 0xc means the offer title changed or a full refresh is due. For example, after
        // setOfferTitle alone the flags are 0x4, so only this block runs and the view model is not
        // sent again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.content.setOfferTitle(offerTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.content.setViewModel(viewModel);
        }
        // Flushed on every pass so the included binding applies whatever it just received.
        content.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
