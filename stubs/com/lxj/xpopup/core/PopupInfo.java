// Stands in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo).
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x6F000000;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean isTouchThrough = false;
    public boolean isCenterHorizontal = false;
    public View atView;
}
