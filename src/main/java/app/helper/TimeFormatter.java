/*
 * Formats millisecond durations as zero-padded clock strings, with or without a millisecond field.
 * Hours wrap modulo 24, so whole days are dropped from the output, and any negative field prints
 * as zeros.
 */
package app.helper;

public class TimeFormatter {
    private static String padTwo(long value) {
        String r = null;
        if (value <= 0) return "00";
        if (value < 10)
            r = "0" + value;
        else
            r = String.valueOf(value);

        return r;
    }

    private static String padThree(long value) {
        String r = null;
        if (value <= 0) return "000";
        if (value < 10)
            r = "00" + value;
        else if (value < 100)
            r = "0" + value;
        else
            r = String.valueOf(value);

        return r;
    }

    public static String formatDuration(long duration) {
        // HH:mm:ss
        long minutes;
        long seconds;

        long days = duration / 1000 / 3600 / 24;
        // Example: 90,061,000 ms has 25 hours, and 25 % 24 gives 1, so the result is "01:01:01".
        long hours = duration / (1000 * 60 * 60) % 24;
        minutes = duration / (1000 * 60) % 60;
        seconds = duration / 1000 % 60;

        return padTwo(hours) + ":" + padTwo(minutes) + ":" + padTwo(seconds);

    }

    public static String formatDurationMillis(long duration) {
        // HH:mm:ss:SSS
        long minutes;
        long seconds;

        long days = duration / 1000 / 3600 / 24;
        long hours = duration / (1000 * 60 * 60) % 24;
        minutes = duration / (1000 * 60) % 60;
        seconds = duration / 1000 % 60;
        // Example: 3,723,045 ms gives "01:02:03:045".
        long millis = duration % 1000;
        return padTwo(hours) + ":" + padTwo(minutes) + ":" + padTwo(seconds) + ":" + padThree(millis);

    }
}
