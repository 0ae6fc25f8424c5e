/*
 * Lists a product's attribute groups in a vertical RecyclerView with sticky section headers. The
 * groups arrive as a parcelable list through newInstance and are read in initialize. setupView
 * configures the list and calls bindView, which builds a ProductAttrsAdapter and a
 * StickyRecyclerHeadersDecoration over that adapter.
 */
package com.evbelor.app.view.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbelor.app.R;
import com.evbelor.app.databinding.FragmentTechnicalBinding;
import com.evbelor.app.extras.MyFragment;
import com.evbelor.app.model.AttributeGroup;
import com.evbelor.app.view.adaptors.ProductAttrsAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class TechnicalFragment extends MyFragment<Void, FragmentTechnicalBinding> {
    private List<AttributeGroup> attributes;

    public static TechnicalFragment newInstance(ArrayList<AttributeGroup> attributes) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("attributes_key", attributes);
        TechnicalFragment fragment = new TechnicalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, false, R.layout.fragment_technical);
    }

    @Override
    protected void initialize() {
        // bindView copies this list, so it must be read before bindView runs.
        attributes = getArguments().getParcelableArrayList("attributes_key");
    }

    @Override
    protected void setupView() {
        // A fixed size tells RecyclerView that changes to its items do not change the size of the
        // list view itself, so it can skip relayout.
        binding.attrList.setHasFixedSize(true);
        binding.attrList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        bindView();
    }

    @Override
    protected void bindView() {
        // The adapter gets a copy, so later changes to attributes do not reach it. The same
        // adapter drives the header decoration, which keeps the headers lined up with its items.
        ProductAttrsAdapter adaptor = new ProductAttrsAdapter(new ArrayList<>(attributes));
        binding.attrList.setAdapter(adaptor);

        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adaptor);
        binding.attrList.addItemDecoration(headersDecor);
    }

}
