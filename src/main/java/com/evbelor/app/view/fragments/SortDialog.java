/*
 * Shows sort options as a radio group in a dialog without a title and reports a newly chosen
 * option as a UrlParser.SortFactor. An option's position among the group's children is its sort
 * index. newInstance stores the current index, onViewCreated checks the button at that position,
 * and a change converts the new position with SortFactor.fromInteger. Any selection closes the
 * dialog, and the listener is told only when the position differs from the starting one.
 */
package com.evbelor.app.view.fragments;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentSortBinding;
import com.evbelor.app.extras.UrlParser;

public class SortDialog extends DialogFragment {
    FragmentSortBinding binding;
    private sortListener mListener;
    /**
     * Index of the option that was checked when the dialog opened, 0 when no argument is given.
     */
    int selectedItem = 0;

    public static SortDialog newInstance(int selectedItem) {
        SortDialog frag = new SortDialog();
        Bundle args = new Bundle();
        args.putInt("selected_sort_key", selectedItem);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_sort, null, false);

        return binding.getRoot();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the window's content is added, so it is called here
        // while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The index is used directly as a child position, so the group's children must be
        // RadioButtons laid out in sort order.
        selectedItem = getArguments().getInt("selected_sort_key", 0);
        ((RadioButton) binding.radioSort.getChildAt(selectedItem)).setChecked(true);
        // A tap on the checked option fires no change in the group, so it closes the dialog here.
        binding.radioSort.getChildAt(selectedItem).setOnClickListener(v -> dismiss());

        // The listener is attached after the starting button is checked, so that initial check
        // does not dismiss the dialog.
        binding.radioSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked button's ID back into its child position, so checking the
                // third button gives 2.
                int newSelect = binding.radioSort.indexOfChild(view.findViewById(binding.radioSort.getCheckedRadioButtonId()));

                // Choosing the starting option again, or having no listener, closes the dialog
                // without a report.
                if (newSelect != selectedItem && mListener != null)
                    mListener.onSortFactorChanged(UrlParser.SortFactor.fromInteger(newSelect));

                dismiss();
            }
        });
    }

    public void setSortListener(sortListener listener) {
        mListener = listener;
    }


    public interface sortListener {
        void onSortFactorChanged(UrlParser.SortFactor newFactor);
    }
}
