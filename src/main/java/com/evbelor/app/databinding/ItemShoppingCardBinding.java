/*
 * Holds typed references to the views of the item_shopping_card layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The short
 * overloads pass DataBindingUtil's default binding component to the longer ones. The longer ones
 * hand the layout id to the data binding library and cast the object it returns to this type. A
 * subclass supplies setItem to push a ShoppingCardItem into the views.
 */
package com.evbelor.app.databinding;

import android.view.View;

import com.evbelor.app.R;

public abstract class ItemShoppingCardBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnRemove;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout linearLayout1;
    public final com.evbelor.app.view.customviews.MyNumberPicker numberPicker;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView1;
    public final android.widget.TextView txt;

    /**
     * Stores each view reference once, as the subclass passes it in. A subclass may pass null for
     * a view it does not map, as the implementation does for linearLayout1. _localFieldCount tells
     * the base class how many observable objects it may track.
     */
    protected ItemShoppingCardBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
                                      android.widget.Button btnRemove,
                                      android.widget.ImageView imageView,
                                      android.widget.LinearLayout linearLayout1,
                                      com.evbelor.app.view.customviews.MyNumberPicker numberPicker,
                                      android.widget.RelativeLayout relativeLayout,
                                      android.widget.TextView textView,
                                      android.widget.TextView textView1,
                                      android.widget.TextView txt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.numberPicker = numberPicker;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.textView1 = textView1;
        this.txt = txt;
    }

    /**
     * Implementations store the item and schedule a rebind, so the views change later rather than
     * inside this call.
     */
    public abstract void setItem(com.evbelor.app.model.ShoppingCardItem item);

    public static ItemShoppingCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemShoppingCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemShoppingCardBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new view is also added to root.
     */
    public static ItemShoppingCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemShoppingCardBinding) android.databinding.DataBindingUtil.<ItemShoppingCardBinding>inflate(inflater, R.layout.item_shopping_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout params of the root element are not applied until the
     * caller adds the view to a parent.
     */
    public static ItemShoppingCardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemShoppingCardBinding) android.databinding.DataBindingUtil.<ItemShoppingCardBinding>inflate(inflater, R.layout.item_shopping_card, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_shopping_card instead of inflating a new one.
     */
    public static ItemShoppingCardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemShoppingCardBinding) bind(bindingComponent, view, R.layout.item_shopping_card);
    }
}
