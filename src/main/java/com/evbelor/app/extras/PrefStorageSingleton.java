/*
 * Lazily created single wrapper over the private "user_pref" SharedPreferences file. It holds the
 * logged-in user id, the shopping cart, province and gateway lists, feature flags, the order
 * minimum, the last online-payment result, the notification token and per-fragment state
 * snapshots. Object values go through the Utils JSON helpers, lists as JSON arrays. Every write
 * opens a new editor into the shared mEditor field and ends with commit(), which writes
 * synchronously before returning.
 */
package com.evbelor.app.extras;

import android.content.Context;
import android.content.SharedPreferences;

import com.evbelor.app.model.LocalShoppingCard;
import com.evbelor.app.model.OnlinePaymentGateway;
import com.evbelor.app.model.Province;

import ir.gallelia.mtplibrary.model.ActionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrefStorageSingleton {

    private static final String NOTIFICATION_REG_ID_KEY = "notification_reg_id_key";
    private static final String USER_ID_KEY = "user_id";
    private static final String SHOPPING_CARD_PREF_KEY = "shopping_card";
    private static final String USER_PREFERENCES = "user_pref";
    private static final String DEFAULT_STRING = "";
    private static final String PROVINCES_KEY = "provinces_key";
    private static final String GATEWAYS_KEY = "gateways_key";
    private static final String OFFER_TITLE_KEY = "offer_title";
    private static final String PRICE_AND_AV_FEATURE_KEY = "price_av_key";
    private static final String ALLOW_ORDER_FEATURE_KEY = "allow_order_key";
    private static final String ORDER_MIN_KEY = "order_min_key";
    private static final String ORDER_MIN_MSG_KEY = "order_min_msg_key";
    private static final String ALLOW_OFFER_CODE_KEY = "allow_offer_code_key";
    private static final String ONLINE_PAYMENT_RES_KEY = "pay_res_key";
    private static final String ONLINE_PAYMENT_ORDER_ID_KEY = "pay_order_id_key";
    private static final String SHOW_ABOUT_KEY = "show_about_key";
    /**
     * Fragment state keys are this prefix plus a fragment name, for example
     * "frgm_state_HomeFragment". removeAllFragmentStates deletes by this prefix, so no other key
     * may start with it.
     */
    private static final String FRAGMENT_STATE_KEY = "frgm_state_";
    /**
     * Also the "nobody logged in" marker: an absent id reads as 0, and saving 0 also reads as
     * logged out.
     */
    private static final int DEFAULT_USER_ID = 0;
    private static PrefStorageSingleton mInstance;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private PrefStorageSingleton() {
        mContext = MyApplication.getAppContext();
        // The file is opened once from the application context and reused for the life of the
        // instance.
        mSharedPreferences = mContext.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PrefStorageSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new PrefStorageSingleton();
        }
        return mInstance;
    }

    public boolean isUserLogin() {
        return retrieveCurrentUserID() != DEFAULT_USER_ID;
    }

    public long retrieveCurrentUserID() {
        return mSharedPreferences.getLong(USER_ID_KEY, DEFAULT_USER_ID);
    }

    public void saveUser(long userID) {
        mEditor = mSharedPreferences.edit();
        mEditor.putLong(USER_ID_KEY, userID);
        mEditor.commit();
    }

    /**
     * Only removes when an id other than 0 is stored; otherwise there is nothing that reads
     * differently from an absent key.
     */
    public void removeUser() {
        if (isUserLogin()) {
            mEditor = mSharedPreferences.edit();
            mEditor.remove(USER_ID_KEY);
            mEditor.commit();
        }
    }

    public LocalShoppingCard retrieveShoppingCard() {
        String json = mSharedPreferences.getString(SHOPPING_CARD_PREF_KEY, "");
        // When the key is absent, getString hands back the default literal and a new empty
        // LocalShoppingCard is returned without parsing.
        return json != "" ? Utils.jsonToModel(json, LocalShoppingCard.class) : new LocalShoppingCard();
    }

    public void setShoppingCard(LocalShoppingCard shoppingCard) {
        String json = Utils.modelToJson(shoppingCard);
        mEditor = mSharedPreferences.edit();
        mEditor.putString(SHOPPING_CARD_PREF_KEY, json);
        mEditor.commit();
    }

    public void clearShoppingCard() {
        mEditor = mSharedPreferences.edit();
        mEditor.remove(SHOPPING_CARD_PREF_KEY);
        mEditor.commit();
    }

    /**
     * Returns an empty string until a title has been set.
     */
    public String getOfferTitle() {
        return mSharedPreferences.getString(OFFER_TITLE_KEY, DEFAULT_STRING);
    }

    public void setOfferTitle(String offerTitle) {
        mEditor = mSharedPreferences.edit();
        mEditor.putString(OFFER_TITLE_KEY, offerTitle);
        mEditor.commit();
    }

    public void saveProvinces(ArrayList<Province> provinces) {
        String json = Utils.modelToJson(provinces);
        mEditor = mSharedPreferences.edit();
        mEditor.putString(PROVINCES_KEY, json);
        mEditor.commit();
    }

    public List<OnlinePaymentGateway> getGateways() {
        String json = mSharedPreferences.getString(GATEWAYS_KEY, DEFAULT_STRING);

        // Parsed through the array type OnlinePaymentGateway[] because the list was written as a
        // JSON array; an absent key passes the empty default string to Utils.jsonToList.
        List<OnlinePaymentGateway> gateways = Utils.jsonToList(json, OnlinePaymentGateway[].class);

        return gateways;
    }

    public void saveGateways(ArrayList<OnlinePaymentGateway> gateways) {
        String json = Utils.modelToJson(gateways);
        mEditor = mSharedPreferences.edit();
        mEditor.putString(GATEWAYS_KEY, json);
        mEditor.commit();
    }

    public List<Province> getProvinces() {
        String json = mSharedPreferences.getString(PROVINCES_KEY, "");

        // Read the same way as the gateways: a JSON array parsed via Province[], with the empty
        // default when nothing was saved.
        List<Province> provinces = Utils.jsonToList(json, Province[].class);

        return provinces;
    }

    public void setPriceAndAvailability(boolean priceAndAvailability) {
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(PRICE_AND_AV_FEATURE_KEY, priceAndAvailability);
        mEditor.commit();
    }

    /**
     * Like allowOrdering, allowOfferCode and showAbout, this reads false until a value has been
     * set.
     */
    public boolean hasPriceAndAvailabilityFeature() {
        return mSharedPreferences.getBoolean(PRICE_AND_AV_FEATURE_KEY, false);
    }

    public void setAllowOrdering(boolean allowOrdering) {
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(ALLOW_ORDER_FEATURE_KEY, allowOrdering);
        mEditor.commit();
    }

    public boolean allowOrdering() {
        return mSharedPreferences.getBoolean(ALLOW_ORDER_FEATURE_KEY, false);
    }

    public void saveFragmentState(Object object,String fragementName)
    {
        // Overwrites any earlier snapshot for the same name; callers use the fragment's simple
        // class name, so instances of one class share a slot.
        String json = Utils.modelToJson(object);
        mEditor = mSharedPreferences.edit();
        mEditor.putString(FRAGMENT_STATE_KEY + fragementName, json);
        mEditor.commit();
    }

    public <T> T getFragmentState(Class<T> returnClass, String fragmentName)
    {
        String json = mSharedPreferences.getString(FRAGMENT_STATE_KEY + fragmentName, "");
        // An absent key gives the empty default and yields null, so callers must treat null as "no
        // saved state" rather than parsing.
        return json.isEmpty()?null:Utils.jsonToModel(json,returnClass);
    }

    public void removeAllFragmentStates()
    {
        // getAll gives a snapshot of the current entries, so removing through the editor while
        // iterating does not disturb the loop. All matching keys go in one commit; for example
        // "frgm_state_HomeFragment" is removed but "user_id" stays.
        Map<String,?> keys = mSharedPreferences.getAll();
        mEditor = mSharedPreferences.edit();
        for(Map.Entry<String,?> entry : keys.entrySet()){
            if(entry.getKey().startsWith(FRAGMENT_STATE_KEY))
                mEditor.remove(entry.getKey());
        }
        mEditor.commit();
    }

    public void saveOnlinePaymentResult(long orderID, boolean successPaid) {
        mEditor = mSharedPreferences.edit();
        // Order id and outcome are written in one commit so a reader never sees one without the
        // other.
        mEditor.putLong(ONLINE_PAYMENT_ORDER_ID_KEY, orderID);
        mEditor.putBoolean(ONLINE_PAYMENT_RES_KEY, successPaid);
        mEditor.commit();
    }

    public void clearOnlinePaymentResult() {
        mEditor = mSharedPreferences.edit();
        mEditor.remove(ONLINE_PAYMENT_RES_KEY);
        mEditor.remove(ONLINE_PAYMENT_ORDER_ID_KEY);
        mEditor.commit();
    }

    public ActionResult getOnlinePaymentResult() {
        ActionResult res = new ActionResult();

        long orderID = mSharedPreferences.getLong(ONLINE_PAYMENT_ORDER_ID_KEY, 0);
        boolean rs = mSharedPreferences.getBoolean(ONLINE_PAYMENT_RES_KEY, false);

        // An order id of 0, including an absent key, means no stored result and gives null. For
        // example, after saveOnlinePaymentResult(42, true) the result has succeed true and
        // parameter "order_id_key" set to 42.
        if (orderID == 0)
            res = null;
        else {
            res.setSucceed(rs);
            res.setParameter("order_id_key", orderID);
        }

        return res;
    }

    public void saveNotificationRegID(String token)
    {
        mEditor = mSharedPreferences.edit();
        mEditor.putString(NOTIFICATION_REG_ID_KEY,token);
        mEditor.commit();
    }

    public String getNotificationRegID()
    {
        // Empty string when no token has been saved.
        return mSharedPreferences.getString(NOTIFICATION_REG_ID_KEY,"");
    }

    public void setOrderMin(long orderMin) {
        mEditor = mSharedPreferences.edit();
        mEditor.putLong(ORDER_MIN_KEY, orderMin);
        mEditor.commit();
    }

    public void setOrderMinMsg(String orderMinMsg) {
        mEditor = mSharedPreferences.edit();
        mEditor.putString(ORDER_MIN_MSG_KEY, orderMinMsg);
        mEditor.commit();
    }

    public long getOrderMin() {
        // Reads 0 until set, and getOrderMinMsg reads an empty string until set.
        return mSharedPreferences.getLong(ORDER_MIN_KEY, 0);
    }

    public String getOrderMinMsg() {
        return mSharedPreferences.getString(ORDER_MIN_MSG_KEY, "");
    }

    public void setAllowOfferCode(boolean allowOfferCode) {
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(ALLOW_OFFER_CODE_KEY, allowOfferCode);
        mEditor.commit();
    }

    public boolean allowOfferCode() {
        return mSharedPreferences.getBoolean(ALLOW_OFFER_CODE_KEY, false);
    }

    public void setShowAbout(boolean showAbout) {
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(SHOW_ABOUT_KEY, showAbout);
        mEditor.commit();
    }

    public boolean showAbout() {
        return mSharedPreferences.getBoolean(SHOW_ABOUT_KEY, false);
    }

}
