/*
 * Binds the login fragment layout: email and password EditTexts inside their TextInputLayouts, a
 * login button and a form container. There are no variables, so setVariable and onFieldChange
 * return false. One dirty bit, set at construction and by invalidateAll, decides whether
 * executeBindings does any work. That pass sets the button text from the login string, puts
 * gray-tinted mail and lock icons on the right of the two fields and sizes the form from a
 * dimension.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evbelor.app.R;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

public class FragmentLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created at declaration; the static block only fills it, placing the two TextInputLayouts,
     * found by id, into slots 5 and 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnLogin;
    public final EditText etEmail;
    public final EditText etPass;
    public final TextInputLayout ilEmail;
    public final TextInputLayout ilPass;
    /**
     * Bit 1 marks every binding stale; it is guarded by synchronized (this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.il_email, 5);
        sViewsWithIds.put(R.id.il_pass, 6);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, makes bind throw
        // RuntimeException.
        if ("layout/fragment_login_0".equals(view.getTag())) {
            return new FragmentLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 7 slots: 0 to 4 are tagged views with expressions, and 5 and 6 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[4];
        // The button is a tagged view here because its text is bound, so its tag is cleared like
        // the others.
        this.btnLogin.setTag(null);
        this.etEmail = (EditText) bindings[2];
        this.etEmail.setTag(null);
        this.etPass = (EditText) bindings[3];
        this.etPass.setTag(null);
        this.ilEmail = (TextInputLayout) bindings[5];
        this.ilPass = (TextInputLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass applies every adapter.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // Stays null unless the dirty bit is set; the second check below uses the same condition,
        // so it is never formatted while null.
        String txtSend = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            // Read from the button's resources, so the string for the current configuration is
            // used.
            txtSend = this.btnLogin.getResources().getString(R.string.login);
        }
        if ((1 & dirtyFlags) != 0) {
            // The login string acts as the format pattern, with the literal marker as its one
            // argument, and the result goes through the adapter rather than setText.
            DataBindingAdapter.setButtonText(this.btnLogin, String.format(txtSend, "{fa-arrow-circle-o-left}"));
            DataBindingAdapter.setEditTextDrawableRight(this.etEmail, DynamicUtil.getDrawableFromResource(this.etEmail, R.drawable.ic_mail), DynamicUtil.getColorFromResource(this.etEmail, R.color.gray));
            DataBindingAdapter.setEditTextDrawableRight(this.etPass, DynamicUtil.getDrawableFromResource(this.etPass, R.drawable.ic_lock), DynamicUtil.getColorFromResource(this.etPass, R.color.gray));
            // Uses the same form width dimension and adapter as the change-password layout.
            DataBindingAdapter.setFormPercentageWidth(this.mboundView1, R.dimen.form_width);
        }
    }
}
