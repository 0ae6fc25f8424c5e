/*
 * Shows one field's choices as a checkable list with a search box that narrows it, reports each
 * check change to the host activity, and keeps the field's count of checked choices current. The
 * field comes from the "field_key" argument, is bound into the layout, and its choice list backs
 * the adapter. The text watcher feeds each edit to the adapter's filter, and item checkboxes write
 * back into the same Choice objects the field holds.
 */
package com.evbelor.app.view.fragments;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentChoiceBinding;
import com.evbelor.app.databinding.ItemChoiseBinding;
import com.evbelor.app.model.Choice;
import com.evbelor.app.model.Field;
import com.evbelor.app.model.interfaces.CheckedChangeHandler;
import com.evbelor.app.model.interfaces.FilterChoiceChangeListener;
import com.evbelor.app.view.adaptors.FilterableBindableAdapter;

import ir.gallelia.mtplibrary.BR;

public class ChoiceFragment extends Fragment
{
    FilterChoiceChangeListener mListener;
    FragmentChoiceBinding binding;
    Field field;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // FilterChoiceChangeListener.
        mListener = (FilterChoiceChangeListener)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice, container, false);
        final View view = binding.getRoot();
        // The arguments must carry a parcelable under "field_key"; if no arguments were set,
        // getArguments returns null and this line throws.
        field = getArguments().getParcelable("field_key");
        binding.setField(field);
        bindChoiceList();

        return view;
    }

    private void bindChoiceList()
    {
        binding.choiceList.setHasFixedSize(true);
        binding.choiceList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        FilterableBindableAdapter<Choice,ItemChoiseBinding> adapter = new FilterableBindableAdapter<Choice, ItemChoiseBinding>(R.layout.item_choise,field.getChoices())
        {
            @Override
            protected boolean setFilter(Object constraint, Choice item)
            {
                // Case-insensitive substring match on the title: the constraint "re" keeps choices
                // titled "Red" and "Green".
                return item.getTitle().toLowerCase().contains(constraint.toString().toLowerCase());
            }

            @Override
            protected void updateBinding(ItemChoiseBinding bndg, int position)
            {
                final Choice choice = getList().get(position);
                // 18 is the generated binding variable id for the choice item
                bndg.setVariable(BR.choice,choice);
                bndg.setCheckboxHandler(new CheckedChangeHandler<Choice>()
                {
                    @Override
                    public void onCheckedChanged(Choice item, boolean checked)
                    {
                        // Updates the Choice captured from this position, not the handler's item
                        // parameter.
                        choice.setCheckedAtomic(checked);
                        // The listener is told before the count below is refreshed, so at that
                        // moment the field still holds the old count.
                        if(mListener != null)
                            mListener.onChoiceChanged(field,choice);

                        // Counts over all of the field's choices, not only the filtered ones; with
                        // three choices of which two are checked, the count becomes 2.
                        int cnt = (int) Stream.of(field.getChoices())
                                .filter(c -> c.isChecked())
                                .count();
                        field.setCount(cnt);
                    }
                });
                // Pushes the new variable and handler into the views at once, so a recycled row
                // does not briefly show the previous choice.
                bndg.executePendingBindings();
            }
        };
        binding.choiceList.setAdapter(adapter);

        binding.searchView.textView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Every edit re-filters with the full current text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

}
