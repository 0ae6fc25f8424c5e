/*
 * Base fragment for data-binding screens that can keep its view model across sessions as JSON in
 * SharedPreferences. A subclass calls a layout-taking onCreateView overload from its own
 * onCreateView. That inflates the binding, then runs initialize, setupView and bindModel in that
 * order. With saveState on, bindModel loads the copy stored under the fragment's simple class
 * name, and onSaveInstanceState writes viewModel back under that key through PrefStorageSingleton.
 */
package com.evbelor.app.extras;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.gallelia.mtplibrary.utils.m;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment with Binding feature of DataBinding library and save state
 */
public abstract class MyFragment<M, B extends ViewDataBinding> extends Fragment {

    protected M viewModel;
    protected B binding;
    private boolean mSaveState = false;

    protected abstract void initialize();

    protected abstract void setupView();

    protected void bindView(){}

    protected View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, boolean saveState, @LayoutRes @NonNull int layoutID) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutID, container, false);

        View view = binding.getRoot();

        // Set before the hooks run because bindModel reads it, and kept for onSaveState later.
        mSaveState = saveState;

        // initializing variables methods and etc
        initialize();
        // setting up listener and layout things
        setupView();
        // bind model
        bindModel();

        return view;
    }

    protected View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes @NonNull int layoutID) {
        return onCreateView(inflater,container,false,layoutID);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // saving the fragment data
        onSaveState(outState);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("unchecked")
    protected final Class<M> getViewModelClass() {
        // The type is the first type argument of the direct generic superclass, so the subclass
        // must extend MyFragment directly with concrete type arguments. While viewModel is unset,
        // this returns null instead.
        if (viewModel != null)
            return (Class<M>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        else
            return null;
    }

    protected final String getClassName() {
        return getClass().getSimpleName();
    }

    protected M bindModel() {
        M state = null;
        if (mSaveState) {
            try {
                state = PrefStorageSingleton.getInstance().getFragmentState(getViewModelClass(), getClassName());
                // An absent or failed load leaves the current viewModel in place; exceptions are
                // only logged.
                if(state != null)
                    viewModel = state;
            } catch (Exception e) {
                m.logEx(e);
            }
        }
        return state;
    }

    protected void onSaveState(Bundle outState) {
        if (viewModel != null && mSaveState) {
            try {
                PrefStorageSingleton.getInstance().saveFragmentState(viewModel, getClassName());
            } catch (Exception e) {
                m.logEx(e);
            }
        }
    }
}
