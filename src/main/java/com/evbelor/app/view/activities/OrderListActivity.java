/*
 * Shows the user's orders from the network in a list fragment, and opens one order's details
 * either beside the list or in a separate OrderDetailActivity. initialize reads an optional order
 * id from the intent and checks the layout for a detail container. bindModel then either binds a
 * restored model or fetches one; the fetch callback stores the result and calls bindView. bindView
 * adds the list fragment and, once the content is shown, opens the requested order a single time.
 * Completed payments are passed on to whichever list and detail fragments are present.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.android.volley.VolleyError;
import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityOrderListBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Order;
import com.evbelor.app.model.OrderList;
import com.evbelor.app.model.interfaces.OrderCallBacks;
import com.evbelor.app.view.fragments.OrderDetailFragment;
import com.evbelor.app.view.fragments.OrderListFragment;

import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.utils.PersistUtil;

public class OrderListActivity extends MyActivity<OrderList, ActivityOrderListBinding> implements OrderCallBacks.OrderListCallback, OrderCallBacks.OrderDetailCallback {
    /**
     * Order id from "order_id_key", defaulting to 0. When positive, bindView opens that order once
     * content is shown, then resets it to 0.
     */
    long mNewOrderID=0;
    private boolean mIsTwoPain = false;
    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_order_list);
        model =new OrderList();
        mNewOrderID=PersistUtil.getIntentExtra(this, "order_id_key",Long.class,0L);
        // mIsTwoPain is true only when the inflated layout has detailContainer. showOrderDetail
        // and onPaymentComplete branch on it.
        mIsTwoPain= findViewById(R.id.detailContainer) != null;
    }

    @Override
    protected void setupView() {
        super.setupView();
        customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
    }

    @Override
    protected OrderList bindModel(Bundle savedInstanceState) {
        // When the base class restores no model, the list is fetched and null is returned;
        // bindView then runs from the success callback instead of here.
        if (super.bindModel(savedInstanceState)==null){
            sendGetRequest();
            return null;
        }else {
            bindView();
            return model;
        }

    }
    @Override
    protected void bindView() {
        super.bindView();
        addListFragment();
        showContent(new BaseActivity.ContentViewListener() {
            @Override
            public void onContentViewChanged(View currentView) {
                // The id is cleared even when no loaded order matches it, so a missing order is
                // never retried on later content changes.
                if (mNewOrderID>0){
                    Order newOrder=Stream.of(model.getItems()).filter(o -> o.getID()==mNewOrderID).findFirst().orElse(null);
                    mNewOrderID=0;
                    if (newOrder!=null)
                        showOrderDetail(newOrder);
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        slideDownActivity();
    }


    @Override
    protected void sendGetRequest() {
        NetworkApi.getOrderList(new NetworkApi.VolleyCallback<OrderList>() {
            @Override
            public void onSuccess(OrderList res) {
                model=res;
                bindView();
            }

            @Override
            public void onFailed(VolleyError error) {
                showServerFailed();
            }
        });
    }

    @Override
    protected void onTryAgain(int mCurrentTag) {
        showWaiting();
        sendGetRequest();
    }


    @Override
    public void onItemSelected(Order order) {
        showOrderDetail(order);
    }


    @Override
    protected void onPaymentComplete(boolean successPaid, long orderID) {
        // Unpaid results change nothing. The detail fragment is only looked up when mIsTwoPain,
        // since only then does this activity host one.
        if (successPaid){
            Fragment f2= getSupportFragmentManager().findFragmentById(R.id.listContainer);
            if (f2 instanceof OrderListFragment) {
                OrderListFragment listFragment=(OrderListFragment)f2;
                listFragment.makeOrderPaid(orderID);
            }
            if (mIsTwoPain) {
                Fragment f1 = getSupportFragmentManager().findFragmentById(R.id.detailContainer);
                if (f1 instanceof OrderDetailFragment) {
                    OrderDetailFragment detailFragment=(OrderDetailFragment)f1;
                    detailFragment.makeOrderPaid();
                }
            }
        }
    }

    @Override
    public void onOnlinePaymentClick(long orderID, long gatewayID) {
        launchOnlinePayment(orderID,gatewayID);
    }

    final void showOrderDetail(Order order){
        if (mIsTwoPain) {
            //sync selected
            Stream.of(model.getItems()).forEach(o -> o.selected.set(false));
            Stream.of(model.getItems()).filter(o -> o.getID()==order.getID()).forEach(o -> o.selected.set(true));
            addDetailFragment(order.getID());
        }else {
            // Single-pane case: the detail screen gets the order id plus a title made of the
            // "order" string, a space and the order code.
            Intent i=new Intent(this,OrderDetailActivity.class);
            i.putExtra("order_id_key",order.getID());
            i.putExtra("title_key",getString(R.string.order) + " " + order.getCode());
            startActivity(i);
            slideInActivity();
        }
    }

    private void addListFragment() {
        // After recreation the fragment manager restores the existing list fragment, so a new one
        // is only added on a fresh start. commitAllowingStateLoss lets this commit run from a
        // network callback without throwing if state was already saved.
        if (savedInstanceState == null) {
            OrderListFragment listFragment = OrderListFragment.newInstance(model);
            getSupportFragmentManager().beginTransaction().add(R.id.listContainer, listFragment).commitAllowingStateLoss();
        }
    }
    private void addDetailFragment(long orderID) {
        OrderDetailFragment fragment = OrderDetailFragment.newInstance(orderID);
        // replace keeps only the most recently chosen order's fragment in detailContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.detailContainer, fragment).commitAllowingStateLoss();
    }

}
