/*
 * Each static method passes its argument unchanged to the MessageUtil method of the same name and
 * adds nothing, so m.log(x) acts exactly as MessageUtil.log(x).
 */
package ir.gallelia.mtplibrary.utils;

/**
 * Short names for the toasts and logs of MessageUtil.
 */
public class m {

    public static void infoToast(Object message) {
        MessageUtil.infoToast(message);
    }

    public static void successToast(Object message) {
        MessageUtil.successToast(message);
    }

    public static void warningToast(Object message) {
        MessageUtil.warningToast(message);
    }

    public static void errorToast(Object message) {
        MessageUtil.errorToast(message);
    }

    public static void log(Object message) {
        MessageUtil.log(message);
    }

    public static void logEx(Exception e) {
        MessageUtil.logEx(e);
    }
}
