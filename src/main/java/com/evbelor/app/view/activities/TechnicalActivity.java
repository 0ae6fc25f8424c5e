/*
 * Reads a list of attribute groups and a title from the launching intent, shows the title, and
 * hosts a TechnicalFragment that displays those groups. setupView calls bindView, which adds the
 * fragment and then shows the content. The fragment is added only when there is no saved state, so
 * a recreated activity does not stack a second copy in the container.
 */
package com.evbelor.app.view.activities;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityTechnicalBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.model.AttributeGroup;
import com.evbelor.app.view.fragments.TechnicalFragment;

import ir.gallelia.mtplibrary.utils.PersistUtil;

import java.util.ArrayList;
import java.util.List;

public class TechnicalActivity extends MyActivity<Void, ActivityTechnicalBinding> {
    private String mTitle = "";
    private List<AttributeGroup> attributes;

    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_technical);
        // An absent extra yields an empty list, so addFragment can copy it without a null check.
        attributes = PersistUtil.getIntentArrayExtra(this, "attributes_key", AttributeGroup.class, new ArrayList<>());
        mTitle = PersistUtil.getIntentExtra(this, "title_key", String.class, "");
    }

    @Override
    protected void setupView() {
        super.setupView();
        setTitle(mTitle);
        bindView();
    }

    @Override
    protected void bindView() {
        super.bindView();
        addFragment();
        showContent();
    }

    @Override
    public void finish() {
        super.finish();
        slideOutActivity();
    }

    private void addFragment() {
        if (savedInstanceState == null) {
            // The fragment gets its own ArrayList copy, so later changes to attributes do not
            // reach it.
            TechnicalFragment fragment = TechnicalFragment.newInstance(new ArrayList<>(attributes));
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commitAllowingStateLoss();
        }
    }

}
