/*
 * Static helpers for Gson conversion between JSON text and models, for formatting localized
 * validation messages through the application context, for a Google Play services availability
 * check, and for routing in-app links. getLinkType classifies a link string. getLinkIntent turns
 * that class into an Intent for the matching activity or a browser view, returning null for links
 * it cannot route.
 */
package com.evbelor.app.extras;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.util.Patterns;

import com.evbelor.app.R;
import com.evbelor.app.model.enums.UrlType;
import com.evbelor.app.view.activities.DynamicActivity;
import com.evbelor.app.view.activities.ProductActivity;
import com.evbelor.app.view.activities.ProductListActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.ResourceUtil;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

public class Utils {

    /**
     * Parses jsonObject.toString(), so any object whose string form is JSON works; date fields
     * must use the pattern yyyy-MM-dd'T'HH:mm:ss.
     */
    public static <T> T jsonToModel(Object jsonObject, Class<T> clazz) {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Gson gson = gsonb.create();
        return gson.fromJson(jsonObject.toString(), clazz);
    }

    /**
     * Uses a default Gson without the date pattern above. The result is the fixed-size
     * Arrays.asList view of the parsed array, so add and remove throw.
     */
    public static <T> List<T> jsonToList(Object jsonObject, Class<T[]> clazz) {
        Gson gson = new Gson();
        T[] array = gson.fromJson(jsonObject.toString(), clazz);
        return Arrays.asList(array);
    }

    public static String modelToJson(Object objectModel) {
        GsonBuilder gsonb = new GsonBuilder();
        Gson gson = gsonb.create();
        return gson.toJson(objectModel);
    }

    /**
     * The message resource is a format string whose first placeholder receives the resolved text
     * of the field name.
     */
    public static String getValidationError(@StringRes int validationMessage, @StringRes int fieldName) {
        Context ctx = MyApplication.getAppContext();
        return String.format(ctx.getString(validationMessage),
                ctx.getString(fieldName));
    }

    public static String getValidationError(@StringRes int fieldName) {
        return getValidationError(R.string.validation_warning_isempty,
                fieldName);
    }

    /**
     * Any result other than SUCCESS counts as unsupported, including a service that is present but
     * needs an update.
     */
    public static boolean supportGooglePlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(MyApplication.getAppContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }

    /**
     * Checks run in priority order: list prefixes, then detail paths, then the web URL pattern,
     * then dynamic page paths. For example, list/x and /all/y give PRODUCT_LIST, /detail/12 gives
     * PRODUCT, and null or empty gives OTHER.
     */
    public static UrlType getLinkType(String link) {
        if (link != null && ! link.isEmpty() ) {
            if (! link.startsWith(UrlParser.PRODUCT_LIST_KEY) &&
                    ! link.startsWith(UrlParser.PRODUCT_ALL_KEY) &&
                    ! link.startsWith("/all") &&
                    ! link.startsWith("/list")) {
                if (! link.startsWith(UrlParser.PRODUCT_DETAIL_KEY) &&
                        ! link.startsWith("/" + UrlParser.PRODUCT_DETAIL_KEY)) {
                    Matcher matcher = Patterns.WEB_URL.matcher(link);
                    if (matcher.matches())
                        return UrlType.WEB;
                    if (link.startsWith(UrlParser.DYNAMIC_PAGE_LINK_KEY) ||
                            link.startsWith("/" + UrlParser.DYNAMIC_PAGE_LINK_KEY)) {
                        return UrlType.DYNAMIC;
                    }
                    return UrlType.OTHER;
                }
                else
                    return UrlType.PRODUCT;
            }
            else
                return UrlType.PRODUCT_LIST;
        }
        return UrlType.OTHER;
    }

    public static Intent getLinkIntent(Context ctx, String link) {
        return getLinkIntent(ctx, link, null);
    }

    /**
     * Returns null for OTHER, which also covers null or empty links.
     */
    public static Intent getLinkIntent(Context ctx, String link, String title) {
        UrlType type = getLinkType(link);
        Intent res = null;
        switch (type) {
            case PRODUCT:
                // Removes the first detail/ and then every slash, so both /detail/12 and detail/12
                // give key 12.
                String key = link.replaceFirst(UrlParser.PRODUCT_DETAIL_KEY, "")
                        .replace("/", "");
                res = new Intent(ctx, ProductActivity.class);
                res.putExtra("product_id_key", key);
                break;
            case DYNAMIC:
                String k = link.replaceFirst(UrlParser.DYNAMIC_PAGE_LINK_KEY, "")
                        .replace("/", "");
                res = new Intent(ctx, DynamicActivity.class);
                res.putExtra("id", k);
                if (title != null) {
                    res.putExtra("title_key", title);
                }
                break;
            case PRODUCT_LIST:
                res = new Intent(ctx, ProductListActivity.class);
                // List paths are stored with a leading slash, so list/x becomes /list/x, which
                // isValidListUrl accepts.
                String lnk = link.startsWith("/") ? link : "/" + link;
                res.putExtra("url_key", lnk);
                res.putExtra("title_key", title == null ? "" : title);
                break;
            case WEB:
                Uri uri = Uri.parse(link);
                if (uri.getScheme() == null) {
                    uri = Uri.parse("http://" + link);
                }
                res = new Intent(Intent.ACTION_VIEW, uri);
                break;
        }
        return res;
    }

    /**
     * Scales the screen width by the dimension's value; a width of 1080 and a value of 0.5 give
     * 540.
     */
    public static float getPercentageWidth(@DimenRes int dimen) {
        int screenWidth = DeviceUtil.getScreenWidth();
        float myFloatValue = ResourceUtil.getDimenValue(dimen);
        return screenWidth * myFloatValue;
    }

}
