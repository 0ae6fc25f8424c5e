package ir.gallelia.mtplibrary.utils;

public class LogUtil {

    // Same debug log as MessageUtil.log, under the app name as tag.
    public static void log(String message) {
        MessageUtil.log(message);
    }
}
