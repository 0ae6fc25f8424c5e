package com.evbelor.app.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.model.AddressAndDeliveryTerms;
import com.evbelor.app.model.Invoice;
import com.evbelor.app.model.LocalShoppingCard;
import com.evbelor.app.model.OnlinePaymentGateway;
import com.evbelor.app.model.PaymentType;
import com.evbelor.app.model.PostType;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.model.ShoppingCardModel;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This ViewModel is the core of shopping card behaviors. It Maintains items in
 * shopping card and when it needs to interact with persistent storage does it.
 * This ViewModel is a singleton.
 */
public class ShoppingCardViewModel extends BaseObservable implements Parcelable {

    private PrefStorageSingleton mStorage;

    private LocalShoppingCard mLocalCard;

    private ArrayList<ShoppingCardItem> mItems;

    private AddressAndDeliveryTerms mAddressAndDelivery;

    private Invoice mInvoice;

    private String mTransfereeSummary;

    private String mDeliverySummary;

    /**
     * Shows post fee loading status.
     */
    public ObservableBoolean postFeeWaiting = new ObservableBoolean(false);

    /**
     * Singleton pattern property
     */
    private static ShoppingCardViewModel mInstance = null;


    private ShoppingCardViewModel() {
        mTransfereeSummary = "";
        mDeliverySummary = "";
        mStorage = PrefStorageSingleton.getInstance();
        mItems = new ArrayList<>();
        mAddressAndDelivery = new AddressAndDeliveryTerms();
        mLocalCard = mStorage.retrieveShoppingCard();
    }

    /**
     * Create and return a shopping card logical object.
     *
     * @return a ShoppingCardViewModel item
     */
    public static synchronized ShoppingCardViewModel getInstance() {
        if (mInstance == null) {
            mInstance = new ShoppingCardViewModel();
        }
        return mInstance;
    }

    public LocalShoppingCard getLocalCard() {
        return mLocalCard;
    }

    @Bindable
    public ArrayList<ShoppingCardItem> getItems() {
        return mItems;
    }

    /**
     * Updates ViewModel ShoppingCardItems for showing to user
     *
     * @param items ShoppingCardItems to show
     */
    public void setItems(ArrayList<ShoppingCardItem> items) {
        // The list passed in becomes the displayed list itself, so later changes to it show up
        // here.
        mItems = items;
        // Keep a reference to the old quantity map before clearShoppingCard swaps in a new empty
        // map. The quantities are read from this old map below.
        Map<Long, Integer> temp = getLocalCard().getItems();
        // From here the local card holds only the variants in items. Any ID stored earlier but
        // missing from items is dropped.
        clearShoppingCard();
        //set the quantity value and sync Local card
        for (ShoppingCardItem item : items) {
            // Every item's ID must be a key in the old map. A missing key gives a null that cannot
            // be unboxed to int.
            int qty = temp.get(item.getID());
            // The stored quantity is capped at the item's current maximum, e.g. stored 5 with max
            // 3 saves and shows 3.
            if (qty > item.getMaxQuantity()) { //check quantity
                qty = item.getMaxQuantity();
            }
            item.setQuantity(qty);
            getLocalCard().getItems().put(item.getID(), qty);
        }
        syncShoppingCard();
        notifyPropertyChanged(BR.items);
    }

    /**
     * Sets message about selected tranferee for showing to user
     *
     * @param transfereeSummary the message
     */
    public void setTransfereeSummary(String transfereeSummary) {
        mTransfereeSummary = transfereeSummary;
        notifyPropertyChanged(BR.transfereeSummary);
    }

    @Bindable
    public String getTransfereeSummary() {
        return mTransfereeSummary;
    }

    /**
     * Sets message about delivery for showing to user
     *
     * @param deliverySummary the message
     */
    public void setDeliverySummary(String deliverySummary) {
        mDeliverySummary = deliverySummary;
        notifyPropertyChanged(BR.deliverySummary);
    }

    @Bindable
    public String getDeliverySummary() {
        return mDeliverySummary;
    }

    @Bindable
    public AddressAndDeliveryTerms getAddressAndDelivery() {
        return mAddressAndDelivery;
    }

