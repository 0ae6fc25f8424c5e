/*
 * Second checkout step, where the user picks a transferee, payment type, online gateway and post
 * type, all stored in the shared ShoppingCardViewModel singleton. Each onResume checks login and
 * reloads address and delivery terms for the current transferee. On success bindView rebuilds the
 * three choice lists and asks for a post-fee invoice. Post requests are routed by tag: POSTFEE_TAG
 * fetches the invoice while a view-model flag shows progress, and any other tag validates the card
 * and opens CardReviewActivity if the server accepts it. The static instance lets later steps
 * close this screen; it is set in initialize and cleared in finish.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityCardTransfereeBinding;
import com.evbelor.app.databinding.ItemOnlinePayBinding;
import com.evbelor.app.databinding.ItemPayTypeBinding;
import com.evbelor.app.databinding.ItemPostTypeBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.AddressAndDeliveryTerms;
import com.evbelor.app.model.Invoice;
import com.evbelor.app.model.OnlinePaymentGateway;
import com.evbelor.app.model.PaymentType;
import com.evbelor.app.model.PostType;
import com.evbelor.app.model.ShoppingCardModel;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.m;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardTransfereeActivity extends MyActivity<ShoppingCardViewModel, ActivityCardTransfereeBinding> {
    /**
     * Non-null from initialize until finish; CardReviewActivity checks it before finishing this
     * screen.
     */
    public static CardTransfereeActivity instance = null;

    /**
     * Used only for showServerFailed; onTryAgain sends it to the GET branch.
     */
    private static final int ADDRESS_DELIVERY_TAG = 110;
    private static final int POSTFEE_TAG = 109;
    private static final int VALIDATION_TAG = 108;


    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_card_transferee);
        model = ShoppingCardViewModel.getInstance();
        instance = this;
    }

    @Override
    protected void setupView() {
        super.setupView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume means the terms always match the transferee ID the view model
        // holds at that moment, including after returning from TransfereeListActivity.
        checkForUserLogin(true);
        sendGetRequest();
    }

    @Override
    protected void bindView() {
        super.bindView();

        binding.setViewModel(model);

        // Relies on getAddressAndDelivery having been set by sendGetRequest's onSuccess before
        // bindView runs.
        addPayTypes(model.getAddressAndDelivery().getPaymentTypes());
        addGateways(model.getAddressAndDelivery().getGateways());
        addPostTypes(model.getAddressAndDelivery().getPostTypes());

        // The fee is requested again on every bind, so a reload also refreshes the invoice.
        handlePostFee();

        // A showcase hint on the change-transferee button is shown once the content view has been
        // switched in.
        showContent(new BaseActivity.ContentViewListener() {
            @Override
            public void onContentViewChanged(View currentView) {
                newShowcaseView(CardTransfereeActivity.this, new ShowcastViewItem(binding.content.btnChangeTransferee, R.string.svc_card_change_transferee))
                        .show(CardTransfereeActivity.this);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared after super.finish, so later destroySecondStep calls find null and do nothing.
        instance = null;
        slideOutActivity();
    }

    @Override
    protected void onTryAgain(int requestTag) {
        super.onTryAgain(requestTag);
        // Post tags resend the last posted body; any other tag, such as ADDRESS_DELIVERY_TAG,
        // shows the waiting state and reloads the terms.
        if (requestTag == POSTFEE_TAG || requestTag == VALIDATION_TAG) {
            sendTaggedPostRequest(currentPostedRequestBody, requestTag);
        } else {
            showWaiting();
            sendGetRequest();
        }
    }

    @Override
    protected void sendGetRequest() {
        Map<String, Long> params = new HashMap<>();
        params.put("transfereeID", model.getLocalCard().getTransfereeID());

        NetworkApi.getAddressAndDeliveryTerms(params, new NetworkApi.VolleyCallback<AddressAndDeliveryTerms>() {
            @Override
            public void onSuccess(AddressAndDeliveryTerms res) {
                model.setAddressAndDelivery(res);
                bindView();
            }

            @Override
            public void onFailed(VolleyError error) {
                showServerFailed(ADDRESS_DELIVERY_TAG);
            }
        });
    }

    @Override
    protected void sendTaggedPostRequest(Object postBody, final int tag) {
        super.sendTaggedPostRequest(postBody, tag);

        if (tag == POSTFEE_TAG) {
            // The flag is set before the request and cleared in both callbacks, so progress never
            // stays shown after a reply.
            model.postFeeWaiting.set(true);
            NetworkApi.getInvoice((ShoppingCardModel) postBody, new NetworkApi.VolleyCallback<Invoice>() {
                @Override
                public void onSuccess(Invoice res) {
                    model.postFeeWaiting.set(false);
                    model.setInvoice(res);
                }

                @Override
                public void onFailed(VolleyError error) {
                    model.postFeeWaiting.set(false);
                    showServerFailed(binding.coordinatorLayout, tag);
                }
            });
        } else {
            showWaitingDialog();
            NetworkApi.shoppingCardValidation((ShoppingCardModel) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
                @Override
                public void onSuccess(ActionResult res) {
                    dismissWaitingDialog();

                    if (res.isSucceeded()) {
                        startActivity(new Intent(CardTransfereeActivity.this, CardReviewActivity.class));
                        slideInActivity();
                    } else {
                        m.errorToast(res.getMessage());
                    }
                }

                @Override
                public void onFailed(VolleyError error) {
                    dismissWaitingDialog();
                    showServerFailed(binding.coordinatorLayout, tag);
                }
            });
        }
    }

    private void addPayTypes(List<PaymentType> types) {
        // Old rows are removed first, so repeated bindView calls do not duplicate the list; the
        // same holds for the other two lists.
        binding.content.payTypeList.removeAllViews();

        long selectedID = model.getLocalCard().getPaymentTypeID();
        for (PaymentType type : types) {
            ItemPayTypeBinding bnd = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_pay_type, null, false);
            bnd.setPay(type);
            // A row is checked only when its ID equals the stored selection; if none matches, no
            // row starts checked.
            bnd.setChecked(selectedID == type.getID());
            bnd.setCallback(new ItemClickHandler<PaymentType>() {
                @Override
                public void onItemClick(View view, PaymentType item) {
                    model.setPayTypeID(item.getID());
                }
            });

            binding.content.payTypeList.addView(bnd.getRoot());
        }
    }

    private void addGateways(List<OnlinePaymentGateway> gateways) {
        binding.content.gateWayList.removeAllViews();

        long selectedID = model.getLocalCard().getOnlineGatewayID();
        for (OnlinePaymentGateway gateway : gateways) {
            ItemOnlinePayBinding bnd = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_online_pay, null, false);
            bnd.setGateway(gateway);
            bnd.setChecked(selectedID == gateway.getID());
            bnd.setCallback(new ItemClickHandler<OnlinePaymentGateway>() {
                @Override
                public void onItemClick(View view, OnlinePaymentGateway item) {
                    model.setGatewayID(item.getID());
                }
            });

            binding.content.gateWayList.addView(bnd.getRoot());
        }
    }

    private void addPostTypes(List<PostType> postTypes) {
        binding.content.postTypeList.removeAllViews();

        long selectedID = model.getLocalCard().getPostTypeID();
        for (PostType postType : postTypes) {
            ItemPostTypeBinding bnd = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_post_type, null, false);
            bnd.setPost(postType);
            bnd.setChecked(selectedID == postType.getID());
            bnd.setCallback(new ItemClickHandler<PostType>() {
                @Override
                public void onItemClick(View view, PostType item) {
                    model.setPostTypeID(item.getID());
                    // A new post type can change the fee, so the invoice is requested again.
                    handlePostFee();
                }
            });

            binding.content.postTypeList.addView(bnd.getRoot());
        }
    }

    private void handlePostFee() {
        ShoppingCardModel card = model.retrieveShoppingCardModel();
        // For example, with post type ID 0 or no transferee, no request is sent and the invoice is
        // cleared to null.
        if (card != null &&
                model.getLocalCard().getPostTypeID() > 0 &&
                model.getLocalCard().getTransfereeID() > 0) {

            sendTaggedPostRequest(card, POSTFEE_TAG);
        } else {
            model.setInvoice(null);
        }
    }

    public void continueBuy(View view) {
        // Local checks run first; the server validation request is sent only if they pass.
        ActionResult res = model.isAddressAndDeliveryValid();
        if (res.isSucceeded()) {
            sendTaggedPostRequest(model.retrieveShoppingCardModel(), VALIDATION_TAG);
        } else {
            m.errorToast(res.getMessage());
        }
    }

    public void launchTransfereeList(View view) {
        startActivity(new Intent(this, TransfereeListActivity.class));
        slideUpActivity();
    }
}
