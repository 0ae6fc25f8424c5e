/*
 * Binds the order detail layout's views into the fields of the base binding and keeps the payment
 * section's visibility in step with an OrderFull view model. setViewModel, and change events from
 * the model or from the included server-failed binding, set dirty bits under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, recomputes the section's
 * visibility when a relevant bit is set, and then runs the included binding's pending work.
 * invalidateAll and hasPendingBindings also pass through to the included binding, so a full
 * refresh or a pending check covers both bindings.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evbelor.app.R;
import com.evbelor.app.model.OnlinePaymentGateway;
import com.evbelor.app.model.OrderFull;
import com.evbelor.app.view.adaptors.DataBindingAdapter;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

import worker8.com.github.radiogroupplus.RadioGroupPlus;

/**
 * Single-pane order detail: the lines above the payment section. The payment section shows only
 * while the order is unpaid and has gateways. Dirty bits: 0x1 view model, 0x2 the included
 * server-failed view, 0x4 viewModel.paid, 0x8 full rebind.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this object's lock, because setters and change callbacks may run apart from the
     * binding pass.
     */
    private long mDirtyFlags;
    /**
     * May be null; a pass then leaves showPayment false, so the payment section is hidden.
     */
    private OrderFull mViewModel;
    private final FrameLayout mboundView0;

    static {
        // Slot 1 (serverFailed) holds content_custom_server_failed in slot 2; slot 3 is the payment
        // section; 4 to 8 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"content_custom_server_failed"}, new int[]{2}, new int[]{R.layout.content_custom_server_failed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waiting, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.rvOrderDetails, 6);
        sViewsWithIds.put(R.id.gateWayList, 7);
        sViewsWithIds.put(R.id.btnOnlinePayment, 8);
    }

    public FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps nine slots, and the included layout's own binding is created into slot 2 by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed: 0 the view model, 1 the included server-failed view.
        super(bindingComponent, root, 2, (Button) bindings[8], (ScrollView) bindings[5], (RadioGroupPlus) bindings[7], (LinearLayout) bindings[3], (RecyclerView) bindings[6], (LinearLayout) bindings[1], (ContentCustomServerFailedBinding) bindings[2], (LinearLayout) bindings[4]);
        this.mDirtyFlags = -1;
        // The tags that mapBindings used are cleared on the views this class binds directly.
        this.gatewaySection.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverFailed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bits and keeps 0x8 alone. Because 0x8 lies inside the
            // 0xd mask, the next pass recomputes visibility.
            this.mDirtyFlags = 0x8;
        }
        // Resets the included binding as well, so its flags do not lag behind this one.
        this.serverFailedContent.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding still has some, even when this binding's
        // own flags are zero.
        return this.serverFailedContent.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable. Any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((OrderFull) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(OrderFull ViewModel) {
        // Registers the new model in observed slot 0, so that its property changes arrive at
        // onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in the bit, so bits that are already pending survive until the next pass.
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public OrderFull getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OrderFull) object, fieldId);
            case 1:
                return onChangeServerFailedContent((ContentCustomServerFailedBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change or a paid change marks the binding dirty. Any other field id
     * returns false and triggers no recomputation.
     */
    private boolean onChangeViewModel(OrderFull ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            case BR.paid:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets 0x2, which lies outside the 0xd mask. That bit alone leaves the payment section
     * untouched, and the included view is refreshed at the end of each pass.
     */
    private boolean onChangeServerFailedContent(ContentCustomServerFailedBinding ServerFailedContent, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and cleared in a single locked step. A bit set during the pass
            // then schedules another pass instead of being wiped.
            this.mDirtyFlags = 0;
        }
        OrderFull viewModel = this.mViewModel;
        boolean showPayment = false;
        // 0xd = 0x8 | 0x4 | 0x1: !viewModel.paid && !viewModel.gateways.isEmpty()
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            ArrayList<OnlinePaymentGateway> viewModelGateways = viewModel.getGateways();
            // Example: paid false with two gateways gives true, so the section shows. paid true, a
            // null gateway list or an empty gateway list each give false.
            showPayment = !viewModel.isPaid() && viewModelGateways != null && !viewModelGateways.isEmpty();
        }
        // Checked apart from the null test, so a null model still hides the section when a
        // relevant bit is set.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingAdapter.setVisibility(this.gatewaySection, showPayment);
        }
        // Runs on every pass whatever the bits are, so the included binding settles in the same
        // frame.
        this.serverFailedContent.executePendingBindings();
    }
}
