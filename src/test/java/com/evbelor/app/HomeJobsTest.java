/*
 * Exercises the home screen and the navigation from it against the local shop server. It covers
 * the storefront sections and their taps, pull-to-refresh and its retry, catalogue settings flags,
 * the toolbar menu with sign-in, the product-type drawer and its adapter, deep links, a dynamic
 * page, the update check and the guided tour. openHome starts the splash and builds MainActivity
 * from the intent the splash started. It waits for the offer list to fill and keeps the controller
 * in home for later lifecycle calls. changeCatalogue restarts the server on the current port with
 * an edited catalogue, so it can run before or after openHome. The @After hook clears the shared
 * user and cart singletons between tests.
 */
package com.evbelor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ProductGroup;
import com.evbelor.app.stubs.server.ShopServer;
import com.evbelor.app.view.activities.AuthActivity;
import com.evbelor.app.view.activities.CardBasketActivity;
import com.evbelor.app.view.activities.ContactUsActivity;
import com.evbelor.app.view.activities.DynamicActivity;
import com.evbelor.app.view.activities.MainActivity;
import com.evbelor.app.view.activities.OrderListActivity;
import com.evbelor.app.view.activities.ProductActivity;
import com.evbelor.app.view.activities.ProductListActivity;
import com.evbelor.app.view.activities.ProfileActivity;
import com.evbelor.app.view.activities.SearchActivity;
import com.evbelor.app.view.adaptors.ProductTypesAdapter;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import ir.gallelia.mtplibrary.utils.UIUtil;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends ShopTestCase {

    /**
     * Kept so a test can drive the same activity through pause and resume after openHome.
     */
    private ActivityController<MainActivity> home;

    private MainActivity openHome() throws Exception {
        home = Robolectric.buildActivity(MainActivity.class, shadowOf(startSplash()).getNextStartedActivity()).setup();
        MainActivity main = home.get();
        // Offer rows appearing is the sign that the home data have been fetched and bound.
        waitUntil("the home data", () -> main.binding.content.rvOffer.getChildCount() > 0);
        return main;
    }

    @After
    public void signOutAndEmptyTheCart() {
        PrefStorageSingleton.getInstance().removeUser();
        ShoppingCardViewModel.getInstance().clearShoppingCard();
    }

    /** Restarts the server on its port with a changed copy of the catalogue. */
    private static void changeCatalogue(Consumer<JsonObject> change) throws Exception {
        // The edit is applied in memory to a fresh parse of the catalogue, and then written to a
        // temp file with Gson.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs/com/evbelor/app/stubs/server/catalogue.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("catalogue", ".json");
        Files.write(file, new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
        System.setProperty("shop.catalogue", file.toString());
        try {
            // The port comes from the current base URL, so the running API client keeps reaching
            // the restarted server. The property is cleared in finally even if start throws.
            ShopServer.start(Uri.parse(NetworkApi.getBaseUrl()).getPort());
        } finally {
            System.clearProperty("shop.catalogue");
        }
    }

    /** Idles while drawing frames, as the screen would, so the drawer's slide runs. */
    private static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        // The decor must already have a non-zero size from setup, since a bitmap cannot be zero
        // wide or high.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // One 16 ms idle step then one draw, repeated. For example, 500 ms gives 32 passes, for t
        // from 0 to 496.
        for (long t = 0; t < millis; t += 16) {
            idleFor(16);
            decor.draw(canvas);
        }
    }

    private static View viewWithText(View view, String text) {
        // Only shown TextViews with exactly this text match, so copies in hidden sections are
        // skipped. The first match in depth-first order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static View clickable(View view) {
        // Returns the first view with a click listener, the root first. This lets a row whose
        // listener sits on an inner child be tapped through the row.
        if (view.hasOnClickListeners())
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Clicks the view, or the part of it that takes clicks, and gives what it started. */
    private static Intent tap(Activity activity, View view) {
        // performClick returns true only when a listener ran. The next started intent is null if
        // the click started nothing.
        assertTrue(clickable(view).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertOpens(Intent intent, Class<?> screen, String key, String value) {
        assertOpens(intent, screen);
        assertEquals(value, intent.getStringExtra(key));
    }

    /**
     * Matches by title and returns null when no item has it. The flags test relies on that null
     * for an item that is absent rather than hidden.
     */
    private static MenuItem menuItem(MainActivity main, String title) {
        Menu menu = main.binding.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(title))
                return menu.getItem(i);
        return null;
    }

    private static Intent choose(MainActivity main, String title) {
        // MenuBuilder is needed for performItemAction. The item is asserted visible first, so a
        // hidden item cannot be chosen.
        MenuBuilder menu = (MenuBuilder) main.binding.toolbar.getMenu();
        assertTrue(title, menuItem(main, title).isVisible());
        menu.performItemAction(menuItem(main, title), 0);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void storefrontShowsTheHomeDataAndEachTapReachesItsScreen() throws Exception {
        MainActivity main = openHome();
        List<String> texts = shownTexts(main);
        assertTrue(texts.containsAll(Arrays.asList("پیشنهاد ویژه", "جدیدترین کالاها", "پربازدیدترین کالاها",
                "لوازم جانبی", "هدفون", "درباره ما", "16,500,000 تومان", "15,675,000 تومان")));
        // The catalogue provides five brands.
        assertEquals(5, main.binding.content.rvBrands.getAdapter().getItemCount());
        assertEquals(0, main.binding.content.slideshow.getCurrentItem());
        // The slideshow has moved on by one page after 3.1 seconds.
        idleFor(3100);
        assertEquals(1, main.binding.content.slideshow.getCurrentItem());

        assertOpens(tap(main, main.binding.content.rvOffer.getChildAt(0)), ProductActivity.class, "product_id_key", "2");
        // Searching from the content root finds the offers section's "more" first. The
        // newest-products "more" is looked up only inside collectionsSection.
        View moreOffers = viewWithText(main.binding.content.getRoot(), str(R.string.more));
        assertOpens(tap(main, moreOffers), ProductListActivity.class, "url_key", "/all/in-offer");
        View moreNewest = viewWithText(main.binding.content.collectionsSection, str(R.string.more));
        Intent list = tap(main, moreNewest);
        assertOpens(list, ProductListActivity.class, "url_key", "/all/sort-by-regdate-des");
        assertEquals("جدیدترین کالاها", list.getStringExtra("title_key"));
        // Child 1 of the collections section is taken to be the newest-products list.
        RecyclerView newest = (RecyclerView) main.binding.content.collectionsSection.getChildAt(1);
        assertOpens(tap(main, newest.getChildAt(0)), ProductActivity.class, "product_id_key", "5");
        assertOpens(tap(main, main.binding.content.rvBrands.getChildAt(0)), ProductListActivity.class, "url_key", "/all/samsung");
        assertOpens(tap(main, main.binding.content.rvLinkboxes.getChildAt(0)), ProductListActivity.class, "url_key", "/list/headphone");
        // The pager adds each page in front of the others: pages 2, 1, 0.
        assertOpens(tap(main, main.binding.content.slideshow.getChildAt(1)), ProductActivity.class, "product_id_key", "2");
    }

    @Test
    public void pullToRefreshFetchesTheHomeModelAgainAndRebinds() throws Exception {
        MainActivity main = openHome();
        // The offer title is renamed and the third collection is removed, so the refresh must both
        // rebind texts and drop a section.
        changeCatalogue(data -> {
            data.getAsJsonObject("Offer").addProperty("Title", "حراج تابستان");
            data.getAsJsonArray("Collections").remove(2);
        });
        pull(main);
        waitUntil("the new home data", () -> shownTexts(main).contains("حراج تابستان"));
        assertFalse(main.binding.refresh.isRefreshing());
        // The refreshed offer title is also saved in the preference store.
        assertEquals("حراج تابستان", PrefStorageSingleton.getInstance().getOfferTitle());
        assertFalse(shownTexts(main).contains("لوازم جانبی"));
        // With one collection gone, the section is left with four children.
        assertEquals(4, main.binding.content.collectionsSection.getChildCount());
    }

    @Test
    public void tryAgainAfterAFailedRefreshFetchesTheHomeModelOnceTheServerIsBack() throws Exception {
        MainActivity main = openHome();
        // The server is stopped so the pull fails. The try-again bar appears and the spinner
        // stops.
        ShopServer.stop();
        pull(main);
        waitUntil("the try-again bar", () -> viewWithText(main.binding.coordinatorLayout, str(R.string.try_again)) != null);
        assertFalse(main.binding.refresh.isRefreshing());
        // The server comes back with a changed offer title before the retry, so new text after the
        // tap proves that the retry refetched.
        changeCatalogue(data -> data.getAsJsonObject("Offer").addProperty("Title", "حراج تابستان"));
        tap(main, viewWithText(main.binding.coordinatorLayout, str(R.string.try_again)));
        waitUntil("the new home data", () -> shownTexts(main).contains("حراج تابستان"));
        assertFalse(main.binding.refresh.isRefreshing());
    }

    /** Pulls the home screen down as a finger would, and lets the layout ask for the refresh. */
    private static void pull(MainActivity main) {
        View list = main.binding.refresh;
        // A down, two moves and an up at x 150 drag the layout from y 100 to 400. All four events
        // share one timestamp.
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 130},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 150, step[1], 0));
        // The layout is expected to be refreshing as soon as the finger lifts.
        assertTrue(main.binding.refresh.isRefreshing());
        // The layout calls its listener when its spinner animation ends; no animation runs here.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(list, "mListener")).onRefresh();
    }

    @Test
    public void homeModelFlagsHidePricesCartAndAboutDesigner() throws Exception {
        // The flags are changed before openHome, so the first load already sees them.
        changeCatalogue(data -> {
            JsonObject settings = data.getAsJsonObject("Settings");
            settings.addProperty("PriceAndAvailability", false);
            settings.addProperty("AllowOrdering", false);
            settings.addProperty("ShowAboutDesigner", false);
        });
        MainActivity main = openHome();
        // The prices disappear while the product names stay. The cart action is hidden, contact
        // stays visible, and the designer item is not in the menu at all.
        assertFalse(shownTexts(main).contains("16,500,000 تومان"));
        assertTrue(shownTexts(main).contains("گوشی موبایل اپل آیفون 11"));
        assertFalse(main.binding.toolbar.getMenu().findItem(R.id.action_shopping_cart).isVisible());
        assertTrue(menuItem(main, str(R.string.contact_us)).isVisible());
        assertNull(menuItem(main, str(R.string.about_designer)));
    }

    @Test
    public void mainMenuOpensEachScreenAndFollowsTheSignIn() throws Exception {
        PrefStorageSingleton.getInstance().removeUser();
        ShoppingCardViewModel.getInstance().clearShoppingCard();
        // Two distinct items, with quantities 3 and 1, are expected to give a badge of "2" rather
        // than the total quantity of 4.
        ShoppingCardViewModel.getInstance().addItem(151L, 3);
        ShoppingCardViewModel.getInstance().addItem(251L, 1);
        MainActivity main = openHome();
        Menu menu = main.binding.toolbar.getMenu();
        // Signed out, the profile and orders items are hidden.
        assertFalse(menu.findItem(R.id.action_profile).isVisible());
        assertFalse(menu.findItem(R.id.action_orders).isVisible());
        assertEquals("2", badge(menu));

        assertOpens(choose(main, str(R.string.menu_search)), SearchActivity.class);
        assertOpens(choose(main, str(R.string.menu_shopping_cart)), CardBasketActivity.class);
        Intent all = choose(main, "همه کالاها");
        assertOpens(all, ProductListActivity.class, "url_key", "/all");
        assertEquals("همه کالاها", all.getStringExtra("title_key"));
        assertOpens(choose(main, "قوانین و مقررات"), DynamicActivity.class, "id", "rules");
        assertOpens(choose(main, str(R.string.contact_us)), ContactUsActivity.class);
        Intent about = choose(main, str(R.string.about_designer));
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://www.appmaker.example/mobileapplication", about.getDataString());

        // Sign-in starts AuthActivity for a result. A RESULT_OK carrying id 1 is then expected to
        // open ProfileActivity and store user 1.
        choose(main, str(R.string.menu_auth));
        ShadowActivity.IntentForResult auth = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AuthActivity.class.getName(), auth.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(auth.intent, Activity.RESULT_OK, new Intent().putExtra("id", 1L));
        assertOpens(shadowOf(main).getNextStartedActivity(), ProfileActivity.class);
        assertEquals(1, PrefStorageSingleton.getInstance().retrieveCurrentUserID());
        // The signed-in menu is checked only after pause, resume and a short idle.
        home.pause().resume();
        idleFor(100);
        assertFalse(menu.findItem(R.id.action_auth).isVisible());
        assertOpens(choose(main, str(R.string.menu_profile)), ProfileActivity.class);
        assertOpens(choose(main, str(R.string.menu_orders)), OrderListActivity.class);
    }

    @Test
    public void drawerListsProductTypesUnderGroupHeadersAndFiltersAsTheUserTypes() throws Exception {
        MainActivity main = openHome();
        RecyclerView types = main.binding.rightMenu;
        // The nav button opens the drawer, and frames lets its slide animation run to the end.
        UIUtil.getNavButtonView(main.binding.toolbar).performClick();
        frames(main, 500);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
        // Five types under two groups: the header for position 1 names the first group and the
        // header for position 2 the second.
        assertEquals(5, types.getAdapter().getItemCount());
        StickyRecyclerHeadersDecoration headers = (StickyRecyclerHeadersDecoration) types.getItemDecorationAt(0);
        assertEquals("موبایل و تبلت", ((TextView) headers.getHeaderView(types, 1)).getText().toString());
        assertEquals("لوازم جانبی", ((TextView) headers.getHeaderView(types, 2)).getText().toString());

        // Typing into the drawer's search filters the list down to a single type, which opens its
        // list with its own title. Tapping it also closes the drawer.
        main.binding.searchView.textView.setText("تب");
        waitUntil("the filtered types", () -> types.getAdapter().getItemCount() == 1);
        idleFor(100);
        Intent list = tap(main, types.getChildAt(0));
        assertOpens(list, ProductListActivity.class, "url_key", "/list/tablet");
        assertEquals("تبلت", list.getStringExtra("title_key"));
        frames(main, 500);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.START));

        // Back with the drawer open closes the drawer and does not finish the activity.
        main.binding.drawerLayout.openDrawer(Gravity.START);
        frames(main, 500);
        main.onBackPressed();
        frames(main, 500);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void drawerHeadersAndFilterRules() throws Exception {
        Gson gson = new Gson();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // An adapter holding only this one group is expected to create a header view that is not a
        // TextView.
        ProductTypesAdapter other = new ProductTypesAdapter(new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{ID:9,Title:'\u0633\u0627\u06cc\u0631',ProductTypes:[{Title:'Shoes',UrlKey:'shoes'},{Title:'Bags',UrlKey:'bags'}]}]",
                ProductGroup[].class))), null);
        assertFalse(other.onCreateHeaderViewHolder(parent).itemView instanceof TextView);

        ProductTypesAdapter groups = new ProductTypesAdapter(new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{ID:9,Title:'\u0633\u0627\u06cc\u0631',ProductTypes:[{Title:'Shoes',UrlKey:'shoes'}]},"
                        + "{ID:4,Title:'Bags',ProductTypes:[{Title:'Handbags',UrlKey:'hb'},{Title:'Travel bags',UrlKey:'tb'}]}]",
                ProductGroup[].class))), null);
        // The positions are 0 for Shoes in group 9, then 1 and 2 in group 4. Position 2 therefore
        // gets the header "Bags" and a header ID equal to its group ID, 4.
        RecyclerView.ViewHolder header = groups.onCreateHeaderViewHolder(parent);
        groups.onBindHeaderViewHolder(header, 2);
        assertEquals("Bags", ((TextView) header.itemView).getText().toString());
        assertEquals(4, groups.getHeaderId(2));

        // "BAG" must match both bag types regardless of case. Shoes drops out, leaving two items,
        // and position 0 then belongs to group 4.
        groups.getFilter().filter("BAG");
        waitUntil("the filter", () -> groups.getItemCount() == 2);
        groups.onBindHeaderViewHolder(header, 0);
        assertEquals("Bags", ((TextView) header.itemView).getText().toString());
        // An empty filter restores all three items.
        groups.getFilter().filter("");
        waitUntil("the whole list", () -> groups.getItemCount() == 3);
    }

    @Test
    public void deepLinkToADetailAddressOpensThatProduct() throws Exception {
        // Both an https link and an http link with a trailing slash must resolve through the
        // manifest to ProductActivity. The expected product title is chosen from the link.
        for (String link : new String[]{"https://www.shop.example/detail/2", "http://www.shop.example/detail/3/"}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            assertEquals(ProductActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(view, 0).activityInfo.name);
            ProductActivity product = Robolectric.buildActivity(ProductActivity.class, view).setup().get();
            String title = link.contains("/2") ? "گوشی موبایل اپل آیفون 11" : "گوشی موبایل شیائومی ردمی نوت 8";
            waitUntil("the product " + link, () -> shownTexts(product).contains(title));
        }
    }

    @Test
    public void pageLinkOpensTheDynamicPageFromTheStandInServer() throws Exception {
        MainActivity main = openHome();
        // Linkbox row 3 is a page link that opens DynamicActivity with id "about".
        Intent page = tap(main, main.binding.content.rvLinkboxes.getChildAt(3));
        assertOpens(page, DynamicActivity.class, "id", "about");
        assertEquals("درباره ما", page.getStringExtra("title_key"));

        DynamicActivity dynamic = Robolectric.buildActivity(DynamicActivity.class, page).setup().get();
        WebView web = dynamic.binding.webview;
        String address = shadowOf(web).getLastLoadedUrl();
        // The web view loads the portal address built from the base URL. Fetching it over HTTP
        // checks that the server really serves that page.
        assertEquals(NetworkApi.getBaseUrl() + "Pages/App/Portal.aspx?urlkey=about", address);
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("فروشگاه نمونه"));
        }
        assertTrue(shownTexts(dynamic).contains("درباره ما"));
        // The web view stays hidden until its client's onPageFinished runs, so the test calls it
        // by hand.
        assertFalse(web.isShown());
        shadowOf(web).getWebViewClient().onPageFinished(web, address);
        waitUntil("the page", web::isShown);
    }

    @Test
    public void updateCheckFindsNoNewerVersionSoNoPromptShows() throws Exception {
        openHome();
        // A second of idling gives the update check time to finish; no dialog may appear.
        idleFor(1000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void guidedTourShowsItsHintsOnceOverTheNamedTargets() throws Exception {
        MainActivity main = openHome();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        ArrayList<View> overflow = new ArrayList<>();
        // The toolbar's overflow button is found by its content description.
        decor.findViewsWithText(overflow, str(R.string.accessibility_overflow), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View[] targets = {UIUtil.getNavButtonView(main.binding.toolbar), overflow.get(0), main.findViewById(R.id.action_shopping_cart)};
        int[] hints = {R.string.scv_nav_menu, R.string.scv_overflow_menu, R.string.scv_card_menu};
        // target is private, so reflection is used to check which view each hint points at.
        Field target = MaterialShowcaseView.class.getDeclaredField("target");
        target.setAccessible(true);
        // Each hint appears after 600 ms and is dismissed to bring up the next one. The hints come
        // in order over the nav button, the overflow button and the cart action.
        for (int i = 0; i < hints.length; i++) {
            idleFor(600);
            MaterialShowcaseView hint = showcase(main);
            assertEquals(str(hints[i]), ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
            assertSame(targets[i], target.get(hint));
            hint.findViewById(R.id.tv_dismiss).performClick();
        }
        idleFor(600);
        assertNull(showcase(main));

        // Once the tour has run, a second home screen shows no hint.
        MainActivity again = openHome();
        idleFor(1000);
        assertNull(showcase(again));
    }

    private static MaterialShowcaseView showcase(Activity activity) {
        // Only direct children of the decor are searched.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof MaterialShowcaseView)
                return (MaterialShowcaseView) decor.getChildAt(i);
        return null;
    }
}
