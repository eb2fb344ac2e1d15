package app.util

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object PopupUtils {

fun showPopup(popup: BasePopupView, context: Context) {
    XPopup.Builder(context).Oooo0o(false).Oooo0oO(false).asCustom(popup).Oooo0OO()
}

/**
 * Color.parseColor throws IllegalArgumentException on an unparseable colour string.
 */
fun showPopupWithColor(popup: BasePopupView, context: Context, color: String) {
    XPopup.Builder(context)
        .Oooo0o(false)
        .Oooo0oO(false)
        .o0ooOO0(Color.parseColor(color))
        .asCustom(popup).Oooo0OO()
}
}
