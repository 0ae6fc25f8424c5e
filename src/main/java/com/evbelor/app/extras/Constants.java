/*
 * Shared constants: the minimum password length and the string keys under which values are put
 * into and read from intents, bundles and results across the app. MyActivity uses ID_KEY to read
 * the user id returned by authentication, and it uses ORDER_ID_KEY and GATEWAY_ID_KEY for the
 * online payment extras and the payment result.
 */
package com.evbelor.app.extras;

public class Constants {

    /**
     * Minimum number of characters for a password.
     */
    public static final int PASS_MIN_LENGTH = 6;

    // Keys
    public static final String PRODUCT_ID_KEY = "product_id_key";
    public static final String TITLE_KEY = "title_key";
    public static final String SELECTED_SORT_KEY = "selected_sort_key";
    public static final String NOTIFICATION_DATA_KEY = "notification_data_key";
    public static final String NOTIFICATION_REG_ID_Key = "notification_reg_id_key";
    /**
     * Unlike its neighbours this value starts with a dot, so it reads as a suffix to append rather
     * than a key on its own.
     */
    public static final String ONLINE_PAYMENT_EXT = ".onlinepayment";
    public static final String OFFER_CODE_KEY = "offer_code_key";
    public static final String OFFER_CODE_AMOUNT_KEY = "offer_code_amount_key";
    /**
     * Extra that carries the payment gateway id, which launchOnlinePayment sends together with the
     * order id.
     */
    public static final String GATEWAY_ID_KEY = "gateway_id";
    public static final String MIN_QTY_KEY = "min_qty_key";

    public static final String ORDER_LIST_KEY = "order_list_key";
    /**
     * These four values are plain words without the _key suffix, so they have to match the field
     * names exactly wherever they are read.
     */
    public static final String MESSAGE_KEY = "message";
    public static final String SUCCEED_KEY = "succeed";
    public static final String RES_KEY = "res";
    public static final String FAILED_KEY = "failed";
    public static final String USER_KEY = "user_key";
    public static final String TRANSFEREE_KEY = "transferee_key";
    public static final String URL_MODEL_KEY = "url_model_key";
    public static final String GALLERY_KEY = "gallery_key";
    public static final String URL_KEY = "url_key";
    public static final String INDEX_KEY = "index_key";
    public static final String ORDER_KEY = "order_key";
    public static final String FIELD_KEY = "field_key";
    public static final String ATTRIBUTES_KEY = "attributes_key";
    /**
     * Used both as the intent extra for the order being paid and as the parameter name read from
     * the online payment ActionResult, where it defaults to 0.
     */
    public static final String ORDER_ID_KEY = "order_id_key";
    public static final String PRICE_KEY = "price_key";
    public static final String HOME_KEY = "home_key";
    /**
     * Key that holds the user id as a long in the extras of a successful authentication result.
     */
    public static final String ID_KEY = "id";

}
