/*
 * Declares the binding API for product_price_layout: abstract setters for a minimum-quantity
 * string and a PriceModel, plus static factories that inflate or bind the layout. Each factory
 * passes the layout id to DataBindingUtil or to the inherited bind and casts or types the result
 * as this class. Callers then fill the views through the two setters.
 */
package com.evbelor.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * DataBinding-ready base class for the {@link android.view.View} with the corresponding layout.
 */
public abstract class ProductPriceLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected ProductPriceLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Declared nullable, so an implementation has to accept null for either value.
     */
    public abstract void setMinQtyStr(@Nullable String minQtyStr);

    public abstract void setPrice(@Nullable com.evbelor.app.model.PriceModel price);

    @NonNull
    public static ProductPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductPriceLayoutBinding>inflate(inflater, com.evbelor.app.R.layout.product_price_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, using the given component, which may be null.
     */
    @NonNull
    public static ProductPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductPriceLayoutBinding>inflate(inflater, com.evbelor.app.R.layout.product_price_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ProductPriceLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductPriceLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the inherited ViewDataBinding.bind with the layout id; the cast expects a
        // view inflated from product_price_layout.
        return (ProductPriceLayoutBinding)bind(bindingComponent, view, com.evbelor.app.R.layout.product_price_layout);
    }
}
