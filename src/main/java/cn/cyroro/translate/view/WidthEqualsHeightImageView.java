/*
 * Image view that measures its height under the same constraint as its width and ignores the
 * height spec given by the layout.
 */
package cn.cyroro.translate.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽高相等的ImageView
 */

public class WidthEqualsHeightImageView extends AppCompatImageView {
    public WidthEqualsHeightImageView(Context context) {
        super(context);
    }

    public WidthEqualsHeightImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WidthEqualsHeightImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 200 px the height is also 200 px. Under a looser width spec, the
        // height is only capped by the same maximum.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec); /** 把宽度作为参考，高度和宽度一样*/
    }
}
