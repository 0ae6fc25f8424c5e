/*
 * Shows the last checkout step, a review of the shopping card, and submits the order. It posts the
 * card held by the shared ShoppingCardViewModel singleton to get a server review, then copies the
 * review's items, invoice and summaries back into that view model and lists the items. Every
 * request goes through sendTaggedPostRequest, keyed by an integer tag: GET_REVIEW_TAG loads the
 * review, OFFER_CODE_TAG checks a discount code, and any other tag submits the order. After a
 * successful submit it either starts online payment or opens the order list, then clears the card
 * and finishes the earlier checkout screens.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityCardReviewBinding;
import com.evbelor.app.databinding.ItemCardReviewBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Invoice;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.model.ShoppingCardModel;
import com.evbelor.app.model.ShoppingCardReview;
import com.evbelor.app.view.adaptors.BindableAdapter;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.m;

import java.util.ArrayList;

public class CardReviewActivity extends MyActivity<ShoppingCardReview, ActivityCardReviewBinding> {
    /**
     * Request tags are passed on to showServerFailed, so onTryAgain can resend the same kind of
     * request after a failure.
     */
    private static final int GET_REVIEW_TAG = 101;
    private static final int SUBMIT_ORDER = 102;
    private static final int OFFER_CODE_TAG = 103;

    private ShoppingCardViewModel mShoppingCard;


    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_card_review);
        // The same singleton is used by CardTransfereeActivity, so both steps read and write one
        // card state.
        mShoppingCard = ShoppingCardViewModel.getInstance();
    }

    @Override
    protected void setupView() {
        super.setupView();

        binding.content.rvProducts.setHasFixedSize(true);
        binding.content.rvProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected ShoppingCardReview bindModel(Bundle savedInstanceState) {
        // When super.bindModel yields null, an empty model is created and null is returned; the
        // review request's onSuccess fills the model and binds the view later.
        if (super.bindModel(savedInstanceState) == null) {
            model = new ShoppingCardReview();
            sendTaggedPostRequest(mShoppingCard.retrieveShoppingCardModel(), GET_REVIEW_TAG);
        } else {
            updateCard();
            bindView();
            return model;
        }
        return null;
    }

    @Override
    protected void bindView() {
        super.bindView();

        binding.setViewModel(mShoppingCard);

        // A new adapter is built over the current model's item list on every bindView call, so a
        // fresh review replaces the old rows.
        binding.content.rvProducts.setAdapter(new BindableAdapter<ShoppingCardItem, ItemCardReviewBinding>(R.layout.item_card_review, model.getItems()) {
            @Override
            protected void updateBinding(ItemCardReviewBinding bnd, int position) {
                ShoppingCardItem item = getItem(position);
                bnd.setItem(item);
                bnd.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The transferee step is closed before this one, so editing an item leaves
                        // both checkout steps.
                        destroySecondStep();
                        backToPreviousStep();
                    }
                });
            }
        });

        showContent();
    }

    @Override
    protected void onBackClicked() {
        super.onBackClicked();
        backToPreviousStep();
    }

    @Override
    protected void sendTaggedPostRequest(final Object postBody, int tag) {
        super.sendTaggedPostRequest(postBody, tag);
        // SUBMIT_ORDER has no branch of its own and is handled by the final else, as is any other
        // unknown tag.
        if (tag == GET_REVIEW_TAG) {
            showWaiting();
            NetworkApi.getShoppingCardReview((ShoppingCardModel) postBody, new NetworkApi.VolleyCallback<ShoppingCardReview>() {
                @Override
                public void onSuccess(ShoppingCardReview res) {
                    model = res;
                    updateCard();
                    bindView();
                }

                @Override
                public void onFailed(VolleyError error) {
                    showServerFailed(GET_REVIEW_TAG);
                }
            });
        } else if (tag == OFFER_CODE_TAG) {
            showWaitingDialog();
            NetworkApi.applyOfferCode((ShoppingCardModel) postBody, new NetworkApi.VolleyCallback<Invoice>() {
                @Override
                public void onSuccess(Invoice res) {
                    dismissWaitingDialog();
                    // A code counts as valid only when the returned invoice has a positive offer
                    // amount; for zero the view model keeps its previous code and invoice and an
                    // error toast is shown.
                    if (res.getOfferCodeAmount() > 0) {
                        // The code is read from the posted body, not the text field, so the stored
                        // code is exactly the one the server checked.
                        String offerCode = ((ShoppingCardModel) postBody).getOfferCode();
                        mShoppingCard.setOfferCode(offerCode);
                        mShoppingCard.setInvoice(res);
                    } else {
                        m.errorToast(getString(R.string.msg_offer_code_not_valid));
                    }
                }

                @Override
                public void onFailed(VolleyError error) {
                    dismissWaitingDialog();
                    showServerFailed(binding.coordinatorLayout, OFFER_CODE_TAG);
                }

            });
        } else {
            showWaitingDialog();
            NetworkApi.submitOrder((ShoppingCardModel) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
                @Override
                public void onSuccess(ActionResult res) {
                    dismissWaitingDialog();
                    if (res.isSucceeded()) {
                        // Falls back to 0 when the result carries no order id.
                        long orderID = res.getParameter("order_id_key", Long.class, 0L);
                        m.successToast(res.getMessage());
                        // For online payment the order list is opened later, from
                        // onPaymentComplete.
                        if (mShoppingCard.isOnlinePayment()) {
                            launchOnlinePayment(orderID, mShoppingCard.getLocalCard().getOnlineGatewayID());
                        } else {
                            launchOrders(orderID);
                        }
                    } else {
                        m.errorToast(res.getMessage());
                    }
                }

                @Override
                public void onFailed(VolleyError error) {
                    dismissWaitingDialog();
                    showServerFailed(binding.coordinatorLayout, SUBMIT_ORDER);
                }
            });
        }
    }

    @Override
    protected void onPaymentComplete(boolean successPaid, long orderID) {
        // The order list is opened whether or not the payment succeeded.
        launchOrders(orderID);
    }


    /**
     * Starts the order list for the given id, then clears the shared card and finishes every
     * checkout screen, so back navigation cannot return to the emptied card.
     */
    protected void launchOrders(long orderID) {
        Intent i = new Intent(this, OrderListActivity.class);
        i.putExtra("order_id_key", orderID);
        startActivity(i);
        slideUpActivity();

        mShoppingCard.clearShoppingCard();
        destroyWholeCard();
    }

    protected void updateCard() {
        // An empty review closes both steps, but execution continues, so the view model still
        // receives the empty list and the review's invoice and summaries.
        if (model.getItems().isEmpty()) {
            destroySecondStep();
            backToPreviousStep();
        }

        // Copies the items into a new list, so the view model holds a different list object from
        // the model's.
        ArrayList<ShoppingCardItem> list = new ArrayList<>();
        list.addAll(model.getItems());

        mShoppingCard.setItems(list);
        mShoppingCard.setInvoice(model.getInvoice());
        mShoppingCard.setTransfereeSummary(model.getTransfereeSummary());
        mShoppingCard.setDeliverySummary(model.getDeliverySummary());
    }

    @Override
    protected void onTryAgain(int requestTag) {
        super.onTryAgain(requestTag);
        // Resends currentPostedRequestBody under the tag the failure was reported with, which
        // picks the same branch in sendTaggedPostRequest.
        sendTaggedPostRequest(currentPostedRequestBody, requestTag);
    }

    public void submitOrder(View view) {
        sendTaggedPostRequest(mShoppingCard.retrieveShoppingCardModel(), SUBMIT_ORDER);
    }

    /**
     * Closes the transferee, basket, product and profile screens through their static instance
     * fields when set, logs any exception, and always finishes this screen afterwards.
     */
    protected void destroyWholeCard() {
        destroySecondStep();
        try {
            if (CardBasketActivity.instance != null) {
                CardBasketActivity.instance.finish();
            }

            if (ProductActivity.instance != null) {
                ProductActivity.instance.finish();
            }

            if (ProfileActivity.instance != null) {
                ProfileActivity.instance.finish();
            }
        } catch (Exception ex) {
            m.logEx(ex);
        }

        finish();
        slideDownActivity();
    }

    // closes the transferee step if it is still open
    void destroySecondStep() {
        try {
            if (CardTransfereeActivity.instance != null) {
                CardTransfereeActivity.instance.finish();
            }
        } catch (Exception ex) {
            m.logEx(ex);
        }

    }

    private void backToPreviousStep() {
        finish();
        slideOutActivity();
    }

    /**
     * Only this screen is finished, so the still-open transferee step is shown again.
     */
    public void modifyAddressAndDeliveryTerms(View view) {
        backToPreviousStep();
    }

    public void applyOfferCode(View view) {
        String offerCode = binding.content.etOfferCode.getText().toString();

        // An empty code sets an error on the input layout and sends no request.
        if (offerCode.isEmpty()) {
            binding.content.ilOfferCode.setError(String.format(getString(R.string.validation_warning_isempty), getString(R.string.offer_code)));
            return;
        }

        // Only the posted card gets the code here; the view model stores it after the server
        // accepts it.
        ShoppingCardModel card = mShoppingCard.retrieveShoppingCardModel();
        card.setOfferCode(offerCode);

        sendTaggedPostRequest(card, OFFER_CODE_TAG);
    }
}
