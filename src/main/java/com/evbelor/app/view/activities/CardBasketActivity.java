/*
 * Shows the shopping basket held in the shared ShoppingCardViewModel. Each onResume posts the
 * stored basket to NetworkApi; the returned items replace the model's list, and bindView then
 * rebuilds the RecyclerView adapter. Rows edit quantities or remove items, after a confirmation
 * dialog, through the view model. continueBuy checks the sum against a stored minimum order before
 * calling authentication(), and a successful authentication opens the transferee screen. A static
 * instance points at the live activity from initialize until finish.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityCardBasketBinding;
import com.evbelor.app.databinding.ItemShoppingCardBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.model.ShoppingCardModel;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.view.adaptors.BindableAdapter;
import com.evbelor.app.view.customviews.ConfirmDialog;
import com.evbelor.app.view.customviews.MyNumberPicker;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.utils.m;

import java.util.ArrayList;
import java.util.List;

public class CardBasketActivity extends MyActivity<ShoppingCardViewModel, ActivityCardBasketBinding> {

    public static CardBasketActivity instance;

    /**
     * Bound into the layout; becomes true once the content fade-out completes.
     */
    private ObservableBoolean isSet = new ObservableBoolean(false);

    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_card_basket);
        // The view model is a singleton, so basket state outlives this activity.
        model = ShoppingCardViewModel.getInstance();
        instance = this;
    }

    @Override
    protected void setupView() {
        super.setupView();
        customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
        binding.content.rvProducts.setHasFixedSize(true);
        binding.content.rvProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the list is refetched after returning from later screens.
        super.onResume();
        sendPostRequest(model.retrieveShoppingCardModel());
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.setViewModel(model);
        binding.setIsSet(isSet);
        // A new adapter is created on each bindView, over the list currently held by the model.
        binding.content.rvProducts.setAdapter(new BindableAdapter<ShoppingCardItem, ItemShoppingCardBinding>(R.layout.item_shopping_card,
                model.getItems()) {
            @Override
            protected void updateBinding(ItemShoppingCardBinding bnd, final int position) {
                final ShoppingCardItem item = getItem(position);
                bnd.setItem(item);
                // Quantity changes go straight to the view model keyed by item ID, with no network
                // call here.
                bnd.numberPicker.setNumberPickerListener(new MyNumberPicker.NumberPickerListener() {
                    @Override
                    public void onValueChanged(int newValue) {
                        model.updateQty(item.getID(), newValue);
                    }
                });
                // The position is captured when the row is bound and used later if removal is
                // confirmed.
                bnd.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeFromBasket(position);
                    }
                });
            }

            private void removeFromBasket(final int position) {
                String msg = getString(R.string.remove_from_card_conf_msg);
                ConfirmDialog confirmDialog = new ConfirmDialog(CardBasketActivity.this, msg);
                confirmDialog.addListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onPositiveClicked() {
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount());
                        model.removeItem(getItem(position).getID());
                    }

                    @Override
                    public void onNegativeClicked() {

                    }
                });
                confirmDialog.show();
            }

        });
        /**
         * the showcase view is shown only when the basket contains products
         */
        BaseActivity.ContentViewListenerComplete listener = new BaseActivity.ContentViewListenerComplete() {
            @Override
            public void onAnimationStart(View currentView) {

            }

            @Override
            public void onFadeOutComplete() {
                isSet.set(true);
            }

            @Override
            public void onContentViewChanged(View currentView) {
                if (!model.isEmpty())
                    newShowcaseView(CardBasketActivity.this, new ShowcastViewItem(
                            binding.txtSum, R.string.svc_card_sum_price)).show(CardBasketActivity.this);
            }
        };
        showContent(listener);
    }

    @Override
    public void finish() {
        super.finish();
        instance = null;
        slideDownActivity();
    }

    @Override
    protected void onTryAgain(int requestTag) {
        super.onTryAgain(requestTag);
        showWaiting();
        sendPostRequest(currentPostedRequestBody);
    }

    @Override
    protected void sendPostRequest(Object postBody) {
        super.sendPostRequest(postBody);
        NetworkApi.getShoppingCardItems((ShoppingCardModel) postBody,
                new NetworkApi.VolleyCallback<List<ShoppingCardItem>>() {
                    @Override
                    public void onSuccess(List<ShoppingCardItem> res) {
                        ArrayList<ShoppingCardItem> list = new ArrayList<>();
                        list.addAll(res);
                        model.setItems(list);
                        bindView();
                    }

                    @Override
                    public void onFailed(VolleyError error) {
                        showServerFailed();
                    }
                });
    }

    @Override
    protected void onAuthenticated(long UserID) {
        super.onAuthenticated(UserID);
        startActivity(new Intent(this, CardTransfereeActivity.class));
        slideInActivity();
    }

    /**
     * Example: with orderMin 50000, a sum of 40000 shows the stored minimum-order message and
     * stops; a sum of 60000 continues. For a logged-out user an info toast is shown first, but
     * authentication() is called in both cases.
     */
    public void continueBuy(View view) {
        long orderMin = PrefStorageSingleton.getInstance().getOrderMin();
        if (model.getSumPrice() < orderMin) {
            String orderMinMsg = PrefStorageSingleton.getInstance().getOrderMinMsg();
            m.errorToast(orderMinMsg);
        } else {
            if (!PrefStorageSingleton.getInstance().isUserLogin()) {
                m.infoToast("کاربر گرامی، برای ادامه ی خرید وارد حساب کاربری خود شوید");
            }
            authentication();
        }
    }
}
