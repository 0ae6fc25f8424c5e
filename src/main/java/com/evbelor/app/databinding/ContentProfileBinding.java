/*
 * Binds a profile screen layout to a ProfileViewModel. The constructor finds fifteen views (the
 * root included) once, and each later pass copies the model's full name, gender title, email,
 * phone numbers and address into text views, along with fixed labels and button texts taken from
 * resources. The setters and the model-change callback set bits in mDirtyFlags under a lock and
 * then ask for a rebind. executeBindings later reads and clears those bits, and refreshes only the
 * views whose bits are set.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.enums.Gender;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.viewmodel.ProfileViewModel;

import ir.gallelia.mtplibrary.BR;

public class ContentProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    private final NestedScrollView mboundView0;
    private final Button mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final Button mboundView14;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private ProfileViewModel mViewModel;
    /**
     * Bit meanings as used below: 1 is the view model reference, 2 is gender, 4 is tel, 8 is
     * mobile and 16 is the resource labels. The value starts at -1 (every bit set), but the
     * constructor's invalidateAll call replaces it with 16.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
    }

    public ContentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots. Slot 0 holds the view model, which
        // setViewModel registers.
        super(bindingComponent, root, 1);
        // Fills an array of 15 views, each at its binding index. The casts below expect each index
        // to hold the widget type of the field it is assigned to.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The tags served only to locate views while mapping, so each is cleared once the view is
        // held in a field.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        setRootTag(root);
        // Schedules the first pass, so the labels and any model values are written without waiting
        // for a setter.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, yet 16 falls inside every mask that executeBindings tests (17, 19,
            // 21, 25, 31). The next pass therefore rewrites the labels and every model-backed
            // view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // Only the viewModel id is handled and answered with true. Any other id is ignored and
            // reported as false.
            case BR.viewModel:
                setViewModel((ProfileViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(ProfileViewModel ViewModel) {
        // Registers the new model in slot 0 before storing it. Property-change callbacks from that
        // model then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is part of every value mask, so replacing the model refreshes all six
            // model-backed views. The labels, which need bit 16, are left alone.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ProfileViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProfileViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a property id from the model to one dirty bit, and _all maps to bit 1, which refreshes
     * every value. A true result reports that the change concerns this layout, while unknown ids
     * set nothing and return false.
     */
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        boolean z = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case BR.gender:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            case BR.mobile:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                break;
            case BR.tel:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    protected void executeBindings() {
        String viewModelGenderTitle = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelFullAddress = null;
        String viewModelMobile = null;
        String viewModelTel = null;
        Gender viewModelGender = null;
        String viewModelFullName = null;
        String viewModelEmail = null;
        ProfileViewModel ViewModel = this.mViewModel;
        // Each inner mask pairs bit 1 with one property bit. For example, flags of 4 (tel changed)
        // pass 21 but fail 17, 19 and 25, so only getTel is called and only mboundView9 is
        // written.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 17) != 0) {
                // With no model, these values stay null, and null is what gets handed to the text
                // setters below.
                if (ViewModel != null) {
                    viewModelFullName = ViewModel.getFullName();
                    viewModelFullAddress = ViewModel.getFullAddress();
                    viewModelEmail = ViewModel.getEmail();
                }
            }
            if ((dirtyFlags & 19) != 0) {
                if (ViewModel != null) {
                    viewModelGender = ViewModel.getGender();
                }
                // A null gender from the model leaves the title null instead of calling getTitle
                // on it.
                if (viewModelGender != null) {
                    viewModelGenderTitle = viewModelGender.getTitle();
                }
            }
            if ((dirtyFlags & 21) != 0) {
                if (ViewModel != null) {
                    viewModelTel = ViewModel.getTel();
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (ViewModel != null) {
                    viewModelMobile = ViewModel.getMobile();
                }
            }
        }
        // Only invalidateAll sets bit 16, so the labels are reloaded from resources on a full
        // invalidation and never on a model change. Each field label gets " : " appended.
        if ((16 & dirtyFlags) != 0) {
            String myOrdersIc = this.mboundView1.getResources().getString(R.string.my_orders_ic);
            DataBindingAdapter.setButtonText(this.mboundView1, myOrdersIc);
            String name = this.mboundView10.getResources().getString(R.string.mobile) + " : ";
            DataBindingAdapter.setTVText(this.mboundView10, name);
            name = this.mboundView12.getResources().getString(R.string.address) + " : ";
            DataBindingAdapter.setTVText(this.mboundView12, name);
            myOrdersIc = this.mboundView14.getResources().getString(R.string.exit_ic);
            DataBindingAdapter.setButtonText(this.mboundView14, myOrdersIc);
            name = this.mboundView2.getResources().getString(R.string.full_name) + " : ";
            DataBindingAdapter.setTVText(this.mboundView2, name);
            name = this.mboundView4.getResources().getString(R.string.gender) + " : ";
            DataBindingAdapter.setTVText(this.mboundView4, name);
            name = this.mboundView6.getResources().getString(R.string.email) + " : ";
            DataBindingAdapter.setTVText(this.mboundView6, name);
            name = this.mboundView8.getResources().getString(R.string.tel) + " : ";
            DataBindingAdapter.setTVText(this.mboundView8, name);
        }
        // The writes use the same masks as the reads above, so a view is written only in a pass
        // that read the value feeding it.
        if ((25 & dirtyFlags) != 0) {
            TextView textView = this.mboundView11;
            DataBindingAdapter.setTVText(textView, viewModelMobile);
        }
        if ((17 & dirtyFlags) != 0) {
            TextView textView = this.mboundView13;
            DataBindingAdapter.setTVText(textView, viewModelFullAddress);
            textView = this.mboundView3;
            DataBindingAdapter.setTVText(textView, viewModelFullName);
            textView = this.mboundView7;
            DataBindingAdapter.setTVText(textView, viewModelEmail);
        }
        if ((19 & dirtyFlags) != 0) {
            TextView textView = this.mboundView5;
            DataBindingAdapter.setTVText(textView, viewModelGenderTitle);
        }
        if ((21 & dirtyFlags) != 0) {
            TextView textView = this.mboundView9;
            DataBindingAdapter.setTVText(textView, viewModelTel);
        }
    }

    public static ContentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the inflated layout take its layout parameters from it, whether
        // or not it is attached.
        return (ContentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.content_profile, root, attachToRoot, bindingComponent);
    }

    public static ContentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.content_profile, null, false), bindingComponent);
    }

    public static ContentProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly this layout string. Any other view, including
        // one with a null tag, causes a RuntimeException that quotes the tag it had.
        if ("layout/content_profile_0".equals(view.getTag())) {
            return new ContentProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
