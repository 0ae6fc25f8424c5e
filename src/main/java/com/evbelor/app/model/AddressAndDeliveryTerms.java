/*
 * Holds checkout terms: one Transferee plus lists of payment types, online payment gateways and
 * post types, exposed through plain getters and setters. Each list starts empty, so a new instance
 * returns non-null lists until a setter stores something else.
 */
package com.evbelor.app.model;

import java.util.ArrayList;
import java.util.List;

public class AddressAndDeliveryTerms {
    Transferee Transferee;
    List<PaymentType> PaymentTypes = new ArrayList<>();
    List<OnlinePaymentGateway> Gateways = new ArrayList<>();
    List<PostType> PostTypes = new ArrayList<>();

    public AddressAndDeliveryTerms() {
    }

    /**
     * Inside this class the name Transferee refers to the field, so the type is spelled out in
     * full.
     */
    public com.evbelor.app.model.Transferee getTransferee() {
        return Transferee;
    }

    public void setTransferee(com.evbelor.app.model.Transferee transferee) {
        Transferee = transferee;
    }

    public List<PaymentType> getPaymentTypes() {
        return PaymentTypes;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        PaymentTypes = paymentTypes;
    }

    public List<OnlinePaymentGateway> getGateways() {
        return Gateways;
    }

    public void setGateways(List<OnlinePaymentGateway> gateways) {
        Gateways = gateways;
    }

    public List<PostType> getPostTypes() {
        return PostTypes;
    }

    public void setPostTypes(List<PostType> postTypes) {
        PostTypes = postTypes;
    }

}
