/*
 * Binds the contact-us screen's root layout. It holds a ContactUs model, forwards it to the
 * content include, and shows or hides the floating action menu from the model's isSet flag. Three
 * sources are observed: the content include, the bottom sheet include and the isSet
 * ObservableBoolean. Each marks its own bit in mDirtyFlags, as do setViewModel and invalidateAll.
 * executeBindings reads those bits to decide what to recompute, then flushes both includes. The
 * static inflate and bind methods all reach the constructor, which maps the views and forces a
 * full first bind.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.model.ContactUs;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.github.clans.fab.FloatingActionMenu;

import ir.gallelia.mtplibrary.BR;

public class ActivityContactusBinding extends ViewDataBinding {
    /**
     * Under the root, slot 3 receives the content_contactus binding and slot 4 the bottom_sheet
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are mapped by id in this layout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final BottomSheetBinding bottomSheet;
    public final ContentContactusBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionMenu fabMenu;
    /**
     * Bits: 1 content include, 2 bottom sheet, 4 isSet, 8 view model, 16 full refresh. It starts
     * at -1 so every bit is set until invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private ContactUs mViewModel;
    /**
     * The AppBarLayout at slot 1.
     */
    private final AppBarLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"content_contactus", "bottom_sheet"}, new int[]{3, 4}, new int[]{R.layout.content_contactus, R.layout.bottom_sheet});
        sViewsWithIds = null;
    }

    public ActivityContactusBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 declares three observed fields: 0 content, 1 bottom sheet and 2 the isSet flag.
        super(bindingComponent, root, 3);
        // Fills 5 slots: 0 root, 1 app bar, 2 fab menu, 3 content binding, 4 bottom sheet binding.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomSheet = (BottomSheetBinding) bindings[4];
        this.content = (ContentContactusBinding) bindings[3];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.fabMenu = (FloatingActionMenu) bindings[2];
        this.fabMenu.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 16 makes both tests in executeBindings pass, since 16 & 28 and 16 & 24 are
            // nonzero.
            this.mDirtyFlags = 16;
        }
        // Each include keeps its own flags, so both are invalidated here.
        this.content.invalidateAll();
        this.bottomSheet.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since this binding flushes both.
        if (this.content.hasPendingBindings() || this.bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                // The cast throws ClassCastException for anything other than a ContactUs or null.
                setViewModel((ContactUs) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ContactUs ViewModel) {
        // The model itself is not observed; only its isSet field is, and it is registered in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-send the model to content and re-read isSet.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ContactUs getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes by observed slot: 0 the content binding, 1 the bottom sheet, 2 the isSet flag.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((ContentContactusBinding) object, fieldId);
            case 1:
                return onChangeBottomSheet((BottomSheetBinding) object, fieldId);
            case 2:
                return onChangeIsSetViewMod((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContent(ContentContactusBinding Content, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBottomSheet(BottomSheetBinding BottomSheet, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsSetViewMod(ObservableBoolean IsSetViewMod, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Marks only bit 4. The fab visibility is then recomputed without re-sending
                    // the model to content.
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Stays false when there is no model or no isSet, which is the value passed to
        // setVisibility.
        boolean isSetViewModelIsSetGet = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactUs viewModel = this.mViewModel;
        // Here 28 covers bits 4, 8 and 16. For example, a change to isSet alone gives 4 & 28 = 4,
        // so the flag is read again.
        if ((dirtyFlags & 28) != 0) {
            ObservableBoolean isSetViewModelIsSet = viewModel != null ? viewModel.isSet : null;
            // Re-registers field 2 on the current model's isSet, so switching models moves the
            // observation. With a null model, no flag is observed.
            updateRegistration(2, isSetViewModelIsSet);
            if (isSetViewModelIsSet != null) {
                isSetViewModelIsSetGet = isSetViewModelIsSet.get();
            }
        }
        // Here 24 covers bits 8 and 16. An isSet-only change gives 4 & 24 = 0, so content is not
        // given the model again.
        if ((dirtyFlags & 24) != 0) {
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 28) != 0) {
            // Uses the same mask as the read above, so the fab menu is updated whenever a new flag
            // value has been read.
            DataBindingAdapter.setVisibility(this.fabMenu, isSetViewModelIsSetGet);
        }
        // Both includes are flushed on every pass, in the order content then bottom sheet.
        this.content.executePendingBindings();
        this.bottomSheet.executePendingBindings();
    }

    public static ActivityContactusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding.
        return (ActivityContactusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contactus, root, attachToRoot, bindingComponent);
    }

    public static ActivityContactusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.activity_contactus, null, false), bindingComponent);
    }

    public static ActivityContactusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactusBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise the method throws with the tag it
        // found.
        if ("layout/activity_contactus_0".equals(view.getTag())) {
            return new ActivityContactusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