    /**
     * Sets <code>addressAndDelivery</code> as mAddressAndDelivery.
     * Replaces its gateways with the ones in persistent storage and also automatically selects
     * first available payment gateway, payment type and post type.
     * Automatically selects the given transferee if none is selected.
     *
     * @param addressAndDelivery AddressAndDeliveryTerms object to use
     */
    public void setAddressAndDelivery(AddressAndDeliveryTerms addressAndDelivery) {
        mAddressAndDelivery = addressAndDelivery;
        //copy gateways info from storage
        mAddressAndDelivery.setGateways(mStorage.getGateways());
        notifyPropertyChanged(BR.addressAndDelivery);

        //automatically select the transferee
        if (addressAndDelivery.getTransferee() != null && getLocalCard().getTransfereeID() == 0) {
            setTransfereeID(addressAndDelivery.getTransferee().getID());
        }
        //automatically select first pay type
        if (!addressAndDelivery.getPaymentTypes().isEmpty() && getLocalCard().getPaymentTypeID() == 0) {
            setPayTypeID(addressAndDelivery.getPaymentTypes().get(0).getID());
        }
        //automatically select first pay gateway
        if (!addressAndDelivery.getGateways().isEmpty() && getLocalCard().getOnlineGatewayID() == 0) {
            setGatewayID(addressAndDelivery.getGateways().get(0).getID());
        }
        //automatically select first selectable post type
        if (!addressAndDelivery.getPostTypes().isEmpty() && getLocalCard().getPostTypeID() == 0) {
            setPostTypeID(addressAndDelivery.getPostTypes().get(0).getID());
        }
    }

    @Bindable
    public Invoice getInvoice() {
        return mInvoice;
    }

    public void setInvoice(Invoice invoice) {
        mInvoice = invoice;
        notifyPropertyChanged(BR.invoice);
    }

    /**
     * @return Items total Price.
     */
    @Bindable
    public long getSumPrice() {
        long sum = 0;
        for (ShoppingCardItem item : getItems()) {
            sum += item.getTotalPrice();
        }
        return sum;
    }

    /**
     * @return text message about offer code used (if exists).
     */
    @Bindable
    public String getOfferCodeMessage() {
        // Requires setInvoice to have been called first. The format fills the offer code, then the
        // amount with thousand separators, and gives an empty string when no discount was applied.
        return mInvoice.getOfferCodeAmount() > 0 ? String.format(" کد تخفیف %s اعمال و مبلغ %s تومان از مبلغ قابل پرداخت کسر شد.",
                mLocalCard.getOfferCode(), StringUtil.thousandSeparator(mInvoice.getOfferCodeAmount())) : "";
    }

    /**
     * @return whether using an offer code is allowed or not.
     */
    @Bindable
    public boolean getAllowOfferCode() {
        return mStorage.allowOfferCode();
    }

    /**
     * @return post type chosen icon.
     */
    public String getPostIcon() {
        String res = "";
        if (getAddressAndDelivery() != null && !getAddressAndDelivery().getPostTypes().isEmpty()
                && getLocalCard().getPostTypeID() > 0) {
            // The chosen post type ID is expected to match exactly one post type.
            PostType postType = Stream.of(getAddressAndDelivery().getPostTypes())
                    .filter(p -> p.getID() == getLocalCard().getPostTypeID())
                    .findSingle().orElse(null);
            if (postType != null) {
                // For example, an icon "truck" becomes "{truck}".
                res = "{" + postType.getIcon() + "}";
            }
        }
        return res;
    }

    /**
     * @return post fee (if exists) or post fee text.
     */
    public String getPostFeeText() {
        String res = "";
        if (getInvoice() != null) {
            // A positive fee is shown as a formatted price. Otherwise the fee's own text is shown
            // in its place.
            if (getInvoice().getPostFee().getFee() > 0) {
                res = String.format(MyApplication.getAppContext().getString(R.string.price_format),
                        StringUtil.thousandSeparator(getInvoice().getPostFee().getFee()));
            } else {
                res = getInvoice().getPostFee().getText();
            }
        }
        return res;
    }

