/*
 * Keeps the views of a shopping-cart transferee card in step with a ShoppingCardViewModel. The
 * view model, its postFeeWaiting ObservableBoolean and the current Transferee are observed under
 * local slots 0, 1 and 2, and each reported change ORs a bit into mDirtyFlags. A requested rebind
 * later runs executeBindings, which takes and clears the flags, re-reads only the values whose
 * bits are set, and pushes them into the views, mostly through DataBindingAdapter helpers. Bit
 * 0x100 means a full refresh and is part of every top-level mask, so the invalidateAll at the end
 * of construction makes the first pass write every view. Until setViewModel supplies a view model,
 * each derived value keeps its default, so for example the invoice container stays hidden.
 */
package com.evbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.BR;

/**
 * Extends ContentCardTrasfereeBinding, whose constructor receives the views at array indices 21,
 * 1, 23, 12, 22, 24, 18, 2, 19, 20, 4, 6 and 8; the remaining indices of the 25-slot array become
 * the private mboundView fields below.
 */
public class ContentCardTrasfereeBindingW720dpImpl extends ContentCardTrasfereeBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to array slots 19 to 24, so those views are found by id when the
        // layout is mapped, while the other slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.btnChangeTransferee, 21);
        sViewsWithIds.put(R.id.payTypeList, 22);
        sViewsWithIds.put(R.id.gateWayList, 23);
        sViewsWithIds.put(R.id.postTypeList, 24);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    // variables
    private com.evbelor.app.viewmodel.ShoppingCardViewModel mViewModel;

    /**
     * One bit per dependency: 0x1 view model, 0x2 postFeeWaiting, 0x4 transferee, 0x8
     * addressAndDelivery, 0x10 onlinePayment, 0x20 invoice, 0x40 transferee name, 0x80 transferee
     * mobile, 0x100 full refresh. The all-ones start value lasts only until the constructor's
     * invalidateAll replaces it with 0x100, and every read and write of this field is made under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentCardTrasfereeBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views into an array indexed 0 to 24, which the private constructor
        // then splits between the superclass fields and the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ContentCardTrasfereeBindingW720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, matching localFieldId
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[1]
            , (worker8.com.github.radiogroupplus.RadioGroupPlus) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (worker8.com.github.radiogroupplus.RadioGroupPlus) bindings[22]
            , (worker8.com.github.radiogroupplus.RadioGroupPlus) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.evbelor.app.view.customviews.CircularTextView) bindings[2]
            , (com.evbelor.app.view.customviews.CircularTextView) bindings[19]
            , (com.evbelor.app.view.customviews.CircularTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is reset to null once the array has been filled, so the layout's
        // binding tags are not left on the views.
        this.button.setTag(null);
        this.gatewaySection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.postWaiting.setTag(null);
        this.textView.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the fixed labels and all visibilities are written before
        // any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits can be dropped because 0x100 is in every
                // mask tested at the top of executeBindings's branches, e.g. 0x100 & 0x121 is
                // nonzero; only 0x400 is left out, and that bit is derived during the pass itself.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and an object of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.evbelor.app.viewmodel.ShoppingCardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.evbelor.app.viewmodel.ShoppingCardViewModel ViewModel) {
        // Moves observation slot 0 to the new view model so its property changes reach
        // onChangeViewModel instead of the previous one's.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the fixed labels guarded by 0x100 are not rewritten, but
            // every model-derived mask includes 0x1 and is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Asks for a rebind so the new flag is applied on the next pass.
        super.requestRebind();
    }
    public com.evbelor.app.viewmodel.ShoppingCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 view model, 1 postFeeWaiting, 2
        // transferee; an unknown slot returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evbelor.app.viewmodel.ShoppingCardViewModel) object, fieldId);
            case 1 :
                return onChangePostFeeWaiti((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTransfereeAd((com.evbelor.app.model.Transferee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evbelor.app.viewmodel.ShoppingCardViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so the broad bit 0x1 is set; a named
        // property sets only its own bit, e.g. an invoice change sets 0x20, which reruns just the
        // blocks whose masks contain it, such as 0x121.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.addressAndDelivery) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.onlinePayment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.invoice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            // Properties this layout does not use are ignored and report no change.
            return false;
    }
    private boolean onChangePostFeeWaiti(android.databinding.ObservableBoolean PostFeeWaiti, int fieldId) {
        // Any change of the ObservableBoolean arrives as BR._all and sets 0x2, which reruns only
        // the 0x103 block that reads it and the postWaiting update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeTransfereeAd(com.evbelor.app.model.Transferee TransfereeAd, int fieldId) {
        // A name change sets 0x40 and a mobile change 0x80, so each refreshes only its own text
        // view through masks 0x14d and 0x18d, while BR._all sets 0x4 and refreshes every
        // transferee-derived view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a change arriving while this pass runs
        // sets fresh bits in mDirtyFlags and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local copy, so the whole pass works on one view model
        // even if setViewModel runs meanwhile.
        com.evbelor.app.viewmodel.ShoppingCardViewModel viewModel = mViewModel;
        boolean viewModelGatewaySectionVisible = false;
        java.util.List<com.evbelor.app.model.PaymentType> viewModelPaymentTypes = null;
        int viewModelInvoicePostFeeTextVisibility = 0;
        android.databinding.ObservableBoolean viewModelPostFeeWaiting = null;
        long viewModelInvoicePostFeePrice = 0;
        com.evbelor.app.model.Transferee viewModelTransferee = null;
        com.evbelor.app.model.AddressAndDeliveryTerms viewModelAddressAndDelivery = null;
        boolean viewModelPostFeeWaitingGet = false;
        com.evbelor.app.model.PostFee viewModelInvoicePostFee = null;
        boolean viewModelPaymentTypesIsEmpty = false;
        boolean viewModelIsOnlinePayment = false;
        int viewModelPaymentTypesVisibility = 0;
        boolean viewModelGatewaysNotEmpty = false;
        int viewModelInvoicePostFeePriceVisibility = 0;
        java.lang.String viewModelTransfereeFullAddress = null;
        int viewModelPostTypesVisibility = 0;
        int viewModelTransfereeVisibility = 0;
        java.lang.String viewModelTransfereeMobile = null;
        java.lang.String viewModelInvoicePostFeeText = null;
        int viewModelNoTransfereeVisibility = 0;
        boolean viewModelGatewaysIsEmpty = false;
        int viewModelInvoiceVisibility = 0;
        java.util.List<com.evbelor.app.model.PostType> viewModelPostTypes = null;
        java.util.List<com.evbelor.app.model.OnlinePaymentGateway> viewModelGateways = null;
        java.lang.String viewModelTransfereeName = null;
        boolean viewModelPostTypesIsEmpty = false;
        com.evbelor.app.model.Invoice viewModelInvoice = null;
        boolean viewModelTransfereeNotNull = false;
        boolean viewModelInvoiceIsNull = false;
        boolean viewModelInvoicePostFeePricePositive = false;

        // Bits above 0x1ff only appear later in the local copy, so this tests whether any tracked
        // dependency or the full refresh is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // postFeeWaiting is a plain field, so it is re-registered in slot 1 on each such pass
            // and the listener follows whichever ObservableBoolean the view model holds now; a
            // null view model leaves it null and the flag false.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postFeeWaiting
                        viewModelPostFeeWaiting = viewModel.postFeeWaiting;
                    }
                    updateRegistration(1, viewModelPostFeeWaiting);

                    if (viewModelPostFeeWaiting != null) {
                        // read viewModel.postFeeWaiting.get()
                        viewModelPostFeeWaitingGet = viewModelPostFeeWaiting.get();
                    }
            }
            // Mask 0x1cd covers the view model, addressAndDelivery, the transferee and its name
            // and mobile, all of which are reached through getAddressAndDelivery.
            if ((dirtyFlags & 0x1cdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressAndDelivery
                        viewModelAddressAndDelivery = viewModel.getAddressAndDelivery();
                    }

                    // A null list is not treated as empty: with a null paymentTypes list the empty
                    // test stays false and the section at index 11 becomes VISIBLE, and the same
                    // holds for postTypes and index 13, including when addressAndDelivery itself
                    // is null.
                    if ((dirtyFlags & 0x109L) != 0) {

                            if (viewModelAddressAndDelivery != null) {
                                // read viewModel.addressAndDelivery.paymentTypes
                                viewModelPaymentTypes = viewModelAddressAndDelivery.getPaymentTypes();
                                // read viewModel.addressAndDelivery.postTypes
                                viewModelPostTypes = viewModelAddressAndDelivery.getPostTypes();
                            }

                            if (viewModelPaymentTypes != null) {
                                // read viewModel.addressAndDelivery.paymentTypes.isEmpty()
                                viewModelPaymentTypesIsEmpty = viewModelPaymentTypes.isEmpty();
                            }
                        if((dirtyFlags & 0x109L) != 0) {
                            if(viewModelPaymentTypesIsEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                            if (viewModelPostTypes != null) {
                                // read viewModel.addressAndDelivery.postTypes.isEmpty()
                                viewModelPostTypesIsEmpty = viewModelPostTypes.isEmpty();
                            }
                        if((dirtyFlags & 0x109L) != 0) {
                            if(viewModelPostTypesIsEmpty) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                            // read viewModel.addressAndDelivery.paymentTypes.isEmpty() ? View.GONE : View.VISIBLE
                            viewModelPaymentTypesVisibility = ((viewModelPaymentTypesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                            // read viewModel.addressAndDelivery.postTypes.isEmpty() ? View.GONE : View.VISIBLE
                            viewModelPostTypesVisibility = ((viewModelPostTypesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }

                    // Slot 2 is re-registered with the current transferee, or with null when there
                    // is none, so name and mobile changes are reported only for the transferee now
                    // shown.
                    if (viewModelAddressAndDelivery != null) {
                        // read viewModel.addressAndDelivery.transferee
                        viewModelTransferee = viewModelAddressAndDelivery.getTransferee();
                    }
                    updateRegistration(2, viewModelTransferee);

                    // The two visibilities are complementary: a non-null transferee shows the view
                    // at index 3 and hides index 10, a null one does the reverse and leaves the
                    // full address null.
                    if ((dirtyFlags & 0x10dL) != 0) {

                            // read viewModel.addressAndDelivery.transferee != null
                            viewModelTransfereeNotNull = (viewModelTransferee) != (null);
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

                            if (viewModelTransferee != null) {
                                // read viewModel.addressAndDelivery.transferee.fullAddress
                                viewModelTransfereeFullAddress = viewModelTransferee.getFullAddress();
                            }


                            // read viewModel.addressAndDelivery.transferee != null ? View.VISIBLE : View.GONE
                            viewModelTransfereeVisibility = ((viewModelTransfereeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read viewModel.addressAndDelivery.transferee != null ? View.GONE : View.VISIBLE
                            viewModelNoTransfereeVisibility = ((viewModelTransfereeNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // A mobile change (0x80) enters this block but not the name block below, and a
                    // name change (0x40) the reverse, so updating one field does not re-read the
                    // other.
                    if ((dirtyFlags & 0x18dL) != 0) {

                            if (viewModelTransferee != null) {
                                // read viewModel.addressAndDelivery.transferee.mobile
                                viewModelTransfereeMobile = viewModelTransferee.getMobile();
                            }
                    }
                    if ((dirtyFlags & 0x14dL) != 0) {

                            if (viewModelTransferee != null) {
                                // read viewModel.addressAndDelivery.transferee.name
                                viewModelTransfereeName = viewModelTransferee.getName();
                            }
                    }
            }
            // isOnlinePayment() is read when the view model, addressAndDelivery, the onlinePayment
            // property or the full refresh is dirty, because the gateway section depends on both
            // the flag and the gateway list.
            if ((dirtyFlags & 0x119L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnlinePayment()
                        viewModelIsOnlinePayment = viewModel.isOnlinePayment();
                    }
                if((dirtyFlags & 0x119L) != 0) {
                    if(viewModelIsOnlinePayment) {
                            // Bit 0x400 lives only in this local copy and is never stored back; it
                            // is what enables the gateway lookup later in the same pass.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // With a null invoice the post fee is null and its price stays 0, so the container at
            // index 14 is hidden while, inside it, the price view is GONE and the text view
            // VISIBLE.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoice
                        viewModelInvoice = viewModel.getInvoice();
                    }


                    // read viewModel.invoice == null
                    viewModelInvoiceIsNull = (viewModelInvoice) == (null);
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelInvoiceIsNull) {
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
                    viewModelInvoiceVisibility = ((viewModelInvoiceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Worked case: a fee of 1500 is positive, so the price view at index 16 becomes
                // VISIBLE and the text view at index 17 GONE; a fee of 0 or below gives the
                // opposite.
                if (viewModelInvoicePostFee != null) {
                    // read viewModel.invoice.postFee.fee
                    viewModelInvoicePostFeePrice = viewModelInvoicePostFee.getFee();
                    // read viewModel.invoice.postFee.text
                    viewModelInvoicePostFeeText = viewModelInvoicePostFee.getText();
                }


                    // read viewModel.invoice.postFee.fee > 0
                    viewModelInvoicePostFeePricePositive = (viewModelInvoicePostFeePrice) > (0L);
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelInvoicePostFeePricePositive) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.invoice.postFee.fee > 0 ? View.GONE : View.VISIBLE
                    viewModelInvoicePostFeeTextVisibility = ((viewModelInvoicePostFeePricePositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.invoice.postFee.fee > 0 ? View.VISIBLE : View.GONE
                    viewModelInvoicePostFeePriceVisibility = ((viewModelInvoicePostFeePricePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // only evaluated when online payment is enabled
        if ((dirtyFlags & 0x400L) != 0) {

                // addressAndDelivery is read again because this block can run when the 0x1cd block
                // did not, e.g. when only the onlinePayment bit 0x10 is dirty.
                if (viewModel != null) {
                    // read viewModel.addressAndDelivery
                    viewModelAddressAndDelivery = viewModel.getAddressAndDelivery();
                }

                if (viewModelAddressAndDelivery != null) {
                    // read viewModel.addressAndDelivery.gateways
                    viewModelGateways = viewModelAddressAndDelivery.getGateways();
                }

                // A null gateway list leaves the empty test false, so gatewaysNotEmpty becomes
                // true.
                if (viewModelGateways != null) {
                    // read viewModel.addressAndDelivery.gateways.isEmpty()
                    viewModelGatewaysIsEmpty = viewModelGateways.isEmpty();
                }

                // read !viewModel.addressAndDelivery.gateways.isEmpty()
                viewModelGatewaysNotEmpty = !viewModelGatewaysIsEmpty;
        }

        // Online payment off gives false whatever the gateways; online with an empty list also
        // gives false; only online with a non-empty or null list yields true.
        if ((dirtyFlags & 0x119L) != 0) {

                // read viewModel.isOnlinePayment() ? !viewModel.addressAndDelivery.gateways.isEmpty() : false
                viewModelGatewaySectionVisible = ((viewModelIsOnlinePayment) ? (viewModelGatewaysNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Both list sections are written together because both visibilities come from the same
            // 0x109 block.
            this.mboundView11.setVisibility(viewModelPaymentTypesVisibility);
            this.mboundView13.setVisibility(viewModelPostTypesVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView14.setVisibility(viewModelInvoiceVisibility);
            this.mboundView16.setVisibility(viewModelInvoicePostFeePriceVisibility);
            // The raw fee, 0 when there is no invoice or post fee, goes to
            // DataBindingAdapter.setPrice alongside the visibility that hides the view unless the
            // fee is positive.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView16, viewModelInvoicePostFeePrice);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView17, viewModelInvoicePostFeeText);
            this.mboundView17.setVisibility(viewModelInvoicePostFeeTextVisibility);
        }
        // Fixed labels built from string resources depend on no variable, so they are written only
        // on a full refresh, such as the constructor's first pass.
        if ((dirtyFlags & 0x100L) != 0) {

            // The continu resource is used as a format string and receives the literal token as
            // its argument.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.button, java.lang.String.format(this.button.getResources().getString(R.string.continu), "{fa-arrow-circle-left}"));
            // The colon suffixes are appended here in code, not taken from the resources.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView15, this.mboundView15.getResources().getString(R.string.post_fee)+" : ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView, this.textView.getResources().getString(R.string.ic_check));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView4, this.textView4.getResources().getString(R.string.name)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView5, this.textView5.getResources().getString(R.string.mobile)+": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView6, this.textView6.getResources().getString(R.string.address)+": ");
        }
        if ((dirtyFlags & 0x119L) != 0) {

            // gatewaySection receives the boolean computed above through
            // DataBindingAdapter.setFadeVisible rather than a plain setVisibility call.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setFadeVisible(this.gatewaySection, viewModelGatewaySectionVisible);
        }
        if ((dirtyFlags & 0x10dL) != 0) {

            this.mboundView10.setVisibility(viewModelNoTransfereeVisibility);
            this.mboundView3.setVisibility(viewModelTransfereeVisibility);
            // setTVText receives null for the address when there is no transferee.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView9, viewModelTransfereeFullAddress);
        }
        if ((dirtyFlags & 0x14dL) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView5, viewModelTransfereeName);
        }
        if ((dirtyFlags & 0x18dL) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView7, viewModelTransfereeMobile);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // postWaiting follows the current value of postFeeWaiting, which is false when the
            // view model or the ObservableBoolean is null.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setFadeVisible(this.postWaiting, viewModelPostFeeWaitingGet);
        }
    }
}
