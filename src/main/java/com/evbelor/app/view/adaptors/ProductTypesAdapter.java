package com.evbelor.app.view.adaptors;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ItemProductTypeBinding;
import com.evbelor.app.model.ProductGroup;
import com.evbelor.app.model.ProductType;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Same flattening as ProductAttrsAdapter, but the list lives in FilterableAdapter so it can be
 * filtered, and rows get a click handler.
 */
public class ProductTypesAdapter extends FilterableAdapter<ProductType, ProductTypesAdapter.Holder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private ItemClickHandler mCallBack;
    private List<ProductGroup> productGroups;
    private boolean noGroup = false;

    public ProductTypesAdapter(ArrayList<ProductGroup> Items, ItemClickHandler itemClickHandler) {
        // Starts the base adapter empty; parseItems fills it through addItems.
        super(new ArrayList<ProductType>());
        this.mCallBack = itemClickHandler;
        parseItems(Items);
    }

    private void parseItems(ArrayList<ProductGroup> Items) {
        productGroups = Items;
        // True only for exactly one group whose title equals this fixed string. An empty list
        // gives false, and a null title on that single group throws. When true, headers use the
        // empty layout and get no text.
        noGroup = productGroups.size() == 1 && productGroups.get(0).getTitle().equals("\u0633\u0627\u06cc\u0631");
        List<ProductType> productTypes = new ArrayList<>();
        for (ProductGroup group : Items) {
            // Group order is kept, so types of one group stay contiguous under their header. The
            // caller's ProductType objects are changed in place.
            for (ProductType type : group.getProductTypes()) {
                type.setParentID(group.getID());
                type.setParentTitle(group.getTitle());
                productTypes.add(type);
            }
        }
        addItems(productTypes);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_type, parent, false);
        // Return a new holder instance
        return new Holder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Get element from your dataset at this position and replace the contents of the view
        final ProductType item = list.get(position);
        // 49 is the generated binding id of the item variable
        holder.getmItemBinding().setVariable(BR.item, item);
        // Every row shares the same click handler.
        holder.getmItemBinding().setCallback(mCallBack);
        holder.getmItemBinding().executePendingBindings();

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    protected boolean setFilter(Object constraint, ProductType item) {
        // Substring match on the lowercased title. The constraint is not lowercased here, so it
        // must already be lower case to match regardless of case.
        return item.getTitle().toLowerCase().contains(constraint.toString());
    }

    @Override
    public long getHeaderId(int position) {
        // Header ID is the group ID, so distinct groups need distinct IDs.
        return list.get(position).getParentID();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        int layout = (noGroup) ? R.layout.item_product_type_empty_header : R.layout.item_product_type_header;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In noGroup mode the empty header is left unbound, so its root does not need to be a
        // TextView.
        if (!noGroup) {
            TextView textView = (TextView) holder.itemView;
            String groupTitle = list.get(position).getParentTitle();
            textView.setText(groupTitle);
        }
    }


    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class Holder extends RecyclerView.ViewHolder {
        ItemProductTypeBinding mItemBinding;

        public Holder(View itemView) {
            super(itemView);
            mItemBinding = DataBindingUtil.bind(itemView);
        }

        public ItemProductTypeBinding getmItemBinding() {
            return mItemBinding;
        }
    }

}
