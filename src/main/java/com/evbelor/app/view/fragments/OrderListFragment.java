/*
 * Shows an order list passed in through the "order_list_key" argument as item rows, and forwards a
 * tap on an order that is not already selected to the host activity's OrderListCallback. Because
 * the data is already in the arguments, the list is bound as soon as the view is set up.
 * makeOrderPaid marks matching orders as paid in that same list.
 */
package com.evbelor.app.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentOrderListBinding;
import com.evbelor.app.databinding.ItemOrderBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.model.Order;
import com.evbelor.app.model.OrderList;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.model.interfaces.OrderCallBacks;
import com.evbelor.app.view.adaptors.BindableAdapter;

public class OrderListFragment extends MyFragment<OrderList,FragmentOrderListBinding>
{
    private OrderCallBacks.OrderListCallback mCallback;

    public static OrderListFragment newInstance(OrderList orderList)
    {
        Bundle args = new Bundle();
        args.putParcelable("order_list_key",orderList);
        OrderListFragment f = new OrderListFragment();
        f. setArguments(args);

        return  f;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement
        // OrderCallBacks.OrderListCallback.
        mCallback = (OrderCallBacks.OrderListCallback)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater,container,false,R.layout.fragment_order_list);
    }

    @Override
    protected void initialize()
    {
        // The parcelable must be present; without it, viewModel is null and bindView fails on
        // getItems.
        viewModel = getArguments().getParcelable("order_list_key");
    }

    @Override
    protected void setupView()
    {
        binding.rvOrderList.setHasFixedSize(true);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // Binds right away with no request, since the list arrived with the arguments.
        bindView();
    }

    @Override
    protected void bindView()
    {
        super.bindView();
        binding.rvOrderList.setAdapter(new BindableAdapter<Order, ItemOrderBinding>(R.layout.item_order,viewModel.getItems())
        {
            @Override
            protected void updateBinding(ItemOrderBinding binding, int position)
            {
                binding.setOrder(getItem(position));
                binding.setCallback(new ItemClickHandler<Order>()
                {
                    @Override
                    public void onItemClick(View view, Order item)
                    {
                        // Taps on the order that is already selected are ignored, so tapping it
                        // again does not notify the activity a second time.
                        if(!item.selected.get() && mCallback != null)
                            mCallback.onItemSelected(item);
                    }
                });
            }
        });
    }

    public void makeOrderPaid(long orderID)
    {

        // Every order with this ID is marked, so duplicates all become paid; if no order matches,
        // nothing changes.
        Stream.of(viewModel.getItems())
                .filter(o -> o.getID() == orderID)
                .forEach(o -> o.setPaid(true));
    }
}
