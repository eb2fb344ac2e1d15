// Stands in for TitleBar (com.hjq.bar, not served on Maven Central): a bar with a back button on
// the left, a title in the middle and an optional text on the right.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        leftView = add(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        // The left side shows the text 返回. The real TitleBar shows a back-arrow icon there by
        // default.
        leftView.setText("返回");
        titleView = add(Gravity.CENTER, 0);
        rightView = add(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        // Only the title attribute is read. Other TitleBar layout attributes, such as rightTitle,
        // have no effect here.
        if (attrs != null) {
            String namespace = "http://schemas.android.com/apk/res-auto";
            int title = attrs.getAttributeResourceValue(namespace, "title", 0);
            titleView.setText(title != 0 ? context.getText(title) : attrs.getAttributeValue(namespace, "title"));
        }
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView add(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(16);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
