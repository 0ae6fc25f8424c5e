/*
 * Hosts the login and register fragments in a tabbed pager and acts as their
 * AuthenticationCallback. Each fragment request becomes a tagged POST through NetworkApi, with a
 * waiting dialog shown until the reply arrives. On a successful reply the user ID from the result
 * is returned to the caller via setResult, and the activity closes. On a network failure a retry
 * option is shown, and onTryAgain resends the last body with the same tag.
 */
package com.evbelor.app.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityAuthBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.interfaces.AuthenticationCallback;
import com.evbelor.app.view.fragments.LoginFragment;
import com.evbelor.app.view.fragments.RegisterFragment;

import ir.gallelia.mtplibrary.adaptors.RTLPagerAdapter;
import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.m;

import java.util.HashMap;

public class AuthActivity extends MyActivity<Void, ActivityAuthBinding> implements AuthenticationCallback {

    /**
     * Tags pick the NetworkApi call in sendTaggedPostRequest and are passed to showServerFailed so
     * a retry repeats the same request.
     */
    private static final int LOGIN_TAG = 103;
    private static final int REGISTER_TAG = 104;

    private PrefStorageSingleton storageSingleton;

    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_auth);
        storageSingleton = PrefStorageSingleton.getInstance();
    }

    @Override
    protected void setupView() {
        super.setupView(false, false);
        customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
        setTitle(null);
        lockWindowOrientation();
        setupViewPager();
        showContent();
    }

    @Override
    public void finish() {
        dismissKeyboard();
        super.finish();
        slideDownActivity();
    }

    @Override
    public void onLoginRequest(String mobileNo, String pass) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", mobileNo);
        params.put("pass", pass);
        sendTaggedPostRequest(params, LOGIN_TAG);
    }

    @Override
    public void onRegisterRequest(String mobileNo, String pass) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", mobileNo);
        params.put("pass", pass);
        sendTaggedPostRequest(params, REGISTER_TAG);
    }

    @Override
    protected void sendTaggedPostRequest(Object postBody, final int requestTag) {
        super.sendTaggedPostRequest(postBody, requestTag);
        showWaitingDialog();
        if (requestTag == LOGIN_TAG) {
            NetworkApi.login((HashMap<String, String>) postBody,
                    new NetworkApi.VolleyCallback<ActionResult>() {
                        @Override
                        public void onSuccess(ActionResult res) {
                            dismissWaitingDialog();
                            if (res.isSucceeded()) {
                                // A reply with no "id" parameter gives 0L, and that 0 is still
                                // passed on as the user ID.
                                long userID = res.getParameter("id", Long.class, 0L);
                                authenticated(userID);
                            } else {
                                m.errorToast(res.getMessage());
                            }
                        }

                        @Override
                        public void onFailed(VolleyError error) {
                            dismissWaitingDialog();
                            showServerFailed(binding.coordinatorLayout, LOGIN_TAG);
                        }
                    });
        } else {
            NetworkApi.register((HashMap<String, String>) postBody,
                    new NetworkApi.VolleyCallback<ActionResult>() {
                        @Override
                        public void onSuccess(ActionResult res) {
                            dismissWaitingDialog();
                            if (res.isSucceeded()) {
                                // Unlike login, a successful registration also shows the server's
                                // message as a success toast.
                                m.successToast(res.getMessage());
                                long userID = res.getParameter("id", Long.class, 0L);
                                authenticated(userID);
                            } else {
                                m.errorToast(res.getMessage());
                            }
                        }

                        @Override
                        public void onFailed(VolleyError error) {
                            dismissWaitingDialog();
                            showServerFailed(binding.coordinatorLayout, REGISTER_TAG);
                        }
                    });
        }
    }

    @Override
    protected void onTryAgain(int requestTag) {
        sendTaggedPostRequest(currentPostedRequestBody, requestTag);
    }

    /**
     * Both fragments report back to this activity; each tab title is its string resource formatted
     * with an empty argument.
     */
    private void setupViewPager() {
        RTLPagerAdapter adapter = new RTLPagerAdapter(getSupportFragmentManager());
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setCallback(this);
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setCallback(this);
        adapter.addFragment(loginFragment, String.format(getString(R.string.login), ""));
        adapter.addFragment(registerFragment, String.format(getString(R.string.register), ""));
        binding.viewpager.setAdapter(adapter);
        binding.loginRegisterTabs.setupWithViewPager(binding.viewpager);
    }

    /**
     * Puts the ID in the result extras under "id" with RESULT_OK, then finish() dismisses the
     * keyboard and plays the slide-down transition.
     */
    public void authenticated(long userID) {
        Intent resultIntent = new Intent();
        Bundle conData = new Bundle();
        conData.putLong("id", userID);
        resultIntent.putExtras(conData);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
