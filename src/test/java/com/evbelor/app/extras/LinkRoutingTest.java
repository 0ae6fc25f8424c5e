/*
 * Checks, under Robolectric so that intents are built against a real application context, how
 * Utils sorts a link string into a UrlType and which Intent getLinkIntent builds from it. Each
 * test checks getLinkType and the open helper on the same input, so the two must agree. List,
 * detail, web and page links each lead to one activity or view action with its own extras, while
 * unknown, empty and null links give OTHER and no intent.
 */
package com.evbelor.app.extras;

import android.content.Context;
import android.content.Intent;

import com.evbelor.app.model.enums.UrlType;
import com.evbelor.app.view.activities.DynamicActivity;
import com.evbelor.app.view.activities.ProductActivity;
import com.evbelor.app.view.activities.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The link kinds that Utils tells apart, and the screen and extras each one opens. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {

    /**
     * Wraps getLinkIntent with the Robolectric application as context; the tests read a null
     * result as nothing to open.
     */
    private static Intent open(String link, String title) {
        Context context = RuntimeEnvironment.getApplication();
        return Utils.getLinkIntent(context, link, title);
    }

    @Test
    public void listLinksOpenTheProductListWithALeadingSlashAndATitle() {
        // Covers both the list and all prefixes, with and without a leading slash, so the expected
        // url_key carries exactly one slash: "list/mobile" becomes "/list/mobile", while "/all"
        // stays as it is.
        for (String link : new String[]{"list/mobile", "/list/mobile", "all/in-offer", "/all"}) {
            assertEquals(link, UrlType.PRODUCT_LIST, Utils.getLinkType(link));
            Intent list = open(link, null);
            assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(link.startsWith("/") ? link : "/" + link, list.getStringExtra("url_key"));
            // A null title is expected to reach the list screen as an empty string, not as a
            // missing extra.
            assertEquals("", list.getStringExtra("title_key"));
        }
        assertEquals("Mobiles", open("list/mobile", "Mobiles").getStringExtra("title_key"));
    }

    @Test
    public void detailLinksOpenTheProductWithItsIdWithoutSlashes() {
        // The trailing slash in "/detail/42/" must be stripped too, so both forms give the bare id
        // "42"; the title argument is not checked for product links.
        for (String link : new String[]{"detail/42", "/detail/42/"}) {
            assertEquals(UrlType.PRODUCT, Utils.getLinkType(link));
            Intent product = open(link, "ignored");
            assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
            assertEquals("42", product.getStringExtra("product_id_key"));
        }
    }

    @Test
    public void webAddressesOpenTheBrowser() {
        String link = "https://www.appmaker.example/mobileapplication";
        assertEquals(UrlType.WEB, Utils.getLinkType(link));
        Intent web = open(link, null);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(link, web.getDataString());
        assertEquals("http://www.shop.example/about", open("www.shop.example/about", null).getDataString());
    }

    @Test
    public void pageLinksOpenTheDynamicPageWithKeyAndOptionalTitle() {
        Intent page = open("/page/rules", "Rules");
        assertEquals(UrlType.DYNAMIC, Utils.getLinkType("/page/rules"));
        assertEquals(DynamicActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("rules", page.getStringExtra("id"));
        assertEquals("Rules", page.getStringExtra("title_key"));
        // Unlike list links, a page link opened with a null title carries no title_key extra at
        // all.
        assertFalse(open("page/about", null).hasExtra("title_key"));
    }

    @Test
    public void unknownEmptyAndMissingLinksOpenNothing() {
        // Null is among the inputs, so both getLinkType and getLinkIntent must accept it without
        // throwing.
        for (String link : new String[]{"contact", "", null}) {
            assertEquals(UrlType.OTHER, Utils.getLinkType(link));
            assertNull(open(link, "title"));
        }
    }
}
