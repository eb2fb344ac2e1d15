// Stands in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): title, message, cancel and
// confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    protected View createImplView() {
        int padding = XPopupUtils.dp2px(getContext(), 16);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setPadding(padding, padding, padding, padding);
        // An empty title or message still gets a TextView here, while XPopup hides that view.
        tv_title = text(title, 18);
        tv_content = text(content, 15);
        box.addView(tv_title);
        box.addView(tv_content);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        tv_cancel = text(cancelText, 15);
        tv_confirm = text(confirmText, 15);
        tv_confirm.setTextColor(0xFF1E88E5);
        tv_cancel.setPadding(padding, padding, padding, 0);
        tv_confirm.setPadding(padding, padding, 0, 0);
        if (isHideCancel) tv_cancel.setVisibility(GONE);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // Both buttons always dismiss here; XPopup skips the dismiss when its autoDismiss option
        // is off, an option this stub lacks.
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        box.addView(buttons);
        return box;
    }

    private TextView text(CharSequence value, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(0xFF333333);
        return view;
    }
}
