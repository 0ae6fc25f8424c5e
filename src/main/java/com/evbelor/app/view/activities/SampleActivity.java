/*
 * Loads contact-us data from the network and shows it. initialize creates an empty ContactUs model
 * and bindModel either rebinds a restored model or requests new data. The network callback
 * replaces the model with the response and binds it. After a failure, onTryAgain shows the waiting
 * state and repeats the request.
 */
package com.evbelor.app.view.activities;

import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivitySampleBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ContactUs;

public class SampleActivity extends MyActivity<ContactUs, ActivitySampleBinding> {
    private static final int TEST_KEY = 100;

    private String mTestStr;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_sample);
        // Created before bindModel runs, so the model is non-null even before any response
        // arrives.
        model = new ContactUs();
        mTestStr = "test";
    }

    @Override
    protected void setupView() {
        super.setupView();
        customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
    }

    @Override
    protected ContactUs bindModel(Bundle savedInstanceState) {
        // A null from the base means nothing was restored, so data is fetched and bindView waits
        // for the callback.
        if (super.bindModel(savedInstanceState) == null) {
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
        showContent();
    }

    @Override
    public void finish() {
        super.finish();
        slideDownActivity();
    }

    @Override
    protected void onTryAgain(int requestTag) {
        super.onTryAgain(requestTag);
        showWaiting();
        sendGetRequest();
    }

    @Override
    protected void sendGetRequest() {
        super.sendGetRequest();
        NetworkApi.getContactUs(new NetworkApi.VolleyCallback<ContactUs>() {
            @Override
            public void onSuccess(ContactUs res) {
                // The response replaces the placeholder model completely rather than being merged
                // into it.
                model = res;
                bindView();
            }

            @Override
            public void onFailed(VolleyError error) {
                showServerFailed();
            }
        });
    }

    private void testFunction() {
    }

    public void testBtnClick(View v) {

    }
}
