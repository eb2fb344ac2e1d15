/*
 * Sets the speech SDK's own LogUtil level from a debug flag and keeps the flag in enabled.
 */
package util;

import com.baidu.speech.utils.LogUtil;

public class SpeechLog {

    private static boolean enabled;

    /**
     * SDK自身的Log开关
     */
    public static void setDebug(boolean debug) {
        enabled = debug;

        LogUtil.setLogLevel(debug ? 4 : 7);
    }

    public static void info(String tag, String msg) {
    }

    public static void debug(String tag, String msg) {
    }
}
