package app.util

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun BasePopupView.showPopup(context: Context) {
    XPopup.Builder(context).Oooo0o(false).Oooo0oO(false).asCustom(this).Oooo0OO()
}

/**
 * Color.parseColor throws IllegalArgumentException on an unparseable colour string.
 */
fun BasePopupView.showPopupWithColor(context: Context, color: String) {
    XPopup.Builder(context)
        .Oooo0o(false)
        .Oooo0oO(false)
        .o0ooOO0(Color.parseColor(color))
        .asCustom(this).Oooo0OO()
}
