/*
 * Abstract binding for an order list item. It exposes two linear layouts and declares order and
 * callback setters that a concrete binding must implement. The static inflate and bind methods
 * pass the item_order layout to DataBindingUtil or to ViewDataBinding's bind helper, which create
 * the concrete binding. The overloads without a component use DataBindingUtil's default component.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evbelor.app.R;
import com.evbelor.app.model.Order;
import com.evbelor.app.model.interfaces.ItemClickHandler;

public abstract class ItemOrderBinding extends ViewDataBinding {
    @NonNull public final LinearLayout linearLayout1;
    @NonNull public final LinearLayout linearLayout2;
    /**
     * localFieldCount comes from the subclass and sizes the base class's observed-field slots.
     */
    protected ItemOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
        final int localFieldCount, @NonNull final LinearLayout linearLayout1, @NonNull final LinearLayout linearLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
    }
    public abstract void setOrder(@Nullable Order Order);
    public abstract void setCallback(@Nullable ItemClickHandler Callback);
    @NonNull
    public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        return DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the view is returned unattached.
        return (ItemOrderBinding)DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, null, false, component);
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Delegates to ViewDataBinding's static bind with the item_order layout id, then casts the
        // result to this type.
        return (ItemOrderBinding)bind(component, view, R.layout.item_order);
    }
}
