// Stands in for MvvmHelper's view, JSON and loading helpers (me.hgj.mvvmhelper.ext).
package me.hgj.mvvmhelper.ext

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import java.util.WeakHashMap

val gson: Gson by lazy { Gson() }

fun Any?.toJsonStr(): String = gson.toJson(this)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** The views registered in one call share one guard: a click within [interval] of the last is dropped. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    views.forEach {
        it?.setOnClickListener { view ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                onClick(view)
            }
        }
    }
}

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) = setOnclickNoRepeat(this, interval = interval, onClick = action)

private val loadingPopups = WeakHashMap<Activity, BasePopupView>()

fun Activity.showLoadingExt(message: String = "请求网络中...", coroutineScope: CoroutineScope? = null) {
    dismissLoadingExt()
    loadingPopups[this] = XPopup.Builder(this).dismissOnTouchOutside(false).asLoading(message).show()
}

fun Activity.dismissLoadingExt() {
    loadingPopups.remove(this)?.dismiss()
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.showLoadingExt(message)
}

fun Fragment.dismissLoadingExt() {
    activity?.dismissLoadingExt()
}

/** The view-model class named by the first type argument of the object's generic superclass. */
fun <VM> getVmClazz(obj: Any): VM {
    @Suppress("UNCHECKED_CAST")
    return (obj.javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0] as VM
}
