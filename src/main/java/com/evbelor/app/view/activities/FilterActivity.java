/*
 * Lets the user edit a listing filter held in a UrlModel and hands the resulting URL back to the
 * caller. The model comes from an intent extra or is restored by the base class, then is bound to
 * the offer and availability switches, a list of fields and a pager with a choice page per field.
 * Selecting a field in the list marks it active and moves the pager to its page, while choice and
 * price callbacks from the pages only refresh the model's anyFilter property. Applying builds a
 * URL from the model with UrlParser and compares it with the URL passed in to choose the result
 * code.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityFilterBinding;
import com.evbelor.app.databinding.ItemFieldBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.UrlParser;
import com.evbelor.app.model.Choice;
import com.evbelor.app.model.Field;
import com.evbelor.app.model.MinMax;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.model.UrlModel;
import com.evbelor.app.model.interfaces.FilterChoiceChangeListener;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.BindableAdapter;
import com.evbelor.app.view.adaptors.ChoiceFragmentAdapter;
import com.evbelor.app.view.fragments.PriceFragment;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.model.ToolbarSetting;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.PersistUtil;

public class FilterActivity extends MyActivity<UrlModel, ActivityFilterBinding> implements FilterChoiceChangeListener {

    /**
     * Rebuilt on every bindView call, so the pager's pages are always created against the model
     * currently bound.
     */
    private ChoiceFragmentAdapter fragmentAdapter;
    /**
     * URL the caller started from; ApplyFilter compares the rebuilt URL with it to decide whether
     * anything changed.
     */
    private String mPreviusUrl;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_filter);
        mPreviusUrl = PersistUtil.getIntentExtra(this, "url_key", String.class);
    }

    @Override
    protected void setupView() {
        super.setupView(false, false);
        ToolbarSetting toolbarSetting = new ToolbarSetting()
                .setHomeIcon(R.drawable.ic_close)
                .setHomeIconColor(R.color.gray_dark)
                .setGravity(Gravity.RIGHT)
                .setTitleColor(R.color.gray)
                .setTitleSize(DeviceUtil.isSizeBiggerThan(DeviceUtil.Size.SMALL) ? R.dimen.text_medium : R.dimen.text_small);
        customizeToolbar(toolbarSetting);
        setTitle(String.format(getString(R.string.filter_by), "..."));

        binding.content.rvFields.setHasFixedSize(true);
        binding.content.rvFields.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.content.offerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                // Each switch writes straight into the model; no URL is built until ApplyFilter
                // runs.
                model.setOfferStatusAtomic(isChecked);
            }
        });

        binding.content.availabilitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setAvailabilityStatusAtomic(isChecked);
            }
        });

        newShowcaseSequence(this,
                new ShowcastViewItem(binding.btnFilter, R.string.scv_btn_filter),
                new ShowcastViewItem(binding.btnClear, R.string.scv_btn_clear)).start();
    }

    @Override
    protected UrlModel bindModel(Bundle savedInstanceState) {
        // The intent copy is used only when the base class gives back no model, and its first
        // field is then made active so the list opens with a selection matching pager page 0; the
        // intent model must therefore carry at least one field.
        if (super.bindModel(savedInstanceState) == null){
            model = PersistUtil.getIntentExtra(this, "url_model_key", UrlModel.class);
            model.getFields().get(0).setIsActive(true);
        }
        // Runs on both paths, so a restored model is rebound as well as a fresh one.
        bindView();
        return model;
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.setViewModel(model);
        binding.content.setViewModel(model);
        title = String.format(getString(R.string.in_offer), PrefStorageSingleton.getInstance().getOfferTitle());
        binding.content.setOfferTitle(title);

        fragmentAdapter = new ChoiceFragmentAdapter(getSupportFragmentManager(), this, model);
        binding.content.fieldsPager.setAdapter(fragmentAdapter);

        // swallow touches so pages change only through the field list
        binding.content.fieldsPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.content.rvFields.setAdapter(new BindableAdapter<Field, ItemFieldBinding>(R.layout.item_field, model.getFields()) {
            @Override
            protected void updateBinding(ItemFieldBinding itemBinding, final int position) {
                final Field field = getList().get(position);
                itemBinding.setVariable(BR.field, field);
                itemBinding.setCallback(new ItemClickHandler<Field>() {
                    @Override
                    public void onItemClick(View view, Field item) {
                        // Tapping the already active field does nothing; otherwise every active
                        // field is switched off before the tapped one is switched on, leaving
                        // exactly one active, and the field's list position is used as the page
                        // index.
                        if (!item.isActive()) {
                            Stream.of(getList()).filter(f -> f.isActive()).forEach(f -> f.setIsActive(false));
                            item.setIsActive(true);
                            binding.content.fieldsPager.setCurrentItem(position);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        slideDownActivity();
    }

    // tag under which the pager adapter registers its fragments
    Fragment getCurrentFragment(){
        // Returns null when the page at the current index has not been created or attached yet.
        Fragment page = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.fieldsPager + ":" + binding.content.fieldsPager.getCurrentItem());
        return page;
    }

    public void clearFilter(View view) {
        // After the reset, page 0 is cast to PriceFragment, so the first page must be the price
        // page; only that page is rebound, and only while it is the one showing.
        UrlParser.clearModel(model);
        Fragment page = getCurrentFragment();

        if (binding.content.fieldsPager.getCurrentItem() == 0 && page != null) {
            ((PriceFragment) page).bindPriceRange();
        }
    }

    public void ApplyFilter(View view) {
        UrlParser parser = new UrlParser(model);
        String newUrl = parser.getUrl();
        Intent intent = new Intent();
        // The same URL means nothing changed, so the caller gets RESULT_CANCELED with an empty
        // intent; otherwise the new URL goes back under url_key, the same key the previous URL was
        // read from.
        if (newUrl.equals(mPreviusUrl)) {
            setResult(RESULT_CANCELED, intent);
        } else {
            Bundle conData = new Bundle();
            conData.putString("url_key", newUrl);
            intent.putExtras(conData);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    @Override
    public void onChoiceChanged(Field field, Choice choice) {
        // Both callbacks only make the bound views re-read anyFilter; the model's values are not
        // changed here.
        model.notifyPropertyChanged(BR.anyFilter);
    }

    @Override
    public void onPriceChanged(MinMax price) {
        model.notifyPropertyChanged(BR.anyFilter);
    }
}
