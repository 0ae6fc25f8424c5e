/*
 * Keeps the views of a recipient, payment and shipping card in step with a ShoppingCardViewModel.
 * Three listener slots watch the view model, its postFeeWaiting flag and the current transferee.
 * Each change handler sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the values whose bits are set, turns them
 * into visibility constants and texts, and writes them to the views through DataBindingAdapter. A
 * full invalidation sets bit 0x100, which is part of every mask, so that pass fills every view,
 * including the fixed labels.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.AddressAndDeliveryTerms;
import com.evbelor.app.model.Invoice;
import com.evbelor.app.model.OnlinePaymentGateway;
import com.evbelor.app.model.PaymentType;
import com.evbelor.app.model.PostFee;
import com.evbelor.app.model.PostType;
import com.evbelor.app.model.Transferee;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.view.customviews.CircularTextView;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.BR;

import java.util.List;

import worker8.com.github.radiogroupplus.RadioGroupPlus;

/**
 * Views with a binding slot below 19 come through the bindings array by that slot number. The six
 * views listed in sViewsWithIds are found by their layout id instead.
 */
public class ContentCardTrasfereeBindingImpl extends ContentCardTrasfereeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Maps layout ids to slots 19 to 24 of the 25-entry array that mapBindings fills. Slots 19
        // and 20 are cast to CircularTextView, slot 21 to Button and slots 22 to 24 to
        // RadioGroupPlus in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.btnChangeTransferee, 21);
        sViewsWithIds.put(R.id.payTypeList, 22);
        sViewsWithIds.put(R.id.gateWayList, 23);
        sViewsWithIds.put(R.id.postTypeList, 24);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each mboundView field is taken from the bindings slot whose number ends its name, and each
     * is written only by executeBindings.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * Set only through setViewModel, which also moves listener slot 0 to the new object.
     */
    private ShoppingCardViewModel mViewModel;
    /**
     * Bit set of pending changes: 0x1 view model, 0x2 postFeeWaiting, 0x4 transferee, 0x8
     * addressAndDelivery, 0x10 onlinePayment, 0x20 invoice, 0x40 transferee name, 0x80 transferee
     * mobile, 0x100 full refresh. It starts at -1, with every bit set, so hasPendingBindings
     * reports work until the constructor's invalidateAll narrows it to 0x100. Every read and write
     * is done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ContentCardTrasfereeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into 25 slots, using sViewsWithIds for the six
        // views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ContentCardTrasfereeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of listener slots, which matches the three cases in onFieldChange.
        // Each cast must match the view type in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
                , (Button) bindings[21]
                , (Button) bindings[1]
                , (RadioGroupPlus) bindings[23]
                , (LinearLayout) bindings[12]
                , (RadioGroupPlus) bindings[22]
                , (RadioGroupPlus) bindings[24]
                , (RelativeLayout) bindings[18]
                , (CircularTextView) bindings[2]
                , (CircularTextView) bindings[19]
                , (CircularTextView) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        // Each bound view's tag is set to null once the view is stored in its field.
        this.button.setTag(null);
        this.gatewaySection.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.postWaiting.setTag(null);
        this.textView.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // pass; its 0x100 bit is the only trigger for the fixed label texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
                // executeBindings contains it, so each view is recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a change handler or a full refresh, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller learns the variable does
        // not belong here. Passing an object that is not a ShoppingCardViewModel under that id
        // throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case BR.viewModel :
                setViewModel((ShoppingCardViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShoppingCardViewModel ViewModel) {
        // Moves listener slot 0 to the new view model before storing it, so property changes on
        // that object reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes every view except the fixed
            // labels, which need 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ShoppingCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the view model, 1
        // postFeeWaiting, 2 the transferee. A true result means a rebind is needed; false drops
        // the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShoppingCardViewModel) object, fieldId);
            case 1 :
                return onChangePostFeeWaiti((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTransfereeAd((Transferee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShoppingCardViewModel ViewModel, int fieldId) {
        // Each known property maps to its own bit, and BR._all marks the whole view model with
        // 0x1. Other properties return false and leave the views as they are. Example: an invoice
        // change sets 0x20, and of the section masks only 0x121 contains it, so only the invoice
        // views are rewritten.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.addressAndDelivery: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.invoice: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.onlinePayment: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostFeeWaiti(ObservableBoolean PostFeeWaiti, int fieldId) {
        // Any report on the ObservableBoolean that arrives as BR._all sets 0x2. Besides the outer
        // 0x1ff check, only the 0x103 mask reacts to that bit.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransfereeAd(Transferee TransfereeAd, int fieldId) {
        // Name and mobile have their own bits, so a change to one rewrites only its text. BR._all
        // on the transferee sets 0x4, which lies in the 0x10d, 0x14d and 0x18d masks, so presence,
        // address, name and mobile are all refreshed.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.mobile: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass rather than being lost. Bits above 0x100 are ORed only
        // into this local copy, to note which side of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCardViewModel viewModel = mViewModel;
        boolean viewModelIsOnlinePaymentGatewaysNotEmpty = false;
        List<PaymentType> viewModelAddressAndDeliveryPaymentTypes = null;
        int viewModelInvoicePostFeeFeeLong0ViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelPostFeeWaiti = null;
        long viewModelInvoicePostFeeFee = 0L;
        Transferee viewModelAddressAndDeliveryTransferee = null;
        AddressAndDeliveryTerms viewModelAddressAndDelivery = null;
        boolean viewModelPostFeeWaitiGet = false;
        PostFee viewModelInvoicePostFee = null;
        boolean viewModelAddressAndDeliveryPaymentTypesEmpty = false;
        boolean viewModelIsOnlinePayment = false;
        int viewModelAddressAndDeliveryPaymentTypesEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelAddressAndDeliveryGatewaysNotEmpty = false;
        int viewModelInvoicePostFeeFeeLong0ViewVISIBLEViewGONE = 0;
        String transfereeAdAddress = null;
        int viewModelAddressAndDeliveryPostTypesEmptyViewGONEViewVISIBLE = 0;
        int viewModelTransfereeNullViewVISIBLEViewGONE = 0;
        String transfereeAdMobile = null;
        String viewModelInvoicePostFeeText = null;
        int viewModelTransfereeNullViewGONEViewVISIBLE = 0;
        boolean viewModelAddressAndDeliveryGatewaysEmpty = false;
        int viewModelInvoiceNullViewGONEViewVISIBLE = 0;
        List<PostType> viewModelAddressAndDeliveryPostTypes = null;
        List<OnlinePaymentGateway> viewModelAddressAndDeliveryGateways = null;
        String transfereeAdName = null;
        boolean viewModelAddressAndDeliveryPostTypesEmpty = false;
        Invoice viewModelInvoice = null;

        // 0x1ff covers all nine change bits. The locals above keep their defaults (null, false, 0)
        // for any value not read in this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 means a full refresh, a view model change or a flag change. Registering slot 1
            // on each such pass keeps the listener on whatever object postFeeWaiting now holds.
            // With no view model the flag reads as false, and postWaiting is passed false.
            if ((dirtyFlags & 0x103L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.postFeeWaiting
                            viewModelPostFeeWaiti = viewModel.postFeeWaiting;
                        }
                updateRegistration(1, viewModelPostFeeWaiti);


                if (viewModelPostFeeWaiti != null) {
                    // read viewModel.postFeeWaiting.get()
                    viewModelPostFeeWaitiGet = viewModelPostFeeWaiti.get();
                }
            }
            // 0x1cd groups every bit that depends on addressAndDelivery: view model,
            // addressAndDelivery, transferee, name, mobile and full refresh.
            if ((dirtyFlags & 0x1cdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressAndDelivery
                    viewModelAddressAndDelivery = viewModel.getAddressAndDelivery();
                }

                // A null list leaves its empty flag false. For example, a missing paymentTypes
                // list keeps mboundView11 VISIBLE; only a list that is present and empty gives
                // GONE.
                if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModelAddressAndDelivery != null) {
                        // read viewModel.addressAndDelivery.paymentTypes
                        viewModelAddressAndDeliveryPaymentTypes = viewModelAddressAndDelivery.getPaymentTypes();
                        // read viewModel.addressAndDelivery.postTypes
                        viewModelAddressAndDeliveryPostTypes = viewModelAddressAndDelivery.getPostTypes();
                    }


                    if (viewModelAddressAndDeliveryPaymentTypes != null) {
                        // read viewModel.addressAndDelivery.paymentTypes.empty
                        viewModelAddressAndDeliveryPaymentTypesEmpty = viewModelAddressAndDeliveryPaymentTypes.isEmpty();
                    }
                    if((dirtyFlags & 0x109L) != 0) {
                        if(viewModelAddressAndDeliveryPaymentTypesEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if (viewModelAddressAndDeliveryPostTypes != null) {
                        // read viewModel.addressAndDelivery.postTypes.empty
                        viewModelAddressAndDeliveryPostTypesEmpty = viewModelAddressAndDeliveryPostTypes.isEmpty();
                    }
                    if((dirtyFlags & 0x109L) != 0) {
                        if(viewModelAddressAndDeliveryPostTypesEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.addressAndDelivery.paymentTypes.empty ? View.GONE : View.VISIBLE
                    viewModelAddressAndDeliveryPaymentTypesEmptyViewGONEViewVISIBLE = ((viewModelAddressAndDeliveryPaymentTypesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.addressAndDelivery.postTypes.empty ? View.GONE : View.VISIBLE
                    viewModelAddressAndDeliveryPostTypesEmptyViewGONEViewVISIBLE = ((viewModelAddressAndDeliveryPostTypesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if (viewModelAddressAndDelivery != null) {
                    // read viewModel.addressAndDelivery.transferee
                    viewModelAddressAndDeliveryTransferee = viewModelAddressAndDelivery.getTransferee();
                }
                // Slot 2 follows the transferee taken from the current addressAndDelivery, so name
                // and mobile changes on it land in onChangeTransfereeAd. The slot is updated
                // whenever this block runs, even when the transferee is null.
                updateRegistration(2, viewModelAddressAndDeliveryTransferee);

                // With a transferee, mboundView3 becomes VISIBLE and mboundView10 GONE; with none
                // it is the reverse, and the address text stays null.
                if ((dirtyFlags & 0x10dL) != 0) {
                    // read viewModel.addressAndDelivery.transferee != null
                    boolean viewModelTransfereeNotNull = (viewModelAddressAndDeliveryTransferee) != (null);
                    if((dirtyFlags & 0x10dL) != 0) {
                        if(viewModelTransfereeNotNull) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if (viewModelAddressAndDeliveryTransferee != null) {
                        // read viewModel.addressAndDelivery.transferee.fullAddress
                        transfereeAdAddress = viewModelAddressAndDeliveryTransferee.getFullAddress();
                    }


                    // read viewModel.addressAndDelivery.transferee != null ? View.VISIBLE : View.GONE
                    viewModelTransfereeNullViewVISIBLEViewGONE = ((viewModelTransfereeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.addressAndDelivery.transferee != null ? View.GONE : View.VISIBLE
                    viewModelTransfereeNullViewGONEViewVISIBLE = ((viewModelTransfereeNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // A name-only change (0x40) matches 0x14d but not 0x18d, so in that pass the
                // mobile is not read and its view is not rewritten.
                if ((dirtyFlags & 0x18dL) != 0 && viewModelAddressAndDeliveryTransferee != null) {
                    // read viewModel.addressAndDelivery.transferee.mobile
                    transfereeAdMobile = viewModelAddressAndDeliveryTransferee.getMobile();
                }
                if ((dirtyFlags & 0x14dL) != 0 && viewModelAddressAndDeliveryTransferee != null) {
                    // read viewModel.addressAndDelivery.transferee.name
                    transfereeAdName = viewModelAddressAndDeliveryTransferee.getName();
                }
            }
            // 0x119 adds the onlinePayment bit to the view model, addressAndDelivery and full
            // refresh bits. When the payment is online, bit 0x400 is set on the local flags, and
            // that bit alone decides below whether the gateways are read.
            if ((dirtyFlags & 0x119L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isOnlinePayment
                            viewModelIsOnlinePayment = viewModel.isOnlinePayment();
                        }
                if((dirtyFlags & 0x119L) != 0) {
                    if(viewModelIsOnlinePayment) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x121 reacts to the view model, invoice and full refresh bits. A null invoice makes
            // mboundView14 GONE and, like a null postFee, leaves the fee at 0 and the text null.
            if ((dirtyFlags & 0x121L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.invoice
                            viewModelInvoice = viewModel.getInvoice();
                        }


                        // read viewModel.invoice == null
                        boolean viewModelInvoiceNull = (viewModelInvoice) == (null);
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelInvoiceNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                        if (viewModelInvoice != null) {
                            // read viewModel.invoice.postFee
                            viewModelInvoicePostFee = viewModelInvoice.getPostFee();
                        }


                        // read viewModel.invoice == null ? View.GONE : View.VISIBLE
                        viewModelInvoiceNullViewGONEViewVISIBLE = ((viewModelInvoiceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // Fee and text come from the same PostFee. Example: a fee of 1500 gives a
                        // positive check, so mboundView16 is VISIBLE and shows 1500 while
                        // mboundView17 is GONE. A fee of 0, or a negative fee, hides the price and
                        // shows the text instead.
                        if (viewModelInvoicePostFee != null) {
                            // read viewModel.invoice.postFee.fee
                            viewModelInvoicePostFeeFee = viewModelInvoicePostFee.getFee();
                            // read viewModel.invoice.postFee.text
                            viewModelInvoicePostFeeText = viewModelInvoicePostFee.getText();
                        }


                        // read viewModel.invoice.postFee.fee > 0
                        boolean viewModelInvoicePostFeeFeeLong0 = viewModelInvoicePostFeeFee > 0L;
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelInvoicePostFeeFeeLong0) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read viewModel.invoice.postFee.fee > 0 ? View.GONE : View.VISIBLE
                        viewModelInvoicePostFeeFeeLong0ViewGONEViewVISIBLE = ((viewModelInvoicePostFeeFeeLong0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.invoice.postFee.fee > 0 ? View.VISIBLE : View.GONE
                        viewModelInvoicePostFeeFeeLong0ViewVISIBLEViewGONE = ((viewModelInvoicePostFeeFeeLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Bit 0x400 is set only in the 0x119 block above, and only when isOnlinePayment is true,
        // so the gateways are read only for online payment. addressAndDelivery is read again
        // because an onlinePayment-only change (0x10) lies outside the 0x1cd mask and so skipped
        // the earlier read.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressAndDelivery
                    viewModelAddressAndDelivery = viewModel.getAddressAndDelivery();
                }


                if (viewModelAddressAndDelivery != null) {
                    // read viewModel.addressAndDelivery.gateways
                    viewModelAddressAndDeliveryGateways = viewModelAddressAndDelivery.getGateways();
                }


                // A null gateways list leaves the empty flag false, so it counts as not empty, and
                // with online payment the section is still shown.
                if (viewModelAddressAndDeliveryGateways != null) {
                    // read viewModel.addressAndDelivery.gateways.empty
                    viewModelAddressAndDeliveryGatewaysEmpty = viewModelAddressAndDeliveryGateways.isEmpty();
                }


                // read !viewModel.addressAndDelivery.gateways.empty
                viewModelAddressAndDeliveryGatewaysNotEmpty = !viewModelAddressAndDeliveryGatewaysEmpty;
        }
        // Example: online payment with two gateways gives true. Online payment with an empty list,
        // or a payment that is not online, gives false, and gatewaySection is passed false.
        if ((dirtyFlags & 0x119L) != 0) {

            // read viewModel.isOnlinePayment ? !viewModel.addressAndDelivery.gateways.empty : false
            viewModelIsOnlinePaymentGatewaysNotEmpty = viewModelIsOnlinePayment ? viewModelAddressAndDeliveryGatewaysNotEmpty : false;
        }

        // The fixed labels use no model data and are written only on a full refresh (0x100); a
        // view model change alone does not touch them. The button text is the continu string
        // formatted with the literal token as its argument.
        if ((dirtyFlags & 0x100L) != 0) {

            DataBindingAdapter.setButtonText(this.button, String.format(button.getResources().getString(R.string.continu), "{fa-arrow-circle-left}"));
            DataBindingAdapter.setTVText(this.mboundView15, mboundView15.getResources().getString(R.string.post_fee) + " : ");
            DataBindingAdapter.setTVText(this.textView, textView.getResources().getString(R.string.ic_check));
            DataBindingAdapter.setTVText(this.textView4, textView4.getResources().getString(R.string.name) + ": ");
            DataBindingAdapter.setTVText(this.textView5, textView5.getResources().getString(R.string.mobile) + ": ");
            DataBindingAdapter.setTVText(this.textView6, textView6.getResources().getString(R.string.address) + ": ");
        }
        if ((dirtyFlags & 0x119L) != 0) {

            // Runs whenever the online flag, the view model, addressAndDelivery or a full refresh
            // is pending, because the result depends on both the flag and the gateways list.
            DataBindingAdapter.setFadeVisible(this.gatewaySection, viewModelIsOnlinePaymentGatewaysNotEmpty);
        }
        // These three views share the transferee presence check and the address, all under mask
        // 0x10d, so they change together when the transferee is replaced.
        if ((dirtyFlags & 0x10dL) != 0) {

            this.mboundView10.setVisibility(viewModelTransfereeNullViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelTransfereeNullViewVISIBLEViewGONE);
            DataBindingAdapter.setTVText(this.mboundView9, transfereeAdAddress);
        }
        // mboundView11 and mboundView13 are hidden only when their payment type or post type list
        // is present and empty.
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView11.setVisibility(viewModelAddressAndDeliveryPaymentTypesEmptyViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelAddressAndDeliveryPostTypesEmptyViewGONEViewVISIBLE);
        }
        // mboundView16 and mboundView17 take opposite visibility from the same fee check, so
        // exactly one of price or text is visible. The price is still passed to setPrice while
        // hidden, as 0 when there is no invoice.
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView14.setVisibility(viewModelInvoiceNullViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelInvoicePostFeeFeeLong0ViewVISIBLEViewGONE);
            DataBindingAdapter.setPrice(this.mboundView16, viewModelInvoicePostFeeFee);
            DataBindingAdapter.setTVText(this.mboundView17, viewModelInvoicePostFeeText);
            this.mboundView17.setVisibility(viewModelInvoicePostFeeFeeLong0ViewGONEViewVISIBLE);
        }
        // Rewritten on a name change, a transferee replacement, an addressAndDelivery or view
        // model change, or a full refresh, but not on a mobile-only change.
        if ((dirtyFlags & 0x14dL) != 0) {

            DataBindingAdapter.setTVText(this.mboundView5, transfereeAdName);
        }
        // The same as the name case, with the mobile bit 0x80 in place of the name bit 0x40.
        if ((dirtyFlags & 0x18dL) != 0) {

            DataBindingAdapter.setTVText(this.mboundView7, transfereeAdMobile);
        }
        // Runs on a full refresh, a view model change or a flip of postFeeWaiting, passing the
        // value read in the 0x103 block.
        if ((dirtyFlags & 0x103L) != 0) {

            DataBindingAdapter.setFadeVisible(this.postWaiting, viewModelPostFeeWaitiGet);
        }
    }
}
