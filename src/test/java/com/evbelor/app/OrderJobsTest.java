/*
 * Exercises order history, order detail and online payment against the test server. Each test
 * places real orders through NetworkApi with placeOrder, then opens the list or detail activities
 * and checks the texts, started intents and paid state they show. On-screen values are matched
 * through code() and price(). Payment results arrive as a new intent on OnlinePaymentActivity
 * through returnFromGateway, and the calling screen is paused and resumed around that step. The
 * two-pane test instead writes a result straight into the preference singleton before resuming.
 */
package com.evbelor.app;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.evbelor.app.databinding.ItemOrderBindingW720dpImpl;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Invoice;
import com.evbelor.app.model.ShoppingCardModel;
import com.evbelor.app.view.activities.OnlinePaymentActivity;
import com.evbelor.app.view.activities.OrderDetailActivity;
import com.evbelor.app.view.activities.OrderListActivity;
import com.evbelor.app.view.fragments.OrderDetailFragment;

import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.StringUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends ShopTestCase {

    /**
     * ONLINE and CASH are payment type ids for the cart. PHONE and TABLET are variant ids used as
     * keys in the cart's items, and the two titles are the texts the screens show for those
     * variants.
     */
    private static final long ONLINE = 1, CASH = 2, PHONE = 351, TABLET = 451;
    private static final String PHONE_TITLE = "گوشی موبایل شیائومی ردمی نوت 8";
    private static final String TABLET_TITLE = "تبلت سامسونگ گلکسی تب A - 32 گیگابایت";

    @Test
    public void orderHistoryListsTheOrdersOpensTheNewOneOnceAndATappedOneAsADetailScreen() throws Exception {
        // Two orders are placed before the list opens, so its two rows are exactly these, and the
        // tablet order is passed as the new order to open.
        long phone = placeOrder(CASH, PHONE);
        // The invoice for the same cart supplies the payable amount that the tablet's row must
        // show.
        Invoice invoice = call(c -> NetworkApi.getInvoice(card(ONLINE, TABLET), c));
        long tablet = placeOrder(ONLINE, TABLET);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("order_id_key", tablet)).setup().get();
        // Rows arrive asynchronously, and the RecyclerView may not be found before the layout is
        // set, so both are checked.
        waitUntil("the orders", () -> rows(list) != null && rows(list).getChildCount() == 2);

        List<String> texts = shownTexts(list);
        assertTrue(texts.containsAll(Arrays.asList(code(phone), code(tablet), list.getString(R.string.not_paid),
                price(invoice.getPayableAmount()))));
        // At least one shown text must be a date of the form four-digit year, month and day
        // followed by hours and minutes.
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d")));
        // On the phone layout the order passed in the intent opens at once as a detail activity,
        // and the null check after it proves it opens only once.
        assertDetailScreen(list, tablet);
        assertNull(shadowOf(list).getNextStartedActivity());

        // Row 1 is the phone order, and row 0 is the tablet order placed after it.
        clickRow(list, 1);
        assertDetailScreen(list, phone);
    }

    /**
     * These qualifiers give a wide landscape screen, which selects the layout with a
     * detailContainer beside the list.
     */
    @Test
    @Config(qualifiers = "w720dp-h600dp-land")
    public void twoPaneHistoryOpensTheNewOrderAndATappedOrderBesideTheListAndMarksAPaidOne() throws Exception {
        long phone = placeOrder(CASH, PHONE);
        long tablet = placeOrder(ONLINE, TABLET);
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("order_id_key", tablet)).setup();
        OrderListActivity list = controller.get();
        waitUntil("the new order beside the list", () -> paneShows(list, TABLET_TITLE));
        assertTrue(shownTexts(list).contains(code(phone)));
        // The tablet order is online and unpaid, so the pane shows a pay button.
        assertTrue(list.findViewById(R.id.btnOnlinePayment).isShown());

        clickRow(list, 1);
        waitUntil("the tapped order beside the list", () -> paneShows(list, PHONE_TITLE));
        // In two panes, a tapped row replaces the pane's fragment and starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());

        // the online order, tapped and left for another before its answer comes
        clickRow(list, 0);
        // Running the pending transactions after each tap attaches each detail fragment, so its
        // request starts before the next tap replaces it.
        list.getSupportFragmentManager().executePendingTransactions();
        clickRow(list, 1);
        list.getSupportFragmentManager().executePendingTransactions();
        clickRow(list, 0);
        waitUntil("the online order again", () -> paneShows(list, TABLET_TITLE));
        // The payment result is saved while the activity is paused, and resume is where the screen
        // reads it back.
        controller.pause();
        PrefStorageSingleton.getInstance().saveOnlinePaymentResult(tablet, true);
        controller.resume();
        waitUntil("the paid state", () -> !list.findViewById(R.id.btnOnlinePayment).isShown());
        // The row's own binding must report paid, so the list item is updated and not only the
        // pane.
        ItemOrderBindingW720dpImpl row = DataBindingUtil.getBinding(rows(list).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row.getOrder().isPaid());
    }

    @Test
    public void orderDetailShowsTheLinesAndPaysThroughTheChosenGatewayWhichAnswersUnpaid() throws Exception {
        // card() puts two units in the cart, so half the invoice's sum is the unit price. For
        // example, a sum of 200000 shows a line of 100000 and a total of 200000.
        Invoice invoice = call(c -> NetworkApi.getInvoice(card(ONLINE, PHONE), c));
        long order = placeOrder(ONLINE, PHONE);
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id_key", order).putExtra("title_key", "order " + code(order))).setup();
        OrderDetailActivity detail = controller.get();
        waitUntil("the order lines", () -> shownTexts(detail).contains(PHONE_TITLE));
        List<String> texts = shownTexts(detail);
        assertTrue(texts.containsAll(Arrays.asList(price(invoice.getSumPrice() / 2), price(invoice.getSumPrice()))));

        ViewGroup gateways = detail.findViewById(R.id.gateWayList);
        // The detail lists two gateways with the first checked. Choosing the second unchecks the
        // first, so they behave as one radio group.
        assertEquals(2, gateways.getChildCount());
        assertTrue(radio(gateways, 0).isChecked());
        radio(gateways, 1).performClick();
        assertFalse(radio(gateways, 0).isChecked());
        detail.findViewById(R.id.btnOnlinePayment).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(OnlinePaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order, pay.getLongExtra("order_id_key", 0));
        // The pay intent carries the gateway the user picked, 2, not the 1 that card() put into
        // the order.
        assertEquals(2, pay.getLongExtra("gateway_id", 0));

        ActivityController<OnlinePaymentActivity> payment = Robolectric.buildActivity(OnlinePaymentActivity.class, pay).setup();
        // OnlinePaymentActivity opens the gateway page itself, and its data is the base URL plus
        // the onlinepayment path, the order id and the gateway id.
        String page = shadowOf(payment.get()).getNextStartedActivity().getDataString();
        assertEquals(NetworkApi.getBaseUrl() + "app/onlinepayment?id=" + order + "&gateway_id=2", page);
        // The detail is paused while the gateway is in front and resumed after the result, as
        // happens when the user returns.
        controller.pause();
        returnFromGateway(payment, "failed");
        controller.resume();
        // A "failed" result finishes the payment activity and leaves the order unpaid, so the pay
        // button is still shown.
        assertTrue(payment.get().isFinishing());
        assertTrue(detail.findViewById(R.id.btnOnlinePayment).isShown());
    }

    @Test
    public void failedLoadsOfferTryAgainOnTheListAndTheDetailWhichShowsNoPaymentForACashOrder() throws Exception {
        // The order is placed while the real base URL is still set, and only then is the URL
        // swapped.
        long order = placeOrder(CASH, PHONE);
        String server = NetworkApi.getBaseUrl();
        int closed;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        NetworkApi.setBaseUrl("http://127.0.0.1:" + closed + "/");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The list's try-again button is looked up before use because it may not exist until the
        // failure view is inflated.
        waitUntil("the list's failed view", () -> list.findViewById(R.id.btnTryAgain) != null && list.findViewById(R.id.btnTryAgain).isShown());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id_key", order)).setup().get();
        waitUntil("the detail's failed view", () -> detail.findViewById(R.id.btnTryAgain).isShown());

        // The saved base URL is restored before the clicks so both retries reach the server.
        NetworkApi.setBaseUrl(server);
        list.findViewById(R.id.btnTryAgain).performClick();
        // the screen defers showing its content by a second while the waiting view fades in
        waitUntil("the orders", () -> {
            // Idling inside the condition lets the deferred content appear between polls.
            idleFor(100);
            return shownTexts(list).contains(code(order));
        });
        detail.findViewById(R.id.btnTryAgain).performClick();
        waitUntil("the order lines", () -> shownTexts(detail).contains(PHONE_TITLE));
        assertFalse(detail.findViewById(R.id.btnTryAgain).isShown());
        // A cash order shows no online pay button even after a successful load.
        assertFalse(detail.findViewById(R.id.btnOnlinePayment).isShown());
    }

    @Test
    public void aSucceededPaymentMarksTheOrderPaidOnTheDetailAndBackOnTheList() throws Exception {
        long order = placeOrder(ONLINE, PHONE);
        ActivityController<OrderListActivity> listController = Robolectric.buildActivity(OrderListActivity.class).setup();
        OrderListActivity list = listController.get();
        waitUntil("the orders", () -> rows(list) != null && rows(list).getChildCount() == 1);
        // The tap starts the detail activity. The list is paused as it would be beneath it, and
        // the detail is built from the intent the list started.
        clickRow(list, 0);
        listController.pause();
        ActivityController<OrderDetailActivity> detailController = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        OrderDetailActivity detail = detailController.get();
        // The title extra from the list shows on the detail at once, before its data loads.
        assertTrue(shownTexts(detail).contains(detail.getString(R.string.order) + " " + code(order)));
        waitUntil("the pay button", () -> detail.findViewById(R.id.btnOnlinePayment).isShown());
        detail.findViewById(R.id.btnOnlinePayment).performClick();

        ActivityController<OnlinePaymentActivity> payment = Robolectric.buildActivity(OnlinePaymentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        detailController.pause();
        returnFromGateway(payment, "succeed");
        detailController.resume();
        waitUntil("the paid state", () -> !detail.findViewById(R.id.btnOnlinePayment).isShown());

        // Finishing the detail and resuming the list replays going back, and the list must then
        // show the paid label in place of not paid.
        detail.finish();
        detailController.pause();
        listController.resume();
        waitUntil("the paid state", () -> shownTexts(list).contains(list.getString(R.string.paid)));
        assertFalse(shownTexts(list).contains(list.getString(R.string.not_paid)));
    }

    /**
     * Logs in as the demo user and stores the returned id so card() can put it in the cart. It
     * then submits the order and returns the new order id. A failed submit fails the test with the
     * server's message, and a missing id parameter yields 0.
     */
    private long placeOrder(long paymentType, long variant) throws Exception {
        HashMap<String, String> login = new HashMap<>();
        login.put("email", "demo@shop.example");
        login.put("pass", "123456");
        ActionResult signedIn = call(c -> NetworkApi.login(login, c));
        PrefStorageSingleton.getInstance().saveUser(signedIn.getParameter("id", Long.class, 0L));
        ActionResult placed = call(c -> NetworkApi.submitOrder(card(paymentType, variant), c));
        assertTrue(placed.getMessage(), placed.isSucceeded());
        return placed.getParameter("order_id_key", Long.class, 0L);
    }

    /**
     * Builds a cart of two units of one variant. An online cart gets gateway 1 and any other
     * payment type gets 0, and the user id is read from the preference singleton at the time of
     * the call.
     */
    private static ShoppingCardModel card(long paymentType, long variant) {
        ShoppingCardModel card = new ShoppingCardModel();
        card.getItems().put(variant, 2);
        card.setTransfereeID(1);
        card.setPostTypeID(1);
        card.setPaymentTypeID(paymentType);
        card.setGatewayID(paymentType == ONLINE ? 1 : 0);
        card.setUserID(PrefStorageSingleton.getInstance().retrieveCurrentUserID());
        return card;
    }

    /**
     * Formats an amount with thousand separators into the app's price string, which is the text
     * the screens display.
     */
    private static String price(long amount) {
        return String.format(RuntimeEnvironment.getApplication().getString(R.string.price_format), StringUtil.thousandSeparator(amount));
    }

    /**
     * The displayed order code is the id offset by 100000, so order 7 shows as "100007".
     */
    private static String code(long orderID) {
        return String.valueOf(100000 + orderID);
    }

    private static RecyclerView rows(OrderListActivity list) {
        return list.findViewById(R.id.rvOrderList);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
     * row must be on screen. The click goes to the first child of the item view.
     */
    private static void clickRow(OrderListActivity list, int position) {
        ((ViewGroup) rows(list).findViewHolderForAdapterPosition(position).itemView).getChildAt(0).performClick();
    }

    /**
     * Reading the next started intent consumes it, so a later call sees the one after it.
     */
    private static void assertDetailScreen(OrderListActivity list, long order) {
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getLongExtra("order_id_key", 0));
        assertEquals(list.getString(R.string.order) + " " + code(order), detail.getStringExtra("title_key"));
    }

    /**
     * True only when the pane holds an OrderDetailFragment and the given title is shown; a
     * fragment without the text, or the text without the fragment, does not pass.
     */
    private static boolean paneShows(OrderListActivity list, String title) {
        return list.getSupportFragmentManager().findFragmentById(R.id.detailContainer) instanceof OrderDetailFragment
                && shownTexts(list).contains(title);
    }

    /**
     * The radio button is the first child of each gateway row.
     */
    private static RadioButton radio(ViewGroup gateways, int i) {
        return (RadioButton) ((ViewGroup) gateways.getChildAt(i)).getChildAt(0);
    }

    /**
     * The payment activity is paused, handed a new intent with the result action and "res" extra,
     * and resumed, which replays how the gateway page returns to the app.
     */
    private static void returnFromGateway(ActivityController<OnlinePaymentActivity> payment, String res) {
        payment.pause().newIntent(new Intent("com.evbelor.app.onlinepayment").putExtra("res", res)).resume();
    }
}
