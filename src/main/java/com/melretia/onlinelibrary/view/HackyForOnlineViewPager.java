/*
 * A ViewPager subclass that adds only the two-argument constructor used when a layout is inflated.
 */
package com.melretia.onlinelibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The photo preview's pager. */
public class HackyForOnlineViewPager extends ViewPager {
    public HackyForOnlineViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
