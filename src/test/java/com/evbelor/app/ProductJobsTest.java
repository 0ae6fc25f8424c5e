/*
 * Covers the product screen, cart edits, sharing, the image gallery and the specs screen, plus the
 * view-model rules behind them. Before each test the splash is started so app start-up has run
 * before any product opens. Screen tests go through open(), which waits for the title and then for
 * NetworkApi's queue to empty, so the variant requests from the first layout cannot race the
 * test's clicks. Rule tests build ProductViewModel and Attribute objects directly from JSON or
 * values, with no activity. Cart state is checked both in the ShoppingCardViewModel singleton and
 * in the copy saved in the preference singleton.
 */
package com.evbelor.app;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelor.app.databinding.ContentProductBinding;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.model.Attribute;
import com.evbelor.app.model.ProductFull;
import com.evbelor.app.view.activities.CardBasketActivity;
import com.evbelor.app.view.activities.GalleryActivity;
import com.evbelor.app.view.activities.ProductActivity;
import com.evbelor.app.view.activities.TechnicalActivity;
import com.evbelor.app.viewmodel.ProductViewModel;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductJobsTest extends ShopTestCase {

    private static final String T_SHIRT = "تی شرت نخی ساده";
    private static final String POWER_BANK = "پاور بانک انکر پاورکور 10000";

    @Before
    public void startedApp() throws Exception {
        // Only the splash's start-up is wanted; the screen it asks to start next is read off and
        // never built.
        shadowOf(startSplash()).getNextStartedActivity();
    }

    // Jobs

    @Test
    public void productShowsItsInfoAndAChosenVariantRebuildsThePriceTabs() throws Exception {
        // Product 12 has one gallery image and two price tabs for its first variant.
        ProductActivity product = open("12", T_SHIRT);
        ContentProductBinding content = content(product);
        List<String> shown = shownTexts(product);
        assertTrue(shown.contains("پارچه نخی"));
        assertTrue(shown.contains("Basic cotton T-shirt"));
        assertEquals(1, ((RecyclerView) product.findViewById(R.id.gallery)).getAdapter().getItemCount());
        assertEquals(2, content.priceTabs.getTabCount());

        // Option position 2 reaches a variant shown with the out-of-stock text awaited next, and
        // that variant hides the add section.
        content.spOptions.setSelection(2);
        waitUntil("the variant", () -> shownTexts(product).contains("ناموجود"));
        assertEquals(View.GONE, content.addToCardSection.getVisibility());

        // Changing the color reaches an in-stock variant with its own price and a wholesale line.
        // At the starting quantity the normal price tab stays selected.
        content.spColors.setSelection(1);
        waitUntil("the variant", () -> content.addToCardSection.getVisibility() == View.VISIBLE);
        assertEquals(2, content.priceTabs.getTabCount());
        assertTrue(shownTexts(product).contains(price(130000)));
        assertTrue(shownTexts(product).contains("قیمت عمده برای حداقل 6 عدد"));
        assertEquals(product.getString(R.string.price), selectedTab(content));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void aDeepLinkOpensTheProductByUrlKeyOnTheLargeLayoutWithItsSpecsAndCollections() throws Exception {
        // The link names the product by its URL key instead of a product id extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.shop.example/detail/apple-iphone-11/"));
        ActivityController<ProductActivity> screen = Robolectric.buildActivity(ProductActivity.class, link).setup();
        ProductActivity product = screen.get();
        // The similar-products heading arrives with the secondary info, after the main product
        // data, so waiting for it covers both.
        waitUntil("the secondary info", () -> shownTexts(product).contains("کالاهای مشابه"));
        List<String> shown = shownTexts(product);
        assertTrue(shown.contains("گوشی موبایل اپل آیفون 11"));
        assertTrue(shown.contains("194 گرم"));
        assertTrue(shown.contains("گوشی موبایل سامسونگ گلکسی A50"));
        assertNotNull(product.findViewById(R.id.attrContainer));
        // Running the rest of the lifecycle also exercises teardown with the data loaded.
        screen.pause().stop().destroy();
    }

    @Test
    public void addingStoresTheVariantAsksToFinishAndRemovingAsksFirst() throws Exception {
        ProductActivity product = open("10", POWER_BANK);
        ContentProductBinding content = content(product);
        // One increment takes the quantity to 2, which is what the cart checks below expect.
        content.numberPicker.findViewById(R.id.increment).performClick();
        content.btnBuy.performClick();
        idle();
        // 1051 is the power bank variant's key in the cart map. The in-memory cart updates at
        // once, and the saved copy is polled because it is written later.
        assertEquals(Integer.valueOf(2), cart().getLocalCard().getItems().get(1051L));
        waitUntil("the saved cart", () -> Integer.valueOf(2).equals(PrefStorageSingleton.getInstance().retrieveShoppingCard().getItems().get(1051L)));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog after adding names the quantity and the title, and OK goes on to the basket.
        assertTrue(((TextView) ask.findViewById(R.id.textView)).getText().toString().contains("به تعداد 2 عدد " + POWER_BANK));
        ask.findViewById(R.id.btnOk).performClick();
        assertEquals(CardBasketActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        // Once the variant is in the cart the add section hides, and content.button acts as the
        // remove control.
        assertEquals(View.GONE, content.addToCardSection.getVisibility());

        content.button.performClick();
        // Removing asks first: Cancel keeps the variant, while OK removes it and brings back the
        // add section.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(cart().contains(1051L));
        content.button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertFalse(cart().contains(1051L));
        assertEquals(View.VISIBLE, content.addToCardSection.getVisibility());

        content.btnBuy.performClick();
        // While the add dialog is open the menu badge is still empty, and it shows the count only
        // once the dialog closes.
        assertEquals("", badge(shadowOf(product).getOptionsMenu()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertEquals("1", badge(shadowOf(product).getOptionsMenu()));
    }

    @Test
    public void removingAVariantThatTheOpenedCartDidNotListKeepsTheOthers() throws Exception {
        content(open("10", POWER_BANK)).btnBuy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // The basket is opened and left while it holds only the power bank. Removing the T-shirt
        // afterwards must keep the power bank in both the singleton and the saved cart.
        CardBasketActivity basket = Robolectric.buildActivity(CardBasketActivity.class).setup().get();
        waitUntil("the cart lines", () -> shownTexts(basket).contains(POWER_BANK));
        basket.onBackPressed();

        ProductActivity product = open("12", T_SHIRT);
        ContentProductBinding content = content(product);
        content.btnBuy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // The badge counts cart lines, not units: two variants show "2", and removing one shows
        // "1".
        assertEquals("2", badge(shadowOf(product).getOptionsMenu()));
        content.button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("1", badge(shadowOf(product).getOptionsMenu()));
        waitUntil("the saved cart", () -> java.util.Set.of(1051L).equals(PrefStorageSingleton.getInstance().retrieveShoppingCard().getItems().keySet()));
        assertEquals(View.VISIBLE, content.addToCardSection.getVisibility());
    }

    @Test
    public void shareSendsTitleLinkAndImageToAChooserAfterThePermission() throws Exception {
        ProductActivity product = open("10", POWER_BANK);
        ImageView image = product.findViewById(R.id.productImage);
        // Sharing starts only once the image holds a bitmap, and the check at the end proves bytes
        // were written for the shared picture.
        waitUntil("the image", () -> image.getDrawable() instanceof BitmapDrawable);
        // The device's media store takes the shared picture as the next new entry.
        ContentResolver media = product.getContentResolver();
        shadowOf(media).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Registering an output stream for that entry's URI captures whatever the app writes to
        // it.
        shadowOf(media).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), picture);

        shadowOf(product).clickMenuItem(R.id.action_share);
        // Without the storage permission the first tap only requests it and shares nothing yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(product).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(product).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted on the application shadow and the result is replayed with the
        // recorded request code. The 0 in the results is PackageManager.PERMISSION_GRANTED.
        product.onRequestPermissionsResult(shadowOf(product).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        Intent chooser = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(product.getString(R.string.app_name) + " - " + POWER_BANK));
        assertTrue(text.contains(product.getString(R.string.site_url) + "/detail/anker-powercore-10000"));
        assertEquals("image/*", send.getType());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(picture.size() > 0);
    }

    @Test
    public void galleryOpensAtTheTappedImageKeepsThumbnailsInStepAndWrapsAround() throws Exception {
        // Product 2 has three gallery images, and tapping the second opens the gallery at index 1
        // with thumbnail 1 marked.
        ProductActivity product = open("2", "گوشی موبایل اپل آیفون 11");
        RecyclerView strip = product.findViewById(R.id.gallery);
        waitUntil("the strip", () -> strip.getChildCount() == 3);
        ((ViewGroup) strip.getChildAt(1)).getChildAt(0).performClick();
        GalleryActivity gallery = startNext(product, GalleryActivity.class);
        ViewPager slides = gallery.findViewById(R.id.slideshow);
        RecyclerView thumbs = gallery.findViewById(R.id.gallery);
        // The slideshow's parent holds the arrow buttons as children 2 and 3. From the last image,
        // child 2 goes to image 0, and from image 0, child 3 goes back to image 2, so paging wraps
        // both ways.
        ViewGroup buttons = (ViewGroup) slides.getParent();
        assertEquals(1, slides.getCurrentItem());
        assertEquals(1, markedThumb(thumbs));

        thumbs.getChildAt(2).performClick();
        assertEquals(2, slides.getCurrentItem());
        buttons.getChildAt(2).performClick();
        assertEquals(0, slides.getCurrentItem());
        // The thumbnail mark follows a page change only after the main looper runs, hence the idle
        // before each check.
        idle();
        assertEquals(0, markedThumb(thumbs));
        buttons.getChildAt(3).performClick();
        assertEquals(2, slides.getCurrentItem());
        // Setting the page directly, as a swipe would, moves the mark just as the buttons do.
        slides.setCurrentItem(1);
        idle();
        assertEquals(1, markedThumb(thumbs));
    }

    @Test
    public void technicalSpecsListTheGroupsWithYesNoMarks() throws Exception {
        ProductActivity product = open("1", "گوشی موبایل سامسونگ گلکسی A50");
        waitUntil("the secondary info", () -> shownTexts(product).contains("کالاهای مشابه"));
        // The specs link is clicked only after the secondary info has loaded.
        clickText(product, "مشخصات فنی");
        TechnicalActivity specs = startNext(product, TechnicalActivity.class);
        assertTrue(shownTexts(specs).contains("مشخصات فنی گوشی موبایل سامسونگ گلکسی A50"));
        RecyclerView list = specs.findViewById(R.id.attrList);
        // The sticky header decoration is the list's first decoration. Its header for positions 1
        // and 2 differ, so those rows fall in different groups.
        StickyRecyclerHeadersDecoration headers = (StickyRecyclerHeadersDecoration) list.getItemDecorationAt(0);
        assertEquals("مشخصات کلی", ((TextView) headers.getHeaderView(list, 1)).getText().toString());
        assertEquals("صفحه نمایش", ((TextView) headers.getHeaderView(list, 2)).getText().toString());
        // Each row holds a title, a value and a yes/no mark. A plain value hides the mark, while a
        // yes/no value hides the value text and shows the mark, colored success for yes.
        ViewGroup weight = row(specs, "وزن"), dualSim = row(specs, "دو سیم کارت");
        assertEquals("166 گرم", ((TextView) weight.getChildAt(1)).getText().toString());
        assertFalse(weight.getChildAt(2).isShown());
        assertFalse(dualSim.getChildAt(1).isShown());
        assertTrue(dualSim.getChildAt(2).isShown());
        assertEquals(specs.getResources().getColor(R.color.success), ((TextView) dualSim.getChildAt(2)).getCurrentTextColor());
    }

    // Rules

    @Test
    public void theAddSectionShowsOnlyWhenOrderingIsAllowedAndAVariantIsInStock() {
        // The placeholders take AllowOrdering and either a variant object or null, and the variant
        // itself takes InStock.
        String json = "{ID:9,Title:{Primary:'t'},Settings:{AllowOrdering:%s},"
                + "Variant:%s}";
        String variant = "{ID:951,InStock:%s,MaxQty:5,Price:{Original:100,Final:100}}";
        // Only the case with ordering allowed and an in-stock variant shows the add section.
        assertTrue(model(String.format(json, true, String.format(variant, true))).getShowAddToCardSection());

        ProductViewModel notAllowed = model(String.format(json, false, String.format(variant, true)));
        ProductViewModel noVariant = model(String.format(json, true, "null"));
        ProductViewModel outOfStock = model(String.format(json, true, String.format(variant, false)));
        ProductViewModel noQuantity = model(String.format(json, true, String.format(variant, true)));
        // With quantity 0 the section would still show, but addToBasket must refuse. None of the
        // four cases adds anything, so the cart stays empty.
        noQuantity.quantity.set(0);
        for (ProductViewModel m : new ProductViewModel[]{notAllowed, noVariant, outOfStock})
            assertFalse(m.getShowAddToCardSection());
        for (ProductViewModel m : new ProductViewModel[]{notAllowed, noVariant, outOfStock, noQuantity})
            assertFalse(m.addToBasket());
        assertTrue(cart().isEmpty());
    }

    @Test
    public void theWholesaleTabIsChosenFromItsMinimumQuantity() throws Exception {
        ProductActivity product = open("10", POWER_BANK);
        ContentProductBinding content = content(product);
        View more = content.numberPicker.findViewById(R.id.increment);
        // Three increments keep the normal tab, the fourth reaches the variant's wholesale minimum
        // and selects that tab, and one decrement drops back below it.
        for (int i = 1; i < 4; i++)
            more.performClick();
        assertEquals(product.getString(R.string.price), selectedTab(content));
        more.performClick();
        assertEquals(product.getString(R.string.whole_sale_price), selectedTab(content));
        content.numberPicker.findViewById(R.id.decrement).performClick();
        assertEquals(product.getString(R.string.price), selectedTab(content));
    }

    @Test
    public void yesAndNoAttributesAreToldFromOtherValues() {
        // Matching ignores surrounding spaces and letter case, as " بلی " and "TRUE" show. "yes
        // please" is not counted, so the whole value must match.
        for (String yes : new String[]{"بله", " بلی ", "دارد", "Yes", "ok", "TRUE"}) {
            assertTrue(yes, attr(yes).getIsBoolean());
            assertTrue(yes, attr(yes).getBooleanRes());
        }
        for (String no : new String[]{"خیر", "نه", "ندارد", "No", "false"}) {
            assertTrue(no, attr(no).getIsBoolean());
            assertFalse(no, attr(no).getBooleanRes());
        }
        for (String other : new String[]{"", "166 گرم", "yes please"})
            assertFalse(other, attr(other).getIsBoolean());
    }

    // Helpers

    private static ProductActivity open(String id, String title) throws Exception {
        // The product id travels as a String extra.
        Intent intent = new Intent().putExtra("product_id_key", id);
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        waitUntil("the product", () -> shownTexts(product).contains(title));
        // The first layout selects the variant's own color and option; their answers land before the user acts.
        idleFor(100);
        // After the short idle the variant requests have been queued, so an empty queue means
        // their answers are in.
        waitUntil("the first variant answers", () -> requestsInFlight() == 0);
        return product;
    }

    /**
     * Reads NetworkApi's static request queue and that queue's set of current requests by
     * reflection. It takes the set's lock so the size is read consistently.
     */
    private static int requestsInFlight() {
        Object queue = ReflectionHelpers.getStaticField(com.evbelor.app.extras.network.NetworkApi.class, "mRequestQueue");
        java.util.Set<?> requests = ReflectionHelpers.getField(queue, "mCurrentRequests");
        synchronized (requests) {
            return requests.size();
        }
    }

    /**
     * Runs the tasks queued on the main looper without advancing the clock further.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ContentProductBinding content(ProductActivity product) {
        return DataBindingUtil.getBinding(product.findViewById(R.id.content));
    }

    private static ShoppingCardViewModel cart() {
        return ShoppingCardViewModel.getInstance();
    }

    /**
     * Builds the view model straight from parsed JSON, so rule tests need no activity or server.
     */
    private static ProductViewModel model(String json) {
        return new ProductViewModel(Utils.jsonToModel(json, ProductFull.class));
    }

    private static Attribute attr(String value) {
        // Only the value varies between calls; the other arguments are fixed.
        return new Attribute(1, "g", value, "t");
    }

    private static String selectedTab(ContentProductBinding content) {
        // Returns the label of the tab currently selected in priceTabs.
        TabLayout.Tab tab = content.priceTabs.getTabAt(content.priceTabs.getSelectedTabPosition());
        return tab.getText().toString();
    }

    private static String price(long amount) {
        return String.format(RuntimeEnvironment.getApplication().getString(R.string.price_format),
                ir.gallelia.mtplibrary.utils.StringUtil.thousandSeparator(amount));
    }

    private static void clickText(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // The first match is clicked, and no match throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The attribute row (title, value, yes/no mark) with the given title on the specs screen. */
    private static ViewGroup row(TechnicalActivity specs, String title) {
        // Only laid-out children are searched, so the row must be on screen, and a missing row
        // fails the test with its title.
        RecyclerView list = specs.findViewById(R.id.attrList);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (title.equals(((TextView) row.getChildAt(0)).getText().toString()))
                return row;
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Returns the adapter position of the first thumbnail whose second child, the mark, is
     * visible, or -1 when none is.
     */
    private static int markedThumb(RecyclerView thumbs) {
        for (int i = 0; i < thumbs.getChildCount(); i++)
            if (((ViewGroup) thumbs.getChildAt(i)).getChildAt(1).getVisibility() == View.VISIBLE)
                return thumbs.getChildAdapterPosition(thumbs.getChildAt(i));
        return -1;
    }
}
