/*
 * Replaces each backslash-u escape with exactly four hex digits by the character it encodes, and
 * leaves all other text untouched.
 */
package app.util3;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 将字符串中的 Unicode 转义序列解码为对应字符。
 */
@VisibleForTesting
public final class UnicodeUnescaper {

    private static final Pattern UNICODE_ESCAPE = Pattern
            .compile("\\\\u[0-9a-fA-F]{4}");

    public static String unescape(final String string) {
        String returnString = string;
        if (!TextUtils.isEmpty(string)) {
            final Matcher m = UNICODE_ESCAPE.matcher(string);
            // The buffer is created only on the first match, so a string with no escapes is
            // returned as the same object.
            StringBuffer sb = null;
            while (m.find()) {
                if (sb == null) {
                    sb = new StringBuffer();
                }
                final int value = Integer.parseInt(m.group().substring(2), 16);
                // quoteReplacement keeps a decoded $ or backslash from being read as a group
                // reference or an escape.
                m.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(value))));
            }
            if (sb != null) {
                // Copies the text after the last escape.
                m.appendTail(sb);
                returnString = sb.toString();
            }
        }
        return returnString;
    }

}
