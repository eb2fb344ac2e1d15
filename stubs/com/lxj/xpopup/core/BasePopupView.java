// Stands in for XPopup's BasePopupView (com.lxj.xpopup.core): the popup is shown full-screen in a
// Dialog window, its content built once before onCreate.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Nothing is animated here: the dialog opens and closes at once, and onShow runs right after
 * dialog.show(), while XPopup first plays its show animation.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;
    private View popupImplView;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Content for popups that have no layout of their own. */
    protected View createImplView() {
        return new View(getContext());
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    private void addInnerContent() {
        popupImplView = getImplLayoutId() != 0
                ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false)
                : createImplView();
        int width = getContentGravity() == Gravity.BOTTOM ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT, getContentGravity());
        ViewGroup.LayoutParams own = popupImplView.getLayoutParams();
        if (own != null && own.width > 0) params.width = own.width;
        if (getMaxWidth() > 0 && (params.width <= 0 || params.width > getMaxWidth())) params.width = getMaxWidth();
        if (getMaxHeight() > 0) popupImplView.setMinimumHeight(0);
        addView(popupImplView, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (popupImplView != null && max > 0 && popupImplView.getMeasuredHeight() > max) {
            popupImplView.measure(MeasureSpec.makeMeasureSpec(popupImplView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            addInnerContent();
            onCreate();
            created = true;
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setOnDismissListener(d -> onDialogDismissed());
        placeWindow(dialog.getWindow());
        dialog.show();
        onShow();
        return this;
    }

    /** Hook for popups that sit at a place on the screen rather than over all of it. */
    protected void placeWindow(Window window) {
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        if (isShow()) dismiss(); else onDialogDismissed();
    }

    private void onDialogDismissed() {
        dialog = null;
        onDismiss();
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) runnable.run();
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && popupImplView != null) {
            Rect rect = new Rect();
            popupImplView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        // Returning false only hands the touch back to the dialog window, so unlike XPopup's
        // touch-through, the activity beneath still gets nothing.
        return !popupInfo.isTouchThrough;
    }
}
