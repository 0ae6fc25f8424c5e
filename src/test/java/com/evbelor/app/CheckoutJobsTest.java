/*
 * Robolectric tests that drive the shop's checkout screens end to end against the server behind
 * NetworkApi: the cart, the address and payment screen, the recipient list and form, the review
 * with its offer code, and the online gateway. Each test first runs the splash screen so the
 * server's settings are stored, then usually signs in and fills the cart through the
 * ShoppingCardViewModel singleton. It builds screens one at a time and follows the intents they
 * start, waiting on visible text because server answers arrive asynchronously. The static helpers
 * at the end find views by type and text in layout order, read toasts and dialogs, and point the
 * app at a closed port to simulate a server failure.
 */
package com.evbelor.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Transferee;
import com.evbelor.app.view.activities.AuthActivity;
import com.evbelor.app.view.activities.CardBasketActivity;
import com.evbelor.app.view.activities.CardReviewActivity;
import com.evbelor.app.view.activities.CardTransfereeActivity;
import com.evbelor.app.view.activities.OnlinePaymentActivity;
import com.evbelor.app.view.activities.OrderListActivity;
import com.evbelor.app.view.activities.SplashScreen;
import com.evbelor.app.view.activities.TransfereeListActivity;
import com.evbelor.app.view.activities.TransfereeModifyActivity;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;
import com.joanzapata.iconify.widget.IconButton;

import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Both the app state and the server state persist across steps, so each test depends on the order
 * of its calls; later asserts rely on what earlier clicks stored in the cart singleton and
 * preferences.
 */
public class CheckoutJobsTest extends ShopTestCase {

    /**
     * Title the server gives item 1051; tests wait for it to know the cart lines have loaded.
     */
    private static final String POWER_BANK = "پاور بانک انکر پاورکور 10000";
    /**
     * Name of the one recipient the server holds for user 1; seeing it means the recipient list
     * has loaded.
     */
    private static final String DEMO_RECIPIENT = "علی نمونه";

    /**
     * Resets the static instance fields of both checkout screens before every test, so a screen
     * built by an earlier test cannot receive this test's callbacks.
     */
    @Before
    public void noScreensLeft() {
        CardBasketActivity.instance = null;
        CardTransfereeActivity.instance = null;
    }

    // Jobs

