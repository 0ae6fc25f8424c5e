/*
 * Builds a relative product-listing path from a UrlModel of filter fields, price range, flags,
 * search phrase and sort order, and holds the enums those models deserialize into. The model
 * constructor computes the path once and stores it beside the model. The setters change either
 * value without recomputing the other. modelToUrl collects one string per segment, then joins the
 * segments it set with slashes in a fixed order. clearModel resets a model's filters in place, and
 * isValidListUrl checks a path prefix.
 */
package com.evbelor.app.extras;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.evbelor.app.model.Choice;
import com.evbelor.app.model.Field;
import com.evbelor.app.model.MinMax;
import com.evbelor.app.model.UrlModel;
import com.google.gson.annotations.SerializedName;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UrlParser {

    /**
     * Path prefixes shared with Utils.getLinkType when it classifies links; there PRODUCT_LIST_KEY
     * and PRODUCT_ALL_KEY are matched without a leading slash.
     */
    public static final String DYNAMIC_PAGE_LINK_KEY = "page/";
    public static final String PRODUCT_DETAIL_KEY = "detail/";
    public static final String PRODUCT_ALL_KEY = "all";
    public static final String PRODUCT_LIST_KEY = "list";
    public static final String DefaultSearchStartToken = "search-";

    /**
     * Separator 1 sits between path segments, separator 2 between several choices inside one
     * segment, and separator 3 between the parts of a price range or sort token.
     */
    public static final String URLKeySeperator1 = "/";
    private static final String URLKeySeperator2 = ",";
    private static final String URLKeySeperator3 = "-";

    /**
     * Segment prefixes and fixed tokens; a price filter from 100 to 500 becomes
     * price-between-100-500, and a descending visit sort becomes sort-by-visit-des.
     */
    private static final String DefaultSortStartToken = "sort-by-";
    private static final String DefaultPriceWhereStartToken = "price-between-";
    private static final String DefaultProductTypeStartToken = "pt-";
    private static final String DefaultProductTypeUrlKey = "all";
    private static final String DefaultParamsUrlKey = "";
    private static final String DefaultAvailabilityToken = "in-stock";
    private static final String DefaultOfferToken = "in-offer";

    private static final String DefaultPriceSortToken = "price";
    private static final String DefaultSortAscToken = "asc";
    private static final String DefaultSortDesToken = "des";
    private static final String DefaultRegDateSortToken = "regdate";
    private static final String DefaultVisitSortToken = "visit";
    private static final String DefaultRateSortToken = "rate";


    /**
     * Path produced from mUrlModel by the model constructor.
     */
    private String mUrl;
    private UrlModel mUrlModel;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public UrlModel getUrlModel() {
        return mUrlModel;
    }

    public void setUrlModel(UrlModel urlModel) {
        mUrlModel = urlModel;
    }

    public UrlParser() { }

    /**
     * Computes the path eagerly, so model must be non-null; a model of type UNKNOWN yields an
     * empty path.
     */
    public UrlParser(UrlModel model) {
        mUrlModel = model;
        mUrl = modelToUrl(mUrlModel);
    }


    /**
     * Each segment variable starts as the empty literal and is assigned only when its filter is
     * active, so the join below leaves out untouched segments.
     */
    private String modelToUrl(UrlModel urlModel) {
        String pagePath = "";
        String productType = "";
        String fields = "";
        String productTypeds = "";
        String brands = "";
        String params = "";
        String prices = "";
        String sorts = "";
        String availablity = "";
        String offer = "";
        String search = "";

        // ALL pages encode checked product types and brands. Both fields must exist in the model,
        // since findFirst().get() throws NoSuchElementException when no field of that type is
        // present.
        if (urlModel.getType() == ListUrlType.ALL) {
            pagePath = "/all";
            Field ptd = Stream.of(urlModel.getFields()).filter(filter ->
                    filter.getType() == FieldType.PRODUCT_TYPE).findFirst().get();
            List<Choice> choices = Stream
                    .of(ptd.getChoices())
                    .filter(filter -> filter.isChecked())
                    .collect(Collectors.toList());
            // Checked product types are ordered by display order, so the same selection always
            // yields the same segment, prefixed with pt-.
            if (! choices.isEmpty()) {
                productTypeds = DefaultProductTypeStartToken +
                        StringUtil.toSeparatedString(Stream.of(choices)
                                .sortBy(choice -> choice.getDisplayOrder())
                                .map(choice -> choice.getUrlKey())
                                .collect(Collectors.toList()), URLKeySeperator2, true);
            }
            Field br = Stream.of(urlModel.getFields()).filter(filter ->
                    filter.getType() == FieldType.BRAND).findFirst().get();
            choices = Stream
                    .of(br.getChoices())
                    .filter(filter -> filter.isChecked())
                    .collect(Collectors.toList());
            if (! choices.isEmpty()) {
                brands = StringUtil.toSeparatedString(Stream.of(choices)
                        .sortBy(choice -> choice.getDisplayOrder())
                        .map(choice -> choice.getUrlKey())
                        .collect(Collectors.toList()), URLKeySeperator2, true);
            }
        }
        else if (urlModel.getType() == ListUrlType.LIST) {
            // LIST pages encode the chosen product type's key and the checked choices of each
            // regular field whose count is positive, with fields and choices both in display
            // order.
            pagePath = "/list";
            if (! urlModel.getProductType().getUrlKey().isEmpty())
                productType = urlModel.getProductType().getUrlKey();
            List<Field> fieldList = Stream
                    .of(urlModel.getFields())
                    .filter(field -> field.getType() == FieldType.REGULAR
                            && field.getCount() > 0)
                    .sortBy(field -> field.getDisplayOrder())
                    .collect(Collectors.toList());
            List<Object> choiceFields = new ArrayList<>();
            for (Field f : fieldList) {
                List<Object> choiceParts = Stream
                        .of(f.getChoices())
                        .filter(choice -> choice.isChecked())
                        .sortBy(c -> c.getDisplayOrder())
                        .map(c -> c.getUrlKey())
                        .collect(Collectors.toList());
                // Choices within a field and the fields themselves are both joined with
                // URLKeySeperator1, the same separator used between segments.
                String choicePart = StringUtil.toSeparatedString(choiceParts, URLKeySeperator1, true);
                choiceFields.add(choicePart);
            }
            fields = StringUtil.toSeparatedString(choiceFields, URLKeySeperator1, true);
        }
        else {
            // UNKNOWN produces an empty path without evaluating price, flags, search or sort.
            return "";
        }

        MinMax minmax = urlModel.getPrice();
        // The price segment appears only when the selected range differs from the full range: min
        // 100 and max 1000 within totals 0 to 1000 give price-between-100-1000, while min 0 and
        // max 1000 give nothing.
        if (minmax != null &&
                (minmax.getMin() != minmax.getTotalMin() || minmax.getMax() != minmax.getTotalMax()     ))
            prices = DefaultPriceWhereStartToken +
                    minmax.getMin() + URLKeySeperator3 +
                    minmax.getMax();

        if (urlModel.isAvailabilityStatus()) {
            availablity = DefaultAvailabilityToken;
        }
        if (urlModel.isOfferStatus()) {
            offer = DefaultOfferToken;
        }

        // The phrase is appended after search- exactly as given; no encoding is applied here.
        if (urlModel.getSearchPhrase() != null && ! urlModel.getSearchPhrase().isEmpty()) {
            search = DefaultSearchStartToken + urlModel.getSearchPhrase();
        }

        // getSortFactor must be non-null, since switching on a null enum throws
        // NullPointerException. DEFAULT has no case, so it leaves sorts empty and no sort segment
        // is written.
        switch (urlModel.getSortFactor()) {
            case PRICE_ASC:
                sorts = DefaultPriceSortToken + URLKeySeperator3 + DefaultSortAscToken;
                break;
            case PRICE_DES:
                sorts = DefaultPriceSortToken + URLKeySeperator3 + DefaultSortDesToken;
                break;
            case VISIT_DES:
                sorts = DefaultVisitSortToken + URLKeySeperator3 + DefaultSortDesToken;
                break;
            case REG_DATE_DES:
                sorts = DefaultRegDateSortToken + URLKeySeperator3 + DefaultSortDesToken;
                break;
            case RATE_DES:
                sorts = DefaultRateSortToken + URLKeySeperator3 + DefaultSortDesToken;
                break;
        }

        if (sorts != "") {
            sorts = DefaultSortStartToken + sorts;
        }
        // Segments are appended in this order: page path, product type, fields, product types,
        // brands, price, sort, availability, offer, search. For example, an ALL model with a
        // changed price, PRICE_ASC and in-stock set gives
        // /all/price-between-100-1000/sort-by-price-asc/in-stock.
        if (pagePath != "") {
            params += pagePath;
        }
        if (productType != "") {
            params += "/" + productType;
        }
        if (fields != "") {
            params += "/" + fields;
        }
        if (productTypeds != "") {
            params += "/" + productTypeds;
        }
        if (brands != "") {
            params += "/" + brands;
        }
        if (prices != "") {
            params += "/" + prices;
        }
        if (sorts != "") {
            params += "/" + sorts;
        }
        if (availablity != "") {
            params += "/" + availablity;
        }
        if (offer != "") {
            params += "/" + offer;
        }
        if (search != "") {
            params += "/" + search;
        }

        if (params == "") {
            params = DefaultParamsUrlKey;
        }

        // Turn percent-encoded separators from url keys back into plain characters
        String finalUrl = params.replace("%2c", ",")
                .replace("%3d", "=")
                .replace("%2b", "+");
        // The replacements above match only lowercase escapes; uppercase forms such as %2C pass
        // through unchanged.
        return finalUrl;
    }

    /**
     * Resets filters in place: both flags off, every choice unchecked, field counts zeroed and
     * price back to its full range. The search phrase, sort factor and type are kept. getPrice
     * must be non-null whenever the model is.
     */
    public static void clearModel(UrlModel model) {
        if (model != null) {
            model.setAvailabilityStatus(false);
            model.setOfferStatus(false);
            for (Field field : model.getFields()) {
                Stream.of(field.getChoices()).forEach(c -> c.setChecked(false));
                field.setCount(0);
            }

            model.getPrice().setMax(model.getPrice().getTotalMax());
            model.getPrice().setMin(model.getPrice().getTotalMin());
            // Fires the data-binding change for the anyFilter property, so bound views refresh
            // once after the bulk reset.
            model.notifyPropertyChanged(BR.anyFilter);
        }
    }

    /**
     * Case-insensitive prefix test, so /ALL and /List pass; nothing after the prefix is checked.
     */
    public static boolean isValidListUrl(String url) {
        return url != null && ! url.isEmpty() &&
                (url.toLowerCase().startsWith("/list") ||
                        url.toLowerCase().startsWith("/all"));
    }

    /**
     * The SerializedName values map the numeric strings in JSON to these constants when Gson reads
     * models.
     */
    public enum FieldType {
        @SerializedName("0")
        REGULAR,
        @SerializedName("1")
        PRICE,
        @SerializedName("2")
        PRODUCT_TYPE,
        @SerializedName("3")
        BRAND
    }

    public enum ListUrlType {
        @SerializedName("0")
        UNKNOWN,
        @SerializedName("1")
        LIST,
        @SerializedName("2")
        ALL
    }

    /**
     * Each constant's mValue equals its serialized number and its ordinal.
     */
    public enum SortFactor {
        @SerializedName("0")
        DEFAULT (0),
        @SerializedName("1")
        PRICE_ASC (1),
        @SerializedName("2")
        PRICE_DES (2),
        @SerializedName("3")
        REG_DATE_DES (3),
        @SerializedName("4")
        VISIT_DES (4),
        @SerializedName("5")
        RATE_DES (5);

        private final int mValue;
        SortFactor(int value) {
            mValue = value;
        }
        public int toInteger() {
            return mValue;
        }
        /**
         * Linear scan returning the constant with that number, or null when none matches;
         * fromInteger(4) gives VISIT_DES and fromInteger(9) gives null.
         */
        public static SortFactor fromInteger(int value) {
            SortFactor factor = null;
            for (SortFactor factorItem : values()) {
                if (factorItem.toInteger() == value) {
                    factor = factorItem;
                    break;
                }
            }
            return factor;
        }

    }
}
