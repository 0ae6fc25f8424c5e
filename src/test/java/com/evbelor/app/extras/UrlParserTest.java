/*
 * Builds UrlModel objects from lenient Gson JSON, with single quotes and unquoted keys, and checks
 * the list path that UrlParser writes for each one. It also covers the static isValidListUrl and
 * clearModel helpers. These are plain JUnit tests with no Android runtime.
 */
package com.evbelor.app.extras;

import com.evbelor.app.model.UrlModel;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The list URL grammar that UrlParser builds from a list's model. */
public class UrlParserTest {
    private static final Gson GSON = new Gson();

    private static UrlModel model(String json) {
        return GSON.fromJson(json, UrlModel.class);
    }

    @Test
    public void allUrlCarriesTypesBrandsPriceSortFlagsAndSearchInOrder() {
        UrlModel model = model("{Type:'2',SortFactor_2:'1',SearchPhrase:'shoe',AvailabilityStatus:true,OfferStatus:true,"
                + "Price:{TotalMin:0,TotalMax:100,Min:10,Max:100},Fields:["
                + "{Type:'2',Choices:[{UrlKey:'b',DisplayOrder:2,IsChecked:true},{UrlKey:'a',DisplayOrder:1,IsChecked:true},{UrlKey:'c',DisplayOrder:0}]},"
                + "{Type:'3',Choices:[{UrlKey:'nike',IsChecked:true}]}]}");

        // Type '2' gives an /all URL. The checked type choices are joined by DisplayOrder as
        // pt-a,b: a has order 1 and b has order 2, and the unchecked c is dropped. The checked
        // brand follows, then price-between-10-100, then SortFactor_2 '1' as price-asc, then the
        // two flags, with the search phrase last. The next test, whose Min and Max equal the
        // totals, has no price segment.
        assertEquals("/all/pt-a,b/nike/price-between-10-100/sort-by-price-asc/in-stock/in-offer/search-shoe",
                new UrlParser(model).getUrl());
    }

    @Test
    public void listUrlJoinsCheckedChoicesOfCountedFieldsByDisplayOrder() {
        UrlModel model = model("{Type:'1',SortFactor_2:'4',ProductType:{UrlKey:'shirts'},"
                + "Price:{TotalMin:0,TotalMax:100,Min:0,Max:100},Fields:["
                + "{Type:'0',Count:1,DisplayOrder:2,Choices:[{UrlKey:'xl',IsChecked:true}]},"
                + "{Type:'0',Count:2,DisplayOrder:1,Choices:[{UrlKey:'blue',DisplayOrder:2,IsChecked:true},{UrlKey:'red',DisplayOrder:1,IsChecked:true}]},"
                + "{Type:'0',Count:0,DisplayOrder:0,Choices:[{UrlKey:'cotton',IsChecked:true}]}]}");

        // The type key comes first. Fields with a non-zero Count follow in field DisplayOrder, so
        // the Count 2 field at order 1 comes before the Count 1 field at order 2. Each field's
        // checked choices follow their own DisplayOrder: red, blue, then xl. The cotton field has
        // Count 0 and is left out even though its choice is checked. SortFactor_2 '4' maps to
        // visit-des.
        assertEquals("/list/shirts/red/blue/xl/sort-by-visit-des", new UrlParser(model).getUrl());
    }

    @Test
    public void otherTypesGiveNoUrlAndOnlyListPathsAreValid() {
        // Type '0' is neither list nor all, so the URL is an empty string rather than null.
        assertEquals("", new UrlParser(model("{Type:'0'}")).getUrl());
        // The type key is URL-decoded once: %3d and %2b become = and +, while a % not followed by
        // two hex digits stays as it is.
        assertEquals("/list/a%b=c+d", new UrlParser(model("{Type:'1',ProductType:{UrlKey:'a%b%3dc%2bd'}}")).getUrl());

        // isValidListUrl ignores the case of the prefix but needs the leading slash; empty and
        // null inputs give false instead of throwing.
        assertTrue(UrlParser.isValidListUrl("/LIST/shirts"));
        assertTrue(UrlParser.isValidListUrl("/all/search-x"));
        assertFalse(UrlParser.isValidListUrl("list/shirts"));
        assertFalse(UrlParser.isValidListUrl(""));
        assertFalse(UrlParser.isValidListUrl(null));
    }

    @Test
    public void clearModelResetsChoicesCountsFlagsAndPriceButKeepsSortAndSearch() {
        UrlModel model = model("{Type:'1',SortFactor_2:'2',SearchPhrase:'x',ProductType:{UrlKey:'t'},AvailabilityStatus:true,OfferStatus:true,"
                + "Price:{TotalMin:5,TotalMax:50,Min:10,Max:20},Fields:[{Type:'0',Count:1,Choices:[{UrlKey:'red',IsChecked:true}]}]}");

        UrlParser.clearModel(model);

        // After clearModel the checked choice, both flags and the narrowed price drop out of the
        // URL. Only the type, sort '2' as price-des and the search phrase remain.
        assertEquals("/list/t/sort-by-price-des/search-x", new UrlParser(model).getUrl());
        assertEquals(0, model.getFields().get(0).getCount());
        // Min and Max are reset to TotalMin 5 and TotalMax 50, not to zero.
        assertEquals(5, model.getPrice().getMin());
        assertEquals(50, model.getPrice().getMax());
    }
}
