// Stand-in for the Baidu speech SDK (com.baidu.speech): its log switch.
package com.baidu.speech.utils;

public class LogUtil {
    public static void setLogLevel(int level) {
    }
}
