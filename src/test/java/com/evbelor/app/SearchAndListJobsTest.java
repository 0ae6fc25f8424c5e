/*
 * Robolectric tests that drive the search, product list, filter and sort screens against the shop
 * server that ShopTestCase starts for each test, then check the titles, URLs and intents the app
 * produces. A list is opened through openList, which waits until its view model exists and reports
 * isSet, and titles reads the shown rows. Filter and sort helpers click the list's header buttons,
 * and filter round-trips the filter screen's request and result through a Parcel. Each filter or
 * sort change is followed by waitForReload before the rows are read.
 */
package com.evbelor.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.SearchRecentSuggestions;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evbelor.app.extras.UrlParser;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.stubs.server.ShopServer;
import com.evbelor.app.view.activities.FilterActivity;
import com.evbelor.app.view.activities.ProductActivity;
import com.evbelor.app.view.activities.ProductListActivity;
import com.evbelor.app.view.activities.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchAndListJobsTest extends ShopTestCase {

    /**
     * Product titles the server returns, reused across the assertions of several tests.
     */
    private static final String A50 = "گوشی موبایل سامسونگ گلکسی A50";
    private static final String IPHONE = "گوشی موبایل اپل آیفون 11";
    private static final String NOTE8 = "گوشی موبایل شیائومی ردمی نوت 8";

    /**
     * Links are given without their leading slash, as "all" or "list/mobile", and turned into the
     * app's own intent by Utils.getLinkIntent.
     */
    private static ProductListActivity openList(String link) throws Exception {
        return openList(Utils.getLinkIntent(RuntimeEnvironment.getApplication(), link, ""));
    }

    private static ProductListActivity openList(Intent intent) throws Exception {
        // The url_key extra is read only to name the wait in a timeout message.
        String link = intent.getStringExtra("url_key");
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        // The view model is checked for null first because it can stay null, as the invalid-URL
        // test shows; waitUntil fails after 15 seconds.
        waitUntil("the list " + link, () -> list.binding.getViewModel() != null && list.binding.getViewModel().isSet.get());
        return list;
    }

    /** Waits for the list to show its new URL's products, letting the view switches animate. */
    private static void waitForReload(ProductListActivity list) throws Exception {
        waitUntil("the reloaded list", () -> {
            // Each poll moves the main looper's clock 200 ms on before checking, so delayed posts
            // run between checks instead of stalling the wait.
            idleFor(200);
            return list.binding.getViewModel() != null && list.binding.getViewModel().isSet.get();
        });
    }

    /** The titles the list's rows show, top to bottom. */
    private static List<String> titles(ProductListActivity list) {
        RecyclerView rows = list.binding.content.prdList;
        List<String> res = new ArrayList<>();
        // Counts the RecyclerView's laid-out child views, not its adapter items.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Relies on the row layout: each row's first child is the card, and the card's second
            // child is the title TextView. Changing that layout breaks this cast or reads the
            // wrong text.
            ViewGroup card = (ViewGroup) ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            res.add(((TextView) card.getChildAt(1)).getText().toString());
        }
        return res;
    }

    @Test
    public void searchSuggestsTitlesOpensAProductAndSavesSubmittedQueries() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView box = search.binding.searchView;
        box.setQuery("گوشی", false);
        // The query matches exactly three titles, and column 1 of the suggestion cursor holds the
        // title.
        waitUntil("the suggestions", () -> box.getSuggestionsAdapter().getCount() == 3);
        Cursor first = (Cursor) box.getSuggestionsAdapter().getItem(0);
        assertEquals(A50, first.getString(1));
        search.onSuggestionClick(0);
        Intent product = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // Clicking the first suggestion opens that product directly, with id "1".
        assertEquals("1", product.getStringExtra("product_id_key"));

        box.setQuery("اپل", false);
        // The query is submitted by clicking the search view's magnifier icon, and the started
        // intent is then opened as a list.
        box.findViewById(R.id.search_mag_icon).performClick();
        ProductListActivity list = openList(shadowOf(search).getNextStartedActivity());
        assertEquals("جستجو برای 'اپل'", list.getTitle().toString());
        assertEquals(Arrays.asList(IPHONE, "تبلت اپل آیپد 10.2 اینچ", "هدفون بی‌سیم اپل ایرپاد"), titles(list));

        // Queries are saved on a thread of their own; wait for it, as the framework's own tests do.
        java.lang.reflect.Method waitForSave = SearchRecentSuggestions.class.getDeclaredMethod("waitForSave");
        waitForSave.setAccessible(true);
        waitForSave.invoke(new SearchRecentSuggestions(search, "com.evbelor.app.RecentSuggestionProvider", 1));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Only the submitted query was saved; the earlier suggestion click added no entry.
        assertEquals(1, again.binding.recentList.getAdapter().getCount());
        View recent = again.binding.recentList.getAdapter().getView(0, null, again.binding.recentList);
        again.binding.recentList.performItemClick(recent, 0, 0);
        // A recent entry reopens the search as a list URL of the form /all/search-<query>.
        assertEquals("/all/search-اپل", shadowOf(again).getNextStartedActivity().getStringExtra("url_key"));
        shadowOf(again).clickMenuItem(R.id.action_clear_history);
        // Clearing the history empties the list at once, without reopening the screen.
        assertEquals(0, again.binding.recentList.getAdapter().getCount());
    }

    /** Scrolls the list to its end, as the user's fling would. */
    private static void scrollToEnd(ProductListActivity list) {
        // Lets layout settle first. scrollTo past the end is clamped to the scroll view's range,
        // and the assertion fails if the content is too short to scroll, which would trigger no
        // paging.
        idleFor(100);
        list.binding.content.scrollView.scrollTo(0, list.binding.content.scrollView.getChildAt(0).getHeight());
        assertTrue(list.binding.content.scrollView.getScrollY() > 0);
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void listLoadsPagesAsTheUserScrollsAndItsSearchFiltersTheLoadedTitles() throws Exception {
        ProductListActivity list = openList("all");
        // The server reports 12 products in total, but only the first page of 8 is loaded.
        assertEquals(12, list.binding.getViewModel().getTotalCount());
        assertEquals(8, titles(list).size());
        assertEquals(Arrays.asList(A50, IPHONE, NOTE8), titles(list).subList(0, 3));

        SearchView filter = (SearchView) shadowOf(list).getOptionsMenu().findItem(R.id.action_search).getActionView();
        shadowOf(list).getOptionsMenu().findItem(R.id.action_search).expandActionView();
        // This search filters the loaded titles locally: 5 of the 8 match.
        filter.setQuery("گ", false);
        waitUntil("the filtered titles", () -> titles(list).size() == 5);
        scrollToEnd(list);
        // Looper time, then a real sleep for the server's threads, then looper time again give a
        // page load every chance to arrive; the product count staying at 8 shows that scrolling
        // while filtered loads nothing.
        idleFor(1500);
        Thread.sleep(300);
        idleFor(100);
        assertEquals(8, list.binding.getViewModel().getProducts().size());

        filter.setQuery("", false);
        waitUntil("the whole page", () -> titles(list).size() == 8);
        scrollToEnd(list);
        // Scrolling with the filter cleared loads the remaining 4 rows, for 12 in all.
        waitUntil("the next page", () -> titles(list).size() == 12);
        assertEquals("پاور بانک شیائومی 20000", titles(list).get(10));
        ((ViewGroup) list.binding.content.prdList.getChildAt(1)).getChildAt(0).performClick();
        // The second row is IPHONE, whose product id is "2".
        assertEquals("2", shadowOf(list).getNextStartedActivity().getStringExtra("product_id_key"));
    }

    /** The intent as the system hands it over: through a parcel. */
    private static Intent delivered(Intent sent) {
        // Writing and reading back makes every extra survive parcelling, as it must when the
        // system delivers an intent. setDataPosition(0) rewinds before reading, and recycle
        // returns the parcel to its pool.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent res = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return res;
    }

    private interface UserAction {
        /**
         * What the test does on the open filter screen before its filter button is pressed.
         */
        void on(FilterActivity screen) throws Exception;
    }

    /** Opens the list's filter screen, lets the user act on it, hands its result back and gives the new URL. */
    private static String filter(ProductListActivity list, UserAction act) throws Exception {
        // The first child of linearLayout1 opens the filter screen; the second opens the sort
        // dialog.
        list.binding.linearLayout1.getChildAt(0).performClick();
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, delivered(request)).setup().get();
        idleFor(100);
        act.on(filter);
        filter.binding.btnFilter.performClick();
        assertTrue(filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();
        // receiveResult matches the request's code, so the list's result handling runs as it would
        // after a real return.
        shadowOf(list).receiveResult(request, shadowOf(filter).getResultCode(), delivered(result));
        // A non-OK result gives null, as the call with no user action shows.
        return shadowOf(filter).getResultCode() == Activity.RESULT_OK ? result.getStringExtra("url_key") : null;
    }

    private static View page(FilterActivity filter, int field) {
        filter.binding.content.rvFields.getChildAt(field).performClick();
        idleFor(100);
        assertEquals(field, filter.binding.content.fieldsPager.getCurrentItem());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the page the click selected.
        return filter.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.fieldsPager + ":" + field).getView();
    }

    private static void drag(View bar, float from, float to) {
        long t = SystemClock.uptimeMillis();
        int y = bar.getHeight() / 2;
        // One press at x = from, a move to x = to 50 ms later and a release 100 ms after the
        // press, all at the bar's vertical middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
    }

    private static View firstBox(RecyclerView choices) {
        // Row 0, then its first ViewGroup child, then that child's first view: the choice's
        // checkable box.
        return ((ViewGroup) ((ViewGroup) choices.getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void filterPagesBuildANewUrlThatReloadsTheList() throws Exception {
        ProductListActivity list = openList("list/mobile");
        assertEquals(Arrays.asList(A50, IPHONE, NOTE8), titles(list));

        // The price bound, the first colour and the availability switch each add one segment to
        // the URL, in the order colour, price, stock.
        assertEquals("/list/mobile/black/price-between-3400000-9538000/in-stock", filter(list, screen -> {
            View bar = screen.findViewById(R.id.priceRange);
            // The maximum's thumb sits at the end: on the left in a right-to-left layout.
            drag(bar, bar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : bar.getWidth() - 1, bar.getWidth() / 2f);
            // Page 2 holds the colours, and its first choice gives "black" in the URL.
            RecyclerView colours = page(screen, 2).findViewById(R.id.choiceList);
            firstBox(colours).performClick();
            screen.binding.content.availabilitySwitch.performClick();
        }));
        waitForReload(list);
        assertEquals(Arrays.asList(A50), titles(list));

        assertEquals("/list/mobile/in-offer", filter(list, screen -> {
            // The screen reopens with the current URL's state, so the switch starts checked.
            assertTrue(screen.binding.content.availabilitySwitch.isChecked());
            // Clear drops the colour, the price and stock too, so only in-offer remains in the
            // URL.
            screen.binding.btnClear.performClick();
            idleFor(100);
            assertFalse(screen.binding.content.availabilitySwitch.isChecked());
            screen.binding.content.offerSwitch.performClick();
        }));
        waitForReload(list);
        assertEquals(Arrays.asList(IPHONE), titles(list));

        // With no change the result carries no URL, and the list stays loaded.
        assertNull(filter(list, screen -> { }));
        assertTrue(list.binding.getViewModel().isSet.get());
    }

    private static void sort(ProductListActivity list, int option) {
        list.binding.linearLayout1.getChildAt(1).performClick();
        idleFor(100);
        // The sort button opens a dialog, and its RadioGroup children are the options in index
        // order.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RadioGroup options = dialog.findViewById(R.id.radioSort);
        options.getChildAt(option).performClick();
        idleFor(100);
        // Picking an option closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachSortOptionReordersTheListAndTheCurrentOneOnlyCloses() throws Exception {
        ProductListActivity list = openList("all");
        String earphones = "هدفون سیمی شیائومی بیسیک", shirt = "تی شرت نخی ساده";
        // Indexed by option: the expected first and last of the 12 titles under each sort.
        String[] firsts = {A50, earphones, IPHONE, "تبلت اپل آیپد 10.2 اینچ", IPHONE, IPHONE};
        String[] lasts = {shirt, IPHONE, earphones, "پاور بانک انکر پاورکور 10000", shirt, shirt};
        // Starts at 1 and ends at 0, so each pick differs from the sort before it and each one
        // reloads.
        for (int option : new int[]{1, 2, 3, 4, 5, 0}) {
            sort(list, option);
            waitForReload(list);
            // The sort factor's integer equals the radio index picked.
            assertEquals(option, list.binding.getViewModel().getUrlModel().getSortFactor().toInteger());
            List<String> shown = titles(list);
            assertEquals(12, shown.size());
            assertEquals(firsts[option], shown.get(0));
            assertEquals(lasts[option], shown.get(11));
        }

        // Picking the current option again only closes the dialog, and the list stays set with no
        // reload awaited.
        sort(list, 0);
        assertTrue(list.binding.getViewModel().isSet.get());
    }

    @Test
    public void searchAsksOnlyFromTwoCharactersForAtMostFiveAndIgnoresAnEmptyQuery() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView box = search.binding.searchView;
        box.setQuery("با", false);
        // Two characters fetch suggestions, capped at five.
        waitUntil("the suggestions", () -> box.getSuggestionsAdapter().getCount() == 5);
        box.setQuery("ب", false);
        // A one-character query gets time to answer, yet the count stays at the earlier 5, so no
        // new suggestions replace them.
        Thread.sleep(300);
        idleFor(100);
        assertEquals(5, box.getSuggestionsAdapter().getCount());

        box.setQuery("", false);
        box.findViewById(R.id.search_mag_icon).performClick();
        // An empty query starts nothing and saves no recent entry.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(0, search.binding.recentList.getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void listSendsNothingForAnInvalidUrlOffersTryAgainAndStopsPagingAtTheTotal() throws Exception {
        String failed = RuntimeEnvironment.getApplication().getString(R.string.warning_cannot_connect_to_server);
        // Built directly rather than through getLinkIntent, with a URL the list does not accept.
        Intent invalid = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("url_key", "detail/2");
        ProductListActivity none = Robolectric.buildActivity(ProductListActivity.class, invalid).setup().get();
        Thread.sleep(300);
        idleFor(1000);
        // The list never asked the server: no failure message is shown and no view model was made.
        assertFalse(shownTexts(none).contains(failed));
        assertNull(none.binding.getViewModel());

        // Keeps the port so the restarted server answers at the same base URL.
        int port = Uri.parse(NetworkApi.getBaseUrl()).getPort();
        ShopServer.stop();
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                Utils.getLinkIntent(RuntimeEnvironment.getApplication(), "all", "")).setup().get();
        waitUntil("the failure", () -> {
            idleFor(200);
            return shownTexts(list).contains(failed);
        });
        ShopServer.start(port);
        ArrayList<View> tryAgain = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(tryAgain,
                RuntimeEnvironment.getApplication().getString(R.string.try_again), View.FIND_VIEWS_WITH_TEXT);
        tryAgain.get(0).performClick();
        waitForReload(list);
        // Try again reloads the first page of 8 once the server is back.
        assertEquals(8, titles(list).size());

        scrollToEnd(list);
        waitUntil("the last page", () -> titles(list).size() == 12);
        idleFor(1000);
        scrollToEnd(list);
        // After all 12 of the total are loaded, a further scroll starts no page load.
        assertFalse(list.binding.getViewModel().isLoading());
    }

    @Test
    public void filterKeepsThePriceSpanAndCountsChoicesHiddenByItsSearch() throws Exception {
        ProductListActivity list = openList("list/mobile");
        assertEquals("/list/mobile/64gb/price-between-3400000-3400000", filter(list, screen -> {
            View bar = screen.findViewById(R.id.priceRange);
            boolean rtl = bar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Drags the maximum's thumb across to the minimum's end, so both bounds become
            // 3400000.
            drag(bar, rtl ? 1 : bar.getWidth() - 1, rtl ? bar.getWidth() - 1 : 1);
            View memory = page(screen, 1);
            RecyclerView choices = memory.findViewById(R.id.choiceList);
            TextView search = memory.findViewById(R.id.textView);
            // Checks the first memory choice, "64gb" in the expected URL.
            firstBox(choices).performClick();
            search.setText("128");
            // The search narrows the choices to one; two clicks on it check and then uncheck it.
            waitUntil("the matching choice", () -> choices.getAdapter().getItemCount() == 1);
            idleFor(100);
            firstBox(choices).performClick();
            firstBox(choices).performClick();
            search.setText("");
            // Clearing the search shows both choices again, and the earlier check is kept in the
            // URL.
            waitUntil("every choice", () -> choices.getAdapter().getItemCount() == 2);
        }));
        waitForReload(list);
        assertEquals(Arrays.asList(NOTE8), titles(list));
    }

    @Test
    public void serverFiltersByEachPartOfTheUrlAndItsModelGivesTheSameUrlBack() throws Exception {
        String[][] cases = {
                {"/list/mobile/128gb/white", IPHONE},
                {"/list/tablet/64gb/128gb", "تبلت اپل آیپد 10.2 اینچ", "تبلت شیائومی می پد 4"},
                {"/all/pt-headphone,power-bank/xiaomi,anker/price-between-600000-700000/sort-by-price-des",
                        "پاور بانک انکر پاورکور 10000", "پاور بانک شیائومی 20000"},
                {"/all/in-stock/in-offer/search-سامسونگ", "تبلت سامسونگ گلکسی تب A", "هدفون بی‌سیم سامسونگ گلکسی بادز"},
                {"/list/mobile/sort-by-rate-des/in-offer/search-A50"}};
        for (String[] c : cases) {
            // Each case is a URL followed by the titles it must list, in order; substring drops
            // the leading slash.
            ProductListActivity list = openList(c[0].substring(1));
            assertEquals(c[0], Arrays.asList(c).subList(1, c.length), titles(list));
            // Rebuilding the URL from the view model's URL model must give the same text back.
            assertEquals(new UrlParser(list.binding.getViewModel().getUrlModel()).getUrl(), c[0]);
            // Only the case with no titles must show the empty-list message.
            assertEquals(c.length == 1, shownTexts(list).contains("محصولی یافت نشد"));
        }
    }
}
