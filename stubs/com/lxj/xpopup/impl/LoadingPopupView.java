// Stands in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner and a line of text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(@NonNull Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected View createImplView() {
        int padding = XPopupUtils.dp2px(getContext(), 20);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xCC000000);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        // An empty title still leaves its TextView here; XPopup hides it.
        text.setText(title);
        text.setTextColor(0xFFFFFFFF);
        box.addView(text);
        return box;
    }
}
