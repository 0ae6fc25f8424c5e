/*
 * Validates the email and password typed on the login screen and, when both pass, forwards them to
 * an AuthenticationCallback supplied through setCallback. setupView binds the login button to
 * onClick. Each validation step either writes error text on its input layout or clears it.
 */
package com.evbelor.app.view.fragments;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentLoginBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.model.interfaces.AuthenticationCallback;

public class LoginFragment extends MyFragment<Void,FragmentLoginBinding> implements View.OnClickListener
{
    /**
     * Stays null until setCallback is called; until then, valid input is dropped without notice.
     */
    private AuthenticationCallback mCallback;

    public LoginFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, R.layout.fragment_login);
    }

    @Override
    protected void initialize()
    {
    }

    @Override
    protected void setupView()
    {
        binding.btnLogin.setOnClickListener(this);
    }

    public void setCallback(AuthenticationCallback callback)
    {
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        String email = binding.etEmail.getText().toString();
        String pass = binding.etPass.getText().toString();
        if(inputValidation(email,pass) && mCallback != null)
            mCallback.onLoginRequest(email,pass);
    }

    private boolean inputValidation(String email,String pass)
    {
        // Short-circuit evaluation means that when the email fails, the password is not checked
        // and keeps its previous error state.
        return emailValidation(email) && passValidation(pass);
    }

    private boolean passValidation(String pass)
    {
        boolean result = true;

        // The password is checked only for emptiness; no length rule applies here.
        if (pass.isEmpty())
        {
            binding.ilPass.setError(String.format(getString(R.string.validation_warning_isempty),getString(R.string.password)));
            result = false;
        }
        else
            binding.ilPass.setErrorEnabled(false);

        return result;
    }

    private boolean emailValidation(String email)
    {
        boolean result = true;

        if(email.isEmpty())
        {
            binding.ilEmail.setError(String.format(getString(R.string.validation_warning_isempty),getString(R.string.email)));
            result = false;
        }
        else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches())
        {
            binding.ilEmail.setError(String.format(getString(R.string.validation_warning_invalid),getString(R.string.email)));
            result = false;
        }
        else
            binding.ilEmail.setErrorEnabled(false);

        return  result;
    }

}
