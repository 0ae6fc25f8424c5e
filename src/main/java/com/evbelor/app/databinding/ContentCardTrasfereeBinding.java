/*
 * Declares the views of the content_card_trasferee layout as an abstract binding whose concrete
 * subclass must implement setViewModel. The protected constructor only stores the views it is
 * given and passes the observable-slot count to ViewDataBinding. The static inflate and bind
 * methods resolve to the default or the given DataBindingComponent and let DataBindingUtil or
 * ViewDataBinding.bind produce the concrete instance for this layout id.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.view.customviews.CircularTextView;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import worker8.com.github.radiogroupplus.RadioGroupPlus;

public abstract class ContentCardTrasfereeBinding extends ViewDataBinding {
    /**
     * Public final views set once in the constructor, including three RadioGroupPlus lists, which
     * callers use directly.
     */
    public final Button btnChangeTransferee;
    public final Button button;
    public final RadioGroupPlus gateWayList;
    public final LinearLayout gatewaySection;
    public final RadioGroupPlus payTypeList;
    public final RadioGroupPlus postTypeList;
    public final RelativeLayout postWaiting;
    public final CircularTextView textView;
    public final CircularTextView textView1;
    public final CircularTextView textView2;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    protected ContentCardTrasfereeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                          Button btnChangeTransferee, Button button, RadioGroupPlus gateWayList,
                                          LinearLayout gatewaySection, RadioGroupPlus payTypeList,
                                          RadioGroupPlus postTypeList, RelativeLayout postWaiting,
                                          CircularTextView textView, CircularTextView textView1,
                                          CircularTextView textView2, TextView textView4, TextView textView5,
                                          TextView textView6) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root_, localFieldCount);
        this.btnChangeTransferee = btnChangeTransferee;
        this.button = button;
        this.gateWayList = gateWayList;
        this.gatewaySection = gatewaySection;
        this.payTypeList = payTypeList;
        this.postTypeList = postTypeList;
        this.postWaiting = postWaiting;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public static ContentCardTrasfereeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardTrasfereeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        // The generic inflate returns the concrete binding already typed, so no cast is needed
        // here.
        return DataBindingUtil.<ContentCardTrasfereeBinding>inflate(inflater, R.layout.content_card_trasferee, root, attachToRoot, bindingComponent);
    }

    public static ContentCardTrasfereeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardTrasfereeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return DataBindingUtil.<ContentCardTrasfereeBinding>inflate(inflater, R.layout.content_card_trasferee, null, false, bindingComponent);
    }

    public static ContentCardTrasfereeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardTrasfereeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The base bind looks up the binding class for this layout id and checks it against the
        // view; the result is cast to this abstract type.
        return (ContentCardTrasfereeBinding)bind(bindingComponent, view, R.layout.content_card_trasferee);
    }

    /**
     * Implemented by the concrete binding, which decides how the view model feeds these views.
     */
    public abstract void setViewModel(ShoppingCardViewModel viewModel);
}
