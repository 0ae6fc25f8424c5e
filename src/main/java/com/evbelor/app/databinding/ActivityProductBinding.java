/*
 * Holds the typed view fields of the activity_product layout, among them a nested
 * ContentProductBinding and a CircularTextView offer mark. It declares two abstract setters, one
 * for an offer title string and one for a ProductViewModel, which a subclass must implement to
 * push values into the views. Static factories inflate or bind the layout with the
 * activity_product layout id fixed. The overloads that take no component fill in DataBindingUtil's
 * default component.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evbelor.app.R;
import com.evbelor.app.view.customviews.CircularTextView;
import com.evbelor.app.viewmodel.ProductViewModel;

public abstract class ActivityProductBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ContentProductBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    public final RecyclerView gallery;
    public final CircularTextView offerMark;
    public final ImageView productImage;
    public final ImageView productImagePH;
    public final Toolbar toolbar;
    public final LinearLayout topSection;

    /**
     * A subclass decides how the title reaches the views; callers set it apart from the view
     * model.
     */
    public abstract void setOfferTitle(String offerTitle);

    /**
     * A subclass stores the model and schedules the views to be updated from it.
     */
    public abstract void setViewModel(ProductViewModel viewModel);

    /**
     * Every view reference is stored once here and never reassigned; localFieldCount is the number
     * of fields the subclass watches.
     */
    protected ActivityProductBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbarLayout, ContentProductBinding content, CoordinatorLayout coordinatorLayout, FloatingActionButton fab, RecyclerView gallery, CircularTextView offerMark, ImageView productImage, ImageView productImagePH, Toolbar toolbar, LinearLayout topSection) {
        super(bindingComponent, root_, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.gallery = gallery;
        this.offerMark = offerMark;
        this.productImage = productImage;
        this.productImagePH = productImagePH;
        this.toolbar = toolbar;
        this.topSection = topSection;
    }

    /**
     * Forwards to the four-argument overload with the default component.
     */
    public static ActivityProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the two-argument overload, which inflates with no parent.
     */
    public static ActivityProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The same as the four-argument overload called with no parent and attachToRoot false, so
        // the result starts detached.
        return (ActivityProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product, null, false, bindingComponent);
    }

    public static ActivityProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inherited bind resolves the binding for this fixed layout id, and the result is cast
        // to this type.
        return (ActivityProductBinding) bind(bindingComponent, view, R.layout.activity_product);
    }
}
