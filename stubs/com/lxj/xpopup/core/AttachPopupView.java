// Stands in for XPopup's AttachPopupView (com.lxj.xpopup.core): a window placed under the view it
// is attached to, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void placeWindow(Window window) {
        if (popupInfo.atView == null) return;
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0];
        int below = location[1] + popupInfo.atView.getHeight();
        getPopupImplView().measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int height = getPopupImplView().getMeasuredHeight();
        // With no room below the view, the list opens above it.
        params.y = below + height > getResources().getDisplayMetrics().heightPixels ? Math.max(0, location[1] - height) : below;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
