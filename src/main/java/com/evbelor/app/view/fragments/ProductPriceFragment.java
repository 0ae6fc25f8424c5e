/*
 * Displays a PriceModel together with a wholesale minimum quantity string. Both are handed in as
 * newInstance arguments and copied into the data binding in initialize, and setupView adds
 * nothing.
 */
package com.evbelor.app.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentProductPriceBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.model.PriceModel;

public class ProductPriceFragment extends MyFragment<PriceModel, FragmentProductPriceBinding> {

    private String mMinQtyForWhole = "";

    /**
     * Builds the fragment with its arguments, and these keys must match the ones read back in
     * initialize.
     */
    public static ProductPriceFragment newInstance(PriceModel price, String wholeSaleMinQty) {
        Bundle args = new Bundle();
        args.putParcelable("price_key", price);
        args.putString("min_qty_key", wholeSaleMinQty);
        ProductPriceFragment fragment = new ProductPriceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, R.layout.fragment_product_price);
    }

    @Override
    protected void initialize() {
        // Values come from the arguments set by newInstance, not from saved state. The binding
        // must already be inflated when this runs, because it is used straight away.
        mMinQtyForWhole = getArguments().getString("min_qty_key");
        viewModel = getArguments().getParcelable("price_key");
        binding.setPrice(viewModel);
        binding.setMinQtyStr(mMinQtyForWhole);
    }

    @Override
    protected void setupView() {

    }

}
