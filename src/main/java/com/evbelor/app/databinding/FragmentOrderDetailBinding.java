/*
 * Declares the view fields and factories for the order-detail fragment layout, with no binding
 * logic of its own, and leaves setViewModel, which takes an OrderFull, abstract. The protected
 * constructor receives each view already resolved, along with the local field count, and stores
 * them in public final fields, so a subclass must supply them. Each factory goes through
 * DataBindingUtil or ViewDataBinding.bind with this layout id and casts the result to this type.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evbelor.app.R;
import com.evbelor.app.model.OrderFull;

import worker8.com.github.radiogroupplus.RadioGroupPlus;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
    public final Button btnOnlinePayment;
    public final ScrollView content;
    public final RadioGroupPlus gateWayList;
    public final LinearLayout gatewaySection;
    public final RecyclerView rvOrderDetails;
    public final LinearLayout serverFailed;
    /**
     * Binding of an included layout, not a View.
     */
    public final ContentCustomServerFailedBinding serverFailedContent;
    public final LinearLayout waiting;

    /**
     * Abstract, so the instance returned by the factories decides how the model reaches the views.
     */
    public abstract void setViewModel(OrderFull orderFull);

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the other layouts, the parentless overload also uses DataBindingUtil.inflate,
        // with a null root and attachToRoot false, instead of inflating and then calling bind.
        return (FragmentOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, null, false, bindingComponent);
    }

    public static FragmentOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Leaves the layout check to ViewDataBinding.bind with this layout id, instead of
        // comparing a tag string here.
        return (FragmentOrderDetailBinding) bind(bindingComponent, view, R.layout.fragment_order_detail);
    }

    /**
     * Passes localFieldCount straight to ViewDataBinding and stores the views as given, with no
     * mapBindings call or tag clearing here.
     */
    protected FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, Button btnOnlinePayment, ScrollView content, RadioGroupPlus gateWayList, LinearLayout gatewaySection, RecyclerView rvOrderDetails, LinearLayout serverFailed, ContentCustomServerFailedBinding serverFailedContent, LinearLayout waiting) {
        super(bindingComponent, root_, localFieldCount);
        this.btnOnlinePayment = btnOnlinePayment;
        this.content = content;
        this.gateWayList = gateWayList;
        this.gatewaySection = gatewaySection;
        this.rvOrderDetails = rvOrderDetails;
        this.serverFailed = serverFailed;
        this.serverFailedContent = serverFailedContent;
        this.waiting = waiting;
    }
}
