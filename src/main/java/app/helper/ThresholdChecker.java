package app.helper;

import model.TimedItem;

public class ThresholdChecker {
    // 是否超过阈值
    public static boolean exceedsThreshold(TimedItem item, int threshold) {
        // Strictly greater. A value equal to the threshold returns false.
        if (item.getValue() > threshold) {
            return true;
        }

        return false;
    }
}
