/*
 * Connects the profile screen layout to a ProfileViewModel and keeps its views in step as the
 * model changes. The bind and inflate factories check the root tag and build the binding, the
 * constructor keeps the located views, and setViewModel and the observed field callbacks set bits
 * in mDirtyFlags and request a rebind: 0x1 for the model, 0x2 for the included content binding,
 * 0x4 for isSetContent, 0x8 for gender and 0x10 for a full invalidation. executeBindings takes
 * those bits and reads only what each branch needs: the name and email for two text views, the
 * gender for the avatar image, and isSetContent for the top section's visibility. It also writes
 * formatted button labels and passes the model to the included content binding before flushing it.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.enums.Gender;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.viewmodel.ProfileViewModel;

import ir.gallelia.mtplibrary.BR;

public class ActivityProfileBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; slot 0 includes content_profile, and that include's binding lands
        // at slot 8.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"content_profile"},
            new int[] {8},
            new int[] {R.layout.content_profile});
        // Found by id in slots 9 to 11 rather than by binding tag; no data is bound to them, so
        // their tags are not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.fab, 11);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ContentProfileBinding content;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView image;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout topSection;
    // variables
    @Nullable
    private ProfileViewModel mViewModel;

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 the model, 1 the content binding, 2 the isSetContent
        // ObservableBoolean.
        super(bindingComponent, root, 3);
        // The slot numbers must match the casts below: 0 to 7 are tagged views, 8 the include, 9
        // to 11 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // field holds the view.
        this.appBar.setTag(null);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[9];
        this.content = (ContentProfileBinding) bindings[8];
        this.fab = (FloatingActionButton) bindings[11];
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.topSection = (LinearLayout) bindings[2];
        this.topSection.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x10, so the first pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd, since every mask tested in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, and it is flushed at the end of this
        // binding's executeBindings.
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
        // Work pending in the included binding makes this binding report pending too.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than viewModel returns false and is left unset.
            case BR.viewModel :
                setViewModel((ProfileViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Listens to the model as slot 0 so its property changes reach onChangeViewModel; null
        // drops the previous model's listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind rather than running executeBindings at once.
        super.requestRebind();
    }
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileViewModel) object, fieldId);
            case 1 :
                return onChangeContent((ContentProfileBinding) object, fieldId);
            case 2 :
                return onChangeIsSetContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks 0x1 and refreshes every model-dependent view; a gender
            // change marks only 0x8, which re-runs the avatar branch and the outer read, but not
            // name or email; other property ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.gender: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(ContentProfileBinding Content, int fieldId) {
        // No mask in executeBindings tests 0x2, so this bit only keeps hasPendingBindings true
        // until the next pass clears it.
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
    private boolean onChangeIsSetContent(ObservableBoolean IsSetContentViewModel, int fieldId) {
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
            // Copy and clear under the lock so changes arriving mid-pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetFullName = null;
        int imageAndroidDa = 0;
        boolean viewModelGenderMALEGe = false;
        boolean isSetContentViewMode = false;
        int isSetContentViewModelVisibility = 0;
        ProfileViewModel viewModel = mViewModel;
        Gender viewModelGender = null;
        String viewModelGetEmail = null;
        ObservableBoolean isSetContentViewModel = null;

        // 0x1d joins the three data-driven groups below (model, gender, isSetContent, full
        // invalidation); each inner test narrows to the values it needs.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Name and email depend only on the model reference, so a gender notification
                // alone does not refresh them.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFullName()
                            viewModelGetFullName = viewModel.getFullName();
                            // read viewModel.getEmail()
                            viewModelGetEmail = viewModel.getEmail();
                        }
                }


                // 0x19 is the model, a gender change or a full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getGender()
                            viewModelGender = viewModel.getGender();
                        }


                        // read viewModel.getGender() == Gender.MALE
                        viewModelGenderMALEGe = (viewModelGender) == (Gender.MALE);
                    // 0x100 and 0x80 go only into the local copy to record the gender branch
                    // taken.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelGenderMALEGe) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.getGender() == Gender.MALE ? @mipmap/avatar_male : @mipmap/avatar_female
                        imageAndroidDa = viewModelGenderMALEGe ? R.mipmap.avatar_male : R.mipmap.avatar_female;
                }


                // 0x15 is the model, an isSetContent change or a full invalidation; a gender
                // change does not reach here.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSetContent
                            isSetContentViewModel = viewModel.isSetContent;
                        }
                        // Registered again each pass so the listener tracks the current model's
                        // isSetContent instance, and a null model clears it.
                        updateRegistration(2, isSetContentViewModel);


                        if (isSetContentViewModel != null) {
                            // read viewModel.isSetContent.get()
                            isSetContentViewMode = isSetContentViewModel.get();
                        }
                    // 0x40 and 0x20 mark the branch in the local copy only.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(isSetContentViewMode) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.isSetContent.get() ? View.VISIBLE : View.INVISIBLE
                        isSetContentViewModelVisibility = isSetContentViewMode ? View.VISIBLE : View.INVISIBLE;
                }
        }
        // Both text views get null when there is no model.
        if ((dirtyFlags & 0x11L) != 0) {

                // read viewModel.getFullName()
                DataBindingAdapter.setTVText(this.mboundView4, viewModelGetFullName);
                // read viewModel.getEmail()
                DataBindingAdapter.setTVText(this.mboundView5, viewModelGetEmail);
        }
        // Example: gender MALE selects avatar_male; any other value, including null from a missing
        // model, selects avatar_female.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.getGender() == Gender.MALE ? @mipmap/avatar_male : @mipmap/avatar_female
                DataBindingAdapter.setImageViewResource(this.image, imageAndroidDa);
        }
        // The labels depend only on resources, so they are written only on a full invalidation;
        // String.format puts the literal token into each resource string's format specifier.
        if ((dirtyFlags & 0x10L) != 0) {

                // String.format(@string/profile_modify, "{fa-edit}")
                DataBindingAdapter.setButtonText(this.mboundView6, String.format(mboundView6.getResources().getString(R.string.profile_modify), "{fa-edit}"));
                // String.format(@string/change_pass, "{fa-lock}")
                DataBindingAdapter.setButtonText(this.mboundView7, String.format(mboundView7.getResources().getString(R.string.change_pass), "{fa-lock}"));
        }
        // INVISIBLE rather than GONE, so the hidden top section keeps its space in the layout;
        // with no model, isSetContent reads false and the section is hidden.
        if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.isSetContent.get() ? View.VISIBLE : View.INVISIBLE
                this.topSection.setVisibility(isSetContentViewModelVisibility);
        }

        // The included binding gets the model only when the model changes or on a full
        // invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            this.content.setViewModel(viewModel);
        }
        // Runs after this binding's own views, so the included layout updates in the same pass.
        content.executePendingBindings();
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and sent through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }

    public static ActivityProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding root, including an untagged one.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
