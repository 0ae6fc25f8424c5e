package com.evbelor.app.view.adaptors;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ItemAttrBinding;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.model.Attribute;
import com.evbelor.app.model.AttributeGroup;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

/**
 * Flattens attribute groups into one list for a RecyclerView with sticky group headers. Each
 * attribute carries its group's ID and title, so header lookups work by item position alone.
 */
public class ProductAttrsAdapter extends RecyclerView.Adapter<ProductAttrsAdapter.Holder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    ArrayList<Attribute> list = new ArrayList<>();
    int width = 0;


    /**
     * The width is read once here. Headers bound later keep using this value.
     */
    public ProductAttrsAdapter(ArrayList<AttributeGroup> Items) {
        parseItems(Items);
        width = MyApplication.getDeviceInfo().getScreenWidth();
    }

    /**
     * Items are added group by group, so attributes of one group stay next to each other and share
     * one header. Groups with no attributes add nothing and get no header. The caller's Attribute
     * objects are changed in place.
     */
    private void parseItems(ArrayList<AttributeGroup> items) {
        for (AttributeGroup group : items) {
            for (Attribute attr : group.getAttributes()) {
                attr.setParentID(group.getID());
                attr.setParentTitle(group.getTitle());
                list.add(attr);
            }
        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attr, parent, false);
        // Return a new holder instance
        return new Holder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Get element from your dataset at this position and replace the contents of the view
        final Attribute item = list.get(position);
        // 49 is the generated binding id of the item variable
        holder.getmItemBinding().setVariable(BR.item, item);

        holder.getmItemBinding().executePendingBindings();

        // Runs on every bind, including rebinds of recycled holders, so rows fade in each time
        // they scroll into view.
        setAnimation(holder.getmItemBinding().getRoot());
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return list.size();
    }

    private void setAnimation(View viewToAnimate) {
        Animation anim = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
        viewToAnimate.startAnimation(anim);
    }

    @Override
    public void onViewDetachedFromWindow(final Holder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a fade still running when the row leaves the window, so it does not carry over
        // when the holder is reused.
        holder.clearAnimation();
    }

    @Override
    public long getHeaderId(int position) {
        // The header ID is the group ID. Neighbouring groups with the same ID would be shown under
        // a single header.
        return list.get(position).getParentID();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attr_header, parent, false);
        // Empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes the root of item_attr_header is a TextView.
        TextView textView = (TextView) holder.itemView;
        String headerTitle = list.get(position).getParentTitle();
        textView.setText(headerTitle);
        // Stretches the header to the screen width captured in the constructor.
        textView.getLayoutParams().width = width;
    }


    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class Holder extends RecyclerView.ViewHolder {
        ItemAttrBinding mItemBinding;

        public Holder(View itemView) {
            super(itemView);
            mItemBinding = DataBindingUtil.bind(itemView);
        }

        public ItemAttrBinding getmItemBinding() {
            return mItemBinding;
        }

        public void clearAnimation() {
            mItemBinding.getRoot().clearAnimation();
        }

    }


}
