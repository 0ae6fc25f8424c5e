/*
 * Collects an email, a password and its confirmation for registration, checks them and passes
 * email and password to an AuthenticationCallback. Each validator shows its message on the
 * matching input layout or clears the error there. onClick calls the callback only when all three
 * checks pass, and the confirmation is used only for checking, never forwarded.
 */
package com.evbelor.app.view.fragments;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentRegisterBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.model.interfaces.AuthenticationCallback;

public class RegisterFragment extends MyFragment<Void, FragmentRegisterBinding> implements View.OnClickListener {
    private AuthenticationCallback mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, R.layout.fragment_register);
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void setupView() {
        binding.btnRegister.setOnClickListener(this);
    }

    /**
     * Without a callback, a valid form is checked but nothing is sent.
     */
    public void setCallback(AuthenticationCallback callback){
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // Text is read at click time without trimming, so surrounding spaces count toward the
        // password length and the email match.
        String email = binding.etEmail.getText().toString();
        String pass = binding.etPass.getText().toString();
        String confPass = binding.etConfPass.getText().toString();

        if(inputValidation(email,pass,confPass)){
            if(mCallback != null)
                mCallback.onRegisterRequest(email, pass);
        }
    }

    private boolean inputValidation(String email, String pass, String confPass) {
        // The && operator short-circuits, so checking stops at the first failure and later fields
        // keep whatever error they showed before. For example, an empty email leaves both password
        // fields unchecked.
        return emailValidation(email) && passValidation(pass) && confPassValidation(pass, confPass);
    }

    private boolean confPassValidation(String pass, String confPass) {
        boolean result = true;
        if(confPass.isEmpty()){
            binding.ilConfPass.setError(String.format(getString(R.string.validation_warning_isempty), getString(R.string.conf_password)));
            result = false;
        }else if(!confPass.equals(pass)){
            binding.ilConfPass.setError(String.format(getString(R.string.validation_warning_notmatch), getString(R.string.password)));
            result = false;
        }else{
            // setErrorEnabled(false) also hides an error left over from an earlier attempt.
            binding.ilConfPass.setErrorEnabled(false);
        }

        return result;
    }

    private boolean passValidation(String pass) {
        boolean result = true;
        if(pass.isEmpty()){
            binding.ilPass.setError(String.format(getString(R.string.validation_warning_isempty), getString(R.string.password)));
            result = false;
        }else if(pass.length() < 6){
            binding.ilPass.setError(String.format(getString(R.string.validation_warning_minlength), getString(R.string.password), 6));
            result = false;
        }else{
            binding.ilPass.setErrorEnabled(false);
        }
        return result;
    }

    private boolean emailValidation(String email) {
        boolean result = true;
        if(email.isEmpty()){
            binding.ilEmail.setError(String.format(getString(R.string.validation_warning_isempty), getString(R.string.email)));
            result = false;
        }else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            binding.ilEmail.setError(String.format(getString(R.string.validation_warning_invalid), getString(R.string.email)));
            result = false;
        }else {
            binding.ilEmail.setErrorEnabled(false);
        }

        return result;
    }

}
