/*
 * Shows the logged-in user's profile. initialize reads the current user ID and provinces from
 * preference storage. bindModel either binds a restored model at once or fetches the user from the
 * network, and the callback builds the model and binds it. Profile editing and password changing
 * both open UserModifyActivity for a result under one request code, and onActivityResult puts the
 * returned user into the model. The static instance field refers to this activity from initialize
 * until finish.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityProfileBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Province;
import com.evbelor.app.model.User;
import com.evbelor.app.viewmodel.ProfileViewModel;

import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.utils.UIUtil;

import java.util.List;

public class ProfileActivity extends MyActivity<ProfileViewModel, ActivityProfileBinding> {
    /**
     * Both profileModify and changePassword use this code, so onActivityResult treats a result
     * from either flow the same way.
     */
    private static final int MODIFY_REQUEST_CODE = 108;
    /**
     * Assigned in initialize and cleared in finish, so it is set only between those two calls.
     */
    public static ProfileActivity instance;
    /**
     * Stays 0 until initialize reads the stored ID; sendGetRequest requests the user with this
     * value.
     */
    private long mCurrentUserID = 0;
    private PrefStorageSingleton mSingleton;
    private List<Province> mProvinces;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_profile);
        mSingleton = PrefStorageSingleton.getInstance();
        if (!mSingleton.isUserLogin()) finish();
        mCurrentUserID = mSingleton.retrieveCurrentUserID();
        mProvinces = mSingleton.getProvinces();
        instance = this;
    }

    @Override
    protected void setupView() {
        super.setupView();
        customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
        binding.collapsingToolbarLayout.setCollapsedTitleTypeface(getAppTypeface());
        binding.collapsingToolbarLayout.setExpandedTitleTypeface(getAppTypeface());
        UIUtil.setStatusBarColor(this, R.color.colorPrimaryDark);
        setTitle(null);
        // Starts collapsed; bindView expands the app bar only once a model has been bound.
        binding.appBar.setExpanded(false);
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchOrders(null);
            }
        });
    }

    @Override
    protected ProfileViewModel bindModel(Bundle savedInstanceState) {
        // A null from the base means no model was restored. A placeholder model is created and the
        // user is requested, and bindView runs later from the network callback. Otherwise the
        // restored model is bound right away.
        if (super.bindModel(savedInstanceState) == null) {
            model = new ProfileViewModel();
            sendGetRequest();
            return null;
        } else {
            bindView();
            return model;
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.setViewModel(model);
        binding.appBar.setExpanded(true);
        // The header title is taken from the model's full name only after the content view has
        // been shown.
        showContent(new BaseActivity.ContentViewListener() {
            @Override
            public void onContentViewChanged(View currentView) {
                binding.collapsingToolbarLayout.setTitle(model.getFullName());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBadgeCount();
        checkForUserLogin(true);
    }

    @Override
    protected void onOptionMenuReady(Menu menu) {
        super.onOptionMenuReady(menu);
        setupOptionMenu(menu, R.menu.profile, R.color.white);
        // The cart item is visible only when the stored ordering flag allows it; SplashScreen
        // saves that flag from the home model.
        menu.findItem(R.id.action_shopping_cart).setVisible(PrefStorageSingleton.getInstance().allowOrdering());
        updateBadgeCount();
    }

    @Override
    public void finish() {
        // Cleared before the base finish so the static reference no longer points at a closing
        // activity.
        instance = null;
        super.finish();
        slideDownActivity();
    }

    @Override
    protected void sendGetRequest() {
        // On success the response replaces the placeholder model and is bound. On failure the
        // server-failed state is shown, and onTryAgain issues the same request again.
        NetworkApi.getUser(mCurrentUserID, true, new NetworkApi.VolleyCallback<User>() {
            @Override
            public void onSuccess(User res) {
                model = new ProfileViewModel(res);
                bindView();
            }

            @Override
            public void onFailed(VolleyError error) {
                showServerFailed();
            }
        });
    }

    @Override
    protected void onTryAgain(int requestTag) {
        // Shows the waiting state again before retrying, because the previous attempt left the
        // failure state on screen.
        showWaiting();
        sendGetRequest();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_shopping_cart) {
            launchShoppingCard();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both edit flows return here with the user under "user_key". A null parcelable leaves the
        // model's current user unchanged.
        if (resultCode == RESULT_OK && requestCode == MODIFY_REQUEST_CODE) {
            User user = data.getExtras().getParcelable("user_key");
            if (user != null)
                model.setUser(user);
        }
    }

    public void launchOrders(View view) {
        Intent intent = new Intent(this, OrderListActivity.class);
        startActivity(intent);
        slideUpActivity();
    }

    public void signOut(View view) {
        // The stored user is removed before closing, so later isUserLogin checks fail.
        mSingleton.removeUser();
        finish();
    }

    public void profileModify(View v) {
        Intent intent = new Intent(this, UserModifyActivity.class);
        intent.putExtra("user_key", model.getUser());
        startActivityForResult(intent, MODIFY_REQUEST_CODE);
        slideInActivity();
    }

    public void changePassword(View v) {
        Intent intent = new Intent(this, UserModifyActivity.class);
        intent.putExtra("user_key", model.getUser());
        // Opens the same screen as profileModify, with the same user extra plus "index_key" set to
        // 1, which profileModify does not send.
        intent.putExtra("index_key", 1);
        startActivityForResult(intent, MODIFY_REQUEST_CODE);
        slideInActivity();

    }
}
