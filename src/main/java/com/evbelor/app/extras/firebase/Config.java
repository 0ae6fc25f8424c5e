/*
 * Holds constants shared by the messaging classes: the two broadcast actions MessagingService
 * sends and MessageReceiver matches, plus the two topic names subscribed after registration.
 */
package com.evbelor.app.extras.firebase;

public class Config {
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String SHARED_PREF = "ah_firebase";
    public static final String REGISTRATION_COMPLETE = "com.evbelor.app.REGISTERATION_COMPLETE";
    public static final String PUSH_NOTIFICATION = "com.evbelor.app.PUSH_NOTIFICATION";

    public static final String TOPIC_GLOBAL = "global";
    public static final String TOPIC_ANDROID = "android";


}
