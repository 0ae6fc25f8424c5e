/*
 * Hosts an OrderDetailFragment for one order and lets it start an online payment through the base
 * activity. When a successful payment is reported back, the activity records it and tells the
 * fragment to show the order as paid. On finish only a recorded payment is passed on to
 * ShoppingCardViewModel.
 */
package com.evbelor.app.view.activities;

import android.support.v4.app.Fragment;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityOrderDetailBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.model.interfaces.OrderCallBacks;
import com.evbelor.app.view.fragments.OrderDetailFragment;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.utils.PersistUtil;

public class OrderDetailActivity extends MyActivity<Void, ActivityOrderDetailBinding> implements OrderCallBacks.OrderDetailCallback {

    private static final int ONLINE_PAYMENT_REQ_CODE = 103;
    private long mOrderID = 0;
    /**
     * Null means no successful payment was seen on this screen, so finish reports nothing.
     */
    private Boolean mIsPaid = null;
    private String mTitle = "";

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_order_detail);
        mOrderID = PersistUtil.getIntentExtra(this, "order_id_key", Long.class, 0L);
        mTitle = PersistUtil.getIntentExtra(this, "title_key", String.class, "");
    }

    @Override
    protected void setupView() {
        super.setupView();
        setTitle(mTitle);
        addDetailFragment();
    }

    @Override
    public void finish() {
        if (mIsPaid != null)
            ShoppingCardViewModel.getInstance().setOnlinePaymentRes(mIsPaid, mOrderID);
        super.finish();
        slideOutActivity();
    }

    @Override
    public void onOnlinePaymentClick(long orderID, long gatewayID) {
        // The ids come from the fragment and are passed on as given, not replaced by mOrderID.
        launchOnlinePayment(orderID, gatewayID);
    }

    @Override
    protected void onPaymentComplete(boolean successPaid, long orderID) {
        // A failed payment leaves both mIsPaid and the fragment unchanged.
        if (successPaid){
            mIsPaid = true;
            Fragment mFragment =  getSupportFragmentManager().findFragmentById(R.id.detailContainer);
            // The instanceof check also covers an empty container, where findFragmentById returns
            // null.
            if (mFragment instanceof OrderDetailFragment)
                ((OrderDetailFragment) mFragment).makeOrderPaid();
        }
    }

    // on recreation the fragment manager restores the fragment itself
    private void addDetailFragment(){
        if (savedInstanceState == null) {
            OrderDetailFragment fragment = OrderDetailFragment.newInstance(mOrderID);
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.detailContainer, fragment).commitAllowingStateLoss();
        }
    }
}
