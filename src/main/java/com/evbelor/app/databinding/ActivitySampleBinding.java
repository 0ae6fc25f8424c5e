/*
 * Connects the sample layout, a coordinator root with a toolbar and an included content layout, to
 * a ContactUs model. Nothing in this layout is bound directly, so setViewModel only stores the
 * model, marks it dirty and requests a rebind, and executeBindings passes the model down to the
 * included content binding before flushing it. The dirty bits are 0x1 for a content change, 0x2
 * for the model and 0x4 for a full invalidation. The model itself is never registered for change
 * events, so its property changes are not observed by this binding.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.model.ContactUs;

import ir.gallelia.mtplibrary.BR;

public class ActivitySampleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the content_sample include at 1, the toolbar at 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_sample"},
            new int[] {1},
            new int[] {R.layout.content_sample});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final ContentSampleBinding content;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private ContactUs mViewModel;

    public ActivitySampleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one observable slot, used by the content binding; the model takes none.
        super(bindingComponent, root, 1);
        // The slot numbers must match the casts below, so a layout change that moves them breaks
        // these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (ContentSampleBinding) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x4, which is in the only mask
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too and is flushed at the end of each pass.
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
        // Pending work inside the included binding counts as pending here too.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only the viewModel id is handled; any other id returns false.
            case BR.viewModel :
                setViewModel((ContactUs) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactUs ViewModel) {
        // No updateRegistration here, so later changes inside the ContactUs object do not trigger
        // a rebind; only a new setViewModel call or invalidateAll passes it down again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ContactUs getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the content binding; any other slot returns false.
                return onChangeContent((ContentSampleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ContentSampleBinding Content, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // The 0x6 mask below does not include 0x1, so a content change only keeps
                        // hasPendingBindings true until the next pass.
                        mDirtyFlags |= 0x1L;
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
            // Copy and clear under the lock so changes arriving during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUs viewModel = mViewModel;

        // 0x6 is a model change or a full invalidation; a null model is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.content.setViewModel(viewModel);
        }
        // Flushes the included binding even when no bit here was set.
        content.executePendingBindings();
    }

    public static ActivitySampleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySampleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitySampleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sample, root, attachToRoot,
                bindingComponent);
    }

    public static ActivitySampleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySampleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and passed through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_sample, null, false), bindingComponent);
    }

    public static ActivitySampleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySampleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's binding root throws, so a wrong view is never cast
        // into the binding.
        if (!"layout/activity_sample_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySampleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
