/*
 * Finds the sheet root, the close button, the title and the list of bottom_sheet and exposes all
 * four; its rebind pass writes one value. invalidateAll sets flag 1, and executeBindings then sets
 * the close button's text from the ic_close string resource through
 * DataBindingAdapter.setButtonText. No variable or observed field can set that flag, so the text
 * is written only on passes that follow an invalidateAll, the constructor's call included.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

/**
 * Binds the phone-number bottom sheet. The title, the list and the close click are set by the
 * activity; only the close icon is bound, on a full rebind.
 */
public class BottomSheetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bottomSheet;
    public final Button close;
    public final RecyclerView list;
    private long mDirtyFlags = -1;
    public final TextView title;

    static {
        // Slot 0 is the root (the sheet itself), 1 the close button; 2 and 3 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots. The close button in slot 1 has no entry in sViewsWithIds, so mapBindings
        // finds it by the tag the layout gives it rather than by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomSheet = (LinearLayout) bindings[0];
        this.bottomSheet.setTag(null);
        this.close = (Button) bindings[1];
        // Clears the close button's tag too, as was done for the root.
        this.close.setTag(null);
        this.list = (RecyclerView) bindings[3];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flag under the lock, so views are written outside it, and an
            // invalidateAll that arrives during the writes starts a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 1 and 1 & 1 is 1, so the text is set;
        // with nothing pending, 0 & 1 is 0 and the button is left alone.
        if ((dirtyFlags & 1) != 0) {
            // Reads the string through the button's own Resources, so it follows the configuration
            // of the button's context.
            DataBindingAdapter.setButtonText(this.close, this.close.getResources().getString(R.string.ic_close));
        }
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BottomSheetBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet, root, attachToRoot, bindingComponent);
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.bottom_sheet, null, false), bindingComponent);
    }

    public static BottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout throws below. So does this sheet's root once it has been
        // bound, because its tag was cleared.
        if ("layout/bottom_sheet_0".equals(view.getTag())) {
            return new BottomSheetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
