/*
 * Shows two pager tabs, one to edit the profile and one to change the password, and sends
 * whichever request a tab raises to the server. Each fragment calls back into
 * onProfileModifyRequest or onChangePassRequest, which attach a tag and pass the body to
 * sendTaggedPostRequest. The tag picks the network call. On a network failure the tag goes to
 * showServerFailed so that onTryAgain can resend currentPostedRequestBody. A successful reply
 * closes the activity through returnResult.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityUserModifyBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.User;
import com.evbelor.app.model.interfaces.UserModifyCallback;
import com.evbelor.app.view.fragments.ChangePassFragment;
import com.evbelor.app.view.fragments.ProfileModifyFragment;

import ir.gallelia.mtplibrary.adaptors.RTLPagerAdapter;
import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.PersistUtil;
import ir.gallelia.mtplibrary.utils.m;

import java.util.HashMap;

public class UserModifyActivity extends MyActivity<User, ActivityUserModifyBinding> implements UserModifyCallback {

    /**
     * Request tags that sendTaggedPostRequest branches on; any tag other than MODIFY_TAG takes the
     * password-change branch.
     */
    private static final int MODIFY_TAG = 103;
    private static final int CHANGE_PASS_TAG = 104;
    private PrefStorageSingleton storageSingleton;
    /**
     * Index of the tab to open first, read from the "index_key" extra with 0 as the default, so
     * the profile tab is the fallback.
     */
    private int mSelectedTab;

    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_user_modify);
        mSelectedTab = PersistUtil.getIntentExtra(this, "index_key", Integer.class, 0);
    }

    @Override
    protected void setupView() {
        super.setupView();
        lockWindowOrientation();
    }

    @Override
    protected void bindModel() {
        // An empty User is the default when the "user_key" extra is absent, so the profile
        // fragment never gets a null model from here.
        model = PersistUtil.getIntentExtra(this, "user_key", User.class, new User());
        bindView();
    }

    @Override
    protected void bindView() {
        super.bindView();
        setupViewPager();
        showContent();
    }

    @Override
    public void finish() {
        // The keyboard is dismissed before super.finish, and the slide-out transition is started
        // after it.
        dismissKeyboard();
        super.finish();
        slideOutActivity();
    }

    @Override
    protected void sendTaggedPostRequest(final Object postBody, int tag) {
        // The body must be a User for MODIFY_TAG and a HashMap<String, String> for any other tag,
        // or the casts below throw ClassCastException. The waiting dialog shown here is dismissed
        // in every success and failure callback.
        super.sendTaggedPostRequest(postBody, tag);
        showWaitingDialog();

        if (tag == MODIFY_TAG) {
            NetworkApi.profileModify((User) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
                @Override
                public void onSuccess(ActionResult res) {
                    dismissWaitingDialog();
                    if (res.isSucceeded()) {
                        m.successToast(res.getMessage());
                        // The User that was posted is returned as the result, not a copy read back
                        // from the server.
                        returnResult((User) postBody);
                    } else {
                        m.errorToast(res.getMessage());
                    }
                }

                @Override
                public void onFailed(VolleyError error) {
                    dismissWaitingDialog();
                    // The tag is passed on so that a retry repeats the same kind of request.
                    showServerFailed(binding.coordinatorLayout, MODIFY_TAG);
                }
            });
        } else {
            NetworkApi.changePassword((HashMap<String, String>) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
                @Override
                public void onSuccess(ActionResult res) {
                    dismissWaitingDialog();
                    if (res.isSucceeded()) {
                        m.successToast(res.getMessage());
                        // Passing null makes returnResult set RESULT_CANCELED, so a password
                        // change returns no user to the caller.
                        returnResult(null);
                    } else {
                        m.errorToast(res.getMessage());
                    }
                }

                @Override
                public void onFailed(VolleyError error) {
                    dismissWaitingDialog();
                    showServerFailed(binding.coordinatorLayout, CHANGE_PASS_TAG);
                }
            });
        }
    }

    @Override
    protected void onTryAgain(int requestTag) {
        sendTaggedPostRequest(currentPostedRequestBody, requestTag);
    }

    /**
     * Tabs are added with the profile form at index 0 and the password form at index 1;
     * mSelectedTab indexes this order. An empty string is the only format argument for each title.
     */
    private void setupViewPager() {
        RTLPagerAdapter adapter = new RTLPagerAdapter(getSupportFragmentManager());

        ProfileModifyFragment profileModifyFragment = ProfileModifyFragment.newInstance(model);
        profileModifyFragment.setCallback(this);

        adapter.addFragment(
                profileModifyFragment,
                String.format(getString(R.string.profile_modify), ""));
        ChangePassFragment.newInstance();

        ChangePassFragment changePassFragment = ChangePassFragment.newInstance();
        adapter.addFragment(
                changePassFragment,
                String.format(getString(R.string.change_pass), ""));

        changePassFragment.setCallback(this);

        binding.viewpager.setAdapter(adapter);
        binding.loginRegisterTabs.setupWithViewPager(binding.viewpager);
        // The saved tab is selected only after the adapter and the tabs are wired.
        binding.viewpager.setSelectedItem(mSelectedTab);

    }

    @Override
    public void onProfileModifyRequest(User user) {
        sendTaggedPostRequest(user, MODIFY_TAG);
    }

    @Override
    public void onChangePassRequest(String currentPass, String newPass) {
        HashMap<String, String> params = new HashMap<>();
        // The user id comes from the stored preferences, not from model; concatenating with ""
        // turns it into a string.
        params.put("userid", "" + PrefStorageSingleton.getInstance().retrieveCurrentUserID());
        params.put("currentpass", currentPass);
        params.put("newpass", newPass);
        sendTaggedPostRequest(params, CHANGE_PASS_TAG);
    }

    /**
     * A non-null user is returned under "user_key" with RESULT_OK. Null gives RESULT_CANCELED with
     * an empty intent. Either way the activity then finishes.
     */
    public void returnResult(User user) {
        Intent intent = new Intent();
        if (user != null) {
            Bundle conData = new Bundle();
            conData.putParcelable("user_key", user);
            intent.putExtras(conData);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

}
