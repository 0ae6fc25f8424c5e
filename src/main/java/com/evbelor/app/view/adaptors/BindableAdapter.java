/*
 * Base RecyclerView adapter that inflates one data-binding layout for every row and leaves filling
 * the row to subclasses. onCreateViewHolder inflates mLayoutResourceId into a binding and wraps it
 * in BindingViewHolder. onBindViewHolder passes that binding and the position to updateBinding.
 * The list is stored as given, not copied, so getItemCount and getItem reflect outside changes to
 * it; the caller must still notify the adapter. Animations started through the helpers are cleared
 * when a row is detached.
 */
package com.evbelor.app.view.adaptors;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.AnimRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.List;

public abstract class BindableAdapter<E, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BindableAdapter<E, B>.BindingViewHolder> {

    private final int mLayoutResourceId;
    private List<E> mList;

    public BindableAdapter(@LayoutRes int layoutResourceId, List<E> list) {
        mLayoutResourceId = layoutResourceId;
        mList = list;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        B binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                mLayoutResourceId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public E getItem(int position) {
        return mList.get(position);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final B binding = holder.getBinding();
        updateBinding(binding, position);
    }

    public List<E> getList() {
        return mList;
    }

    public int getLayoutResourceId() {
        return mLayoutResourceId;
    }

    /**
     * Called on every bind, including for recycled rows, so implementations must set every bound
     * value and not rely on the row being fresh. getItem(position) gives the matching element.
     */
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

        /**
         * Stops any animation still running on the row's root view.
         */
        public void clearAnimation() {
            mLayoutBinding.getRoot().clearAnimation();
        }
    }

    /**
     * Here is the key method to apply the animation
     */
    protected void setFadeAnimation(View viewToAnimate) {
        // Uses the platform's fade_in animation on the given view.
        Animation anim = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
        viewToAnimate.startAnimation(anim);
    }


    /**
     * Here is the key method to apply the animation
     */
    protected void setAnimation(View viewToAnimate, @AnimRes int animation) {
        Animation anim = AnimationUtils.loadAnimation(viewToAnimate.getContext(), animation);
        viewToAnimate.startAnimation(anim);
    }

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears a running animation as the row leaves the window so that it does not carry over
        // when the holder is reused.
        holder.clearAnimation();
    }

}
