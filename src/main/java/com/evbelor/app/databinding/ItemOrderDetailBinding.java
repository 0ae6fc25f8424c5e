/*
 * Binds one OrderDetail to an order-line row that shows an image, a justified title, the count,
 * the unit price and the total price, plus three caption views. setItem and setVariable store the
 * item, set a dirty bit and schedule a rebind. executeBindings later reads and clears those bits
 * under the object lock and pushes values to the views through DataBindingAdapter. The static
 * inflate and bind methods build the binding from the item_order_detail layout. The constructor
 * runs one full invalidation, so the first pass fills every view, captions included.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.OrderDetail;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import ir.gallelia.mtplibrary.BR;

public class ItemOrderDetailBinding extends ViewDataBinding {
    
    /**
     * There are no included sub-layouts and no views found only by id, so mapBindings locates all
     * nine views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView imageView;
    private final LinearLayout rootLayout;
    private final JustifiedTextView titleView;
    private final TextView countView;
    private final TextView unitPriceView;
    private final TextView sumPriceView;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    // variables
    private OrderDetail mItem;

    /**
     * Slots in the bindings array follow the layout's tag numbers: 0 is the row, 1 the image, 2
     * the title, 4, 6 and 8 the value views, and 3, 5 and 7 the captions. Each tag is cleared
     * after lookup, and setRootTag links this binding to the root view.
     */
    public ItemOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (JustifiedTextView) bindings[2];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[4];
        this.countView.setTag(null);
        this.unitPriceView = (TextView) bindings[6];
        this.unitPriceView.setTag(null);
        this.sumPriceView = (TextView) bindings[8];
        this.sumPriceView.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.textView1 = (TextView) bindings[5];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[7];
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites the bits rather than ORing them in. 0x2 alone already selects
        // every branch in executeBindings, because each mask there includes it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings or observed fields exist, so pending work only means some dirty
            // bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value of another type makes
        // the cast throw ClassCastException.
        switch (variableId) {
            case BR.item :
                setItem((OrderDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(OrderDetail Item) {
        // The item is stored before the flag is raised, so a pass that sees 0x1 also sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public OrderDetail getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setItem that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCount = 0;
        String itemCountToString = null;
        String itemImageUrl = null;
        OrderDetail item = mItem;
        String qtyLabel = null;
        long itemSumPrice = 0;
        String itemTitle = null;
        String stringValueOf = null;
        String unitPriceLabel = null;
        String totalPriceLabel = null;
        long itemUnitPrice = 0;

        // Mask 0x3 means the item changed or everything is invalid. With a null item the locals
        // keep their defaults, so the count shows 0, both prices get 0, and the URL and title stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    itemCount = item.getCount();
                    itemSumPrice = item.getSumPrice();
                    itemTitle = item.getTitle();
                    itemUnitPrice = item.getUnitPrice();
                }


                stringValueOf = String.valueOf(itemCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                itemCountToString = ("" + stringValueOf);
        }
        // Captions depend only on resources, so they are rebuilt only on full invalidation, for
        // example the qty string followed by " :". A later setItem sets just 0x1: 0x1 & 0x3 is
        // nonzero, so the item views update, but 0x1 & 0x2 is 0, so the captions stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

                qtyLabel = textView.getResources().getString(R.string.qty) + " :";
                unitPriceLabel = textView1.getResources().getString(R.string.unit_price) + " :";
                totalPriceLabel = textView2.getResources().getString(R.string.total_price) + " :";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapter.loadImageFromUrl(this.imageView, itemImageUrl, imageView.getResources().getDimension(R.dimen.card_item_image_size), (ImageScaleType) null, (ImageLoader) null, (Boolean) null, (Boolean) null, (NetworkApi.ImageLoaderCallBack) null);
            DataBindingAdapter.setTVText(this.titleView, itemTitle);
            DataBindingAdapter.setTVText(this.countView, itemCountToString);
            DataBindingAdapter.setPrice(this.unitPriceView, itemUnitPrice);
            DataBindingAdapter.setPrice(this.sumPriceView, itemSumPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapter.setTVText(this.textView, qtyLabel);
            DataBindingAdapter.setTVText(this.textView1, unitPriceLabel);
            DataBindingAdapter.setTVText(this.textView2, totalPriceLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderDetailBinding)DataBindingUtil.<ItemOrderDetailBinding>inflate(inflater, R.layout.item_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_detail, null, false), bindingComponent);
    }
    public static ItemOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not item_order_detail's, including an untagged one, is
        // rejected with RuntimeException before a binding is built.
        if (!"layout/item_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailBinding(bindingComponent, view);
    }
}
