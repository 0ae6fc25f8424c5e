/*
 * Binds the activity_main layout to a Home view model through Android data binding, holding its
 * views and two included layout bindings, one for content and one for the search view. Pending
 * work is kept as bits in mDirtyFlags: 1 when the content binding changed, 2 when the search view
 * binding changed, 4 when the view model was set, and 8 for a full invalidation. Setting the view
 * model, or an included binding reporting a change, sets a bit and requests a rebind.
 * executeBindings later clears the bits, hands the view model to the content binding when bit 4 or
 * 8 was set, and then runs both included bindings.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evbelor.app.R;
import com.evbelor.app.model.Home;

import ir.gallelia.mtplibrary.BR;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Declares that slot 1 includes content_main into slot 3 and slot 2 includes search_view into
     * slot 4, so mapBindings builds those nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots so mapBindings can find views by id; slots 5 to 8 are
     * filled this way.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ContentMainBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    /**
     * Read and cleared only under the instance lock; it starts at -1, so every bit is set.
     */
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView1;
    private Home mViewModel;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView rightMenu;
    public final LinearLayout rightMenuConatiner;
    public final SearchViewBinding searchView;
    public final Toolbar toolbar;

    static {
        // Nine slots: 0 is the root, 1 and 2 are tagged containers, 3 and 4 hold the included
        // bindings, and 5 to 8 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"content_main"}, new int[]{3}, new int[]{R.layout.content_main});
        sIncludes.setIncludes(2, new String[]{"search_view"}, new int[]{4}, new int[]{R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.drawer_layout, 7);
        sViewsWithIds.put(R.id.rightMenu, 8);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of watched local fields, the two included bindings, which reach
        // onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // One walk of the view tree returns views and include bindings indexed by the slot numbers
        // set up in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (ContentMainBinding) bindings[3];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The tags on slots 0, 1 and 2 only marked views for mapBindings, so they are cleared once
        // those views are mapped.
        this.coordinatorLayout.setTag(null);
        this.drawerLayout = (DrawerLayout) bindings[7];
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh = (SwipeRefreshLayout) bindings[6];
        this.rightMenu = (RecyclerView) bindings[8];
        this.rightMenuConatiner = (LinearLayout) bindings[2];
        this.rightMenuConatiner.setTag(null);
        this.searchView = (SearchViewBinding) bindings[4];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Marks everything dirty, so the first binding pass pushes the initial view model state.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any other bits with 8, which executeBindings handles like a new view
            // model.
            this.mDirtyFlags = 8;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        this.content.invalidateAll();
        this.searchView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole layout, even
        // when this object's own flags are zero.
        if (this.content.hasPendingBindings() || this.searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is accepted; a value that is not a Home throws
            // ClassCastException, and any other id returns false.
            case BR.viewModel:
                setViewModel((Home) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(Home ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings pass forward the new model to the content
            // binding.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public Home getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((ContentMainBinding) object, fieldId);
            case 1:
                return onChangeSearchView((SearchViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContent(ContentMainBinding Content, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 1; any other field id returns false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSearchView(SearchViewBinding SearchView, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Home viewModel = this.mViewModel;
        // 12 is 4 | 8. After setViewModel the flags are 4, and 4 & 12 = 4, so content gets the
        // model; after only a content change the flags are 1, and 1 & 12 = 0, so the model is not
        // sent again.
        if ((dirtyFlags & 12) != 0) {
            this.content.setViewModel(viewModel);
        }
        // Both included bindings run on every pass, whatever the flags say, so their updates land
        // in the same pass as this one.
        this.content.executePendingBindings();
        this.searchView.executePendingBindings();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the result is not attached to any view group.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the activity_main layout tag is accepted; any other view throws,
        // with its actual tag in the message.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
