/*
 * Binds the registration form layout, which has no variables, by mapping its views into fields and
 * applying fixed appearance settings. mDirtyFlags uses a single bit, 0x1: invalidateAll in the
 * constructor sets it, and executeBindings clears it after running the setup. The setup therefore
 * runs on the first bind and again only after another invalidateAll. The static inflate and bind
 * methods create instances, and bind rejects a view that does not carry this layout's tag.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

public class FragmentRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three input layouts have ids but no binding expressions; they take slots 6 to 8,
        // after the tagged views in slots 0 to 5, and their tags are never cleared.
        sViewsWithIds.put(R.id.il_email, 6);
        sViewsWithIds.put(R.id.il_pass, 7);
        sViewsWithIds.put(R.id.il_conf_pass, 8);
    }
    // views
    public final android.widget.Button btnRegister;
    public final android.widget.EditText etConfPass;
    public final android.widget.EditText etEmail;
    public final android.widget.EditText etPass;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout formLayout;
    public final android.support.design.widget.TextInputLayout ilConfPass;
    public final android.support.design.widget.TextInputLayout ilEmail;
    public final android.support.design.widget.TextInputLayout ilPass;
    /**
     * Only bit 0x1 means anything here; the all-ones start value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, since this layout binds no variables.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnRegister = (android.widget.Button) bindings[5];
        this.btnRegister.setTag(null);
        this.etConfPass = (android.widget.EditText) bindings[4];
        this.etConfPass.setTag(null);
        this.etEmail = (android.widget.EditText) bindings[2];
        this.etEmail.setTag(null);
        this.etPass = (android.widget.EditText) bindings[3];
        this.etPass.setTag(null);
        this.ilConfPass = (android.support.design.widget.TextInputLayout) bindings[8];
        this.ilEmail = (android.support.design.widget.TextInputLayout) bindings[6];
        this.ilPass = (android.support.design.widget.TextInputLayout) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single setup bit and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bit and clears it under the lock, so the setup does not run again until
            // another invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One-time setup for the icons, the form width and the button label.
        if ((dirtyFlags & 0x1L) != 0) {

            // The register string is used as a format string with the literal icon token as its
            // one argument, and the result goes to the button adapter.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.btnRegister, java.lang.String.format(this.btnRegister.getResources().getString(R.string.register), "{fa-arrow-circle-o-left}"));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etConfPass, android.databinding.DynamicUtil.getDrawableFromResource(this.etConfPass, R.drawable.ic_lock), android.databinding.DynamicUtil.getColorFromResource(this.etConfPass, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etEmail, android.databinding.DynamicUtil.getDrawableFromResource(this.etEmail, R.drawable.ic_mail), android.databinding.DynamicUtil.getColorFromResource(this.etEmail, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setEditTextDrawableRight(this.etPass, android.databinding.DynamicUtil.getDrawableFromResource(this.etPass, R.drawable.ic_lock), android.databinding.DynamicUtil.getColorFromResource(this.etPass, R.color.gray));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setFormPercentageWidth(this.formLayout, R.dimen.form_width);
        }
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRegisterBinding)DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown that shows the
        // tag it found.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }
}
