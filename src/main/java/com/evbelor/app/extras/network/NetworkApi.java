package com.evbelor.app.extras.network;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.evbelor.app.R;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.model.AddressAndDeliveryTerms;
import com.evbelor.app.model.BugReport;
import com.evbelor.app.model.ContactUs;
import com.evbelor.app.model.Feedback;
import com.evbelor.app.model.Home;
import com.evbelor.app.model.Invoice;
import com.evbelor.app.model.OrderFull;
import com.evbelor.app.model.OrderList;
import com.evbelor.app.model.ProductFull;
import com.evbelor.app.model.ProductList;
import com.evbelor.app.model.ProductVariant;
import com.evbelor.app.model.ShoppingCardItem;
import com.evbelor.app.model.ShoppingCardModel;
import com.evbelor.app.model.ShoppingCardReview;
import com.evbelor.app.model.Transferee;
import com.evbelor.app.model.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ir.gallelia.mtplibrary.model.ActionResult;
import ir.gallelia.mtplibrary.model.KeyValueModel;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop server's calls, sent through one Volley queue. Replies are JSON that Gson maps onto
 * the models, delivered on the main thread to a VolleyCallback. Nothing is retried here: the
 * screens offer Try again. The server address is R.string.server_url, unless setBaseUrl or the
 * "server_url" system property names another.
 */
public class NetworkApi {

    private static final String SERVER_URL_PROPERTY = "server_url";
    private static final int TIMEOUT_MS = 15000;
    /**
     * The thumbnail is loaded at this fraction of the full width.
     */
    private static final int THUMBNAIL_RATIO = 8;

    private static final Gson mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    private static RequestQueue mRequestQueue;
    private static Context mQueueContext;
    private static String mBaseUrl;

    public interface VolleyCallback<T> {
        void onSuccess(T res);

        void onFailed(VolleyError error);
    }

    public interface ImageLoaderCallBack {
        void onThumbnailReady(Object resource);

        void onResourceReady(Object resource);
    }

