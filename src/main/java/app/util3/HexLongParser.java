/*
 * Parses up to 16 hex digits into a long. A full 16-digit string is treated as a raw 64-bit
 * pattern, so values with the top bit set come out negative.
 */
package app.util3;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * 将最多 16 位的 16 进制串解析为 long。
 * {@link Long#parseLong(String, int)} 无法解析最高位为 1 的 16 位 16 进制串，
 * 故 16 位时分别解析高 8 位与低 8 位再组合。
 */
@KeepForSdk
@VisibleForTesting
public class HexLongParser {

    @KeepForSdk
    public static long parseHexLong(@RecentlyNonNull final String value) {
        if (value.length() > 16) {
            throw new NumberFormatException(new StringBuilder(37 +
                    value.length())
                    .append("Invalid input: ")
                    .append(value)
                    .append(" exceeds 16 characters")
                    .toString());
        } else if (value.length() == 16) {
            // For example, "FFFFFFFFFFFFFFFF" gives a low half of 0xFFFFFFFFL and a high half
            // shifted to 0xFFFFFFFF00000000L, and the OR yields -1.
            return (Long.parseLong(value.substring(8), 16)) |
                    (Long.parseLong(value.substring(0, 8), 16) << 32);
        } else {
            // Up to 15 digits always fit in a positive long; an empty string makes parseLong throw
            // NumberFormatException.
            return Long.parseLong(value, 16);
        }
    }

    private HexLongParser() {
    }
}
