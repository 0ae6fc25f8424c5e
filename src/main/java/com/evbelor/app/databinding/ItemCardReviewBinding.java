/*
 * Declares the view fields and static factories for a shopping-card review row. The view lookup
 * and the setItem binding live in a concrete subclass. The subclass constructor passes in the
 * button, the image, the two layouts and the three text views, which are stored once and exposed
 * as final public fields. The inflate and bind factories obtain the binding through the data
 * binding library, using the item_card_review layout id.
 */
package com.evbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.model.ShoppingCardItem;

public abstract class ItemCardReviewBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnEdit;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView1;
    public final android.widget.TextView txt;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable objects the
     * subclass can register.
     */
    protected ItemCardReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnEdit
        , android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout2
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView textView
        , android.widget.TextView textView1
        , android.widget.TextView txt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnEdit = btnEdit;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.textView1 = textView1;
        this.txt = txt;
    }
    /**
     * Implemented by the subclass, which binds the given ShoppingCardItem to the row's views.
     */
    public abstract void setItem(ShoppingCardItem Item);

    public static ItemCardReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardReviewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCardReviewBinding>inflate(inflater, R.layout.item_card_review, root, attachToRoot, bindingComponent);
    }
    public static ItemCardReviewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return android.databinding.DataBindingUtil.<ItemCardReviewBinding>inflate(inflater, R.layout.item_card_review, null, false, bindingComponent);
    }
    public static ItemCardReviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // This class does no tag check itself. ViewDataBinding.bind chooses the binding for this
        // layout id, and the result is cast to this type.
        return (ItemCardReviewBinding)bind(bindingComponent, view, R.layout.item_card_review);
    }
}