    /**
     * Points every later call at another server; null goes back to the default.
     */
    public static void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        if (mBaseUrl == null)
            mBaseUrl = System.getProperty(SERVER_URL_PROPERTY,
                    MyApplication.getAppContext().getString(R.string.server_url));
        return mBaseUrl.endsWith("/") ? mBaseUrl : mBaseUrl + "/";
    }

    // Catalogue

    public static void getHomeModel(VolleyCallback<Home> callback) {
        get("api/home", null, Home.class, callback);
    }

    public static void getSearchSuggestions(String query, int max, VolleyCallback<List<KeyValueModel>> callback) {
        get("api/products/suggest", params("q", query, "max", max),
                new TypeToken<List<KeyValueModel>>() {}.getType(), callback);
    }

    /**
     * url is a UrlParser list path. Only the first page (first = true) brings the UrlModel that
     * the filter and sort screens edit.
     */
    public static void getProductList(String url, int offset, int count, boolean first, VolleyCallback<ProductList> callback) {
        get("api/products", params("url", url, "offset", offset, "count", count, "first", first),
                ProductList.class, callback);
    }

    /**
     * idOrUrlKey is a product ID, or the URL key that deep links carry.
     */
    public static void getProductPrimaryInfo(String idOrUrlKey, VolleyCallback<ProductFull> callback) {
        get("api/products/primary", params("key", idOrUrlKey), ProductFull.class, callback);
    }

    /**
     * Only the attributes and collections of the reply are filled.
     */
    public static void getProductSecondaryInfo(String productID, VolleyCallback<ProductFull> callback) {
        get("api/products/secondary", params("id", productID), ProductFull.class, callback);
    }

    /**
     * params holds "colorID" and "optionID". A pair that no variant has answers null.
     */
    public static void getProductVariant(HashMap<String, Long> params, VolleyCallback<ProductVariant> callback) {
        get("api/products/variant", params, ProductVariant.class, callback);
    }

    public static void getContactUs(VolleyCallback<ContactUs> callback) {
        get("api/contactus", null, ContactUs.class, callback);
    }

    public static void submitFeedback(Feedback feedback, VolleyCallback<ActionResult> callback) {
        post("api/feedback", null, feedback, ActionResult.class, callback);
    }

    public static void submitBugReport(BugReport bugReport, VolleyCallback<ActionResult> callback) {
        post("api/bugreport", null, bugReport, ActionResult.class, callback);
    }

    // Account

    /**
     * body holds "email" and "pass". On success the result carries the user's "id".
     */
    public static void login(HashMap<String, String> body, VolleyCallback<ActionResult> callback) {
        post("api/account/login", null, body, ActionResult.class, callback);
    }

    public static void register(HashMap<String, String> body, VolleyCallback<ActionResult> callback) {
        post("api/account/register", null, body, ActionResult.class, callback);
    }

    /**
     * fullInfo asks for the address and phone fields too.
     */
    public static void getUser(long userID, boolean fullInfo, VolleyCallback<User> callback) {
        get("api/account/user", params("id", userID, "full", fullInfo), User.class, callback);
    }

    public static void profileModify(User user, VolleyCallback<ActionResult> callback) {
        post("api/account/modify", null, user, ActionResult.class, callback);
    }

    /**
     * body holds "userid", "currentpass" and "newpass".
     */
    public static void changePassword(HashMap<String, String> body, VolleyCallback<ActionResult> callback) {
        post("api/account/changepass", null, body, ActionResult.class, callback);
    }

    // Recipients and orders of the logged-in user, whose ID is added here

    public static void getTransferees(VolleyCallback<List<Transferee>> callback) {
        get("api/transferees", params("userID", currentUser()),
                new TypeToken<List<Transferee>>() {}.getType(), callback);
    }

    public static void removeTransferee(long transfereeID, VolleyCallback<ActionResult> callback) {
        post("api/transferees/remove", params("userID", currentUser(), "id", transfereeID), null,
                ActionResult.class, callback);
    }

    /**
     * An ID of 0 adds a new recipient; any other ID edits that one.
     */
    public static void addEditTransferee(Transferee transferee, VolleyCallback<ActionResult> callback) {
        post("api/transferees/save", params("userID", currentUser()), transferee, ActionResult.class, callback);
    }

    public static void getOrderList(VolleyCallback<OrderList> callback) {
        get("api/orders", params("userID", currentUser()), OrderList.class, callback);
    }

    public static void getOrder(Long orderID, VolleyCallback<OrderFull> callback) {
        get("api/orders/detail", params("userID", currentUser(), "id", orderID), OrderFull.class, callback);
    }

    // Checkout; every call but the first posts the whole card

    /**
     * card is null for an empty cart. The reply holds only the variants the server can still
     * sell.
     */
    public static void getShoppingCardItems(ShoppingCardModel card, VolleyCallback<List<ShoppingCardItem>> callback) {
        post("api/cart/items", null, card, new TypeToken<List<ShoppingCardItem>>() {}.getType(), callback);
    }

    /**
     * params holds "transfereeID", 0 when none is chosen yet.
     */
    public static void getAddressAndDeliveryTerms(Map<String, Long> params, VolleyCallback<AddressAndDeliveryTerms> callback) {
        Map<String, Object> query = new HashMap<String, Object>(params);
        query.put("userID", currentUser());
        get("api/cart/terms", query, AddressAndDeliveryTerms.class, callback);
    }

    public static void getInvoice(ShoppingCardModel card, VolleyCallback<Invoice> callback) {
        post("api/cart/invoice", null, card, Invoice.class, callback);
    }

    public static void shoppingCardValidation(ShoppingCardModel card, VolleyCallback<ActionResult> callback) {
        post("api/cart/validate", null, card, ActionResult.class, callback);
    }

    public static void getShoppingCardReview(ShoppingCardModel card, VolleyCallback<ShoppingCardReview> callback) {
        post("api/cart/review", null, card, ShoppingCardReview.class, callback);
    }

    /**
     * The code is card.OfferCode; an invalid one comes back with OfferCodeAmount 0.
     */
    public static void applyOfferCode(ShoppingCardModel card, VolleyCallback<Invoice> callback) {
        post("api/cart/offercode", null, card, Invoice.class, callback);
    }

    /**
     * On success the result carries the new order's "order_id_key".
     */
    public static void submitOrder(ShoppingCardModel card, VolleyCallback<ActionResult> callback) {
        post("api/cart/submit", null, card, ActionResult.class, callback);
    }

    /**
     * Cancelled requests call neither onSuccess nor onFailed.
     */
    public static void cancelAllRequest() {
        if (mRequestQueue != null)
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
    }

    // Images; Picasso is the only loader on board, so GLIDE is served by it too

    /**
     * width is in pixels (0 = as loaded). With thumbnail, a small copy is shown first and
     * onThumbnailReady runs; onResourceReady runs once the full image is in the view.
     */
    public static void loadImageWithPicasso(ImageView view, String url, int width, ImageScaleType scaleType,
                                            boolean thumbnail, ImageLoaderCallBack callBack) {
        loadImage(view, url, width, scaleType, false, thumbnail, callBack);
    }

    public static void loadImageFromUrl(ImageView view, String url, float width, ImageScaleType scaleType,
                                        ImageLoader loader, Boolean placeHolder, Boolean thumbnail,
                                        ImageLoaderCallBack callBack) {
        loadImage(view, url, (int) width, scaleType, Boolean.TRUE.equals(placeHolder),
                Boolean.TRUE.equals(thumbnail), callBack);
    }

    private static void loadImage(final ImageView view, final String url, final int width,
                                  final ImageScaleType scaleType, boolean placeHolder, boolean thumbnail,
                                  final ImageLoaderCallBack callBack) {
        final Picasso picasso = Picasso.with(view.getContext());
        final Callback fullReady = new Callback() {
            @Override
            public void onSuccess() {
                if (callBack != null)
                    callBack.onResourceReady(view.getDrawable());
            }

            @Override
            public void onError() {
            }
        };
        boolean withThumbnail = thumbnail && width >= THUMBNAIL_RATIO;
        // The first request, the thumbnail's or else the full image's, carries the placeholder.
        RequestCreator first = withThumbnail ? picasso.load(url).resize(width / THUMBNAIL_RATIO, 0)
                : sized(picasso.load(url), width, scaleType);
        if (placeHolder)
            first.placeholder(new ColorDrawable(ContextCompat.getColor(view.getContext(), R.color.gray_light)));
        if (!withThumbnail) {
            first.into(view, fullReady);
            return;
        }
        first.into(view, new Callback() {
            @Override
            public void onSuccess() {
                if (callBack != null)
                    callBack.onThumbnailReady(view.getDrawable());
                // The thumbnail stays in the view until the full image replaces it.
                sized(picasso.load(url), width, scaleType).noPlaceholder().into(view, fullReady);
            }

            @Override
            public void onError() {
                sized(picasso.load(url), width, scaleType).noPlaceholder().into(view, fullReady);
            }
        });
    }

    /**
     * ORIGINAL_SIZE, or no width, keeps the image as loaded; no scale type fits it to the width.
     */
    private static RequestCreator sized(RequestCreator creator, int width, ImageScaleType scaleType) {
        if (width <= 0 || scaleType == ImageScaleType.ORIGINAL_SIZE)
            return creator;
        if (scaleType == null)
            return creator.resize(width, 0).onlyScaleDown();
        creator.resize(width, width);
        return scaleType == ImageScaleType.CENTER_CROP ? creator.centerCrop() : creator.centerInside();
    }

    // Requests

    private static long currentUser() {
        return PrefStorageSingleton.getInstance().retrieveCurrentUserID();
    }

    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> res = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2)
            res.put((String) keyValues[i], keyValues[i + 1]);
        return res;
    }

    private static <T> void get(String path, Map<String, ?> params, Type type, VolleyCallback<T> callback) {
        send(Request.Method.GET, path, params, null, type, callback);
    }

    private static <T> void post(String path, Map<String, ?> params, Object body, Type type, VolleyCallback<T> callback) {
        send(Request.Method.POST, path, params, body, type, callback);
    }

    private static <T> void send(int method, String path, Map<String, ?> params, Object body, Type type,
                                 VolleyCallback<T> callback) {
        Uri.Builder url = Uri.parse(getBaseUrl() + path).buildUpon();
        if (params != null)
            for (Map.Entry<String, ?> param : params.entrySet())
                url.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        GsonRequest<T> request = new GsonRequest<>(method, url.build().toString(),
                body == null ? null : mGson.toJson(body), type, callback);
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        getRequestQueue().add(request);
    }

    /**
     * One queue per application; a new application (as in each test) gets a new queue.
     */
    private static synchronized RequestQueue getRequestQueue() {
        Context context = MyApplication.getAppContext();
        if (mRequestQueue == null || mQueueContext != context) {
            if (mRequestQueue != null)
                mRequestQueue.stop();
            mRequestQueue = Volley.newRequestQueue(context, new HurlStack());
            mQueueContext = context;
        }
        return mRequestQueue;
    }

    /**
     * Sends an optional JSON body and maps the JSON reply onto type.
     */
    private static class GsonRequest<T> extends JsonRequest<T> {
        private final Type mType;

        GsonRequest(int method, String url, String body, Type type, final VolleyCallback<T> callback) {
            super(method, url, body, new Response.Listener<T>() {
                @Override
                public void onResponse(T response) {
                    callback.onSuccess(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onFailed(error);
                }
            });
            mType = type;
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                T res = mGson.fromJson(new String(response.data, StandardCharsets.UTF_8), mType);
                return Response.success(res, null);
            } catch (JsonParseException e) {
                return Response.error(new ParseError(e));
            }
        }
    }
}
