/*
 * Add-or-edit form for a transferee. It starts from a blank Transferee, which bindModel replaces
 * with the intent's transferee when the base bindModel returns null, and wraps it in a
 * TransfereeViewModel bound to the layout. The province spinner is filled from provinces cached in
 * PrefStorageSingleton. Choosing a province stores its ID and rebuilds the city spinner from that
 * province's cities, clearing a city that no longer fits. save posts the model only if the view
 * model validates it; success toasts and closes, and a network failure offers a retry of the same
 * body.
 */
package com.evbelor.app.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityTransfereeModifyBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.City;
import com.evbelor.app.model.Province;
import com.evbelor.app.model.Transferee;
import com.evbelor.app.viewmodel.TransfereeViewModel;

import ir.gallelia.mtplibrary.adaptors.LinkedHashMapAdapter;
import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.PersistUtil;
import ir.gallelia.mtplibrary.utils.m;

import java.util.LinkedHashMap;
import java.util.List;

public class TransfereeModifyActivity extends MyActivity<Transferee, ActivityTransfereeModifyBinding> {
    private TransfereeViewModel viewModel;
    private String mTitle;
    private List<Province> mProvinces;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_transferee_modify);
        mProvinces = PrefStorageSingleton.getInstance().getProvinces();
        model = new Transferee();
        viewModel = new TransfereeViewModel();

        // Defaults to null when the launcher gave no title.
        mTitle = PersistUtil.getIntentExtra(this, "title_key", String.class, null);
    }

    @Override
    protected void setupView() {
        super.setupView();
        setTitle(mTitle);
    }

    @Override
    protected Transferee bindModel(Bundle savedInstanceState) {
        // Only when the base returns null does the intent's transferee, if any, replace the blank
        // model; without that extra the form stays in add mode.
        if (super.bindModel(savedInstanceState) == null) {
            Transferee transferee = PersistUtil.getIntentExtra(this, "transferee_key", Transferee.class, null);
            if (transferee != null) {
                model = transferee;
            }
        }
        // The view model must hold the model before bindView hands it to the binding.
        viewModel.setModel(model);
        bindView();
        return model;
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.setViewModel(viewModel);

        // With no cached provinces, neither spinner gets an adapter or listener.
        if (!mProvinces.isEmpty()) {
            // A LinkedHashMap keeps the provinces' list order, so spinner positions follow that
            // order.
            final LinkedHashMap<Long, String> provinceMap = Stream.of(mProvinces)
                    .collect(Collectors.toMap(p -> p.getID(),
                            p -> p.getTitle(),
                            () -> new LinkedHashMap<Long, String>()));
            final LinkedHashMapAdapter<Long, String> provinceAdapter = new LinkedHashMapAdapter<Long, String>(this, provinceMap);
            binding.contentView.spProvinces.setAdapter(provinceAdapter);
            binding.contentView.spProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the chosen province ID, then rebuilds the cities, which may reset the
                    // city ID to 0.
                    model.setProvince_ID(provinceAdapter.getKey(position));
                    bindCitySpinner();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Preselects the model's saved province, so an edited transferee opens on it.
            int selectedValue = provinceAdapter.getIndex(model.getProvince_ID());
            binding.contentView.spProvinces.setSelection(selectedValue);
        }
    }

    @Override
    public void finish() {
        super.finish();
        slideOutActivity();
    }

    private void bindCitySpinner() {
        LinkedHashMap<Long, String> cityMap = new LinkedHashMap<>();
        // A province ID of 0 or less means none is chosen, so the city map stays empty and any
        // city is cleared.
        if (model.getProvince_ID() > 0) {
            Province province = Stream.of(mProvinces)
                    .filter(p -> p.getID() == model.getProvince_ID())
                    .findFirst()
                    .get();
            if (province != null && province.getCities() != null && !province.getCities().isEmpty()) {
                cityMap = Stream.of(province.getCities())
                        .collect(Collectors.toMap(c -> c.getID(),
                                c -> c.getTitle(),
                                () -> new LinkedHashMap<Long, String>()));
            }
        }

        // A city that does not belong to the chosen province is cleared from the model.
        if (!cityMap.containsKey(model.getCity_ID())) {
            model.setCity_ID(0L);
        }

        final LinkedHashMapAdapter<Long, String> cityAdapter = new LinkedHashMapAdapter(this, cityMap);
        binding.contentView.spCities.setAdapter(cityAdapter);
        binding.contentView.spCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                model.setCity_ID(cityAdapter.getKey(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the model's city, which after the check above is either a city of this
        // province or 0.
        final int selectedCity = cityAdapter.getIndex(model.getCity_ID());
        binding.contentView.spCities.setSelection(selectedCity);
    }

    @Override
    protected void onTryAgain(int requestTag) {
        super.onTryAgain(requestTag);
        // The only post here is save, so a retry always resends the last posted transferee.
        sendPostRequest(currentPostedRequestBody);
    }

    @Override
    protected void sendPostRequest(Object postBody) {
        super.sendPostRequest(postBody);
        showWaitingDialog();
        NetworkApi.addEditTransferee((Transferee) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
            @Override
            public void onSuccess(ActionResult res) {
                if (res.isSucceeded()){
                    dismissWaitingDialog();
                    m.successToast(getString(R.string.succeed_msg));
                    // Closing returns to the list screen, whose onResume refetches and shows the
                    // change.
                    finish();
                }
                else {
                    dismissWaitingDialog();
                    m.errorToast(res.getMessage());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissWaitingDialog();
                // No tag is passed here, unlike the list screen's delete failure.
                showServerFailed(binding.coordinatorLayout);
            }
        });
    }

    public void save(View view) {
        // An invalid form only shows a toast and sends nothing.
        if (viewModel.isValid()){
            sendPostRequest(viewModel.getModel());
        }else{
            m.errorToast(getString(R.string.form_not_valid));
        }
    }
}
