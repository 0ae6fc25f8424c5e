/*
 * Binds the card review screen's root layout. It holds a ShoppingCardViewModel and passes it on to
 * the included content layout's binding, which updates the views. Setting the model, or a change
 * notification from it, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits and decides whether content needs the model again. Every static
 * inflate and bind method ends in the constructor, which maps the views and forces a first full
 * bind.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.BR;

public class ActivityCardReviewBinding extends ViewDataBinding {
    /**
     * Declares the single include: the view in slot 0 holds content_card_review, and its binding
     * is placed in slot 1 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar's resource id to slot 2 so mapBindings can find that view by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ContentCardReviewBinding content;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Bit 1 means the view model changed, bit 2 means the content binding reported a change, and
     * bit 4 means a full invalidation. 0 means nothing is pending.
     */
    private long mDirtyFlags;
    private ShoppingCardViewModel mViewModel;
    public final Toolbar toolbar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_card_review"}, new int[]{1}, new int[]{R.layout.content_card_review});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityCardReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: id 0 is the view model and id 1 is the
        // content binding, as routed in onFieldChange.
        super(bindingComponent, root, 2);
        // Marks everything dirty while views are mapped; invalidateAll below then replaces this
        // with the full-invalidate bit.
        this.mDirtyFlags = -1;
        // Fills a 3-slot array: 0 is the root CoordinatorLayout, 1 the content include binding and
        // 2 the toolbar.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (ContentCardReviewBinding) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. The value 4 alone still makes executeBindings pass the
            // model to content, since 4 & 5 is nonzero.
            this.mDirtyFlags = 4;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        this.content.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because executeBindings flushes it.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.viewModel is accepted, and the cast throws ClassCastException for any other
            // type. Any other id returns false, telling the caller the variable is not part of
            // this layout.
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
        // Registers the model as observed field 0 so its notifications reach onFieldChange;
        // passing null removes the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ShoppingCardViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The localFieldId is the index used when the object was registered: 0 goes to the view model,
     * 1 to the content binding, and anything else is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShoppingCardViewModel) object, fieldId);
            case 1:
                return onChangeContent((ContentCardReviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ShoppingCardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the model dirty; any specific property id
            // returns false and causes no rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeContent(ContentCardReviewBinding Content, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 2 is recorded, but executeBindings does not test it. A content-only
                    // change therefore ends in that binding flushing itself.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the flags under the lock, so a change made while binding runs sets
        // fresh bits instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShoppingCardViewModel viewModel = this.mViewModel;
        // Here 5 is bits 1 and 4. For example, dirty 2 gives 2 & 5 = 0, so the model is not
        // re-sent; dirty 4 after invalidateAll gives 4, so it is.
        if ((dirtyFlags & 5) != 0) {
            this.content.setViewModel(viewModel);
        }
        // Runs on every pass, so the include updates together with this binding.
        this.content.executePendingBindings();
    }

    public static ActivityCardReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCardReviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_review, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardReviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // the detached view.
        return bind(inflater.inflate(R.layout.activity_card_review, null, false), bindingComponent);
    }

    public static ActivityCardReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails the check and
        // the method throws.
        if ("layout/activity_card_review_0".equals(view.getTag())) {
            return new ActivityCardReviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
