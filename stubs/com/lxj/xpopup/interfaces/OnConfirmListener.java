// Stands in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
