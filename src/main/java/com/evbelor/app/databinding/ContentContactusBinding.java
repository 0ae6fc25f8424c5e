/*
 * Connects the contact-us layout to a ContactUs model. The constructor looks up four views.
 * executeBindings then copies the model's description into a justified text view and shows or
 * hides the map container, the text and the call button according to whether the locations,
 * description and phones are empty. All pending work is kept in the mDirtyFlags bit set:
 * setViewModel and invalidateAll raise bits under the object lock, and executeBindings snapshots
 * and clears them before reading the model. The model is never registered for change events, so
 * edits inside the same ContactUs object reach the views only after setViewModel or invalidateAll
 * runs again.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

public class ContentContactusBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings finds all four views
     * through their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mapContainer;
    private final com.uncopt.android.widget.text.justify.JustifiedTextView mboundView1;
    private final android.widget.Button mboundView2;
    public final android.support.v4.widget.NestedScrollView scrollView;
    // variables
    private com.evbelor.app.model.ContactUs mViewModel;

    public ContentContactusBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots are reserved, which is why onFieldChange below can only
        // return false.
        super(bindingComponent, root, 0);
        // There are four slots, and index 0 is the root NestedScrollView; each tag is cleared
        // afterwards because it served only to locate its view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mapContainer = (android.widget.LinearLayout) bindings[3];
        this.mapContainer.setTag(null);
        this.mboundView1 = (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // invalidateAll schedules the first pass, so the button label and the default visibilities
        // are applied even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than OR-ing into them; 0x2 alone drives the button label,
        // and it also satisfies every 0x3 check, so the model-driven views refresh as well.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from any setter or invalidateAll until the next executeBindings clears the
        // bits.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.evbelor.app.model.ContactUs) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and simply leaves every model read at its default in executeBindings; bit
     * 0x1 then forces a full model refresh on the next pass.
     */
    public void setViewModel(com.evbelor.app.model.ContactUs ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.evbelor.app.model.ContactUs getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during this pass
        // raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelLocationsIsEmptyViewGONEViewVISIBLE = 0;
        com.evbelor.app.model.ContactUs viewModel = mViewModel;
        boolean viewModelDescriptionIsEmpty = false;
        java.util.List<ir.gallelia.mtplibrary.model.Location> viewModelLocations = null;
        boolean notViewModelDescriptionIsEmpty = false;
        java.lang.String viewModelDescription = null;
        boolean viewModelLocationsIsEmpty = false;
        boolean viewModelDescriptionNotNull = false;
        boolean viewModelDescriptionVisible = false;
        boolean viewModelPhonesIsEmpty = false;
        int viewModelPhonesIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> viewModelPhones = null;

        // Bit 0x1 (new model) or 0x2 (full invalidation) refreshes everything; the higher bits are
        // OR-ed in below only to record which side of each conditional was taken.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.locations
                    viewModelLocations = viewModel.getLocations();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.phones
                    viewModelPhones = viewModel.getPhones();
                }


                // A null list leaves the flag false, so with no model or no locations the map
                // container stays VISIBLE, not GONE.
                if (viewModelLocations != null) {
                    // read viewModel.locations.isEmpty()
                    viewModelLocationsIsEmpty = viewModelLocations.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLocationsIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


            // A null description also counts as not empty here; the separate null check further
            // down is what hides it.
            if (viewModelDescription != null) {
                // read viewModel.description.isEmpty()
                viewModelDescriptionIsEmpty = viewModelDescription.isEmpty();
            }


            if (viewModelPhones != null) {
                // read viewModel.phones.isEmpty()
                viewModelPhonesIsEmpty = viewModelPhones.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPhonesIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.locations.isEmpty() ? View.GONE : View.VISIBLE
                viewModelLocationsIsEmptyViewGONEViewVISIBLE = ((viewModelLocationsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read !viewModel.description.isEmpty()
            notViewModelDescriptionIsEmpty = !viewModelDescriptionIsEmpty;


                // read viewModel.phones.isEmpty() ? View.GONE : View.VISIBLE
                viewModelPhonesIsEmptyViewGONEViewVISIBLE = ((viewModelPhonesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            if((dirtyFlags & 0x3L) != 0) {
                if(notViewModelDescriptionIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x20 marks a non-empty description, so the null test runs only then. Trace: null
        // gives isEmpty false, 0x20 and NotNull false, so the text is hidden; "" sets 0x10 and is
        // hidden; "abc" passes both and is shown.
        if ((dirtyFlags & 0x20L) != 0) {

            // read viewModel.description != null
            viewModelDescriptionNotNull = (viewModelDescription != null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read !viewModel.description.isEmpty() ? viewModel.description != null : false
            viewModelDescriptionVisible = (notViewModelDescriptionIsEmpty) ? (viewModelDescriptionNotNull) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is passed as is, null included, while its visibility comes from the
            // combined check computed above.
            this.mapContainer.setVisibility(viewModelLocationsIsEmptyViewGONEViewVISIBLE);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView1, viewModelDescription);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView1, viewModelDescriptionVisible);
            this.mboundView2.setVisibility(viewModelPhonesIsEmptyViewGONEViewVISIBLE);
        }
        // Only invalidateAll raises 0x2, so the label is rebuilt once per full invalidation:
        // ic_call, two spaces, contact_to, one space, then app_name, each read from the button's
        // own resources.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.mboundView2, this.mboundView2.getResources().getString(R.string.ic_call) + "  " + this.mboundView2.getResources().getString(R.string.contact_to) + " " + this.mboundView2.getResources().getString(R.string.app_name));
        }
    }
    /**
     * This uses the default binding component; the four-argument form lets DataBindingUtil inflate
     * content_contactus and build the binding.
     */
    public static ContentContactusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentContactusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentContactusBinding)DataBindingUtil.<ContentContactusBinding>inflate(inflater, R.layout.content_contactus, root, attachToRoot, bindingComponent);
    }
    public static ContentContactusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent and without attaching, and the result is then checked
     * by bind.
     */
    public static ContentContactusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_contactus, null, false), bindingComponent);
    }
    public static ContentContactusBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must equal layout/content_contactus_0; any other tag, null included, throws
     * RuntimeException before a binding is made.
     */
    public static ContentContactusBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_contactus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentContactusBinding(bindingComponent, view);
    }
    /**
     * The value -1L sets every bit. This initializer runs after the super constructor returns, and
     * the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
}
