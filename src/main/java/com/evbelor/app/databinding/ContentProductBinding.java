/*
 * Gives typed access to the views of the content_product layout. The constructor only stores the
 * view references it receives, and the abstract setters for offerTitle and the ProductViewModel
 * leave all binding work to a subclass. The static inflate and bind methods pass the layout id to
 * DataBindingUtil or the base class, which decides the concrete binding returned.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.view.customviews.MyNumberPicker;
import com.evbelor.app.viewmodel.ProductViewModel;

import ir.gallelia.mtplibrary.views.CustomNestedScrollView;
import ir.gallelia.mtplibrary.views.RTLTabLayout;

public abstract class ContentProductBinding extends ViewDataBinding {
    public final LinearLayout addToCardSection;
    public final FrameLayout attrContainer;
    public final Button btnBuy;
    public final Button button;
    public final LinearLayout collectionsSection;
    public final LinearLayout colorAndOptionSection;
    public final RecyclerView gallery;
    public final ProgressBar loadingProgress;
    public final MyNumberPicker numberPicker;
    public final RTLTabLayout priceTabs;
    public final ImageView productImage;
    public final ImageView productImagePH;
    public final CustomNestedScrollView scrollView;
    public final AppCompatSpinner spColors;
    public final AppCompatSpinner spOptions;
    public final TextView textView2;
    public final TextView textView8;
    public final LinearLayout viewpagerContainer;

    /**
     * The caller passes each view already resolved from the layout. The parameter named
     * colorAndOptionSectio fills colorAndOptionSection. _localFieldCount is passed on to the base
     * class and sets how many observable objects the subclass can register.
     */
    protected ContentProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addToCardSection, FrameLayout attrContainer, Button btnBuy, Button button, LinearLayout collectionsSection,
        LinearLayout colorAndOptionSectio, RecyclerView gallery, ProgressBar loadingProgress, MyNumberPicker numberPicker,
        RTLTabLayout priceTabs, ImageView productImage, ImageView productImagePH, CustomNestedScrollView scrollView, AppCompatSpinner spColors,
        AppCompatSpinner spOptions, TextView textView2, TextView textView8, LinearLayout viewpagerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCardSection = addToCardSection;
        this.attrContainer = attrContainer;
        this.btnBuy = btnBuy;
        this.button = button;
        this.collectionsSection = collectionsSection;
        this.colorAndOptionSection = colorAndOptionSectio;
        this.gallery = gallery;
        this.loadingProgress = loadingProgress;
        this.numberPicker = numberPicker;
        this.priceTabs = priceTabs;
        this.productImage = productImage;
        this.productImagePH = productImagePH;
        this.scrollView = scrollView;
        this.spColors = spColors;
        this.spOptions = spOptions;
        this.textView2 = textView2;
        this.textView8 = textView8;
        this.viewpagerContainer = viewpagerContainer;
    }

    /**
     * Each subclass decides how the offer title reaches the views.
     */
    public abstract void setOfferTitle(String offerTitle);

    /**
     * Each subclass decides how the model is stored and observed.
     */
    public abstract void setViewModel(ProductViewModel viewModel);

    public static ContentProductBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // These overloads differ only in filling in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentProductBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, DataBindingComponent component) {
        // The cast relies on content_product resolving to a subclass of this type.
        return (ContentProductBinding) DataBindingUtil.<ContentProductBinding>inflate(inflater, R.layout.content_product, root,
                                                              attachToRoot, component);
    }

    public static ContentProductBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // This overload inflates with no parent and goes through DataBindingUtil, not through the
        // tag check the other binding classes use.
        return (ContentProductBinding) DataBindingUtil.<ContentProductBinding>inflate(inflater, R.layout.content_product, null, false,
                                                              component);
    }

    public static ContentProductBinding bind(View view, DataBindingComponent component) {
        // Hands lookup to the base class's bind together with the layout id, which selects the
        // implementation for this view.
        return (ContentProductBinding)bind(component, view, R.layout.content_product);
    }
}
