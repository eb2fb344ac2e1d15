package app.util

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun BasePopupView.showPopup(context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(this).show()
}

/**
 * Color.parseColor throws IllegalArgumentException on an unparseable colour string.
 */
fun BasePopupView.showPopupWithColor(context: Context, color: String) {
    XPopup.Builder(context)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .shadowBgColor(Color.parseColor(color))
        .asCustom(this).show()
}
