/*
 * Holds the client-side state of a pending order in memory: a map of item id to quantity, the
 * selected transferee, payment type, post type and online gateway ids, and an optional offer code.
 * It is a plain mutable holder with no validation, and each getter and setter reads or replaces
 * one field directly.
 */
package com.evbelor.app.model;

import java.util.HashMap;
import java.util.Map;

public class LocalShoppingCard {
    /**
     * getItems returns this same map, so a caller that changes it changes the card, and setItems
     * stores the caller's map without copying it.
     */
    private Map<Long, Integer> Items = new HashMap<>(); // ID, Qty
    /**
     * Each selection id starts at 0 and stays 0 until its setter runs, while OfferCode starts
     * null.
     */
    private long TransfereeID = 0;
    private long PaymentTypeID = 0;
    private long PostTypeID = 0;
    private long OnlineGatewayID = 0;
    private String OfferCode;

    public Map<Long, Integer> getItems() {
        return Items;
    }

    public void setItems(Map<Long, Integer> items) {
        Items = items;
    }

    public long getTransfereeID() {
        return TransfereeID;
    }

    public void setTransfereeID(long transfereeID) {
        TransfereeID = transfereeID;
    }

    public long getPaymentTypeID() {
        return PaymentTypeID;
    }

    public void setPaymentTypeID(long paymentTypeID) {
        PaymentTypeID = paymentTypeID;
    }

    public long getPostTypeID() {
        return PostTypeID;
    }

    public void setPostTypeID(long postTypeID) {
        PostTypeID = postTypeID;
    }

    public long getOnlineGatewayID() {
        return OnlineGatewayID;
    }

    public void setOnlineGatewayID(long onlineGatewayID) {
        OnlineGatewayID = onlineGatewayID;
    }

    public void setOfferCode(String offerCode) {
        OfferCode = offerCode;
    }

    public String getOfferCode() {
        return OfferCode;
    }
}
