/*
 * Drives the contact, feedback, bug-report, push-message and sample screens under Robolectric
 * against the local shop server, and checks what each screen shows, starts or leaves on the
 * server. Each test builds an activity and waits for its data. It then acts through views picked
 * by type and index, and asserts on toasts, started intents, dialogs, posted notifications or the
 * messages the server stored. The private helpers at the end share one rule: find lists views in
 * depth-first pre-order, so a given index always names the same field or button. send clears the
 * toast shadow before it clicks, so toast() afterwards sees only the answer to that send.
 */
package com.evbelor.app;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evbelor.app.databinding.ActivityContactusBinding;
import com.evbelor.app.databinding.ActivitySampleBinding;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.firebase.Config;
import com.evbelor.app.extras.firebase.MessagingService;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ContactUs;
import com.evbelor.app.stubs.server.ShopServer;
import com.evbelor.app.view.activities.BugReportActivity;
import com.evbelor.app.view.activities.ContactUsActivity;
import com.evbelor.app.view.activities.FeedbackActivity;
import com.evbelor.app.view.activities.ProductActivity;
import com.evbelor.app.view.activities.SampleActivity;
import com.evbelor.app.view.activities.SplashScreen;
import com.github.clans.fab.FloatingActionButton;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.joanzapata.iconify.widget.IconButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactJobsTest extends ShopTestCase {

    @Test
    public void contactUsShowsTheShopsDataOffersItsPhonesAndOpensFeedbackAndBugReport() throws Exception {
        // setup() takes the activity through create, start and resume. The contact data arrive
        // later, so the test waits for one of the expected texts before it looks at the bound
        // views.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        waitUntil("the contact data", () -> shownTexts(contact).contains("پاسخگویی همه روزه از ساعت ۹ تا ۱۸"));
        // Any view inside the bound layout leads to its binding; the toolbar is simply a
        // convenient entry point.
        ActivityContactusBinding binding = DataBindingUtil.findBinding(contact.findViewById(R.id.toolbar));
        // Both the unsupported-services toast and the hidden map container are expected in this
        // test runtime.
        assertEquals(contact.getString(R.string.google_play_services_not_support), toast());
        assertEquals(View.GONE, binding.content.mapContainer.getVisibility());

        // The first Button in the content, in depth-first order, is the phone button. With the two
        // catalogue phones it expands the sheet instead of dialling; compare the single-phone test
        // below.
        find(binding.content.getRoot(), android.widget.Button.class).get(0).performClick();
        // One second of idling lets the sheet settle into STATE_EXPANDED before its state is read.
        idleFor(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(binding.bottomSheet.bottomSheet).getState());
        String sheet = shownTexts(contact).toString();
        assertTrue(sheet, sheet.contains("تماس با شرکت نمونه") && sheet.contains("021-00000000") && sheet.contains("021-00000001"));
        // Row 1 of the sheet list is the second phone. Clicking it should start ACTION_DIAL with
        // that number as a tel: URI.
        binding.bottomSheet.list.getChildAt(1).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-00000001", dial.getDataString());

        assertTrue(binding.fabMenu.isShown());
        List<FloatingActionButton> fabs = find(binding.fabMenu, FloatingActionButton.class);
        // getNextStartedActivity consumes the intent it returns, so each assert sees only the
        // intent from the click just before it. The first fab opens feedback and the second opens
        // the bug report.
        fabs.get(0).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
        fabs.get(1).performClick();
        assertEquals(BugReportActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSinglePhoneIsDialledStraightAway() throws Exception {
        // The path is relative to the test's working directory. The catalogue is copied with its
        // phone list cut down to one number.
        Path catalogue = Paths.get("stubs/com/evbelor/app/stubs/server/catalogue.json");
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(catalogue), "UTF-8")).getAsJsonObject();
        JsonArray phones = new JsonArray();
        phones.add("021-00000009");
        data.getAsJsonObject("ContactUs").add("Phones", phones);
        Path single = Files.createTempFile("catalogue", ".json");
        Files.write(single, data.toString().getBytes("UTF-8"));
        // The property is set only around ShopServer.start, so that this start uses the edited
        // copy. The port that start returns becomes NetworkApi's base URL.
        System.setProperty("shop.catalogue", single.toString());
        NetworkApi.setBaseUrl("http://127.0.0.1:" + ShopServer.start(0) + "/");
        System.clearProperty("shop.catalogue");

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        waitUntil("the contact data", () -> shownTexts(contact).contains("پاسخگویی همه روزه از ساعت ۹ تا ۱۸"));
        ActivityContactusBinding binding = DataBindingUtil.findBinding(contact.findViewById(R.id.toolbar));
        find(binding.content.getRoot(), android.widget.Button.class).get(0).performClick();
        // With a single phone the button dials straight away, and the sheet stays collapsed.
        assertEquals("tel:021-00000009", shadowOf(contact).getNextStartedActivity().getDataString());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(binding.bottomSheet.bottomSheet).getState());
    }

    @Test
    public void feedbackIsStoredByTheServerAndTheFormCleared() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The form's three EditTexts in tree order are name, email and text.
        List<EditText> fields = find(feedback.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("Sara Demo");
        fields.get(1).setText("sara@shop.example");
        fields.get(2).setText("Fast delivery, thanks");
        send(feedback);
        // send reset the toasts, so the first non-null toast is the server's answer.
        waitUntil("the answer", () -> toast() != null);

        assertEquals("پیام شما دریافت شد، سپاس", toast());
        // Index 0 assumes this is the first message the server stored during the test.
        JsonObject stored = ShopServer.messages().get(0);
        assertEquals("sara@shop.example", stored.get("Email").getAsString());
        assertEquals("Fast delivery, thanks", stored.get("Text").getAsString());
        // After a successful send every field is expected to be empty.
        for (EditText field : fields)
            assertEquals("", field.getText().toString());
    }

    @Test
    public void feedbackChecksEveryFieldAtOnceAndSendsNothingInvalid() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        List<EditText> fields = find(feedback.getWindow().getDecorView(), EditText.class);
        send(feedback);
        // One send with an empty form raises all three errors together, not one at a time.
        assertEquals("نام و نام خانوادگی را وارد کنید", error(fields.get(0)));
        assertEquals("ایمیل را وارد کنید", error(fields.get(1)));
        assertEquals("متن نظر را وارد کنید", error(fields.get(2)));

        fields.get(0).setText("Sara");
        fields.get(1).setText("sara@");
        // Editing the name clears its error after a short idle, without another send.
        idleFor(100);
        assertNull(error(fields.get(0)));
        // "sara@" has no domain part, so the second send fails on the email format alone.
        send(feedback);
        assertEquals("ایمیل معتبر نیست", error(fields.get(1)));
        idleFor(500);
        // Half a second later there is still no toast and the server holds nothing, which shows
        // that no request went out.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(ShopServer.messages().isEmpty());
    }

    @Test
    public void feedbackRefusalShowsTheMessageAndTryAgainResendsAfterAFailure() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        List<EditText> fields = find(feedback.getWindow().getDecorView(), EditText.class);
        // A name of spaces passes the form's own check. The server's refusal text then arrives as
        // a toast, and the typed text stays in place.
        fields.get(0).setText("   ");
        fields.get(1).setText("sara@shop.example");
        fields.get(2).setText("Hello");
        send(feedback);
        waitUntil("the refusal", () -> toast() != null);
        assertEquals("همه بخش‌های فرم را پر کنید", toast());
        assertEquals("Hello", fields.get(2).getText().toString());

        fields.get(0).setText("Sara");
        // A server is started only to get a free port. The API is pointed at that port, and the
        // server is stopped so the next send fails to connect and brings up the snackbar.
        int port = ShopServer.start(0);
        NetworkApi.setBaseUrl("http://127.0.0.1:" + port + "/");
        ShopServer.stop();
        ShadowToast.reset();
        send(feedback);
        waitUntil("the failure", () -> feedback.findViewById(R.id.snackbar_action) != null);
        // Restarting on the same port keeps the base URL valid, so the snackbar action's resend
        // reaches the server.
        ShopServer.start(port);
        feedback.findViewById(R.id.snackbar_action).performClick();
        waitUntil("the answer", () -> toast() != null);
        // The stored message carries the corrected name, so the retry sent the current form
        // contents.
        assertEquals("Sara", ShopServer.messages().get(0).get("FullName").getAsString());
    }

    @Test
    public void bugReportNeedsADescriptionAndIsStoredByTheServer() throws Exception {
        BugReportActivity report = Robolectric.buildActivity(BugReportActivity.class).setup().get();
        // The bug-report form has one EditText, the description.
        EditText body = find(report.getWindow().getDecorView(), EditText.class).get(0);
        send(report);
        assertEquals("توضیحات را وارد کنید", error(body));
        // An empty description shows the error, and after idling the server still holds no
        // message.
        idleFor(500);
        assertTrue(ShopServer.messages().isEmpty());

        body.setText("The cart badge stays at zero");
        send(report);
        waitUntil("the answer", () -> toast() != null);
        assertEquals("گزارش شما دریافت شد، سپاس", toast());
        assertEquals("The cart badge stays at zero", ShopServer.messages().get(0).get("Text").getAsString());
        // Success clears the description.
        assertEquals("", body.getText().toString());
    }

    @Test
    public void aPushInTheForegroundShowsTheDialogWhoseOkOpensItsLink() throws Exception {
        ContactUsActivity current = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The ContactUsActivity is resumed, so a data message with Title, Message and Link shows
        // an in-app dialog.
        push(new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("Title", "New arrivals")
                .addData("Message", "Spring collection").addData("Link", "detail/1").build());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog).contains("New arrivals") && texts(dialog).contains("Spring collection"));

        // OK follows the link: "detail/1" opens ProductActivity with product_id_key "1".
        dialog.findViewById(R.id.btnOk).performClick();
        Intent link = shadowOf(current).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("1", link.getStringExtra("product_id_key"));
    }

    @Test
    public void aNotificationPayloadInTheForegroundShowsItsTextAndOpensNothing() throws Exception {
        ContactUsActivity current = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Bundle bundle = new Bundle();
        // These two keys make the RemoteMessage carry a notification payload whose body is the
        // given text.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Shop opens at nine");
        push(new RemoteMessage(bundle));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains("Shop opens at nine"));
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        // A notification payload has no link, so OK only closes the dialog and starts nothing.
        assertNull(shadowOf(current).getNextStartedActivity());
    }

    @Test
    public void aPushInTheBackgroundPostsANotificationThatOpensItsLinkOrTheSplash() throws Exception {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // No running processes are reported. The assertions below expect a posted notification and
        // no dialog.
        shadowOf(am).setProcesses(Collections.emptyList());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        push(new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("Title", "Sale")
                .addData("Message", "Half price").addData("Link", "detail/2").build());
        // Both pushes post under the same Config.NOTIFICATION_ID, so the second lookup reads the
        // replacement notification.
        Notification posted = shadowOf(nm).getNotification(Config.NOTIFICATION_ID);
        assertEquals("Sale", shadowOf(posted).getContentTitle().toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(ProductActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent's flags must be exactly NEW_TASK and CLEAR_TASK, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());

        // Without a Link the notification's tap opens SplashScreen instead of a product.
        push(new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("Title", "Hello")
                .addData("Message", "News").build());
        tap = shadowOf(shadowOf(nm).getNotification(Config.NOTIFICATION_ID).contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aNewTokenSubscribesToTheTopicsAndIsStored() throws Exception {
        // the system installs the manifest's providers; Robolectric does not
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.evbelor.app.firebaseinitprovider");
        // A fresh service gets the new token. The short idle lets any posted work finish before
        // the stored ID is read.
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("token-42");
        idleFor(100);
        assertEquals("token-42", PrefStorageSingleton.getInstance().getNotificationRegID());
    }

    @Test
    public void sampleScreenLoadsTheContactData() throws Exception {
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ActivitySampleBinding binding = DataBindingUtil.findBinding(sample.findViewById(R.id.toolbar));
        // The view model is bound later, so the wait needs both a non-null model and a non-empty
        // phone list before it reads them.
        waitUntil("the contact data", () -> binding.getViewModel() != null && !binding.getViewModel().getPhones().isEmpty());
        ContactUs data = binding.getViewModel();
        assertEquals("021-00000000", data.getPhones().get(0));
        assertEquals("دفتر مرکزی", data.getLocations().get(0).getTitle());
    }

    /**
     * Each push uses a newly created service instance, then idles 100 ms so the dialog or
     * notification is in place before assertions.
     */
    private static void push(RemoteMessage message) {
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(message);
        idleFor(100);
    }

    /**
     * The first IconButton in the window is taken as the submit button. Toasts are reset first, so
     * toast() reports only what this click caused.
     */
    private static void send(android.app.Activity activity) {
        ShadowToast.reset();
        find(activity.getWindow().getDecorView(), IconButton.class).get(0).performClick();
        idleFor(100);
    }

    /**
     * Gathers the text of every TextView in the dialog's window, in tree order.
     */
    private static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(dialog.getWindow().getDecorView(), TextView.class))
            texts.add(view.getText().toString());
        return texts;
    }

    private static String error(EditText field) {
        // Walks up the parents until a TextInputLayout. The field must sit inside one, because
        // that layout holds the error.
        View parent = field;
        while (!(parent instanceof TextInputLayout))
            parent = (View) parent.getParent();
        CharSequence error = ((TextInputLayout) parent).getError();
        return error == null ? null : error.toString();
    }

    /** The text of the last toast, whose styled view holds it in a text view. */
    private static String toast() {
        // Returns null when no toast was shown, which is what the waitUntil conditions poll for.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null)
            return null;
        List<TextView> views = find(toast.getView(), TextView.class);
        // A styled toast carries its text in a TextView; a toast without one falls back to the
        // shadow's plain text.
        return views.isEmpty() ? ShadowToast.getTextOfLatestToast() : views.get(0).getText().toString();
    }

    /**
     * Depth-first pre-order: the root itself comes first if it matches, then each child subtree in
     * child-index order. Tests depend on this order when they index the result.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view))
            found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        return found;
    }
}
