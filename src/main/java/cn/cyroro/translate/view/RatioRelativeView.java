/*
 * RelativeLayout whose height follows its width through a ratio read from XML. When the width is
 * exact and the ratio is positive, the height becomes width divided by ratio. Otherwise normal
 * RelativeLayout measuring applies.
 */
package cn.cyroro.translate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.cyroro.translate.R;

public class RatioRelativeView extends RelativeLayout {
    private float ratio;

    public RatioRelativeView(Context context) {
        this(context, null);
    }

    public RatioRelativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Reads the ratio from the LoweImageView styleable. The default 0 turns the ratio off.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoweImageView);
        ratio = array.getFloat(R.styleable.LoweImageView_ratio, 0);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A wrap_content width is not EXACTLY, so it keeps the original height spec.
        if (mode == MeasureSpec.EXACTLY && ratio > 0) {
            // Rounds to the nearest pixel: width 301 with ratio 2 gives 150.5 + 0.5 = 151.
            int height = (int) (width / ratio + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
