/*
 * Loads one order by ID from the network and shows its details, its line items and a choice of
 * online payment gateways, switching between waiting, content and server-failure panels. The order
 * ID comes from the "order_id_key" argument. bindModel starts the request and returns null; when
 * the response arrives, it replaces viewModel and calls bindView. Tapping a gateway stores its ID,
 * and the payment button sends the order ID and that gateway ID to the host activity's
 * OrderDetailCallback. Try again shows the waiting panel and repeats the request.
 */
package com.evbelor.app.view.fragments;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentOrderDetailBinding;
import com.evbelor.app.databinding.ItemOnlinePayBinding;
import com.evbelor.app.databinding.ItemOrderDetailBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.OnlinePaymentGateway;
import com.evbelor.app.model.OrderDetail;
import com.evbelor.app.model.OrderFull;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.model.interfaces.OrderCallBacks;
import com.evbelor.app.view.adaptors.BindableAdapter;

import ir.gallelia.mtplibrary.utils.UIUtil;

import java.util.List;

public class OrderDetailFragment extends MyFragment<OrderFull,FragmentOrderDetailBinding>
{
    /**
     * The selected gateway, reset to the first gateway of each loaded order; it stays 0 if the
     * order has no gateways.
     */
    private long mGatewayID;
    /**
     * Holds 0 until initialize reads the argument.
     */
    private Long mOrderID = 0L;
    private OrderCallBacks.OrderDetailCallback mCallback;

    public static OrderDetailFragment newInstance(long orderID)
    {
        Bundle args = new Bundle();
        args.putLong("order_id_key",orderID);
        OrderDetailFragment f = new OrderDetailFragment();
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement
        // OrderCallBacks.OrderDetailCallback.
        mCallback = (OrderCallBacks.OrderDetailCallback)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, false, R.layout.fragment_order_detail);
    }

    @Override
    protected void initialize()
    {
        // From here on, viewModel is non-null even before any response arrives, so makeOrderPaid
        // has an object to update.
        viewModel = new OrderFull();
        mOrderID = getArguments().getLong("order_id_key");
    }

    @Override
    protected void setupView()
    {
        binding.serverFailedContent.btnTryAgain.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onTryAgain();
            }
        });

        binding.btnOnlinePayment.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mGatewayID is still 0 when the loaded order had no gateways.
                if(mCallback != null)
                    mCallback.onOnlinePaymentClick(mOrderID,mGatewayID);
            }
        });

        binding.rvOrderDetails.setHasFixedSize(true);
        binding.rvOrderDetails.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected OrderFull bindModel()
    {
        // Returning null leaves binding to the asynchronous response; in this class, bindView runs
        // only from onSuccess.
        sendGetRequest();
        return null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Scrolls the content back to the top every time the fragment resumes.
        binding.content.smoothScrollTo(0,0);
    }

    @Override
    protected void bindView()
    {
        binding.setViewModel(viewModel);
        // Rebuilds the gateway rows and resets the selection to the first gateway on every bind.
        addGateways(viewModel.getGateways());
        // Each response creates a new adapter, so a successful retry replaces the earlier item
        // list.
        binding.rvOrderDetails.setAdapter(new BindableAdapter<OrderDetail, ItemOrderDetailBinding>(R.layout.item_order_detail,viewModel.getOrderDetails())
        {
            @Override
            protected void updateBinding(ItemOrderDetailBinding bnd, int position)
            {
                bnd.setItem(getItem(position));
            }
        });
        showContent();
    }

    protected void sendGetRequest()
    {
        NetworkApi.getOrder(mOrderID, new NetworkApi.VolleyCallback<OrderFull>()
        {
            @Override
            public void onSuccess(OrderFull res)
            {
                // An answer that comes after the fragment was left has no activity to bind into.
                if (getActivity() == null)
                    return;
                viewModel = res;
                bindView();
            }

            @Override
            public void onFailed(VolleyError error)
            {
                showServerFailed();
            }
        });
    }

    protected void onTryAgain()
    {
        // Fades from the failure panel to the waiting panel before repeating the request.
        showWaiting();
        sendGetRequest();
    }

    void showContent()
    {
        UIUtil.fadeOutIn(binding.waiting,binding.content,null);
    }

    void showWaiting()
    {
        UIUtil.fadeOutIn(binding.serverFailed,binding.waiting,null);
    }

    void showServerFailed()
    {
        UIUtil.fadeOutIn(binding.waiting,binding.serverFailed,null);
    }

    public void makeOrderPaid()
    {
        // Only the model's paid flag changes here; no request is sent.
        viewModel.setPaid(true);
    }

    private void addGateways(List<OnlinePaymentGateway> gateways)
    {

        // Clears the rows from an earlier bind, so a reload does not list gateways twice.
        binding.gateWayList.removeAllViews();

        if (!gateways.isEmpty())
            mGatewayID = gateways.get(0).getID();

        for (OnlinePaymentGateway gateway:gateways)
        {
            // Inflated with no parent; the row is attached by addView at the end of the loop.
            ItemOnlinePayBinding bnd = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_online_pay, null, false);
            bnd.setGateway(gateway);
            // Only the gateway matching mGatewayID at inflate time, which is the first one, starts
            // checked; a later tap changes mGatewayID but not this flag.
            bnd.setChecked(mGatewayID == gateway.getID());
            bnd.setCallback(new ItemClickHandler<OnlinePaymentGateway>()
            {
                @Override
                public void onItemClick(View view, OnlinePaymentGateway item)
                {
                    mGatewayID = item.getID();
                }
            });

            binding.gateWayList.addView(bnd.getRoot());
        }
    }

}
