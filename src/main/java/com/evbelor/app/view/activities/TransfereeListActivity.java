/*
 * Lists the user's transferees fetched from the server and lets the user pick one for the shared
 * ShoppingCardViewModel, delete one after a confirm dialog, or open TransfereeModifyActivity to
 * edit or add one. Every onResume calls checkForUserLogin(true) and refetches, so returning from
 * the edit screen shows current data. A successful fetch replaces the list and rebuilds all rows.
 * A successful delete removes the matching item locally and rebuilds the rows without refetching.
 * REMOVE_TAG marks a failed delete, so onTryAgain can tell it apart from a failed fetch.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.android.volley.VolleyError;
import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityTransfereeListBinding;
import com.evbelor.app.databinding.ItemTransfereeBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Transferee;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.customviews.ConfirmDialog;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.m;

import java.util.ArrayList;
import java.util.List;

public class TransfereeListActivity extends MyActivity<ShoppingCardViewModel, ActivityTransfereeListBinding> {
    /**
     * Mutated in place by the fetch and delete callbacks and read by bindTransfereeList, so it
     * must stay the same list instance.
     */
    List<Transferee> transferees;
    /**
     * Passed to showServerFailed when a delete fails and checked in onTryAgain to choose the
     * delete retry path.
     */
    private static final int REMOVE_TAG = 108;
    private BindingAdapter mAdapter;

    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_transferee_list);
        // The shared card instance: row selection writes to it and the checked row is read from
        // it.
        model = ShoppingCardViewModel.getInstance();
        transferees = new ArrayList<>();
    }

    @Override
    protected void setupView() {
        super.setupView();
        customizeToolbar(getToolbarSetting()
                .setHomeIcon(R.drawable.ic_close)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkForUserLogin(true);
        sendGetRequest();
    }

    @Override
    protected void bindView() {
        super.bindView();
        bindTransfereeList();
        showContent();
    }

    final void bindTransfereeList() {
        // Clears the old rows first, so a rebind does not duplicate them.
        binding.transfereeList.removeAllViews();
        final int padding = (int) getResources().getDimension(R.dimen.flex_dimen_medium_large);
        // Row width is the screen width minus padding on both sides, e.g. 1080 - 2 * 48 = 984.
        final int w = MyApplication.getDeviceInfo().getScreenWidth() - (padding * 2);

        final long selectedID = model.getLocalCard().getTransfereeID();
        for (Transferee transferee : transferees) {
            ItemTransfereeBinding bnd = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_transferee, null, false);
            bnd.setTransferee(transferee);
            bnd.setScreenWidth(w);
            // Only the row whose ID equals the card's transferee ID is checked; if no ID matches,
            // no row is checked.
            bnd.setChecked(selectedID == transferee.getID());
            bnd.setOnChecked(new ItemClickHandler<Transferee>() {
                @Override
                public void onItemClick(View view, Transferee item) {
                    // Writes the choice to the shared view model; the rows are not rebuilt here.
                    model.setTransfereeID(item.getID());
                }
            });
            bnd.setOnDelete(new ItemClickHandler<Transferee>() {
                @Override
                public void onItemClick(View view, final Transferee item) {
                    String msg = getString(R.string.remove_transferee_conf_msg);
                    ConfirmDialog confirmDialog = new ConfirmDialog(TransfereeListActivity.this, msg);
                    confirmDialog.addListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onPositiveClicked() {
                            // The item's ID becomes the post body, which sendPostRequest casts
                            // back to long.
                            sendPostRequest(item.getID());
                        }

                        @Override
                        public void onNegativeClicked() {
                        }
                    });
                    confirmDialog.show();
                }
            });
            bnd.setOnModify(new ItemClickHandler<Transferee>() {
                @Override
                public void onItemClick(View view, Transferee item) {
                    launchTransfereeModify(item);
                }
            });
            binding.transfereeList.addView(bnd.getRoot());
        }
    }

    @Override
    public void finish() {
        super.finish();
        slideDownActivity();
    }

    @Override
    protected void onTryAgain(int requestTag) {
        super.onTryAgain(requestTag);
        // A failed delete is retried with currentPostedRequestBody; any other tag shows the
        // waiting view and fetches again.
        if (requestTag == REMOVE_TAG)
            sendPostRequest(currentPostedRequestBody);
        else {
            showWaiting();
            sendGetRequest();
        }
    }

    @Override
    protected void sendGetRequest() {
        super.sendGetRequest();
        NetworkApi.getTransferees(new NetworkApi.VolleyCallback<List<Transferee>>() {
            @Override
            public void onSuccess(List<Transferee> res) {
                // Clear plus addAll keeps the same list instance that the rows are built from.
                transferees.clear();
                transferees.addAll(res);
                bindView();
            }

            @Override
            public void onFailed(VolleyError error) {
                showServerFailed();
            }
        });
    }

    @Override
    protected void sendPostRequest(Object postBody) {
        super.sendPostRequest(postBody);
        showWaitingDialog();
        // postBody must be a boxed Long; any other type throws ClassCastException here.
        final long id = (long) postBody;
        NetworkApi.removeTransferee((long) postBody, new NetworkApi.VolleyCallback<ActionResult>() {
            @Override
            public void onSuccess(ActionResult res) {
                if (res.isSucceeded()) {
                    // The removed ID is looked up in the local list; if it is no longer there, the
                    // rows are left as they are, but the success toast still shows.
                    Transferee item = Stream
                            .of(transferees)
                            .filter(t -> t.getID() == id)
                            .findSingle()
                            .orElse(null);
                    if (item != null) {
                        transferees.remove(item);
                        bindTransfereeList();
                    }

                    // The waiting dialog is dismissed on every outcome: success, server refusal
                    // and network failure.
                    dismissWaitingDialog();
                    m.successToast(getString(R.string.succeed_msg));
                } else {
                    dismissWaitingDialog();
                    m.errorToast(res.getMessage());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissWaitingDialog();
                // Passing REMOVE_TAG routes a retry from this snackbar back to the delete, not the
                // fetch.
                showServerFailed(binding.coordinatorLayout, REMOVE_TAG);
            }
        });
    }

    void launchTransfereeModify(Transferee transferee) {
        Intent intent = new Intent(this, TransfereeModifyActivity.class);
        // A non-null transferee opens the form in edit mode with the transferee passed in; null
        // sends only the add title.
        if (transferee != null) {
            intent.putExtra("transferee_key", transferee);
            intent.putExtra("title_key", getString(R.string.transferee_edit));
        } else {
            intent.putExtra("title_key", getString(R.string.transferee_add));
        }
        startActivity(intent);
        slideInActivity();
    }

    /**
     * Opens the form with no transferee, which puts it in add mode; the View argument is unused.
     */
    public void newTransferee(View view) {
        launchTransfereeModify(null);
    }
}
