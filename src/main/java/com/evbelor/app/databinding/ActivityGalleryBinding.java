/*
 * Abstract holder of the two view references shared by the activity_gallery variants, plus static
 * factories that inflate that layout or bind an existing view of it. Each factory that takes no
 * DataBindingComponent fills in DataBindingUtil's default and forwards to the overload that takes
 * one. Callers always get back this abstract type, whichever concrete variant was built.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;

/**
 * View references of activity_gallery. The default and the landscape file each have their own
 * subclass; DataBindingUtil picks it by the root tag.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    public final RecyclerView gallery;
    public final ViewPager slideshow;

    /**
     * Subclasses must locate both views before calling this, since the two fields are final and
     * are assigned only here; localFieldCount is handed on to the base class unchanged.
     */
    protected ActivityGalleryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView gallery, ViewPager slideshow) {
        super(bindingComponent, root_, localFieldCount);
        this.gallery = gallery;
        this.slideshow = slideshow;
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the new root is not added to any view
     * group.
     */
    public static ActivityGalleryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivityGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gallery, null, false, bindingComponent);
    }

    /**
     * The layout id tells the base class which layout the view must come from, and the result is
     * cast to this type.
     */
    public static ActivityGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ActivityGalleryBinding) bind(bindingComponent, view, R.layout.activity_gallery);
    }
}
