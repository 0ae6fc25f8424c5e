/*
 * Connects the content_card_basket layout to a ShoppingCardViewModel. When its item list is empty,
 * the button and scroll view are hidden and emptyText is shown, and the reverse when it has items.
 * On full invalidation the button also gets formatted text. Change notifications set bits in
 * mDirtyFlags: 0x1 for the whole model, 0x2 for items and 0x4 for full invalidation.
 * executeBindings takes and clears the bits, derives both visibilities from a single isEmpty
 * result, and applies them together. Bits 0x8 to 0x40 are set only on the local copy to record
 * which visibility branch was taken.
 */
package com.evbelor.app.databinding;

import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ContentCardBasketBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id in slots 4 to 7. They have no binding tags, and
        // executeBindings never changes them; they are exposed for other code to use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evbelor.app.R.id.textView, 4);
        sViewsWithIds.put(com.evbelor.app.R.id.textView1, 5);
        sViewsWithIds.put(com.evbelor.app.R.id.textView2, 6);
        sViewsWithIds.put(com.evbelor.app.R.id.rvProducts, 7);
    }
    // views
    public final android.widget.Button button;
    private final android.widget.RelativeLayout rootLayout;
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final android.widget.TextView emptyText;
    public final android.support.v7.widget.RecyclerView rvProducts;
    public final com.evbelor.app.view.customviews.CircularTextView textView;
    public final com.evbelor.app.view.customviews.CircularTextView textView1;
    public final com.evbelor.app.view.customviews.CircularTextView textView2;
    // variables
    private com.evbelor.app.viewmodel.ShoppingCardViewModel mViewModel;

    public ContentCardBasketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, local id 0, holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        // Slots 0 to 3 are tagged views, and their tags are cleared once they are mapped.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.rvProducts = (android.support.v7.widget.RecyclerView) bindings[7];
        this.textView = (com.evbelor.app.view.customviews.CircularTextView) bindings[4];
        this.textView1 = (com.evbelor.app.view.customviews.CircularTextView) bindings[5];
        this.textView2 = (com.evbelor.app.view.customviews.CircularTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x4 and 0x7 tests, so a full invalidation recomputes
                // visibility and re-sets the button text.
                mDirtyFlags = 0x4L;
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
            // Any other variable id returns false and leaves the binding unchanged.
            if (BR.viewModel == variableId) {
                setViewModel((com.evbelor.app.viewmodel.ShoppingCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.evbelor.app.viewmodel.ShoppingCardViewModel ViewModel) {
        // Observation moves to the new view model before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.evbelor.app.viewmodel.ShoppingCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.ShoppingCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.ShoppingCardViewModel ViewModel, int fieldId) {
        // A BR.items notification sets 0x2, which is enough to pass the 0x7 test and recompute
        // visibility. Other property ids return false and cause no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.items: {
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
        int notViewModelItemsIsEmptyVisibility = 0;
        boolean viewModelItemsIsEmpty = false;
        java.util.ArrayList<com.evbelor.app.model.ShoppingCardItem> viewModelItems = null;
        int viewModelItemsIsEmptyVisibility = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass carry
            // over to the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.app.viewmodel.ShoppingCardViewModel viewModel = mViewModel;

        if (((dirtyFlags & 0x7L) != 0)) {

                // If the view model or its items are null, viewModelItemsIsEmpty stays false and
                // the list is treated as non-empty. That leaves the button and scroll view VISIBLE
                // and emptyText GONE.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                if (viewModelItems != null) {
                    // read viewModel.items.isEmpty()
                    viewModelItemsIsEmpty = viewModelItems.isEmpty();
                }
            // The outer test already holds, so one of the two branch bits is always set. They go
            // only into the local dirtyFlags, never into mDirtyFlags.
            if (((dirtyFlags & 0x7L) != 0)) {
                if(viewModelItemsIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
                viewModelItemsIsEmptyVisibility = ((viewModelItemsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read !viewModel.items.isEmpty()
                boolean notViewModelItemsIsEmpty = !viewModelItemsIsEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(notViewModelItemsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
                notViewModelItemsIsEmptyVisibility = ((notViewModelItemsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The continu string is used as a format pattern with the literal
            // "{fa-arrow-circle-left}" as its argument. This runs only on full invalidation
            // because its inputs are constant resources.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.button, java.lang.String.format(this.button.getResources().getString(com.evbelor.app.R.string.continu), "{fa-arrow-circle-left}"));
        }
        // All three visibilities are set in one step from the same isEmpty result, so the views
        // cannot disagree.
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setVisibility(viewModelItemsIsEmptyVisibility);
            this.scrollView.setVisibility(viewModelItemsIsEmptyVisibility);
            this.emptyText.setVisibility(notViewModelItemsIsEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): !viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
    public static ContentCardBasketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentCardBasketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentCardBasketBinding>inflate(inflater, com.evbelor.app.R.layout.content_card_basket, root, attachToRoot, bindingComponent);
    }
    public static ContentCardBasketBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentCardBasketBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and going through bind means the tag check below also covers
        // this path.
        return bind(inflater.inflate(com.evbelor.app.R.layout.content_card_basket, null, false), bindingComponent);
    }
    public static ContentCardBasketBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentCardBasketBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag fails with a RuntimeException that shows the tag
        // it found.
        if (!"layout/content_card_basket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentCardBasketBinding(bindingComponent, view);
    }
}
