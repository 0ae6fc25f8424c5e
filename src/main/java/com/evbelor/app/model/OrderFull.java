package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

/**
 * One order with its lines and the gateways it can still be paid through. Lists start empty, so
 * the placeholder shown before loading binds nothing.
 */
public class OrderFull extends BaseObservable {
    private boolean Paid;
    private ArrayList<OrderDetail> OrderDetails;
    private ArrayList<OnlinePaymentGateway> Gateways;

    public OrderFull() {
        OrderDetails = new ArrayList<>();
        Gateways = new ArrayList<>();
    }

    @Bindable
    public boolean isPaid() {
        return Paid;
    }

    public void setPaid(boolean paid) {
        Paid = paid;
        notifyPropertyChanged(BR.paid);
    }

    public ArrayList<OrderDetail> getOrderDetails() {
        return OrderDetails;
    }

    public void setOrderDetails(ArrayList<OrderDetail> orderDetails) {
        OrderDetails = orderDetails;
    }

    public ArrayList<OnlinePaymentGateway> getGateways() {
        return Gateways;
    }

    public void setGateways(ArrayList<OnlinePaymentGateway> gateways) {
        Gateways = gateways;
    }
}
