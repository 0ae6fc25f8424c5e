/*
 * Edits a user's profile, with the province and city chosen from two dependent spinners, and sends
 * the edited user to a UserModifyCallback. Provinces come from PrefStorageSingleton in initialize.
 * bindModel builds a ProfileViewModel from the user_key argument when the base class returns none,
 * then bindView fills the province spinner. Selecting a province stores its ID and rebuilds the
 * city spinner from that province's cities, clearing a city ID that no longer fits. The save
 * button checks the view model and either forwards its user or shows an error toast.
 */
package com.evbelor.app.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentProfileModifyBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.model.City;
import com.evbelor.app.model.Province;
import com.evbelor.app.model.User;
import com.evbelor.app.model.interfaces.UserModifyCallback;
import com.evbelor.app.viewmodel.ProfileViewModel;

import ir.gallelia.mtplibrary.adaptors.LinkedHashMapAdapter;
import ir.gallelia.mtplibrary.utils.m;

import java.util.LinkedHashMap;
import java.util.List;

public class ProfileModifyFragment extends MyFragment<ProfileViewModel, FragmentProfileModifyBinding> implements View.OnClickListener {

    /**
     * Provinces with their cities, loaded in initialize and read by both spinner builders.
     */
    private List<Province> mProvinces;

    private UserModifyCallback mCallback;

    public static ProfileModifyFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable("user_key", user);
        ProfileModifyFragment fragment = new ProfileModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, true, R.layout.fragment_profile_modify);
    }

    @Override
    protected void initialize() {
        mProvinces = PrefStorageSingleton.getInstance().getProvinces();
        // A first model that bindModel replaces with one built from the user argument when the
        // base class returns null.
        viewModel = new ProfileViewModel();
    }

    @Override
    protected void setupView() {
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    protected ProfileViewModel bindModel() {
        // When the base class returns a model, viewModel is left as it is; otherwise it is rebuilt
        // from the user passed to newInstance.
        if(super.bindModel() == null) {
            User user = getArguments().getParcelable("user_key");
            viewModel = new ProfileViewModel(user);
        }
        bindView();
        return viewModel;
    }

    @Override
    protected void bindView() {
        super.bindView();

        binding.setViewModel(viewModel);

        // With no provinces the spinner gets no adapter or listener, so the city spinner is never
        // filled.
        if(!mProvinces.isEmpty()){
            // Maps each province ID to its title in list order, because LinkedHashMap keeps
            // insertion order. Spinner positions therefore match mProvinces positions, which lets
            // getIndex and getKey translate between an ID and a position.
            LinkedHashMap<Long, String> provinceMap = Stream.of(mProvinces).collect(Collectors.toMap(p -> p.getID(), p-> p.getTitle(), () -> new LinkedHashMap<>()));
            final LinkedHashMapAdapter<Long, String> provinceAdapter = new LinkedHashMapAdapter<>(getActivity(), provinceMap);
            binding.spProvinces.setAdapter(provinceAdapter);

            // Find and select the current user Province
            int selectedValue = provinceAdapter.getIndex(viewModel.getProvince_ID());
            binding.spProvinces.setSelection(selectedValue);

            // Whenever a new Province got selected, refresh and reinitialize the cities to append the city of selected province
            binding.spProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    viewModel.setProvince_ID(provinceAdapter.getKey(position));
                    // Cities are filled only from this listener, so the city spinner stays empty
                    // until a province selection is reported.
                    bindCitySpinner();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    /**
     * Binds and populate the city spinner based on current selected province
     */
    private void bindCitySpinner() {
        LinkedHashMap<Long,String> cityMap = new LinkedHashMap<>();
        // An ID of 0 or less means no province and leaves the city list empty. Otherwise a
        // province with that ID must exist in mProvinces, since get() on an empty findFirst result
        // throws.
        if(viewModel.getProvince_ID() > 0) {
            Province province = Stream.of(mProvinces).filter(p -> p.getID() == viewModel.getProvince_ID()).findFirst().get();

            if(province != null && province.getCities() != null && !province.getCities().isEmpty()) {
                // Maps city ID to title in list order. For example, cities (7,"A") and (3,"B")
                // take positions 0 and 1, with keys 7 and 3.
                cityMap = Stream.of(province.getCities()).collect(Collectors.toMap(c -> c.getID(), c -> c.getTitle(), () -> new LinkedHashMap<>()));
            }
        }

        final LinkedHashMapAdapter<Long, String> cityAdapter = new LinkedHashMapAdapter<>(getActivity(), cityMap);
        binding.spCities.setAdapter(cityAdapter);

        // Keeps the stored city selected when it belongs to this province.
        if(cityMap.containsKey(viewModel.getCity_ID())) {
            int selectedCity = cityAdapter.getIndex(viewModel.getCity_ID());
            binding.spCities.setSelection(selectedCity);
        } else {
            // A city that does not belong to the chosen province is cleared from the view model.
            viewModel.setCity_ID(0L);
        }

        binding.spCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's key order turns the position back into the city ID.
                viewModel.setCity_ID(cityAdapter.getKey(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Without a callback, the save button only validates and sends nothing.
     */
    public void setCallback(UserModifyCallback callback){
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // The validity rules live in ProfileViewModel.isValid, and a valid form is silently
        // dropped when no callback is set.
        if(viewModel.isValid()) {
            if (mCallback != null)
                mCallback.onProfileModifyRequest(viewModel.getUser());
        }else {
            m.errorToast(getString(R.string.form_not_valid));
        }
    }

}
