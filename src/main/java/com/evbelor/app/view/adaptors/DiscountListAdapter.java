/*
 * Turns each Discount in the list into one ListView row. A new row inflates item_discount through
 * data binding, and a reused row gets its existing binding back. In both cases the entry at that
 * position is set as the row's model and bound at once.
 */
package com.evbelor.app.view.adaptors;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ItemDiscountBinding;
import com.evbelor.app.model.Discount;

import java.util.ArrayList;

/**
 * ListView adapter that shows each Discount in an item_discount row. A recycled row keeps its
 * binding and only gets the new model.
 */
public class DiscountListAdapter extends BaseAdapter {

    /**
     * Stored by reference, not copied, so later changes to the caller's list show only after
     * notifyDataSetChanged.
     */
    private ArrayList<Discount> mList;

    public DiscountListAdapter(ArrayList<Discount> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Discount getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot and not the Discount in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDiscountBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_discount, parent, false);
        } else {
            // Rows come only from the inflate above, so a reused view already carries its binding.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setModel(getItem(position));
        // Binds now rather than on the next frame, so the row is measured with its new content.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
