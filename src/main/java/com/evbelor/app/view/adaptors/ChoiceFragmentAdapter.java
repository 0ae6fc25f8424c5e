/*
 * Pager adapter that builds one page for each field of a UrlModel. Price fields get a
 * PriceFragment and all other fields get a ChoiceFragment.
 */
package com.evbelor.app.view.adaptors;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evbelor.app.model.Field;
import com.evbelor.app.model.UrlModel;
import com.evbelor.app.view.fragments.ChoiceFragment;
import com.evbelor.app.view.fragments.PriceFragment;

public class ChoiceFragmentAdapter extends FragmentPagerAdapter {

    private UrlModel mModel;
    private Context mContext;

    public ChoiceFragmentAdapter(FragmentManager fragmentManager, Context context, UrlModel model) {
        super(fragmentManager);
        mContext = context;
        mModel = model;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getFields().size() - 1 because getCount returns that size.
        Field field = mModel.getFields().get(position);
        Fragment fragment;
        Bundle args = new Bundle();
        // A price page receives the model's price under "price_key" rather than the field. Any
        // other page receives its Field under "field_key".
        if (field.isPrice()) {
            fragment = new PriceFragment();
            args.putParcelable("price_key", mModel.getPrice());
        } else {
            fragment = new ChoiceFragment();
            args.putParcelable("field_key", field);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mModel.getFields().size();
    }

}
