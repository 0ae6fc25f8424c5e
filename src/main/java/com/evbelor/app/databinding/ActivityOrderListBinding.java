/*
 * Holds the typed view fields of the activity_order_list layout and static factories that inflate
 * or bind it, while a subclass supplies the binding behaviour. Every factory ends in a
 * DataBindingUtil call or the inherited bind, always with the activity_order_list layout id. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evbelor.app.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final FrameLayout detailContainer;
    public final FrameLayout listContainer;
    public final Toolbar toolbar;

    /**
     * The fields are set once here and may be null where a layout has no such view;
     * ActivityOrderListBindingImpl, for one, passes null for detailContainer.
     */
    protected ActivityOrderListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout content, FrameLayout detailContainer, FrameLayout listContainer, Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.content = content;
        this.detailContainer = detailContainer;
        this.listContainer = listContainer;
        this.toolbar = toolbar;
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The same as the four-argument overload called with no parent and attachToRoot false, so
        // the result starts detached.
        return (ActivityOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_list, null, false, bindingComponent);
    }

    public static ActivityOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inherited bind resolves the binding for this fixed layout id, and the result is cast
        // to this type.
        return (ActivityOrderListBinding) bind(bindingComponent, view, R.layout.activity_order_list);
    }
}
