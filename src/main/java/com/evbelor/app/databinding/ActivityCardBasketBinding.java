/*
 * Drives the basket screen from a ShoppingCardViewModel and an ObservableBoolean isSet. Both are
 * registered for change events, as is the included content_card_basket binding, and each event or
 * setter ORs a bit into mDirtyFlags. executeBindings takes and clears those bits, reads the
 * model's items and sum only when a bit that affects them is set, hands the model to the included
 * content, shows or hides the sum bar, writes the price, and finally runs the content's pending
 * bindings.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

/**
 * Binds the basket screen: the included basket content and a sum bar that fades in once the
 * content is shown (isSet) and the basket has items. Dirty bits: 0x1 view model, 0x2 isSet,
 * 0x4 included content, 0x8 viewModel.items, 0x10 viewModel.sumPrice, 0x20 full rebind.
 */
public class ActivityCardBasketBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ContentCardBasketBinding content;
    private long mDirtyFlags = -1;
    /**
     * May be null; executeBindings then treats it as false and the sum bar stays hidden.
     */
    private ObservableBoolean mIsSet;
    /**
     * May be null; the sum bar is then hidden and the price shown as 0.
     */
    private ShoppingCardViewModel mViewModel;
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * The sum bar that executeBindings fades in and out.
     */
    private final LinearLayout mboundView3;
    public final Toolbar toolbar;
    public final TextView txtSum;

    static {
        // Slot 1 is the frame holding content_card_basket (slot 2); 3 is the sum bar, 4 the sum
        // and 5 the toolbar, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is keyed by slot 1 because it sits inside the frame, not directly under the
        // root.
        sIncludes.setIncludes(1, new String[]{"content_card_basket"}, new int[]{2}, new int[]{R.layout.content_card_basket});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityCardBasketBinding(DataBindingComponent bindingComponent, View root) {
        // Observed: 0 the view model, 1 isSet, 2 the included content.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (ContentCardBasketBinding) bindings[2];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.txtSum = (TextView) bindings[4];
        this.txtSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20;
        }
        // A full rebind also reaches into the included content, so its own bound values are
        // rewritten.
        this.content.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included content has work.
        return this.content.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.isSet:
                setIsSet((ObservableBoolean) variable);
                break;
            case BR.viewModel:
                setViewModel((ShoppingCardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ShoppingCardViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ShoppingCardViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setIsSet(ObservableBoolean IsSet) {
        // Moves the listener at local field 1 to the new isSet, so flipping it later reaches
        // onChangeIsSet and marks bit 0x2.
        updateRegistration(1, IsSet);
        this.mIsSet = IsSet;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.isSet);
        super.requestRebind();
    }

    public ObservableBoolean getIsSet() {
        return this.mIsSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShoppingCardViewModel) object, fieldId);
            case 1:
                return onChangeIsSet((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeContent((ContentCardBasketBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ShoppingCardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            // A change to the items list sets 0x8, which both masks in executeBindings include, so
            // the bar and the sum are both recomputed.
            case BR.items:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            // A sum-only change sets 0x10, which only the price mask includes, so the bar is left
            // alone.
            case BR.sumPrice:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsSet(ObservableBoolean IsSet, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeContent(ContentCardBasketBinding Content, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                // Returning true requests a pass in which the content's pending bindings run.
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock, so bits set during the pass are kept for the next
            // one.
            this.mDirtyFlags = 0;
        }
        ShoppingCardViewModel viewModel = this.mViewModel;
        ObservableBoolean isSet = this.mIsSet;
        // Defaults used when the model or isSet is null: hidden bar and a zero price.
        boolean isSetGet = false;
        boolean viewModelItemsIsEmpty = true;
        long viewModelSumPrice = 0;
        // 0x2b = 0x20 | 0x8 | 0x2 | 0x1: the bar shows once isSet is true and items are not empty.
        if ((dirtyFlags & 0x2bL) != 0) {
            // Guarded for a null model; getItems is called only when one of the bar's bits is set.
            ArrayList<ShoppingCardItem> viewModelItems = viewModel != null ? viewModel.getItems() : null;
            if (viewModelItems != null) {
                // A null list keeps the default of empty, so the bar stays hidden.
                viewModelItemsIsEmpty = viewModelItems.isEmpty();
            }
            if (isSet != null) {
                isSetGet = isSet.get();
            }
        }
        // 0x39 = 0x20 | 0x10 | 0x8 | 0x1: the sum follows the items as well as its own change.
        if ((dirtyFlags & 0x39L) != 0 && viewModel != null) {
            // Example: flags 0x10 alone give 0x10 & 0x2b = 0 and 0x10 & 0x39 = 0x10, so only the
            // sum is read and written.
            viewModelSumPrice = viewModel.getSumPrice();
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 = 0x20 | 0x1: the content gets the model only on a full rebind or a new model,
            // not on item or sum changes.
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Example: isSet true and two items give true && !false, so the bar fades in; isSet
            // false, a null isSet or an empty list keeps it hidden.
            DataBindingAdapter.setFadeVisible(this.mboundView3, isSetGet && !viewModelItemsIsEmpty);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            DataBindingAdapter.setPrice(this.txtSum, viewModelSumPrice);
        }
        // Runs every pass, so the content finishes updating within this pass.
        this.content.executePendingBindings();
    }

    public static ActivityCardBasketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBasketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCardBasketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_basket, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardBasketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBasketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_card_basket, null, false), bindingComponent);
    }

    public static ActivityCardBasketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBasketBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as the activity_card_basket root gets a RuntimeException.
        if ("layout/activity_card_basket_0".equals(view.getTag())) {
            return new ActivityCardBasketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
