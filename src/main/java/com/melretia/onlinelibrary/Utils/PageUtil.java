package com.melretia.onlinelibrary.Utils;

import paging.TimedItem;

public class PageUtil {
    /**
     * This is a strict comparison. With pageCount 3, pages 1 and 2 give true and page 3 gives
     * false.
     */
    public static boolean isMore(TimedItem TimedItem, int currentPage) {
        return TimedItem.getPageCount() > currentPage;
    }
}
