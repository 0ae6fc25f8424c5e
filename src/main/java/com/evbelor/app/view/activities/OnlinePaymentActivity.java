/*
 * Sends the user to an online payment page in an external browser, then waits for the app to be
 * reopened with the gateway's result. onNewIntent stores the returning intent so onResume can read
 * its action and extras; a succeed or failed result shows a toast and closes the activity. On
 * finish the outcome and the order id are handed to the shared ShoppingCardViewModel.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.net.Uri;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityOnlinePaymentBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.utils.PersistUtil;
import ir.gallelia.mtplibrary.utils.m;

import java.util.Locale;

public class OnlinePaymentActivity extends MyActivity<Void, ActivityOnlinePaymentBinding> {
    private long mOrderID = 0, mGatewayID = 0;
    /**
     * Stays null until a succeed result arrives; finish treats null and false alike as not paid.
     */
    private Boolean mSuccessPay = null;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_online_payment);
        mOrderID = PersistUtil.getIntentExtra(this, "order_id_key", Long.class, 0L);
        mGatewayID = PersistUtil.getIntentExtra(this, "gateway_id", Long.class, 0L);
    }

    @Override
    protected void setupView() {
        super.setupView(false, false);
        customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
        lockWindowOrientation();
        launchOnlineGateway();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the launching intent and the result extras
        // would never be read.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume; a resume whose intent lacks the gateway action does nothing.
        handleGatewayResult();
    }

    @Override
    public void finish() {
        ShoppingCardViewModel.getInstance().setOnlinePaymentRes(mSuccessPay != null && mSuccessPay, mOrderID);
        super.finish();
        slideDownActivity();
    }

    // the gateway returns to the app with this action and a result extra
    private void handleGatewayResult(){
        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null && intent.getAction().equals("com.evbelor.app.onlinepayment")){
            String res = PersistUtil.getIntentExtra(this, "res", String.class, "");
            String msg = PersistUtil.getIntentExtra(this,"message", String.class, "");
            // Any res other than succeed or failed leaves the activity open; an empty message
            // falls back to a stock string.
            if (res.equals("succeed")) {
                if (msg.isEmpty())
                    msg = getString(R.string.succeed_msg);
                m.successToast(msg);
                mSuccessPay = true;
                finish();
            } else if (res.equals("failed")) {
                if (msg.isEmpty())
                    msg = getString(R.string.failed_msg);
                m.errorToast(msg);
                finish();
            }
        }
    }

    private void launchOnlineGateway(){
        // Locale.US keeps the ids in ASCII digits; with order 12 and gateway 3 the query after the
        // base URL reads app/onlinepayment?id=12&gateway_id=3.
        String url = String.format(Locale.US, "%s%s?%s=%d&%s=%d", NetworkApi.getBaseUrl(), "app/onlinepayment", "id", mOrderID, "gateway_id", mGatewayID);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }
}
