/*
 * Connects the content_product_list layout to an observable ProductList. setViewModel registers
 * the model in slot 0, so its property notifications arrive in onFieldChange and set one dirty bit
 * per property: 0x2 for totalCount and 0x4 for loading. executeBindings then updates only the
 * views those bits affect. prdList is shown only when totalCount is above zero, and progressBar
 * only while loading is true. Writes happen on a later pass scheduled by requestRebind, not inside
 * the notifying call.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.evbelor.app.R;
import com.evbelor.app.model.ProductList;

import ir.gallelia.mtplibrary.BR;

public class ContentProductListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView prdList;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v4.widget.NestedScrollView scrollView;
    // variables
    private ProductList mViewModel;

    public ContentProductListBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, slot 0, holds the observed ProductList.
        super(bindingComponent, root, 1);
        // No id-only views exist, so all three slots come from tagged views and sViewsWithIds
        // stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.prdList = (RecyclerView) bindings[1];
        this.prdList.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model: totalCount 0 hides prdList and loading false
        // hides progressBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. It falls inside both masks 0xb and 0xd, so both views
            // are rewritten.
            mDirtyFlags = 0x8L;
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
        // 127 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ProductList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductList viewModel) {
        // Moves the change listener from the previous model to this one before the field changes.
        // Notifications from the old object stop reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of both masks, so replacing the model refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ProductList getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered in setViewModel. Notifications from any other slot are
            // ignored.
            case 0 :
                return onChangeViewModel((ProductList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductList ViewModel, int fieldId) {
        // 0: all properties, 55: loading, 115: totalCount
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.loading :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.totalCount :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    // binding methods
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock makes notifications that arrive mid-pass set fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.app.model.ProductList viewModel = mViewModel;
        int ViewModelTotalCount = 0;
        boolean ViewModelLoading = false;
        int ViewModelTotalCountVIEWVISIBLEViewGONE = 0;
        int ViewModelLoadingVIEWVISIBLEViewGONE = 0;

        // 0xf covers the model, totalCount, loading and full-refresh bits. Nothing is read if none
        // of these is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1, 0x2 and 0x8, that is, any reason except a loading change. For example, a
            // lone loading notification leaves 0x4, and 0x4 & 0xb is 0, so totalCount is not read.
            if ((dirtyFlags & 0xbL) != 0) {

                // A null model leaves totalCount at 0, which hides the list.
                if (viewModel != null) {
                    // read ViewModel.totalCount
                    ViewModelTotalCount = viewModel.getTotalCount();
                }

                // read ViewModel.totalCount>0
                boolean ViewModelTotalCountInt0 = (ViewModelTotalCount > 0) ;
                // Bits 0x20 and 0x10 record whether the count was positive. Bits 0x80 and 0x40
                // below do the same for loading.
                if((dirtyFlags & 0xbL) != 0) {
                    if(ViewModelTotalCountInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read ViewModel.totalCount > 0 ? View.VISIBLE : View.GONE
                ViewModelTotalCountVIEWVISIBLEViewGONE = ((ViewModelTotalCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x1, 0x4 and 0x8, so a change to totalCount alone skips reading loading.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = viewModel.isLoading();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ViewModelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read ViewModel.loading?View.VISIBLE:View.GONE
                ViewModelLoadingVIEWVISIBLEViewGONE = ((ViewModelLoading)? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes use the same masks as the reads, so a view whose inputs didn't change keeps
        // whatever visibility it already had.
        if ((dirtyFlags & 0xbL) != 0) {

            this.prdList.setVisibility(ViewModelTotalCountVIEWVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(ViewModelLoadingVIEWVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ContentProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentProductListBinding)DataBindingUtil.<ContentProductListBinding>inflate(inflater, R.layout.content_product_list, root, attachToRoot, bindingComponent);
    }
    public static ContentProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentProductListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.content_product_list, null, false), bindingComponent);
    }
    public static ContentProductListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentProductListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from content_product_list carries this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/content_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentProductListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): ViewModel.totalCount
        flag 2 (0x4L): ViewModel.loading
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.totalCount > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewModel.totalCount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewModel.loading?View.VISIBLE:View.GONE
        flag 7 (0x80L): ViewModel.loading?View.VISIBLE:View.GONE
    flag mapping end*/
}
