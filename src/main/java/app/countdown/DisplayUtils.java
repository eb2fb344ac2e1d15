/*
 * Static helpers that turn integers into digit strings of at least two characters and convert dp
 * or sp sizes to pixels using the context's display metrics.
 */
package app.countdown;

import android.content.Context;

public final class DisplayUtils {

    public static String formatDigits(int digits) {
        // Values above 99 lose their last digit, so 123 becomes "12", while 5 becomes "05" and 42
        // stays "42".
        if (digits > 99) return String.valueOf(digits / 10);
        return digits <= 9 ? ("0" + digits) : String.valueOf(digits);
    }

    public static String padTwoDigits(int digits) {
        return digits < 10 ? ("0" + digits) : String.valueOf(digits);
    }

    public static int dpToPx(Context context, float dp) {
        if (dp <= 0) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive products to the nearest pixel: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which casts to 26.
        return (int) (dp * scale + 0.5f);
    }

    public static float spToPx(Context context, float sp) {
        if (sp <= 0) {
            return 0;
        }
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (sp * fontScale);
    }
}
