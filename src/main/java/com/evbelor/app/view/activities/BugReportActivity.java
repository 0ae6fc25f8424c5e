/*
 * Collects a bug report through a data-bound form and posts it with NetworkApi. A fresh BugReport
 * is wrapped in BugReportViewModel, and the layout binds to that view model. A valid submission
 * shows a waiting dialog until the server replies. Success clears the form; failure shows a retry
 * that resends the last body.
 */
package com.evbelor.app.view.activities;

import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityBugReportBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.BugReport;
import com.evbelor.app.viewmodel.BugReportViewModel;

import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.m;

public class BugReportActivity extends MyActivity<BugReport, ActivityBugReportBinding> {

    private BugReportViewModel viewModel;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_bug_report);
        model = new BugReport();
        viewModel = new BugReportViewModel();
    }

    @Override
    protected void setupView() {
        super.setupView(false, false);
    }

    @Override
    protected BugReport bindModel(Bundle savedInstanceState) {
        super.bindModel(savedInstanceState);
        viewModel.setModel(model);
        bindView();
        return model;
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.setViewModel(viewModel);
        showContent();
    }

    @Override
    public void finish() {
        super.finish();
        slideOutActivity();
    }

    @Override
    protected void onTryAgain(int requestTag) {
        super.onTryAgain(requestTag);
        sendPostRequest(currentPostedRequestBody);
    }

    @Override
    protected void sendPostRequest(Object postBody) {
        super.sendPostRequest(postBody);
        showWaitingDialog();
        NetworkApi.submitBugReport((BugReport) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
            @Override
            public void onSuccess(ActionResult res) {
                if (res.isSucceeded()) {
                    dismissWaitingDialog();
                    m.successToast(res.getMessage());
                    viewModel.clearModel();
                    binding.contentView.etBody.requestFocus();
                    dismissKeyboard();
                } else {
                    dismissWaitingDialog();
                    m.errorToast(res.getMessage());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissWaitingDialog();
                showServerFailed(binding.coordinatorLayout);
            }
        });
    }

    /**
     * Click handler with the View signature used by layout onClick; invalid input sends nothing.
     */
    public void postBugReport(View view) {
        if (viewModel.isValid()) {
            sendPostRequest(viewModel.getModel());
        }
    }
}
