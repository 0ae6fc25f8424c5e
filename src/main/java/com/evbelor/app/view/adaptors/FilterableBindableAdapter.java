/*
 * Filterable adapter that inflates one data-binding layout for each row and passes row filling to
 * subclasses through updateBinding. Item count and positions come from the filtered list, not the
 * full one, so a position in updateBinding indexes getList(). The list changes whenever a filter
 * result is published. Row animations are cleared when a row leaves the window.
 */
package com.evbelor.app.view.adaptors;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.List;

public abstract class FilterableBindableAdapter<E, B extends ViewDataBinding>
        extends FilterableAdapter<E, FilterableBindableAdapter<E, B>.BindingViewHolder> {

    private final int mLayoutResourceId;

    public FilterableBindableAdapter(@LayoutRes int layoutResourceId, List<E> list) {
        super(list);
        mLayoutResourceId = layoutResourceId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        B binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                mLayoutResourceId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so it changes each time publishResults replaces it.
        return list.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final B binding = holder.getBinding();
        // The position refers to the filtered list, so subclasses must read the item from
        // getList() and not from originalList.
        updateBinding(binding, position);
    }

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears a running animation so that it does not continue on a holder that is being
        // reused.
        holder.clearAnimation();
    }

    protected void setAnimation(View viewToAnimate) {
        // Starts the platform's fade_in animation on the given row view.
        Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
        viewToAnimate.startAnimation(animation);
    }

    protected List<E> getList() {
        return list;
    }

    protected abstract void updateBinding(B binding, int position);

    public class BindingViewHolder extends RecyclerView.ViewHolder {

        final B mLayoutBinding;

        public BindingViewHolder(B layoutBinding) {
            super(layoutBinding.getRoot());
            mLayoutBinding = layoutBinding;
        }

        public B getBinding() {
            return mLayoutBinding;
        }

        public void clearAnimation() {
            mLayoutBinding.getRoot().clearAnimation();
        }
    }

}
