/*
 * Holder for two order callbacks: one for selecting an order in a list, one for starting online
 * payment of an order's price.
 */
package com.evbelor.app.model.interfaces;

import com.evbelor.app.model.Order;

public class OrderCallBacks {

    public interface OrderListCallback {

        void onItemSelected(Order item);
    }

    public interface OrderDetailCallback {

        void onOnlinePaymentClick(long orderID, long price);
    }
}
