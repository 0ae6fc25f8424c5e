/*
 * Drives the account screens end to end under Robolectric: logging in, the profile and its
 * buttons, editing the profile, changing the password, registering, and the checks each form makes
 * before it sends. Forms are found by fragment type, fields by the text of their hint, and the
 * submit button as the last button in the form. Answers that arrive later are awaited with
 * waitUntil from the base test case. The tests expect user 1 to exist with password 123456, and
 * the current user is kept in PrefStorageSingleton, which openProfile sets directly and signing
 * out clears.
 */
package com.evbelor.app;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.model.User;
import com.evbelor.app.view.activities.AuthActivity;
import com.evbelor.app.view.activities.MainActivity;
import com.evbelor.app.view.activities.OrderListActivity;
import com.evbelor.app.view.activities.ProfileActivity;
import com.evbelor.app.view.activities.UserModifyActivity;
import com.evbelor.app.view.fragments.ChangePassFragment;
import com.evbelor.app.view.fragments.LoginFragment;
import com.evbelor.app.view.fragments.ProfileModifyFragment;
import com.evbelor.app.view.fragments.RegisterFragment;

import ir.gallelia.mtplibrary.adaptors.RTLPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends ShopTestCase {

    @Test
    public void loginFromTheMenuStoresTheUserAndOpensTheProfile() throws Exception {
        MainActivity main = startHome();
        // The login screen is opened from the home menu, so its result can later be handed back to
        // the home screen.
        shadowOf(main).clickMenuItem(R.id.action_auth);
        AuthActivity auth = startNext(main, AuthActivity.class);

        View login = form(auth, LoginFragment.class);
        type(login, R.string.email, "demo@shop.example");
        type(login, R.string.password, "123456");
        send(login);
        // The answer comes back asynchronously, and a finishing login screen marks a successful
        // login.
        waitUntil("the login answer", auth::isFinishing);

        // The result is handed back before the stored id is read, as on a real return to the home
        // screen.
        returnTo(main, auth);
        assertEquals(1, PrefStorageSingleton.getInstance().retrieveCurrentUserID());
        ProfileActivity profile = startNext(main, ProfileActivity.class);
        waitUntil("the profile", () -> shownTexts(profile).contains("علی نمونه"));
    }

    @Test
    public void profileShowsTheUserAndItsButtonsWorkUntilSignOut() throws Exception {
        ProfileActivity profile = openProfile();
        List<String> shown = shownTexts(profile);
        assertTrue(shown.contains("مرد"));
        assertTrue(shown.contains("تهران - تهران - خیابان نمونه، پلاک ۱"));

        profile.findViewById(R.id.fab).performClick();
        assertEquals(OrderListActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        click(profile, "ویرایش حساب کاربری");
        Intent edit = shadowOf(profile).getNextStartedActivity();
        // The edit button passes the user under user_key with no page index, while the password
        // button passes index_key 1.
        assertEquals("علی", edit.<User>getParcelableExtra("user_key").getFname());
        assertFalse(edit.hasExtra("index_key"));
        click(profile, "تغییر رمز عبور");
        assertEquals(1, shadowOf(profile).getNextStartedActivity().getIntExtra("index_key", 0));

        click(profile, "خروج از حساب کاربری");
        assertTrue(profile.isFinishing());
        assertFalse(PrefStorageSingleton.getInstance().isUserLogin());
        // A profile opened with nobody logged in closes at once and shows the must-login message
        // as a toast.
        ProfileActivity signedOut = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(signedOut.isFinishing());
        assertEquals(signedOut.getString(R.string.msg_u_must_login), toast());
    }

    @Test
    public void editedProfileIsSavedAndShown() throws Exception {
        ProfileActivity profile = openProfile();
        click(profile, "ویرایش حساب کاربری");
        UserModifyActivity modify = startNext(profile, UserModifyActivity.class);
        View form = form(modify, ProfileModifyFragment.class);
        assertEquals("نمونه", field(form, R.string.family).getEditText().getText().toString());
        assertEquals("1234567890", field(form, R.string.postal_code).getEditText().getText().toString());
        Spinner provinces = form.findViewById(R.id.spProvinces), cities = form.findViewById(R.id.spCities);
        assertEquals("تهران", provinces.getSelectedItem().toString());
        // For the user's stored province, the city spinner holds three entries.
        assertEquals(3, cities.getCount());

        type(form, R.string.family, "آزمون");
        click(modify, "خانم");
        provinces.setSelection(1);
        // Idling after each selection lets the spinner callbacks run, so the city is picked from
        // the list of the newly chosen province.
        idleFor(100);
        cities.setSelection(1);
        idleFor(100);
        send(form);
        waitUntil("the saved profile", modify::isFinishing);

        returnTo(profile, modify);
        waitUntil("the change", () -> shownTexts(profile).contains("علی آزمون"));
        assertTrue(shownTexts(profile).contains("زن"));
        assertTrue(shownTexts(profile).contains("اصفهان - کاشان - خیابان نمونه، پلاک ۱"));
        // A newly created profile must show the change too, so the change was stored and not only
        // drawn.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitUntil("the stored change", () -> shownTexts(again).contains("اصفهان - کاشان - خیابان نمونه، پلاک ۱"));
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        ProfileActivity profile = openProfile();
        click(profile, "تغییر رمز عبور");
        UserModifyActivity modify = startNext(profile, UserModifyActivity.class);
        // getCurrentItem is a pager position and getItem maps it through toIndex, so this holds
        // whether or not the pager is mirrored for RTL.
        assertTrue(((RTLPagerAdapter) modify.binding.viewpager.getAdapter()).getItem(modify.binding.viewpager.getCurrentItem()) instanceof ChangePassFragment);
        View form = form(modify, ChangePassFragment.class);
        type(form, R.string.current_pass, "123456");
        type(form, R.string.new_pass, "654321");
        type(form, R.string.conf_new_pass, "654321");
        send(form);
        waitUntil("the change", modify::isFinishing);
        // Even a successful change is expected to leave the result code at RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(modify).getResultCode());

        // The old password is now refused (0), and the new one logs in as user 1.
        assertEquals(0, logIn("demo@shop.example", "123456"));
        assertEquals(1, logIn("demo@shop.example", "654321"));
    }

    @Test
    public void loginFormChecksItsFields() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        View login = form(auth, LoginFragment.class);
        send(login);
        // Errors appear right after pressing, one field at a time: the password has no error while
        // the email is still empty.
        assertEquals("ایمیل را وارد کنید", error(login, R.string.email));
        assertNull(error(login, R.string.password));
        type(login, R.string.email, "demo@shop");
        send(login);
        assertEquals("ایمیل معتبر نیست", error(login, R.string.email));
        type(login, R.string.email, "demo@shop.example");
        send(login);
        assertNull(error(login, R.string.email));
        assertEquals("رمز عبور را وارد کنید", error(login, R.string.password));
        // Idling and then finding no toast, with the screen still open, shows that invalid input
        // gets no answer at all.
        idleFor(100);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStaysOpen() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        View login = form(auth, LoginFragment.class);
        type(login, R.string.email, "demo@shop.example");
        type(login, R.string.password, "1234567");
        send(login);
        // A wrong password brings the answer's message as a toast; the screen stays open and
        // nobody counts as logged in.
        waitUntil("the refusal", () -> "ایمیل یا رمز عبور اشتباه است".equals(toast()));
        assertFalse(auth.isFinishing());
        assertFalse(PrefStorageSingleton.getInstance().isUserLogin());
    }

    @Test
    public void registerFormChecksItsFieldsInOrderAndNewUsersCanLogIn() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        View register = form(auth, RegisterFragment.class);
        // Each press reports only the first failing check, in this order: email empty, email
        // malformed, password empty, password under 6 characters, confirmation empty, confirmation
        // different.
        send(register);
        assertEquals("ایمیل را وارد کنید", error(register, R.string.email));
        type(register, R.string.email, "new@shop");
        send(register);
        assertEquals("ایمیل معتبر نیست", error(register, R.string.email));
        type(register, R.string.email, "demo@shop.example");
        send(register);
        assertEquals("رمز عبور را وارد کنید", error(register, R.string.password));
        type(register, R.string.password, "12345");
        send(register);
        assertEquals("رمز عبور باید حداقل 6 کاراکتر باشد", error(register, R.string.password));
        type(register, R.string.password, "123456");
        send(register);
        assertEquals("تکرار رمز عبور را وارد کنید", error(register, R.string.conf_password));
        type(register, R.string.conf_password, "123465");
        send(register);
        assertEquals("رمز عبور مطابقت ندارد", error(register, R.string.conf_password));

        type(register, R.string.conf_password, "123456");
        send(register);
        // An email that is already registered is refused with a toast, and the form stays open for
        // another try.
        waitUntil("the refusal", () -> "این ایمیل پیش از این ثبت شده است".equals(toast()));
        assertFalse(auth.isFinishing());
        type(register, R.string.email, "new@shop.example");
        send(register);
        waitUntil("the registration", auth::isFinishing);
        long id = shadowOf(auth).getResultIntent().getLongExtra("id", 0);
        // The new id is above 1, the id openProfile uses, and logging in with the new account
        // returns that same id.
        assertTrue(id > 1);
        assertEquals(id, logIn("new@shop.example", "123456"));
    }

    @Test
    public void profileFormShowsAnErrorForEachEmptyField() throws Exception {
        ProfileActivity profile = openProfile();
        click(profile, "ویرایش حساب کاربری");
        UserModifyActivity modify = startNext(profile, UserModifyActivity.class);
        View form = form(modify, ProfileModifyFragment.class);
        type(form, R.string.name, "");
        type(form, R.string.mobile, "");
        type(form, R.string.postal_code, "");
        send(form);
        idleFor(100);
        // Unlike the login form, this form marks all three emptied fields at once and adds a
        // form-not-valid toast, while the fields left filled get no error.
        assertEquals(modify.getString(R.string.form_not_valid), toast());
        assertEquals("نام را وارد کنید", error(form, R.string.name));
        assertEquals("موبایل را وارد کنید", error(form, R.string.mobile));
        assertEquals("کد پستی را وارد کنید", error(form, R.string.postal_code));
        assertNull(error(form, R.string.family));
        assertNull(error(form, R.string.tel));

        // Refilling a field clears its error without pressing the button again.
        type(form, R.string.name, "علی");
        idleFor(100);
        assertNull(error(form, R.string.name));
        assertFalse(modify.isFinishing());
    }

    @Test
    public void changePassFormChecksItsFieldsInOrderAndTheServerChecksTheCurrentOne() throws Exception {
        ProfileActivity profile = openProfile();
        click(profile, "تغییر رمز عبور");
        UserModifyActivity modify = startNext(profile, UserModifyActivity.class);
        View form = form(modify, ChangePassFragment.class);
        // With the current password empty, only that field is flagged, even though the new
        // password is too short as well.
        type(form, R.string.new_pass, "12");
        send(form);
        assertEquals("رمز عبور فعلی را وارد کنید", error(form, R.string.current_pass));
        assertNull(error(form, R.string.new_pass));
        type(form, R.string.current_pass, "111111");
        send(form);
        assertEquals("رمز عبور جدید باید حداقل 6 کاراکتر باشد", error(form, R.string.new_pass));
        type(form, R.string.new_pass, "654321");
        send(form);
        assertEquals("تکرار رمز عبور جدید را وارد کنید", error(form, R.string.conf_new_pass));
        type(form, R.string.conf_new_pass, "654320");
        send(form);
        assertEquals("رمز عبور جدید مطابقت ندارد", error(form, R.string.conf_new_pass));

        type(form, R.string.conf_new_pass, "654321");
        send(form);
        // Every local check passes, so the wrong current password is caught by the answer, and the
        // old password still logs in afterwards.
        waitUntil("the refusal", () -> "رمز عبور فعلی اشتباه است".equals(toast()));
        assertFalse(modify.isFinishing());
        assertEquals(1, logIn("demo@shop.example", "123456"));
    }

    /** Signs the demo user in, as the login does, and opens the profile from the home menu. */
    private ProfileActivity openProfile() throws Exception {
        MainActivity main = startHome();
        // Storing id 1 counts as logged in, so the profile menu item opens the profile without
        // going through the login form.
        PrefStorageSingleton.getInstance().saveUser(1);
        shadowOf(main).clickMenuItem(R.id.action_profile);
        ProfileActivity profile = startNext(main, ProfileActivity.class);
        // The profile is treated as ready once the user's full name is shown.
        waitUntil("the profile", () -> shownTexts(profile).contains("علی نمونه"));
        return profile;
    }

    /** Logs in on a new login screen; the user id it returns, or 0 if refused. */
    private static long logIn(String email, String pass) throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        View login = form(auth, LoginFragment.class);
        type(login, R.string.email, email);
        type(login, R.string.password, pass);
        // Clears any earlier toast, so an old toast can't end the wait below before this attempt
        // is answered.
        ShadowToast.reset();
        send(login);
        waitUntil("the login answer", () -> auth.isFinishing() || toast() != null);
        // A finished screen returns the id from its result intent; otherwise a toast ended the
        // wait and the attempt counts as refused.
        return auth.isFinishing() ? shadowOf(auth).getResultIntent().getLongExtra("id", 0) : 0;
    }

    private MainActivity startHome() throws Exception {
        // The splash screen leads on to the home screen.
        return startNext(startSplash(), MainActivity.class);
    }

    private static View form(AppCompatActivity activity, Class<? extends Fragment> type) {
        // The fragment manager may hold several forms, e.g. login and register on the auth screen,
        // so the first fragment of the wanted type is taken and its root view returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static TextInputLayout field(View form, int hint) {
        String text = RuntimeEnvironment.getApplication().getString(hint);
        List<TextInputLayout> found = new ArrayList<>();
        collect(form, TextInputLayout.class, found);
        // Fields are matched by the full hint text of the string resource, in the depth-first
        // order that collect gives; the first match wins.
        for (TextInputLayout l : found)
            if (text.equals(String.valueOf(l.getHint())))
                return l;
        throw new AssertionError("no field " + text);
    }

    private static void type(View form, int hint, String text) {
        field(form, hint).getEditText().setText(text);
    }

    /** Presses the form's button. */
    private static void send(View form) {
        List<Button> buttons = new ArrayList<>();
        collect(form, Button.class, buttons);
        // The submit button is taken to be the last button in layout order; a form with no button
        // throws.
        buttons.get(buttons.size() - 1).performClick();
    }

    private static String error(View form, int hint) {
        CharSequence e = field(form, hint).getError();
        // Null means the field shows no error.
        return e == null ? null : e.toString();
    }

    private static void click(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        // Buttons are text views too, so this clicks the first shown view of either kind whose
        // text contains the given part.
        for (TextView v : views)
            if (v.isShown() && v.getText().toString().contains(text)) {
                v.performClick();
                return;
            }
        throw new AssertionError("nothing shows " + text);
    }

    /** The text of the last toast, whose styled view holds it in a text view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null)
            return null;
        List<TextView> views = new ArrayList<>();
        collect(toast.getView(), TextView.class, views);
        // When the toast's view holds no text view, the text recorded by the shadow is used
        // instead.
        return views.isEmpty() ? ShadowToast.getTextOfLatestToast() : views.get(0).getText().toString();
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Pre-order: a view comes before its children, so the lists follow layout order.
        if (type.isInstance(view))
            found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), type, found);
    }

    /** Hands the finished child's result to the activity that started it. */
    private static void returnTo(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        // The child's own starting intent is passed as the request intent, together with the
        // result code and data the child set.
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }
}
