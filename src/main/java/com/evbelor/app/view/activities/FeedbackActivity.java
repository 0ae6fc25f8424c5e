/*
 * Collects feedback through FeedbackViewModel and posts it to the server. The model created in
 * initialize is handed to the view model in bindModel, and the form is shown at once without any
 * fetch. postFeedBack sends the view model's model only when it validates; the result either
 * clears the form, shows the server's error message, or shows the server-failed state, whose retry
 * reposts currentPostedRequestBody.
 */
package com.evbelor.app.view.activities;

import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityFeedbackBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Feedback;
import com.evbelor.app.viewmodel.FeedbackViewModel;

import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.m;

public class FeedbackActivity extends MyActivity<Feedback,ActivityFeedbackBinding> {

  private FeedbackViewModel viewModel;

  @Override
  protected void initialize() {
    super.initialize(true, R.layout.activity_feedback);
    model = new Feedback();
    viewModel = new FeedbackViewModel();
  }

  @Override
  protected void setupView() {
    super.setupView(false,false);
  }
  @Override
  protected Feedback bindModel(Bundle savedInstanceState) {
    // The base result is ignored; the form binds whatever model holds at this point.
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
    // The keyboard is dismissed before finishing so it does not stay up during the exit
    // transition.
    dismissKeyboard();
    super.finish();
    slideOutActivity();
  }

  @Override
  protected void onTryAgain(int requestTag) {
    super.onTryAgain(requestTag);
    sendPostRequest(currentPostedRequestBody);
  }

  /**
   * Sends a network request to the server
   *
   * @param postBody will be posted to the server as the request body.
   */
  @Override
  protected void sendPostRequest(Object postBody) {
    super.sendPostRequest(postBody);
    showWaitingDialog();
    // postBody must be a Feedback; any other type fails the cast here.
    NetworkApi.submitFeedback((Feedback) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
      @Override
      public void onSuccess(ActionResult res) {
        if (res.isSucceeded()) {
          // The waiting dialog is dismissed in every callback branch, so it never outlives the
          // request.
          dismissWaitingDialog();
          m.successToast(res.getMessage());
          // After a success the form is cleared, focus returns to the name field for the next
          // entry, and the keyboard is then hidden.
          viewModel.clearModel();
          binding.contentView.etName.requestFocus();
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

  public void postFeedBack(View view) {
    // Invalid input sends nothing, and no request is made.
    if (viewModel.isValid()) sendPostRequest(viewModel.getModel());
  }

}
