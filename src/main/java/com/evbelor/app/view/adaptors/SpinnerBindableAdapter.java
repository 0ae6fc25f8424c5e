/*
 * ArrayAdapter base for spinners whose rows come from data-bound layouts, with subclasses filling
 * each binding for a position. getView inflates a new binding on every call and ignores
 * convertView, so no row view is reused. Drop-down rows use a separate layout when one was given
 * to the five-argument constructor or through setDropDownViewResource; otherwise the drop-down
 * falls back to the same path as the closed spinner view.
 */
package com.evbelor.app.view.adaptors;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Base Adapter for simple views using Databinding
 *
 */

public abstract class SpinnerBindableAdapter<E, B extends ViewDataBinding> extends ArrayAdapter<E> {
    private int mLayoutResource;
    /**
     * Null means no separate drop-down layout, which makes getDropDownView delegate to getView.
     */
    private Integer mDropDownLayoutResource = null;

    public SpinnerBindableAdapter(final Context context, final @LayoutRes int layoutResource, final int textViewID, List<E> list) {
        super(context, textViewID, list);
        mLayoutResource = layoutResource;
        mDropDownLayoutResource = null;
    }

    public SpinnerBindableAdapter(final Context context, final @LayoutRes int layoutResource, final @LayoutRes int dropDownLayoutResource, final int textViewID, List<E> list) {
        super(context, textViewID, list);
        mLayoutResource = layoutResource;
        mDropDownLayoutResource = dropDownLayoutResource;
    }


    @Override
    public View getView(final int position,
                        final View convertView,
                        final ViewGroup parent) {

        final B binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), mLayoutResource, parent, false);
        updateBinding(binding, position);
        return binding.getRoot();
    }

    protected abstract void updateBinding(B binding, int position);

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        // Recorded here as well as in the superclass so that the overriding getDropDownView
        // switches to the bound drop-down path for this layout.
        mDropDownLayoutResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (mDropDownLayoutResource == null) {
            return getView(position, convertView, parent);
        } else {
            return getDropDownView(position, parent);
        }
    }

    /**
     * Overload without convertView that inflates the drop-down layout fresh each time and hands it
     * to updateDropDownItemBinding. That hook does nothing unless a subclass overrides it, so by
     * default the rows show only what the layout itself holds.
     */
    private View getDropDownView(int position, ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), mDropDownLayoutResource, parent, false);
        updateDropDownItemBinding(binding, position);
        return binding.getRoot();
    }

    protected void updateDropDownItemBinding(ViewDataBinding binding, int position) {
        // nothing by default.
    }

}