    @Test
    public void cartShowsTheServersLinesRemovesOnConfirmAndContinuesToCheckoutAfterLogin() throws Exception {
        startApp();
        // The expected sum below implies item 1051 costs 650000 each and item 1151 costs 648000.
        cart().addItem(1051L, 2);
        cart().addItem(1151L, 1);
        CardBasketActivity basket = Robolectric.buildActivity(CardBasketActivity.class).setup().get();
        waitUntil("the cart lines", () -> shownTexts(basket).contains(POWER_BANK));
        assertTrue(shownTexts(basket).contains("پاور بانک شیائومی 20000"));
        // 2 × 650000 + 648000 = 1948000, shown with thousands separators and the currency word.
        assertEquals(price(2 * 650000 + 648000), basket.binding.txtSum.getText().toString());

        // Removal waits for the confirm dialog: the item must still be in the cart until OK is
        // clicked.
        clickRemove(row(basket, "پاور بانک شیائومی 20000"));
        assertTrue(cart().contains(1151L));
        clickConfirm(true);
        // Gives the asynchronous sum update time to land before the total is read again.
        idleFor(100);
        assertFalse(cart().contains(1151L));
        assertEquals(price(2 * 650000), basket.binding.txtSum.getText().toString());

        // No user is signed in yet, so checkout is expected to show a login toast and start
        // AuthActivity instead of the address screen.
        basket.binding.content.button.performClick();
        assertEquals("کاربر گرامی، برای ادامه ی خرید وارد حساب کاربری خود شوید", toast());
        Intent auth = shadowOf(basket).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // Returns RESULT_OK with id 1 as the login screen would; the basket is expected to store
        // that user and then go on to the address screen.
        shadowOf(basket).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("id", 1L));
        assertEquals(1, PrefStorageSingleton.getInstance().retrieveCurrentUserID());
        assertNext(basket, CardTransfereeActivity.class);
    }

    @Test
    public void addressScreenChoosesTheFirstOfEachShowsThePostFeeAndOpensTheReview() throws Exception {
        startApp();
        signIn();
        cart().addItem(1051L, 2);
        CardTransfereeActivity screen = Robolectric.buildActivity(CardTransfereeActivity.class).setup().get();
        waitUntil("the recipient", () -> shownTexts(screen).contains(DEMO_RECIPIENT));
        // With nothing chosen yet, the screen is expected to pick the first recipient, pay type,
        // gateway and post type, each with id 1.
        assertEquals(1, cart().getLocalCard().getTransfereeID());
        assertEquals(1, cart().getLocalCard().getPaymentTypeID());
        assertEquals(1, cart().getLocalCard().getOnlineGatewayID());
        assertEquals(1, cart().getLocalCard().getPostTypeID());
        waitUntil("the post fee", () -> shownTexts(screen).contains(price(150000)));

        // The third post type row has id 3 and is expected to make delivery free, so the fee text
        // switches to the free label.
        first(screen.binding.content.postTypeList.getChildAt(2), null, RadioButton.class).performClick();
        waitUntil("the free delivery", () -> shownTexts(screen).contains("رایگان"));
        assertEquals(3, cart().getLocalCard().getPostTypeID());
        first(screen.binding.content.payTypeList.getChildAt(1), null, RadioButton.class).performClick();
        assertEquals(2, cart().getLocalCard().getPaymentTypeID());

        screen.binding.content.button.performClick();
        // The screen checks with the server before opening the review, so the intent appears only
        // after that answer.
        waitUntil("the review", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertNext(screen, CardReviewActivity.class);
    }

    @Test
    public void recipientListChoosesOneForTheCartAndDeletesOneAfterConfirming() throws Exception {
        startApp();
        signIn();
        TransfereeListActivity list = Robolectric.buildActivity(TransfereeListActivity.class).setup().get();
        waitUntil("the recipients", () -> shownTexts(list).contains(DEMO_RECIPIENT));
        // Opening the list alone must not choose a recipient; id 0 means none.
        assertEquals(0, cart().getLocalCard().getTransfereeID());

        View row = list.binding.transfereeList.getChildAt(0);
        first(row, null, RadioButton.class).performClick();
        assertEquals(1, cart().getLocalCard().getTransfereeID());

        // Button 3 is delete; Cancel must leave the row, OK removes it on the server.
        rowButton(row, 3).performClick();
        clickConfirm(false);
        assertEquals(1, list.binding.transfereeList.getChildCount());
        rowButton(row, 3).performClick();
        clickConfirm(true);
        waitUntil("the removal", () -> list.binding.transfereeList.getChildCount() == 0);
        assertEquals(list.getString(R.string.succeed_msg), toast());
        // Queries the server directly, so the test proves the delete reached it and not just the
        // view.
        List<Transferee> left = call(NetworkApi::getTransferees);
        assertTrue(left.isEmpty());
    }

    @Test
    public void recipientFormAddsANewRecipientAndEditsAnExistingOneThroughTheServer() throws Exception {
        startApp();
        signIn();
        // Keeps the controller so the list can be paused and resumed, which is what makes it
        // reload after the form closes.
        ActivityController<TransfereeListActivity> ctl = Robolectric.buildActivity(TransfereeListActivity.class).setup();
        TransfereeListActivity list = ctl.get();
        waitUntil("the recipients", () -> list.binding.transfereeList.getChildCount() == 1);

        // The first IconButton in the window is the add button.
        first(list.getWindow().getDecorView(), null, IconButton.class).performClick();
        TransfereeModifyActivity add = nextActivity(list, TransfereeModifyActivity.class);
        // Values go into the form's EditTexts in layout order: name, email, phone, mobile,
        // address, postal code.
        fill(add, "مریم نمونه", "maryam@shop.example", "02633333333", "09123333333", "کرج، خیابان اول", "3133333333");
        save(add);
        waitUntil("the save", add::isFinishing);
        // The list is expected to refresh on resume, as when returning from the form.
        ctl.pause().resume();
        waitUntil("the new recipient", () -> shownTexts(list).contains("مریم نمونه"));

        rowButton(list.binding.transfereeList.getChildAt(0), 2).performClick();
        TransfereeModifyActivity edit = nextActivity(list, TransfereeModifyActivity.class);
        assertEquals(DEMO_RECIPIENT, edit.binding.contentView.etName.getText().toString());
        edit.binding.contentView.etName.setText("علی نمونه دوم");
        save(edit);
        waitUntil("the edit", edit::isFinishing);
        ctl.pause().resume();
        waitUntil("the edited name", () -> shownTexts(list).contains("علی نمونه دوم"));
        // Two rows: the edited demo recipient and the new one; editing must not add a third.
        assertEquals(2, list.binding.transfereeList.getChildCount());
    }

    @Test
    public void reviewShowsTheSummariesAndAnOfflineOrderOpensTheOrderListAndClearsTheCart() throws Exception {
        startApp();
        signIn();
        // Two power banks with pay type index 1, the pay-in-place option, so ordering needs no
        // gateway.
        CardReviewActivity review = throughAddressScreen(2, 1).get();
        assertTrue(anyContains(review, DEMO_RECIPIENT));
        assertTrue(anyContains(review, "پست پیشتاز - پرداخت در محل"));
        // 2 × 650000 + 150000 post fee = 1450000.
        assertTrue(shownTexts(review).contains(price(2 * 650000 + 150000)));

        review.binding.content.button.performClick();
        waitUntil("the order", () -> shadowOf(review).peekNextStartedActivity() != null);
        Intent next = shadowOf(review).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        // The order id travels to the order list as the "order_id_key" extra; 0 would mean it was
        // missing.
        long orderID = next.getLongExtra("order_id_key", 0);
        // The toast and the order list are expected to show the order number as 100000 plus the
        // id.
        assertTrue(toast().contains(String.valueOf(100000 + orderID)));
        assertTrue(cart().isEmpty());
        assertTrue(review.isFinishing());
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        waitUntil("the new order", () -> shownTexts(orders).contains(String.valueOf(100000 + orderID)));
    }

    @Test
    public void onlinePaymentOpensTheGatewayOnThisMachineAndAnUnpaidReturnLeavesTheOrderUnpaid() throws Exception {
        startApp();
        signIn();
        // Pay type index 0 is the online option, so ordering goes through OnlinePaymentActivity.
        ActivityController<CardReviewActivity> reviewCtl = throughAddressScreen(1, 0);
        CardReviewActivity review = reviewCtl.get();
        review.binding.content.button.performClick();
        waitUntil("the payment", () -> shadowOf(review).peekNextStartedActivity() != null);
        Intent pay = shadowOf(review).getNextStartedActivity();
        assertEquals(OnlinePaymentActivity.class.getName(), pay.getComponent().getClassName());
        long orderID = pay.getLongExtra("order_id_key", 0);
        // Pausing the review mirrors leaving the app for the gateway; its later resume is what
        // opens the order list.
        reviewCtl.pause();

        ActivityController<OnlinePaymentActivity> payCtl = Robolectric.buildActivity(OnlinePaymentActivity.class, pay).setup();
        // The payment screen is expected to open the gateway URL at once, on the same host the
        // tests run against.
        Uri gateway = shadowOf(payCtl.get()).getNextStartedActivity().getData();
        assertEquals("127.0.0.1", gateway.getHost());
        assertEquals("app/onlinepayment", gateway.getPath().substring(1));
        assertEquals(String.valueOf(orderID), gateway.getQueryParameter("id"));
        assertEquals("1", gateway.getQueryParameter("gateway_id"));

        // Loads the gateway page and pulls out the first href with an intent: URI, the link that
        // sends the user back to the app.
        Matcher link = Pattern.compile("href=\"(intent:[^\"]+)\"").matcher(fetch(gateway.toString()));
        assertTrue(link.find());
        // URI_INTENT_SCHEME parses the intent: form, including its extras, into an Intent.
        Intent back = Intent.parseUri(link.group(1), Intent.URI_INTENT_SCHEME);
        assertEquals("failed", back.getStringExtra("res"));
        // Delivers the return link as a new intent between pause and resume, as a browser
        // returning to a running activity would.
        payCtl.pause().newIntent(back).resume();
        assertTrue(payCtl.get().isFinishing());

        reviewCtl.resume();
        Intent next = shadowOf(review).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        waitUntil("the order list", () -> shownTexts(orders).contains(String.valueOf(100000 + orderID)));
        // A failed return still leaves the order listed, but marked as not paid.
        assertTrue(shownTexts(orders).contains(orders.getString(R.string.not_paid)));
    }

    // Rules and error paths

    @Test
    public void cartKeepsQuantitiesWithinBoundsUsesTheWholesalePriceAndTheOrderMinimum() throws Exception {
        startApp();
        CardBasketActivity empty = Robolectric.buildActivity(CardBasketActivity.class).setup().get();
        // A cart with no items must show the empty-cart text rather than wait forever for lines.
        waitUntil("the empty cart", () -> shownTexts(empty).contains("سبد خرید شما خالی است"));

        cart().addItem(951L, 1);
        cart().addItem(1251L, 12);
        CardBasketActivity basket = Robolectric.buildActivity(CardBasketActivity.class).setup().get();
        waitUntil("the cart lines", () -> cart().getItems().size() == 2);
        // 12 was requested but the cart holds 10, so additions are capped at 10 per item.
        assertEquals(10, (int) cart().getLocalCard().getItems().get(1251L));
        View shirt = row(basket, "تی شرت نخی ساده");
        // At the cap the increment button changes nothing.
        picker(shirt, R.id.increment).performClick();
        assertEquals(10, (int) cart().getLocalCard().getItems().get(1251L));
        for (int i = 0; i < 4; i++)
            picker(shirt, R.id.decrement).performClick();
        // 10 minus four decrements is 6.
        assertEquals(6, (int) cart().getLocalCard().getItems().get(1251L));
        idleFor(100);
        // At 6 items the shirt uses the wholesale price: 72000 for item 951 plus 6 × 102000 =
        // 684000.
        assertEquals(price(72000 + 6 * 102000), basket.binding.txtSum.getText().toString());
        picker(shirt, R.id.decrement).performClick();
        idleFor(100);
        // One more decrement drops below the wholesale quantity, so the unit price returns to
        // 120000: 72000 + 5 × 120000 = 672000.
        assertEquals(price(72000 + 5 * 120000), basket.binding.txtSum.getText().toString());
        for (int i = 0; i < 6; i++)
            picker(shirt, R.id.decrement).performClick();
        // Six decrements from 5 stop at 1: the quantity never goes below 1, so removal needs the
        // remove button.
        assertEquals(1, (int) cart().getLocalCard().getItems().get(1251L));

        clickRemove(shirt);
        clickConfirm(true);
        idleFor(100);
        // Only item 951 is left at 72000, below the order minimum, so checkout is refused with a
        // toast and no new screen.
        basket.binding.content.button.performClick();
        assertEquals("حداقل مبلغ سفارش ۱۰۰٬۰۰۰ تومان است", toast());
        assertNull(shadowOf(basket).getNextStartedActivity());
        // A second unit makes 144000, above the minimum; signing in first keeps the checkout from
        // going to the login screen.
        picker(basket.binding.content.rvProducts.getChildAt(0), R.id.increment).performClick();
        signIn();
        basket.binding.content.button.performClick();
        assertNext(basket, CardTransfereeActivity.class);
    }

    @Test
    public void addressScreenChecksRecipientPayTypePostTypeAndGatewayInThatOrder() throws Exception {
        startApp();
        // Registers a fresh account, which has no recipients; getParameter falls back to 0 if no
        // id comes back.
        ActionResult account = call(c -> NetworkApi.register(credentials("new@shop.example"), c));
        PrefStorageSingleton.getInstance().saveUser(account.getParameter("id", Long.class, 0L));
        cart().addItem(1051L, 2);
        CardTransfereeActivity none = Robolectric.buildActivity(CardTransfereeActivity.class).setup().get();
        waitUntil("the terms", () -> shownTexts(none).contains("گیرنده‌ای انتخاب نشده است"));
        // With no recipient, the button must stop at the recipient warning before any other check.
        none.binding.content.button.performClick();
        assertEquals(none.getString(R.string.validation_warning_no_transferee), toast());

        signIn();
        CardTransfereeActivity screen = Robolectric.buildActivity(CardTransfereeActivity.class).setup().get();
        waitUntil("the recipient", () -> shownTexts(screen).contains(DEMO_RECIPIENT));
        // Clearing all three choices lets the test walk the checks in order: pay type, then post
        // type, then gateway.
        cart().setPayTypeID(0);
        cart().setPostTypeID(0);
        cart().setGatewayID(0);
        screen.binding.content.button.performClick();
        assertEquals(noSelect(screen, R.string.pay_type), toast());
        cart().setPayTypeID(1);
        screen.binding.content.button.performClick();
        assertEquals(noSelect(screen, R.string.post_type), toast());
        cart().setPostTypeID(1);
        screen.binding.content.button.performClick();
        assertEquals(noSelect(screen, R.string.pay_gateway), toast());
        // Pay type 2 needs no gateway, so the still-missing gateway no longer blocks and the
        // review opens.
        cart().setPayTypeID(2);
        screen.binding.content.button.performClick();
        waitUntil("the review", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertNext(screen, CardReviewActivity.class);
    }

    @Test
    public void recipientFormShowsEveryFieldErrorAndNeedsAProvinceAndCity() throws Exception {
        startApp();
        signIn();
        // An empty province list leaves the form with no province or city to choose.
        PrefStorageSingleton.getInstance().saveProvinces(new ArrayList<>());
        TransfereeModifyActivity form = Robolectric.buildActivity(TransfereeModifyActivity.class).setup().get();
        save(form);
        idleFor(100);
        assertEquals(form.getString(R.string.form_not_valid), toast());
        // Layouts are collected in layout order, which the loop below pairs with the field names
        // one by one.
        List<TextInputLayout> layouts = all(form.binding.contentView.getRoot(), TextInputLayout.class);
        int[] names = {R.string.full_name, R.string.email, R.string.tel, R.string.mobile, R.string.address, R.string.postal_code};
        for (int i = 0; i < names.length; i++)
            assertEquals(String.format(form.getString(R.string.validation_warning_isempty), form.getString(names[i])),
                    String.valueOf(layouts.get(i).getError()));

        // The email lacks an @ part, so only the email layout should keep an error; the filled
        // name clears its error.
        fill(form, "مریم نمونه", "maryam.shop", "02633333333", "09123333333", "کرج", "3133333333");
        save(form);
        idleFor(100);
        assertEquals(String.format(form.getString(R.string.validation_warning_invalid), form.getString(R.string.email)),
                String.valueOf(layouts.get(1).getError()));
        assertNull(layouts.get(0).getError());

        // no provinces came with the settings, so neither province nor city can be chosen
        all(form.binding.contentView.getRoot(), EditText.class).get(1).setText("maryam@shop.example");
        save(form);
        idleFor(100);
        assertNull(layouts.get(1).getError());
        assertEquals(form.getString(R.string.form_not_valid), toast());
        // Every text field is now valid, yet the form stays open because province and city are
        // still unset.
        assertFalse(form.isFinishing());
    }

    @Test
    public void offerCodeNeedsAValueLowersThePayableAmountWhenKnownAndRefusesAnUnknownOne() throws Exception {
        startApp();
        signIn();
        CardReviewActivity review = throughAddressScreen(2, 1).get();
        // The apply button is found by its label among all TextViews under the content root.
        View apply = first(review.binding.content.getRoot(), "اعمال", TextView.class);

        // An empty code is refused locally with a field error, before any request.
        apply.performClick();
        assertEquals(String.format(review.getString(R.string.validation_warning_isempty), review.getString(R.string.offer_code)),
                String.valueOf(review.binding.content.ilOfferCode.getError()));

        review.binding.content.etOfferCode.setText("NOPE");
        apply.performClick();
        waitUntil("the answer", () -> review.getString(R.string.msg_offer_code_not_valid).equals(toast()));
        // A refused code must not be stored on the cart.
        assertNull(cart().getLocalCard().getOfferCode());

        review.binding.content.etOfferCode.setText("WELCOME");
        apply.performClick();
        // The WELCOME code is expected to give a 130000 discount, shown with thousands separators.
        waitUntil("the discount", () -> anyContains(review, StringUtil.thousandSeparator(130000)));
        assertTrue(anyContains(review, "WELCOME"));
        assertEquals("WELCOME", cart().getLocalCard().getOfferCode());
        // 2 × 650000 + 150000 − 130000 = 1320000.
        assertTrue(shownTexts(review).contains(price(2 * 650000 + 150000 - 130000)));
    }

    @Test
    public void addressScreenTryAgainResendsTheCartForTheFeeAndTheValidation() throws Exception {
        startApp();
        signIn();
        cart().addItem(1051L, 2);
        CardTransfereeActivity screen = Robolectric.buildActivity(CardTransfereeActivity.class).setup().get();
        waitUntil("the post fee", () -> shownTexts(screen).contains(price(150000)));

        // From here requests fail, so the post type change cannot fetch its fee and the screen
        // offers a try-again button.
        String server = serverDown();
        first(screen.binding.content.postTypeList.getChildAt(1), null, RadioButton.class).performClick();
        waitUntil("the failure", () -> tryAgain(screen) != null);
        // The try-again click must resend the cart with the new post type; the courier type at
        // index 1 costs 100000.
        NetworkApi.setBaseUrl(server);
        tryAgain(screen).performClick();
        waitUntil("the courier fee", () -> shownTexts(screen).contains(price(100000)));

        // The return value is ignored because server already holds the live address.
        serverDown();
        screen.binding.content.button.performClick();
        waitUntil("the failure", () -> tryAgain(screen) != null);
        NetworkApi.setBaseUrl(server);
        tryAgain(screen).performClick();
        waitUntil("the review", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertNext(screen, CardReviewActivity.class);
    }

    @Test
    public void reviewTryAgainAfterAFailedOfferCodeResendsTheOfferCode() throws Exception {
        startApp();
        signIn();
        CardReviewActivity review = throughAddressScreen(2, 1).get();

        // With the server down, applying OFF50 fails and must be retried with the same code.
        String server = serverDown();
        review.binding.content.etOfferCode.setText("OFF50");
        first(review.binding.content.getRoot(), "اعمال", TextView.class).performClick();
        waitUntil("the failure", () -> tryAgain(review) != null);
        NetworkApi.setBaseUrl(server);
        tryAgain(review).performClick();
        waitUntil("the discount", () -> "OFF50".equals(cart().getLocalCard().getOfferCode()));
        // 2 × 650000 + 150000 − 50000 = 1400000.
        assertTrue(shownTexts(review).contains(price(2 * 650000 + 150000 - 50000)));
    }

    // Helpers

    private static ShoppingCardViewModel cart() {
        return ShoppingCardViewModel.getInstance();
    }

    /** Runs the splash screen, which stores the server's settings: order minimum, gateways, provinces. */
    private static void startApp() throws Exception {
        // Drains every intent the splash screen started so none is left in the queue; the empty
        // loop body is intended.
        SplashScreen splash = startSplash();
        while (shadowOf(splash).getNextStartedActivity() != null)
            ;
    }

    private static void signIn() {
        // Stores user id 1, the account that owns the demo recipient on the server.
        PrefStorageSingleton.getInstance().saveUser(1);
    }

    /** Checks out power banks with the demo recipient, the first post type and the pay type at payType. */
    private static ActivityController<CardReviewActivity> throughAddressScreen(int powerBanks, int payType) throws Exception {
        // Adds to whatever the cart already holds; callers start with an empty cart.
        cart().addItem(1051L, powerBanks);
        CardTransfereeActivity screen = Robolectric.buildActivity(CardTransfereeActivity.class).setup().get();
        waitUntil("the recipient", () -> shownTexts(screen).contains(DEMO_RECIPIENT));
        first(screen.binding.content.payTypeList.getChildAt(payType), null, RadioButton.class).performClick();
        screen.binding.content.button.performClick();
        waitUntil("the review", () -> shadowOf(screen).peekNextStartedActivity() != null);
        ActivityController<CardReviewActivity> review = Robolectric.buildActivity(CardReviewActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        // The review is ready once the power bank line is shown; callers get the controller so
        // they can pause and resume it.
        waitUntil("the review", () -> shownTexts(review.get()).contains(POWER_BANK));
        return review;
    }

    private static String price(long amount) {
        // Example: 1450000 becomes the separated number followed by the currency word, matching
        // the screens' text exactly.
        return String.format("%s تومان", StringUtil.thousandSeparator(amount));
    }

    private static String noSelect(Activity a, int field) {
        // Fills the field's label into the app's own no-selection message, so the test does not
        // hard-code that text.
        return String.format(a.getString(R.string.validation_warning_noselect), a.getString(field));
    }

    private static String toast() {
        // Reads the text from the app's custom toast layout; null when no toast has been shown.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    private static boolean anyContains(Activity a, String part) {
        // Matches parts of texts, for values embedded in longer labels.
        for (String text : shownTexts(a))
            if (text.contains(part))
                return true;
        return false;
    }

    private static void clickConfirm(boolean yes) {
        // Acts on the most recently shown dialog, so it must be called right after the click that
        // opens the confirm dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(yes ? R.id.btnOk : R.id.btnCancel).performClick();
    }

    private static View row(CardBasketActivity basket, String title) {
        // Scans only the rows the RecyclerView currently has as children; returns null if no row
        // shows that title.
        for (int i = 0; i < basket.binding.content.rvProducts.getChildCount(); i++) {
            View row = basket.binding.content.rvProducts.getChildAt(i);
            if (first(row, title, TextView.class) != null)
                return row;
        }
        return null;
    }

    private static void clickRemove(View row) {
        List<android.widget.Button> buttons = all(row, android.widget.Button.class);
        // The last Button in the row, in layout order, is the remove button.
        buttons.get(buttons.size() - 1).performClick();
    }

    private static void save(TransfereeModifyActivity form) {
        first(form.getWindow().getDecorView(), null, FloatingActionButton.class).performClick();
    }

    private static View picker(View row, int id) {
        // Looks up the quantity picker buttons by their increment and decrement ids within one
        // row.
        return row.findViewById(id);
    }

    /** Button n of a recipient row: 2 edits, 3 deletes. */
    private static View rowButton(View row, int n) {
        // Goes down through the first child at two levels, so the row layout must keep its buttons
        // in that inner group.
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(n);
    }

    private static void fill(TransfereeModifyActivity form, String... values) {
        List<EditText> fields = all(form.binding.contentView.getRoot(), EditText.class);
        // Sets fields by position; extra fields beyond the values given are left unchanged.
        for (int i = 0; i < values.length; i++)
            fields.get(i).setText(values[i]);
    }

    private static View tryAgain(Activity a) {
        // Null until the screen shows its try-again button, which waitUntil relies on.
        View button = first(a.getWindow().getDecorView(), a.getString(R.string.try_again), TextView.class);
        return button;
    }

    /** Points the app at a closed port; returns the live server's address. */
    private static String serverDown() throws Exception {
        String live = NetworkApi.getBaseUrl();
        // Port 0 picks a free port; closing the socket at the end of the block leaves that port
        // closed, so requests are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            NetworkApi.setBaseUrl("http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // Callers restore this address with setBaseUrl to bring the server back.
        return live;
    }

    private static <T extends Activity> T nextActivity(Activity from, Class<T> type) {
        // Peeks so the intent stays queued for startNext to use.
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        return startNext(from, type);
    }

    private static void assertNext(Activity from, Class<?> type) {
        // Takes the intent off the queue, so a second call sees the next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /**
     * A null text matches the first view of the type; a non-null text needs the type to be a
     * TextView or subclass, or the cast fails.
     */
    private static <T extends View> T first(View root, String text, Class<T> type) {
        for (T view : all(root, type))
            if (text == null || text.equals(((TextView) (View) view).getText().toString()))
                return view;
        return null;
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        // Results come in depth-first, parent-before-children order, which matches layout order.
        List<T> res = new ArrayList<>();
        collect(root, type, res);
        return res;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, Class<?> type, List<T> res) {
        // Matches subclasses too, so searching for TextView also finds buttons.
        if (type.isInstance(view))
            res.add((T) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), type, res);
    }

    private static HashMap<String, String> credentials(String email) {
        // Request body for NetworkApi.register with a fixed password.
        HashMap<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("pass", "123456");
        return body;
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Reads the body as UTF-8; the start-of-input delimiter makes next return the whole body
        // as one token, and an empty body throws.
        try (InputStream in = connection.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
