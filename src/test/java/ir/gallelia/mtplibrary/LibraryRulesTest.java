/*
 * Pins down behaviour of the ir.gallelia.mtplibrary utilities under Robolectric. It covers number
 * formatting and last-match replacement in StringUtil, typed ActionResult parameter lookup with a
 * default, and the two-way key and position mapping of LinkedHashMapAdapter. It also checks how
 * DeviceUtil reads the configured screen.
 */
package ir.gallelia.mtplibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;

import ir.gallelia.mtplibrary.adaptors.LinkedHashMapAdapter;
import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.StringUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The library's rules that the screens rest on: prices, server parameters, spinners and screen sizes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    @Test
    public void pricesGetThousandSeparatorsAndDeepLinksLoseOnlyTheirLastSlash() {
        // Digits are grouped in threes from the right with commas; values under 1000 stay bare.
        assertEquals("16,500,000", StringUtil.thousandSeparator(16500000));
        assertEquals("999", StringUtil.thousandSeparator(999));
        // Only the final occurrence is replaced, so "a/b/" keeps its inner slash; with no match
        // the text comes back unchanged.
        assertEquals("a/b", StringUtil.replaceLast("a/b/", "/", ""));
        assertEquals("a.b", StringUtil.replaceLast("a.b", "/", ""));
    }

    @Test
    public void serverParametersConvertToTheTypeAskedOrFallBack() {
        ActionResult result = new ActionResult();
        // A missing key gives the default, and the stored Long 42 is then expected back as a Long,
        // an Integer or a String on request, so the getter converts rather than casts.
        assertEquals(Long.valueOf(-1), result.getParameter("id", Long.class, -1L));
        result.setParameter("id", 42L);
        result.setParameter("paid", true);
        assertEquals(Long.valueOf(42), result.getParameter("id", Long.class, -1L));
        assertEquals(Integer.valueOf(42), result.getParameter("id", Integer.class, -1));
        assertEquals("42", result.getParameter("id", String.class, null));
        assertTrue(result.getParameter("paid", Boolean.class, false));
        // A null default comes back as null for a missing key.
        assertNull(result.getParameter("other", Long.class, null));
    }

    @Test
    public void spinnerAdapterMapsPositionsAndKeysBothWays() {
        // Insertion order, not key order, fixes positions: Tehran sits at 0 under key 7, and Karaj
        // at 1 under key 3.
        LinkedHashMap<Long, String> cities = new LinkedHashMap<>();
        cities.put(7L, "Tehran");
        cities.put(3L, "Karaj");
        LinkedHashMapAdapter<Long, String> adapter = new LinkedHashMapAdapter<>(RuntimeEnvironment.getApplication(), cities);
        assertEquals("Karaj", adapter.getItem(1));
        assertEquals(Long.valueOf(3), adapter.getKey(1));
        assertEquals(0, adapter.getIndex(7L));
        // A key that is not in the map gives index -1.
        assertEquals(-1, adapter.getIndex(9L));
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp-large-mdpi")
    public void largeScreensAreBiggerThanNormalAndSlidesKeepTheirRatio() {
        assertTrue(DeviceUtil.isSizeBiggerThan(DeviceUtil.Size.NORMAL));
        assertFalse(DeviceUtil.isSizeBiggerThan(DeviceUtil.Size.LARGE));
        assertEquals(600, DeviceUtil.getScreenWidth());
        // At mdpi one dp is one pixel, so the 600dp width reads as 600. With a null first argument
        // and ratio 2, the expected height is 300, half that width.
        assertEquals(300, DeviceUtil.calculateAspectRatioHeight(null, 2));
    }
}