    /**
     * @return indicates selected payment type is online or not
     */
    @Bindable
    public boolean isOnlinePayment() {
        // The result depends on the selected payment type ID matching exactly one payment type.
        PaymentType type = Stream.of(getAddressAndDelivery().getPaymentTypes())
                .filter(p -> p.getID() == getLocalCard().getPaymentTypeID())
                .findSingle().orElse(null);
        return type != null ? type.isOnline() : false;
    }

    /**
     * Set chosen transferee and save it in ShoppingCard storage
     *
     * @param id ID of transferee item
     */
    public void setTransfereeID(long id) {
        // Storage is written only when the ID actually changes.
        if (getLocalCard().getTransfereeID() != id) {
            getLocalCard().setTransfereeID(id);
            syncShoppingCard();
        }
    }

    /**
     * Set chosen PayType and save it in ShoppingCard storage. Notifies about change in view
     * <code>isOnlinePayment</code> field.
     *
     * @param id ID of PayType item
     */
    public void setPayTypeID(long id) {
        if (getLocalCard().getPaymentTypeID() != id) {
            getLocalCard().setPaymentTypeID(id);
            syncShoppingCard();
        }
        // Listeners are notified even when the ID is unchanged, so isOnlinePayment bindings
        // refresh every time.
        notifyPropertyChanged(BR.onlinePayment);
    }

    /**
     * Set chosen PostType and save it in ShoppingCard storage
     *
     * @param id ID of PostType item
     */
    public void setPostTypeID(long id) {
        if (getLocalCard().getPostTypeID() != id) {
            getLocalCard().setPostTypeID(id);
            syncShoppingCard();
        }
    }

    /**
     * Set chosen OnlineGateway and save it in ShoppingCard storage
     *
     * @param id ID of OnlineGateway item
     */
    public void setGatewayID(long id) {
        if (getLocalCard().getOnlineGatewayID() != id) {
            getLocalCard().setOnlineGatewayID(id);
            syncShoppingCard();
        }
    }

    /**
     * Check whether contains a variant or not
     *
     * @param variantID variant id
     * @return true if exist
     */
    public boolean contains(long variantID) {
        return Stream.of(getLocalCard().getItems())
                .filter(m -> m.getKey() == variantID)
                .count() > 0;
    }

    /**
     * Check ShoppingCard for containing product or not.
     *
     * @return true if it does not contain any item
     */
    public boolean isEmpty() {
        return getLocalCard().getItems().isEmpty();
    }

    /**
     * Check ShoppingCard for containing all needed items for checkout respond
     *
     * @return a result with success status and message
     */
    public ActionResult isAddressAndDeliveryValid() {
        Context ctx = MyApplication.getAppContext();
        ActionResult res = new ActionResult();
        // Checks run in this order and only the first failure's message is returned. A gateway is
        // required only for online payment.
        if (getAddressAndDelivery().getTransferee() == null) {
            res.setMessage(ctx.getString(R.string.validation_warning_no_transferee));
        } else if (getLocalCard().getPaymentTypeID() == 0) {
            res.setMessage(Utils.getValidationError(R.string.validation_warning_noselect, R.string.pay_type));
        } else if (getLocalCard().getPostTypeID() == 0) {
            res.setMessage(Utils.getValidationError(R.string.validation_warning_noselect, R.string.post_type));
        } else if (isOnlinePayment() && getLocalCard().getOnlineGatewayID() == 0) {
            res.setMessage(Utils.getValidationError(R.string.validation_warning_noselect, R.string.pay_gateway));
        } else {
            res.setSucceed(true);
        }
        return res;
    }

    /**
     * Add a product to ShoppingCard
     *
     * @param variantID item variation id
     * @param quantity quantity in ShoppingCard
     */
    public void addItem(Long variantID, int quantity) {
        getLocalCard().getItems().put(variantID, quantity);
        syncShoppingCard();
    }

    /**
     * Remove a product from ShoppingCard
     *
     * @param variantID item variation id
     */
    public void removeItem(Long variantID) {
        // The variant leaves the stored card first. The displayed list is updated only if it holds
        // items.
        getLocalCard().getItems().remove(variantID);
        if (getItems().size() > 0) {
            ShoppingCardItem item = Stream.of(getItems())
                    .filter(p -> p.getID() == variantID)
                    .findSingle().orElse(null);

            if (item != null) {
                getItems().remove(item);
                notifyPropertyChanged(BR.items);
                notifyPropertyChanged(BR.sumPrice);
            }
        }
        // Runs whether or not a displayed item was found.
        syncShoppingCard();
    }

