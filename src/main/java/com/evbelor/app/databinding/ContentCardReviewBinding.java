/*
 * Binds the content_card_review layout to a ShoppingCardViewModel. The constructor locates up to
 * 30 view slots once, and executeBindings then pushes view-model values into those views. Changes
 * reach the views through a shared dirty-flag bitmask: setViewModel and onChangeViewModel set bits
 * under the object's lock, and invalidateAll sets the full-refresh bit. executeBindings takes and
 * clears that mask, then calls only the getters whose bits are set. Text, prices and boolean
 * visibility go through DataBindingAdapter helpers, while the emptiness of the item list and of
 * the delivery summary is turned into View.GONE or View.VISIBLE here; the static inflate and bind
 * methods create instances.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.Invoice;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.view.customviews.CircularTextView;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import ir.gallelia.mtplibrary.BR;

import java.util.ArrayList;

public class ContentCardReviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions go in slots 26 to 29, after the tagged slots
     * 0 to 25; mapBindings uses this table to place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.rvProducts, 27);
        sViewsWithIds.put(R.id.il_offerCode, 28);
        sViewsWithIds.put(R.id.et_offerCode, 29);
    }
    /**
     * Public fields expose views that callers may use directly; the private mboundView fields are
     * written only by executeBindings.
     */
    public final Button btnEdit;
    public final Button button;
    public final RelativeLayout content;
    public final EditText etOfferCode;
    public final TextInputLayout ilOfferCode;
    private final LinearLayout mboundView11;
    private final RelativeLayout mboundView12;
    private final TextView mboundView14;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final NestedScrollView mboundView2;
    private final LinearLayout mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final JustifiedTextView mboundView6;
    private final RelativeLayout mboundView7;
    private final JustifiedTextView mboundView9;
    public final RecyclerView rvProducts;
    public final CircularTextView textView;
    public final CircularTextView textView1;
    public final CircularTextView textView2;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView8;
    /**
     * Current view model, which may be null; executeBindings copies it into a local once per pass
     * and null-checks it before every getter call.
     */
    private ShoppingCardViewModel mViewModel;

    public ContentCardReviewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, is reserved for the view model; it matches
        // updateRegistration(0, ...) in setViewModel and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnEdit = (Button) bindings[10];
        // Views found through their layout tags have those tags cleared once located; the four
        // views taken from the id table (slots 26 to 29) are found by id, so their tags are not
        // touched.
        this.btnEdit.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.content = (RelativeLayout) bindings[0];
        this.content.setTag(null);
        this.etOfferCode = (EditText) bindings[29];
        this.ilOfferCode = (TextInputLayout) bindings[28];
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView6 = (JustifiedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (JustifiedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvProducts = (RecyclerView) bindings[27];
        this.textView = (CircularTextView) bindings[3];
        this.textView.setTag(null);
        this.textView1 = (CircularTextView) bindings[4];
        this.textView1.setTag(null);
        this.textView2 = (CircularTextView) bindings[26];
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[8];
        this.textView6.setTag(null);
        this.textView8 = (TextView) bindings[13];
        this.textView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the static labels and every view-model-driven value
        // are written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes it,
            // so all blocks run; plain assignment replaces any earlier bits, including the
            // all-ones initial value, because 0x80 already covers them.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case BR.viewModel:
                setViewModel((ShoppingCardViewModel) variable);
                break;
            default:
                // Ids other than viewModel return false, so the caller can tell the variable does
                // not belong to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ShoppingCardViewModel ViewModel) {
        // Registers a change listener on the new model in slot 0, replacing any previous
        // registration, so the model's property notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every view-model mask, so a new model, including null, re-reads
            // every getter; the 0x80-only static labels are not redone.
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
        // Only slot 0 is ever registered; any other id returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShoppingCardViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into one dirty bit: _all 0x1, items 0x2, transfereeSummary 0x4,
     * deliverySummary 0x8, allowOfferCode 0x10, invoice 0x20, offerCodeMessage 0x40. Returning
     * true asks the base class to schedule executeBindings, while an unlisted property returns
     * false and nothing is redrawn.
     */
    private boolean onChangeViewModel(ShoppingCardViewModel ViewModel, int fieldId) {
        // field ids: 0 = _all, 50 = items, 118 = transfereeSummary, 30 = deliverySummary,
        // 5 = allowOfferCode, 47 = invoice, 66 = offerCodeMessage
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.items) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.transfereeSummary) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.deliverySummary) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.allowOfferCode) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.invoice) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.offerCodeMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a nested value is null:
        // strings stay null, booleans false and amounts 0.
        String postIconViewModelPostIcon = null;
        String postFeeTextViewModelPostFeeText = null;
        String deliverySummaryViewModelDeliverySummary = null;
        ShoppingCardViewModel viewModel = mViewModel;
        String transfereeSummaryViewModelTransfereeSummary = null;
        boolean allowOfferCodeViewModelAllowOfferCode = false;
        String offerCodeMessageViewModelOfferCodeMessage = null;
        boolean deliverySummaryIsEmpty = false;
        int deliverySummaryIsEmptyViewGoneViewVisible = 0;
        ArrayList<ShoppingCardItem> viewModelItems = null;
        boolean viewModelItemsIsEmpty = false;
        int viewModelItemsIsEmptyViewGoneViewVisible = 0;
        int notViewModelItemsIsEmptyViewGoneViewVisible = 0;
        Invoice invoice = null;
        long payableAmountInvoicePayableAmount = 0;
        long sumPriceInvoiceSumPrice = 0;
        int invoiceOfferCodeAmount = 0;
        boolean offerCodeAmountInvoiceOfferCodeAmountGt0 = false;
        boolean offerCodeAmountInvoiceOfferCodeAmountZero = false;

        // 0xff covers every bit tested by the reads below, so an empty mask skips all getter
        // calls.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is 0x80 (full refresh) plus 0x1 (model replaced) plus the property's own
            // bit; for example, 0x85 is 0x80 | 0x4 | 0x1 for transfereeSummary, and 0x81 alone
            // covers the two post values, which have no property bit.
            if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postIcon
                    postIconViewModelPostIcon = viewModel.getPostIcon();
                    // read viewModel.postFeeText
                    postFeeTextViewModelPostFeeText = viewModel.getPostFeeText();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.transfereeSummary
                    transfereeSummaryViewModelTransfereeSummary = viewModel.getTransfereeSummary();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allowOfferCode
                    allowOfferCodeViewModelAllowOfferCode = viewModel.getAllowOfferCode();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.offerCodeMessage
                    offerCodeMessageViewModelOfferCodeMessage = viewModel.getOfferCodeMessage();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deliverySummary
                    deliverySummaryViewModelDeliverySummary = viewModel.getDeliverySummary();
                }

                // A null summary leaves isEmpty false, so mboundView7 stays VISIBLE and
                // mboundView9 receives null text.
                if (deliverySummaryViewModelDeliverySummary != null) {
                    // read viewModel.deliverySummary.isEmpty()
                    deliverySummaryIsEmpty = deliverySummaryViewModelDeliverySummary.isEmpty();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (deliverySummaryIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.deliverySummary.isEmpty() ? View.GONE : View.VISIBLE
                deliverySummaryIsEmptyViewGoneViewVisible = ((deliverySummaryIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }

                // A null list leaves isEmpty false, so button and mboundView2 get VISIBLE and
                // mboundView25 gets GONE; an empty list reverses all three, so mboundView25 is
                // always shown exactly when the other two are hidden.
                if (viewModelItems != null) {
                    // read viewModel.items.isEmpty()
                    viewModelItemsIsEmpty = viewModelItems.isEmpty();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModelItemsIsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
                viewModelItemsIsEmptyViewGoneViewVisible = ((viewModelItemsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read !viewModel.items.isEmpty()
                boolean notViewModelItemsIsEmpty = !viewModelItemsIsEmpty;
                if ((dirtyFlags & 0x83L) != 0) {
                    if (notViewModelItemsIsEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read !viewModel.items.isEmpty() ? View.GONE : View.VISIBLE
                notViewModelItemsIsEmptyViewGoneViewVisible = ((notViewModelItemsIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Example: offerCodeAmount 5000 makes gt0 true and zero false, so mboundView12 and
            // mboundView20 get true and mboundView15 gets false; a negative amount makes both
            // flags false.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoice
                    invoice = viewModel.getInvoice();
                }

                // A null invoice leaves all three amounts at 0, so the == 0 flag is true and the >
                // 0 flag is false.
                if (invoice != null) {
                    // read invoice.payableAmount
                    payableAmountInvoicePayableAmount = invoice.getPayableAmount();
                    // read invoice.sumPrice
                    sumPriceInvoiceSumPrice = invoice.getSumPrice();
                    // read invoice.offerCodeAmount
                    invoiceOfferCodeAmount = invoice.getOfferCodeAmount();
                }

                // read invoice.offerCodeAmount > 0
                offerCodeAmountInvoiceOfferCodeAmountGt0 = (invoiceOfferCodeAmount) > (0);
                // read invoice.offerCodeAmount == 0
                offerCodeAmountInvoiceOfferCodeAmountZero = (invoiceOfferCodeAmount) == (0);
            }
        }
        // Runs only when invalidateAll has set 0x80, never after setViewModel alone. Labels come
        // from string resources with ": " appended, and the icon views get their resource strings.
        if ((dirtyFlags & 0x80L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setButtonText(this.btnEdit, this.btnEdit.getResources().getString(R.string.ic_edit));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView16, this.mboundView16.getResources().getString(R.string.sum_price) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView18, this.mboundView18.getResources().getString(R.string.post_fee) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView21, this.mboundView21.getResources().getString(R.string.offer_code) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView23, this.mboundView23.getResources().getString(R.string.payable_amount) + ": ");
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView, this.textView.getResources().getString(R.string.ic_check));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView1, this.textView1.getResources().getString(R.string.ic_check));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView5, this.textView5.getResources().getString(R.string.ic_location_arrow));
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView8, this.textView8.getResources().getString(R.string.ic_check_square));
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The same visibility value drives both the button and the scroll view, so they always
            // appear or disappear together.
            this.button.setVisibility(viewModelItemsIsEmptyViewGoneViewVisible);
            this.mboundView2.setVisibility(viewModelItemsIsEmptyViewGoneViewVisible);
            this.mboundView25.setVisibility(notViewModelItemsIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The adapter receives the raw boolean; with a null model it receives false.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView11, allowOfferCodeViewModelAllowOfferCode);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView12, offerCodeAmountInvoiceOfferCodeAmountGt0);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView15, offerCodeAmountInvoiceOfferCodeAmountZero);
            // The three price views and the two offer-code sections are all refreshed whenever the
            // invoice bit, the model bit or the full-refresh bit is set.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView17, sumPriceInvoiceSumPrice);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.mboundView20, offerCodeAmountInvoiceOfferCodeAmountGt0);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView22, invoiceOfferCodeAmount);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setPrice(this.mboundView24, payableAmountInvoicePayableAmount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null model passes null as the message text.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView14, offerCodeMessageViewModelOfferCodeMessage);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Visibility and text are updated together, so the container and its summary text
            // never come from different passes.
            this.mboundView7.setVisibility(deliverySummaryIsEmptyViewGoneViewVisible);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView9, deliverySummaryViewModelDeliverySummary);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Post fee text and post icon share the 0x81 mask because neither has a property bit
            // of its own.
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView19, postFeeTextViewModelPostFeeText);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.textView6, postIconViewModelPostIcon);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView6, transfereeSummaryViewModelTransfereeSummary);
        }
    }

    /**
     * Uses the default binding component; the other overloads behave the same way.
     */
    public static ContentCardReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding that matches this layout's tag.
        return (ContentCardReviewBinding) DataBindingUtil.inflate(inflater, R.layout.content_card_review, root,
                attachToRoot, bindingComponent);
    }

    public static ContentCardReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardReviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root view.
        return bind(inflater.inflate(R.layout.content_card_review, null, false), bindingComponent);
    }

    public static ContentCardReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including null, throws a
        // RuntimeException before construction.
        if (!"layout/content_card_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentCardReviewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
