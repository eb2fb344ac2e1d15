/*
 * True for any non-null string of length one or more, whitespace included.
 */
package com.melretia.onlinelibrary.Utils;

public class StringUtils {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
