/*
 * Mutable request holder for a cart checkout: an Items map from Long to Integer plus several long
 * IDs and an offer code. The constructor starts every ID at 0, the map empty and the offer code as
 * an empty string.
 */
package com.evbelor.app.model;

import java.util.HashMap;
import java.util.Map;

public class ShoppingCardModel {
    /**
     * Fields have package access, so other classes in this package can change them without going
     * through the setters.
     */
    Map<Long, Integer> Items;
    long TransfereeID;
    long PostTypeID;
    long PaymentTypeID;
    long GatewayID;
    long UserID;
    String OfferCode;

    public ShoppingCardModel() {
        Items = new HashMap<>();
        TransfereeID = 0;
        PostTypeID = 0;
        PaymentTypeID = 0;
        GatewayID = 0;
        UserID = 0;
        OfferCode = "";
    }

    public Map<Long, Integer> getItems() {
        // Returns the live map, not a copy, so changes made through it change this model.
        return Items;
    }

    public void setItems(Map<Long, Integer> items) {
        // Stores the given reference as is, and null is accepted.
        Items = items;
    }

    public long getTransfereeID() {
        return TransfereeID;
    }

    public void setTransfereeID(long transfereeID) {
        TransfereeID = transfereeID;
    }

    public long getPostTypeID() {
        return PostTypeID;
    }

    public void setPostTypeID(long postTypeID) {
        PostTypeID = postTypeID;
    }

    public long getPaymentTypeID() {
        return PaymentTypeID;
    }

    public void setPaymentTypeID(long paymentTypeID) {
        PaymentTypeID = paymentTypeID;
    }

    public long getGatewayID() {
        return GatewayID;
    }

    public void setGatewayID(long gatewayID) {
        GatewayID = gatewayID;
    }

    public long getUserID() {
        return UserID;
    }

    public void setUserID(long userID) {
        UserID = userID;
    }

    public String getOfferCode() {
        return OfferCode;
    }

    public void setOfferCode(String offerCode) {
        OfferCode = offerCode;
    }
}
