/*
 * Formats a duration in milliseconds as a clock string and drops the leftover milliseconds.
 */
package com.melretia.onlinelibrary.Utils;

import java.util.Locale;

public class TimeUtils {
    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int hours = totalSeconds / 3600;
        // For 3725000 ms there are 3725 s, so 1 hour, 2 minutes and 5 seconds, giving 1:02:05;
        // 65000 ms gives 1:05.
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
