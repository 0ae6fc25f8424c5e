/*
 * Connects the product list screen layout to a ProductList model. The bind and inflate factories
 * check the root tag and build the binding, and the constructor keeps the views that mapBindings
 * locates. setViewModel and the observed field callbacks set bits in mDirtyFlags and request a
 * rebind: 0x1 for the model, 0x2 for the included content binding, 0x4 for isSet, 0x8 for
 * totalCount and 0x10 for a full invalidation. executeBindings takes those bits and reads isSet,
 * and reads the total count only when isSet is true. It then enables the two buttons, fades the
 * text view, sets fixed button labels and hands the model to the included content binding.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.ProductList;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

public class ActivityProductListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0 (the root) includes content_product_list, and that include's
        // binding lands at slot 5.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"content_product_list"},
            new int[] {5},
            new int[] {R.layout.content_product_list});
        // These views are found by id, not by binding tag, and fill slots 6 to 8; nothing is bound
        // to them, so their tags are left alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondaryToolbar, 6);
        sViewsWithIds.put(R.id.linearLayout1, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ContentProductListBinding content;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final Toolbar secondaryToolbar;
    // variables
    @Nullable
    private ProductList mViewModel;

    public ActivityProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is the model, 1 the content binding and 2 the isSet
        // ObservableBoolean; every id given to updateRegistration and handled in onFieldChange
        // must be below this count.
        super(bindingComponent, root, 3);
        // The array's indexes must match the casts below: 0 to 4 are tagged views, 5 the include,
        // 6 to 8 come from sViewsWithIds, so a layout change that shifts them breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        // The tag only served to locate the view during mapBindings, so it is cleared now that the
        // view is held in a field.
        this.appBar.setTag(null);
        this.content = (ContentProductListBinding) bindings[5];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[8];
        this.linearLayout1 = (LinearLayout) bindings[7];
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondaryToolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // The field initializer leaves every dirty bit set, and this call replaces that with 0x10
        // so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, because every mask tested in executeBindings contains
                // 0x10, so this bit alone selects every branch.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, and it is flushed at the end of this binding's
        // executeBindings.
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
        // Work pending only in the included binding still counts as pending here.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only the viewModel id is accepted; any other id returns false so the caller knows
            // the layout has no such variable.
            case BR.viewModel :
                setViewModel((ProductList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProductList ViewModel) {
        // Listens to the model as slot 0 so its property changes reach onChangeViewModel; passing
        // null drops the previous model's listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it at once, so several changes close
        // together share one pass.
        super.requestRebind();
    }
    @Nullable
    public ProductList getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProductList) object, fieldId);
            case 1 :
                return onChangeContent((ContentProductListBinding) object, fieldId);
            case 2 :
                return onChangeIsSetViewMod((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductList ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks 0x1, which every model-dependent branch tests; a
            // totalCount change marks only 0x8, which re-runs the isSet and count branch; any
            // other property id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.totalCount: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x2, so a content change only keeps hasPendingBindings true
     * until the next pass clears it.
     */
    private boolean onChangeContent(ContentProductListBinding Content, int fieldId) {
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
    private boolean onChangeIsSetViewMod(ObservableBoolean IsSetViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Copy and clear under the lock, so a change that arrives during the pass sets fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTotalCount = 0;
        boolean viewModelTotalCountIsZero = false;
        boolean viewModelIsSetTotalCountIsZero = false;
        boolean viewModelIsSetGet = false;
        ProductList viewModel = mViewModel;
        ObservableBoolean viewModelIsSet = null;

        // 0x1d covers the model, isSet, totalCount and full invalidation, and any one of them
        // means isSet must be read again.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSet
                    viewModelIsSet = viewModel.isSet;
                }
                // Registered again on every pass, so the listener follows whichever isSet instance
                // the current model holds, and a null model removes it.
                updateRegistration(2, viewModelIsSet);
                if (viewModelIsSet != null) {
                    // read viewModel.isSet.get()
                    viewModelIsSetGet = viewModelIsSet.get();
                }
            // The 0x40 and 0x20 bits go only into the local copy and choose whether the count is
            // read below.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModelIsSetGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the total count is only read when isSet is true
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalCount()
                    viewModelTotalCount = viewModel.getTotalCount();
                }
                // With a null model the count stays 0, so the count is treated as zero here.
                viewModelTotalCountIsZero = (viewModelTotalCount == 0);
        }
        // Example: isSet true with count 0 gives true and the text view fades in; isSet true with
        // count 3 gives false; isSet false gives false whatever the count.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.isSet.get() ? viewModel.getTotalCount() == 0 : false
                viewModelIsSetTotalCountIsZero = viewModelIsSetGet ? viewModelTotalCountIsZero : false;
        }
        // The included binding gets the model only when the model changes or on a full
        // invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            this.content.setViewModel(viewModel);
        }
        // Both buttons follow isSet; a null model leaves it false, so both are disabled.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setEnabled(viewModelIsSetGet);
            this.mboundView3.setEnabled(viewModelIsSetGet);
        }
        // The labels come from string resources and do not depend on the model, so they are
        // written only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingAdapter.setButtonText(this.mboundView2, mboundView2.getResources().getString(R.string.filter));
            DataBindingAdapter.setButtonText(this.mboundView3, mboundView3.getResources().getString(R.string.sorting));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            DataBindingAdapter.setFadeVisible(this.mboundView4, viewModelIsSetTotalCountIsZero);
        }
        // After this binding's own views are written, the included binding's pending work runs in
        // the same pass.
        content.executePendingBindings();
    }

    public static ActivityProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityProductListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_list, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_product_list, null, false), bindingComponent);
    }

    public static ActivityProductListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's binding root is accepted; any other view, including
        // one with no tag, throws.
        if (!"layout/activity_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
