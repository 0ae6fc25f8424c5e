/*
 * Generic base activity that holds a data binding B and a view-model M, and adds shared app flows
 * on top of InternetBasedActivity. It covers login (an auth screen started for a result), online
 * payment (its outcome is taken from ShoppingCardViewModel on each resume), link navigation, cart
 * badge updates, slide transitions and showcase tutorials. onCreate runs initialize, then
 * setupView, then the two bindModel calls in that order. The view-model survives state saving only
 * when it was enabled through initialize(saveState, layoutID) and the model is Parcelable. On
 * finish and on orientation change, all network requests are cancelled.
 */
package com.evbelor.app.extras;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.model.enums.UrlType;
import com.evbelor.app.view.activities.AuthActivity;
import com.evbelor.app.view.activities.CardBasketActivity;
import com.evbelor.app.view.activities.OnlinePaymentActivity;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import ir.gallelia.mtplibrary.activities.InternetBasedActivity;
import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.model.enums.ScreenOrientation;
import ir.gallelia.mtplibrary.utils.ResourceUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;
import ir.gallelia.mtplibrary.utils.m;

import java.lang.reflect.ParameterizedType;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public abstract class MyActivity<M, B extends ViewDataBinding> extends InternetBasedActivity {

    // ViewModel State Key
    private static final String VIEW_MODEL_STATE_KEY = "view_model_state_key";

    // ViewDataBinding
    public B binding;

    // ViewModel state
    public M model;

    // Requests codes
    private static final int AUTH_REQUEST_CODE = 102;
    protected static final int ONLINE_PAYMENT_REQ_CODE = 103;

    protected Bundle savedInstanceState = null;
    private boolean mSaveState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept on a field so subclasses can read the restored state after onCreate has returned.
        this.savedInstanceState = savedInstanceState;
        this.initialize();
        this.setupView();
        // Restoring depends on mSaveState, so initialize(true, layoutID) must have been reached
        // during this.initialize() for a saved model to come back.
        this.bindModel(savedInstanceState);
        this.bindModel();
    }

    // Initializing objects
    protected void initialize(boolean saveState, @LayoutRes @NonNull int layoutID) {
        // Parent setup runs first, then the layout becomes the content view and its binding is
        // stored in binding.
        super.initialize();

        // ViewDataBinding
        binding = DataBindingUtil.setContentView(this, layoutID);

        // ViewModel Flag
        this.mSaveState = saveState;

    }

    protected void initialize(@LayoutRes @NonNull int layoutID) {
        this.initialize(false, layoutID);
    }

    @Override
    protected void setupView() {
        this.setupView(true, true);
    }

    @Override
    protected void setupView(boolean addWaiting) {
        this.setupView(addWaiting, true);
    }

    @Override
    protected void setupView(boolean addWaiting, boolean addServerFailed) {
        super.setupView(addWaiting, addServerFailed);

        // The progress colour is changed only when a waiting view was added and it contains
        // loading_spinner; a custom waiting layout without that id is left as it is.
        if (waitingView != null && waitingView.findViewById(R.id.loading_spinner) != null)
                UIUtil.setProgressColor((ProgressBar) waitingView.findViewById(R.id.loading_spinner), R.color.colorAccent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.onSaveState(outState);
    }

    @Override
    public void finish() {
        // Clears the stored fragment states and cancels pending requests before closing, so no
        // callbacks arrive for a finished screen.
        PrefStorageSingleton.getInstance().removeAllFragmentStates();
        NetworkApi.cancelAllRequest();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The payment result is read from the shared view-model here rather than in
        // onActivityResult, which handles only AUTH_REQUEST_CODE.
        this.handleOnlinePaymentResult();
    }

    @Override
    protected void onOrientationChanged(ScreenOrientation currentOrientation) {
        super.onOrientationChanged(currentOrientation);
        m.log(currentOrientation);
        // Requests in flight are dropped when the orientation changes.
        NetworkApi.cancelAllRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed authentication is ignored; a successful one must return the user id
        // as a long under Constants.ID_KEY.
        if (requestCode == AUTH_REQUEST_CODE && resultCode == RESULT_OK) {
            long UserID = data.getExtras().getLong(Constants.ID_KEY);
            this.onAuthenticated(UserID);
        }
    }

    private void handleOnlinePaymentResult() {
        ActionResult result = ShoppingCardViewModel.getInstance().getOnlinePaymentRes();
        // Cleared right after reading, so each payment result reaches onPaymentComplete only once,
        // even across later resumes.
        ShoppingCardViewModel.getInstance().clearOnlinePaymentRes();

        if (result != null) {
            // A result with no order id reports orderID 0.
            long orderID = result.getParameter(Constants.ORDER_ID_KEY, Long.class, (long)0);
            this.onPaymentComplete(result.isSucceeded(), orderID);
        }
    }

    // Protected methods
    protected final void directToLink(String link, String title) {
        UrlType type = Utils.getLinkType(link);

        // Links of type OTHER are ignored. Every other type starts the intent from
        // Utils.getLinkIntent, and only PRODUCT and DYNAMIC links use the slide-up animation.
        if (type != UrlType.OTHER) {
            Intent intent = Utils.getLinkIntent(this, link, title);
            startActivity(intent);

            if (type == UrlType.PRODUCT || type == UrlType.DYNAMIC)
                this.slideUpActivity();

            // Opening a product from ProductActivity closes the current one, so the new product
            // replaces it instead of stacking on top.
            if (type == UrlType.PRODUCT && this.getClassName().equals("ProductActivity"))
                this.finish();
        }
    }

    protected final void directToLink(String link) {
        // A null link does nothing; otherwise the link opens with no title.
        if (link != null)
            this.directToLink(link, null);
    }

    protected final void authentication() {
        // A logged-in user is passed to onAuthenticated at once with the stored id; otherwise
        // AuthActivity is started and the id comes back through onActivityResult.
        if (PrefStorageSingleton.getInstance().isUserLogin())
            this.onAuthenticated(PrefStorageSingleton.getInstance().retrieveCurrentUserID());
        else {
            Intent intent = new Intent(this, AuthActivity.class);
            this.startActivityForResult(intent, AUTH_REQUEST_CODE);
            this.slideUpActivity();
        }
    }

    /**
     * Ids of 0 or below are not saved, and an override that skips super skips the save as well.
     */
    protected void onAuthenticated(long UserID) {
        // Save current user
        if (UserID > 0)
            PrefStorageSingleton.getInstance().saveUser(UserID);
    }

    protected final void launchShoppingCard() {
        Intent intent = new Intent(this, CardBasketActivity.class);
        this.startActivity(intent);
        this.slideUpActivity();
    }

    protected final boolean checkForUserLogin(boolean finishActivity) {
        boolean res = PrefStorageSingleton.getInstance().isUserLogin();

        // Finishes the screen and shows a warning only when finishActivity is true and no user is
        // logged in; the login state is returned in every case.
        if (finishActivity && !res) {
            this.finish();
            m.warningToast(getString(R.string.msg_u_must_login));
        }

        return res;
    }

    protected final void slideUpActivity() {
        overridePendingTransition(R.anim.slide_up, R.anim.no_change);
    }

    protected final void slideDownActivity() {
        overridePendingTransition(R.anim.no_change, R.anim.slide_down);
    }

    protected final void slideInActivity() {
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    protected final void slideOutActivity() {
        overridePendingTransition(R.anim.slide_out_back, R.anim.slide_in_back);
    }

    protected final void updateBadgeCount() {
        try {
            // The badge is drawn only when ordering is allowed and the options menu exists; any
            // error while drawing it is logged and swallowed.
            if (PrefStorageSingleton.getInstance().allowOrdering()) {
                Menu menu = this.getMenu();

                if (menu != null)
                    UIUtil.setupMenuItemBadge(this, menu, R.id.action_shopping_cart, R.id.ic_badge
                            , ShoppingCardViewModel.getInstance().getCardQuantity()
                            , this.getResources().getColor(R.color.white),
                            this.getResources().getColor(R.color.colorPrimary),
                            this.getResources().getColor(R.color.colorPrimary),
                            this.getResources().getDimension(R.dimen.badge_text_size));
            }
        } catch (Exception ex) {
            m.logEx(ex);
        }
    }

    protected final void launchOnlinePayment(long orderID, long gatewayID) {
        Intent intent = new Intent(this, OnlinePaymentActivity.class);
        intent.putExtra(Constants.ORDER_ID_KEY, orderID);
        intent.putExtra(Constants.GATEWAY_ID_KEY, gatewayID);

        // Its result is delivered through ShoppingCardViewModel and handled in
        // handleOnlinePaymentResult on the next resume.
        this.startActivityForResult(intent, ONLINE_PAYMENT_REQ_CODE);
        this.slideUpActivity();
    }

    /**
     * Empty hook; subclasses override it to react to a payment result.
     */
    protected void onPaymentComplete(boolean successPaid, long orderID) { }

    protected final MaterialShowcaseSequence newShowcaseSequence(Activity activity, ShowcastViewItem ...showcastViewItems) {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500);

        // The sequence is keyed by the activity class name, and each item is built in sequence
        // mode, so the shared config's 500 ms delay applies to all of them.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, this.getClassName());
        sequence.setConfig(config);

        for (ShowcastViewItem item : showcastViewItems)
            sequence.addSequenceItem(this.newShowcaseView(activity, item, true));

        return sequence;
    }

    protected final MaterialShowcaseView newShowcaseView(Activity activity, ShowcastViewItem showcastViewItem) {
        return this.newShowcaseView(activity, showcastViewItem, false);
    }

    protected final MaterialShowcaseView newShowcaseView(Activity activity, ShowcastViewItem showcastViewItem, boolean sequenceMode) {
        // The mask is colorPrimaryDark with its alpha set to 0.9.
        int color = UIUtil.adjustColorAlpha(ResourceUtil.getColor(R.color.colorPrimaryDark), 0.9f);
        float size1 = ResourceUtil.getDimenInSP(R.dimen.text_large);
        float size2 = ResourceUtil.getDimenInSP(R.dimen.text_xlarge);

        MaterialShowcaseView showcaseView;
        // A standalone view is single-use, keyed by the class name plus the target view id, so it
        // shows once per activity class and view; in sequence mode the delay and single-use
        // settings come from the sequence instead.
        if (!sequenceMode)
            showcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(showcastViewItem.getView())
                    .setDismissText(showcastViewItem.getDismissText())
                    .setContentText(showcastViewItem.getContent())
                    .setDelay(500)
                    .singleUse(this.getClassName() + showcastViewItem.getView().getId())
                    .setMaskColour(color)
                    .setDismissOnTouch(true)
                    .build();
        else
            showcaseView = new MaterialShowcaseView.Builder(activity)
                    .setTarget(showcastViewItem.getView())
                    .setDismissText(showcastViewItem.getDismissText())
                    .setContentText(showcastViewItem.getContent())
                     .setMaskColour(color)
                    .setDismissOnTouch(true)
                    .build();

        // Set sizes
        TextView tvContent = (TextView) showcaseView.findViewById(R.id.tv_content);
        // The content text and the dismiss text both use the text_large size.
        tvContent.setTextSize(size1);

        TextView tvDismiss = (TextView) showcaseView.findViewById(R.id.tv_dismiss);
        tvDismiss.setTextSize(size1);

        return showcaseView;
    }

    protected final void resetShowcaseView(Activity activity) {
        new MaterialShowcaseView(activity);
        // Clears the stored single-use records, so showcases that were already shown can appear
        // again.
        MaterialShowcaseView.resetAll(activity);
    }

    // Restores the saved view model when state saving is enabled
    protected M bindModel(Bundle savedInstanceState) {
        // Returns null without touching model when there is no bundle or state saving is off; a
        // failed read is logged and also returns null.
        if (savedInstanceState != null && mSaveState) {
            try {
                model = savedInstanceState.getParcelable(VIEW_MODEL_STATE_KEY);
                return model;
            } catch (Exception ex) { m.logEx(ex); }
        }
        return null;
    }

    /**
     * Reads the first type argument of the direct generic superclass, so the concrete activity
     * must extend MyActivity with explicit type arguments; it returns null while model is unset.
     */
    protected final Class<M> getViewModelClass() {
        if (model != null)
            return (Class<M>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
        else return null;
    }

    protected void onSaveState(Bundle outState) {

        if (model != null && mSaveState) {
            try {
                // A model that isn't Parcelable is skipped, so nothing is stored and the next
                // bindModel(savedInstanceState) returns null.
                if (model instanceof Parcelable)
                    outState.putParcelable(VIEW_MODEL_STATE_KEY, (Parcelable) model);
            } catch (Exception ex) { m.logEx(ex); }

        }
    }

}
