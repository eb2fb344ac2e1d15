/*
 * Reports whether an item's page count is strictly greater than a threshold; an equal count
 * returns false.
 */
package app.helper;

import paging.TimedItem;

public class ThresholdChecker {
    // 是否超过阈值
    public static boolean exceedsThreshold(TimedItem item, int threshold) {
        if (item.getPageCount() > threshold) {
            return true;
        }

        return false;
    }
}
