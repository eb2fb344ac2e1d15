package app.util

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows XPopup custom popups that ignore the back key and outside touches, so only the popup
 * itself can close them.
 */
object PopupUtils {

fun showPopup(popup: BasePopupView, context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
}

fun showPopupWithColor(popup: BasePopupView, context: Context, color: String) {
    XPopup.Builder(context)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .shadowBgColor(Color.parseColor(color))
        .asCustom(popup).show()
}
}
