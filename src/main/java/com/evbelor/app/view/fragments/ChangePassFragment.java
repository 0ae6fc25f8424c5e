/*
 * Collects the current, new and confirmation passwords, checks them locally, and forwards the
 * current and new values to a UserModifyCallback only when all three checks pass. setupView wires
 * the save button to this fragment's onClick, which reads the three fields, runs the checks and
 * sends the request. Each check writes an error on its own input layout, or clears it.
 */
package com.evbelor.app.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentChangePassBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.model.interfaces.UserModifyCallback;

public class ChangePassFragment extends MyFragment<Void,FragmentChangePassBinding> implements View.OnClickListener
{
    /**
     * Set from outside through setCallback, not in onAttach; while it is null, a valid save click
     * does nothing.
     */
    private UserModifyCallback mCallback;

    public ChangePassFragment()
    {
    }

    public static ChangePassFragment newInstance()
    {
        return new ChangePassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater,container,R.layout.fragment_change_pass);
    }

    @Override
    protected void initialize() {}

    @Override
    protected void setupView()
    {
        binding.btnSave.setOnClickListener(this);
    }

    public void setCallback(UserModifyCallback callback)
    {
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        String curr = binding.etCurr.getText().toString();
        String newP = binding.etNew.getText().toString();
        String conf = binding.etConf.getText().toString();
        // The confirmation value is used only for checking and is never passed on.
        if(inputValidation(curr,newP,conf) && mCallback != null)
                mCallback.onChangePassRequest(curr,newP);
    }

    private boolean inputValidation(String curr, String newP, String confPass)
    {
        // The && chain stops at the first failed check, so later fields keep whatever error state
        // they had; for example, an empty current password leaves the new and confirmation errors
        // untouched.
        return currentPassValidation(curr) && newPassValidation(newP) && confPassValidation(newP,confPass);
    }

    private boolean confPassValidation(String pass, String confPass)
    {
        boolean result = true;
        // Emptiness is tested before equality, so an empty confirmation gets the "is empty"
        // message rather than the "does not match" one.
        if(confPass.isEmpty())
        {
            binding.ilConf.setError(String.format(getString(R.string.validation_warning_isempty),getString(R.string.conf_new_pass)));
            result = false;
        }
        else if (!confPass.equals(pass))
        {
            binding.ilConf.setError(String.format(getString(R.string.validation_warning_notmatch),getString(R.string.new_pass)));
            result = false;
        }
        else
        {
            binding.ilConf.setErrorEnabled(false);
        }
        return  result;
    }

    private boolean newPassValidation(String pass)
    {
        boolean result = true;
        if(pass.isEmpty())
        {
            binding.ilNew.setError(String.format(getString(R.string.validation_warning_isempty),getString(R.string.new_pass)));
            result = false;
        }
        else if (pass.length() < 6)
        {
            binding.ilNew.setError(String.format(getString(R.string.validation_warning_minlength),getString(R.string.new_pass),6));
            result = false;
        }
        else
        {
            binding.ilNew.setErrorEnabled(false);
        }

        return  result;
    }

    private boolean currentPassValidation(String pass)
    {
        boolean result = true;
        if(pass.isEmpty())
        {
            binding.ilCurr.setError(String.format(getString(R.string.validation_warning_isempty),getString(R.string.current_pass)));
            result = false;
        }
        else
            binding.ilCurr.setErrorEnabled(false);

        return  result;
    }
}
