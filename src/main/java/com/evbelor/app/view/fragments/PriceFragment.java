/*
 * Lets the user pick a price range on a RangeSeekBar and reports each change to the host activity.
 * The bar works in tenths of the stored MinMax values: bindPriceRange divides by 10 when loading
 * the bar, and the change listener multiplies by 10 when writing back. On each change the listener
 * rounds both thumbs up to a multiple of 100, keeps the range at least 500 wide and the maximum at
 * least 500, then updates the price object and passes it to
 * FilterChoiceChangeListener.onPriceChanged.
 */
package com.evbelor.app.view.fragments;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentPriceBinding;
import com.evbelor.app.model.MinMax;
import com.evbelor.app.model.interfaces.FilterChoiceChangeListener;
import com.evbelor.app.view.customviews.RangeSeekBar;

public class PriceFragment extends Fragment {
    FragmentPriceBinding binding;
    MinMax price;
    FilterChoiceChangeListener mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FilterChoiceChangeListener, otherwise this cast throws
        // ClassCastException.
        mListener = (FilterChoiceChangeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price, container, false);
        View view = binding.getRoot();

        // The fragment needs arguments holding a MinMax under price_key, and the seek bar listener
        // later changes this same object.
        price = getArguments().getParcelable("price_key");
        binding.setPrice(price);

        binding.priceRange.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Long>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Long minValue, Long maxValue) {
                // Rounds up to the next multiple of 100. For example, 1234 becomes (1333 / 100) *
                // 100 = 1300, while 1300 stays 1300.
                long roundedMin = ((minValue   + 99) / 100) * 100;
                binding.priceRange.setSelectedMinValue(roundedMin);

                long roundedMax = ((maxValue   + 99) / 100) * 100;
                binding.priceRange.setSelectedMaxValue(roundedMax);

                // Widens the selected range to 500 by moving the minimum down, but not below the
                // total minimum. For example, min 1300 and max 1600 become min 1100.
                if((roundedMax - roundedMin) < 500) {
                    roundedMin = Math.max(roundedMax - 500, price.getTotalMin() / 10);
                    binding.priceRange.setSelectedMinValue(roundedMin);
                }

                // This runs after the width check, so roundedMin was computed from the maximum
                // before it was raised to 500.
                if(roundedMax < 500){
                    binding.priceRange.setSelectedMaxValue(500);
                    roundedMax = 500;
                }

                // Scales back from bar units, so a thumb at 1300 stores 13000.
                price.setMin(roundedMin * 10);
                price.setMax(roundedMax * 10);

                if (mListener != null) {
                    mListener.onPriceChanged(price);
                }
            }
        });

        // report value changes while a thumb is being dragged
        binding.priceRange.setNotifyWhileDragging(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the range and both thumbs from price on each resume, so the bar shows the stored
        // values when the fragment comes back.
        bindPriceRange();
    }

    public void bindPriceRange(){
        if(price != null){
            // The bar bounds are the totals divided by 10, so totals of 5000 and 90000 give a bar
            // from 500 to 9000. Nothing is set while price is null.
            binding.priceRange.setRangeValues(price.getTotalMin() / 10, price.getTotalMax() / 10);
            binding.priceRange.setSelectedMinValue(price.getMin() / 10);
            binding.priceRange.setSelectedMaxValue(price.getMax() / 10);
        }
    }
}