    /**
     * Update a product quantity in ShoppingCard
     *
     * @param variantID item variation id
     * @param qty quantity to be updated
     */
    public void updateQty(Long variantID, int qty) {
        ShoppingCardItem item = Stream.of(getItems())
                .filter(m -> m.getID() == variantID)
                .single();
        // Quantities outside 1..max are ignored. With max 10, both 0 and 11 leave the cart
        // unchanged.
        if (qty > 0 && qty <= item.getMaxQuantity()) {
            getLocalCard().getItems().put(variantID, qty);
            item.updateQuantity(qty);
            notifyPropertyChanged(BR.sumPrice);
            syncShoppingCard();
        }
    }

    /**
     * Update offer code in ShoppingCard
     *
     * @param offerCode given offer code for reducing invoice price
     */
    public void setOfferCode(String offerCode) {
        // An empty code is ignored, so the previous code stays and this method cannot clear it.
        if (!offerCode.isEmpty()) {
            getLocalCard().setOfferCode(offerCode);
            notifyPropertyChanged(BR.offerCodeMessage);
            syncShoppingCard();
        }
    }

    /**
     * Empties ShoppingCard
     */
    public void clearShoppingCard() {
        // Storage is cleared right away, but nothing is synced here.
        mStorage.clearShoppingCard();
        // The map is replaced, not emptied, so anyone holding the old map still sees its contents.
        getLocalCard().setItems(new HashMap<>());
    }

    /**
     * Saves any changes made in ShoppingCard
     */
    private void syncShoppingCard() {
        // Writes the whole local card off the calling thread. The same object is saved, so changes
        // made before the task runs are included.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                mStorage.setShoppingCard(getLocalCard());
            }
        });
    }

    /**
     * @return a new ShoppingCardModel object that contains all shopping card info
     * needed for checkout, or null if the ShoppingCard is empty
     */
    public ShoppingCardModel retrieveShoppingCardModel() {
        ShoppingCardModel model = null;
        if (!isEmpty()) {
            model = new ShoppingCardModel();
            model.setPostTypeID(getLocalCard().getPostTypeID());
            model.setTransfereeID(getLocalCard().getTransfereeID());
            model.setGatewayID(getLocalCard().getOnlineGatewayID());
            model.setPaymentTypeID(getLocalCard().getPaymentTypeID());
            // The model shares the local card's item map rather than a copy made here.
            model.setItems(getLocalCard().getItems());
            model.setUserID(mStorage.retrieveCurrentUserID());
            model.setOfferCode(getLocalCard().getOfferCode());
        }
        return model;
    }

    /**
     * @return number of items in ShoppingCard
     */
    public int getCardQuantity() {
        // Counts distinct variants, not the sum of their quantities. Two variants with quantity 3
        // each give 2.
        return getLocalCard().getItems().size();
    }

    /**
     *
     * @return last online payment result status
     */
    public ActionResult getOnlinePaymentRes() {
        return mStorage.getOnlinePaymentResult();
    }

    /**
     * clear online payment result in storage
     */
    public void clearOnlinePaymentRes() {
        mStorage.clearOnlinePaymentResult();
    }

    /**
     * saves payment result in storage
     * @param isSuccess indicates the result is successful or not
     * @param orderID the order id
     */
    public void setOnlinePaymentRes(boolean isSuccess, long orderID) {
        // The storage call takes the order ID first, then the success flag.
        mStorage.saveOnlinePaymentResult(orderID, isSuccess);
    }

    /**
     * The card is a singleton kept in storage, so a parcel carries no fields and is read back
     * as the shared instance.
     */
    public static final Creator<ShoppingCardViewModel> CREATOR = new Creator<ShoppingCardViewModel>() {
        @Override
        public ShoppingCardViewModel createFromParcel(Parcel source) {
            return getInstance();
        }

        @Override
        public ShoppingCardViewModel[] newArray(int size) {
            return new ShoppingCardViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nothing to write: createFromParcel returns the singleton
    }
}
