/*
 * Title bar built from an inflated layout with a left and a right tap area, each holding an image
 * and a text, plus a title. The constructor looks up the child views, applies the XML attributes
 * that were set, and wires both tap areas to forward clicks to a TitleBarListener. The listener is
 * read at click time, so it can be set, replaced or left null at any point. Public setters later
 * change the title, texts, images and text sizes; the text setters ignore empty input.
 */
package cn.cyroro.translate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyroro.translate.R;

public class TitleBarView extends RelativeLayout {


    /**
     * Read on each click rather than captured, so a null value just makes clicks do nothing.
     */
    private TitleBarListener clickListener;
    private RelativeLayout leftLayout;
    private RelativeLayout rightLayout;
    private RelativeLayout toolbar;
    private TextView leftTextView;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView leftImage;
    private ImageView rightImage;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before initViews, because the lookups search the children this call
        // attaches.
        LayoutInflater.from(context).inflate(R.layout.header_bar_base, this);
        initViews();

        // Passing defStyleAttr lets a theme attribute supply values for these attributes.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.TitleBarView, defStyleAttr, 0);
        // Looping over getIndexCount visits only attributes that have a value, so unset ones leave
        // the layout's own defaults in place. The fallbacks inside the switch matter only when a
        // present value cannot be read.
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                case R.styleable.TitleBarView_title_text_color:
                    titleView.setTextColor(array.getColor(attr, Color.BLACK));
                    break;
                case R.styleable.TitleBarView_title_text: // 标题
                    titleView.setText(array.getString(attr));
                    break;
                case R.styleable.TitleBarView_left_src:
                    leftImage.setImageResource(array.getResourceId(attr, R.mipmap.ic_whrite_back));
                    break;
                case R.styleable.TitleBarView_left_visibility:
                    // The attribute's integer goes straight to setVisibility, so it must be one of
                    // View.VISIBLE, INVISIBLE or GONE (0, 4 or 8).
                    leftImage.setVisibility(array.getInt(attr, View.VISIBLE));
                    break;
                case R.styleable.TitleBarView_left_text:
                    leftTextView.setText(array.getString(attr));
                    break;
                case R.styleable.TitleBarView_left_text_color:
                    leftTextView.setTextColor(array.getColor(attr, Color.BLACK));
                    break;
                case R.styleable.TitleBarView_right_src:
                    rightImage.setImageResource(array.getResourceId(attr, 0));
                    break;
                case R.styleable.TitleBarView_right_visibility:
                    rightImage.setVisibility(array.getInt(attr, View.GONE));
                    break;
                case R.styleable.TitleBarView_right_text:
                    rightTextView.setText(array.getString(attr));
                    break;
                case R.styleable.TitleBarView_right_text_color: // 字体颜色
                    rightTextView.setTextColor(array.getColor(attr, Color.BLACK));
                    break;
                case R.styleable.TitleBarView_right_text_flag:
                    // setFlags replaces every flag the text paint already has, such as
                    // anti-aliasing, with the given value rather than adding to them.
                    rightTextView.getPaint().setFlags(array.getInt(attr, 0));
                    break;
                case R.styleable.TitleBarView_header_bg_color:
                    toolbar.setBackgroundColor(array.getColor(attr, Color.WHITE));
                    break;
            }
        }

        // The array must not be read after recycling, so all attributes are applied in the loop
        // above.
        array.recycle();

        // Clicks anywhere in the left area, not just on its image, reach leftClick.
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.leftClick();
                }
            }
        });


        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.rightClick();
                }
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        leftTextView = this.findViewById(R.id.tv_left);
        titleView = this.findViewById(R.id.tv_title);
        rightTextView = this.findViewById(R.id.tv_right);
        leftImage = this.findViewById(R.id.iv_left);
        rightImage = this.findViewById(R.id.iv_right);
        leftLayout = this.findViewById(R.id.layout_left);
        rightLayout = this.findViewById(R.id.layout_right);
        toolbar = this.findViewById(R.id.toolbar);
        // The left text is forced visible whatever the layout says.
        leftTextView.setVisibility(VISIBLE);
    }

    /**
     * 隐藏返回箭头
     */
    public void hideLeftImage() {
        if (leftImage != null) {
            leftImage.setVisibility(GONE);
        }
    }

    /**
     * 返回标题
     */
    public TextView getTitle() {
        // Returns the live TextView, so callers can change the title beyond these setters,
        // including clearing it.
        return titleView;
    }

    /**
     * 左上图标
     */
    public void setLeftDrawable(int leftId) {
        if (leftImage != null) {
            leftImage.setImageResource(leftId);
        }
    }

    /**
     * 左边文字
     */
    public void setLeftText(String str) {
        // Null or empty strings are ignored, so this setter cannot clear the text; the same holds
        // for setRightText and setTitle.
        if (!TextUtils.isEmpty(str)) {
            leftTextView.setText(str);
            leftTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftTextSize(int size) {
        if (leftTextView != null) {
            // The size is in sp, so it scales with the user's font setting.
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setRightDrawable(int rightId) {
        if (rightImage != null) {
            // Setting a right image also forces it visible, overriding any right_visibility from
            // XML.
            rightImage.setImageResource(rightId);
            rightImage.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(String str) {
        if (!TextUtils.isEmpty(str)) {
            rightTextView.setText(str);
            rightTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setRightTextColor(int color){
        if (rightTextView != null){
            rightTextView.setTextColor(color);
        }
    }

    public void setRightTextSize(int size) {
        if (rightTextView != null) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setTitle(String str) {
        if (!TextUtils.isEmpty(str)) {
            titleView.setText(str);
        }
    }

    public void setTitleBarClickListener(TitleBarListener listener) {
        // Passing null turns off both click callbacks.
        clickListener = listener;
    }

    public void setTitleSize(int size) {
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Implementers must supply both methods, even if one side is unused.
     */
    public interface TitleBarListener {
        void leftClick();

        void rightClick();
    }

}
