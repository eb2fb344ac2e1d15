/*
 * Holds mutable styling settings for a list of StyleItem entries: padding, corner radius, one
 * color or a color array, selection state and an anchor index.
 */
package ui.style;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class StyleConfig {

    public final static int POSITION_START = 0;
    /**
     * anchorIndex starts at this value of -1, meaning no anchor; POSITION_START (0) is the first
     * position.
     */
    public final static int POSITION_NONE = -1;

    public boolean checked;
    public int itemCount;
    @ColorInt
    public int color;
    /**
     * Null until assigned, alongside the single color field.
     */
    @ColorInt
    public int[] colors = null;
    public int paddingLeft;
    public int radius;
    public int currentIndex;
    public int paddingTop;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public final List<StyleItem> items = new ArrayList<>();
    public StyleItem selectedItem;
    public int anchorIndex = POSITION_NONE;

    public int getPaddingTop() {
        return paddingTop;
    }


    public int getPaddingRight() {
        return paddingRight;
    }


    public int getPaddingBottom() {
        return paddingBottom;
    }


    public int getPaddingLeft() {
        return paddingLeft;
    }
}
