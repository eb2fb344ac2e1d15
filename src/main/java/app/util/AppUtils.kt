/*
 * Collects app-wide helpers for price text, login and VIP checks, object copying and time
 * formatting. Most of them read shared state from UserModeConfig or MMKVConstant instead of
 * keeping any state here.
 */
package app.util

import app.helper.PreciseMath
import cn.cyroro.translate.common.UserModeConfig
import cn.cyroro.translate.entity.EventMessage
import cn.cyroro.translate.ui.member.NewVipActivity
import cn.cyroro.translate.utils.MMKVConstant
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.greenrobot.eventbus.EventBus

object AppUtils {

/**
 * Price is passed as a decimal string and sent to PreciseMath with divisor "100" and the given
 * scale.
 */
fun formatPrice(price: String, scale: Int): String {
    return PreciseMath.divideToString(price, "100", scale)
}

/**
 * The result depends only on UserModeConfig's login state; the isLogin argument does not change
 * it.
 */
fun isLoggedIn(isLogin: Boolean = true): Boolean {
    return if (UserModeConfig.getInstance().isLogin()) {
        true
    } else {
        false
    }
}

/**
 * Returns true if VIP features are available. For non-VIP users, [verifyCount] lets a remaining
 * free use pass or else shows the free-count hint, and [jump] opens the VIP page.
 */
@JvmStatic
@JvmOverloads
fun checkVipPermission(jump: Boolean = true, agent: String = "", verifyCount: Boolean = false): Boolean {
    return if (UserModeConfig.getInstance().isShowVip() &&
        !UserModeConfig.getInstance().isVipUser
    ) {
        // A free use is granted only when all three hold: the check was asked for, free counts are
        // enabled, and freeCount is above zero. It posts EventMessage 23001 and returns before any
        // hint or jump.
        if (verifyCount && UserModeConfig.getInstance().isEnableFreeCount && MMKVConstant.freeCount > 0) {
            EventBus.getDefault().post(EventMessage<Any>(23001))
            return true
        }

        // Reaching this line with verifyCount set means no free use was available.
        if (verifyCount) {
            ToastUtils.showShort(UserModeConfig.getInstance().getFreeCountHint())
        }

        if (jump) {
            NewVipActivity.launcher.startWithAgent(ActivityUtils.getTopActivity(), agent)
        }
        // Stays false for non-VIP users even after the VIP page has been opened.
        false
    } else {
        // True when the VIP gate is not shown or the user is already VIP.
        true
    }
}

/** Deep copy through Java serialization. */
fun <T> T?.deepCopy(): T? {
    if (this == null) return null
    // Every object reachable from the receiver must be Serializable, or writeObject throws.
    val byteArrayOutputStream = ByteArrayOutputStream()
    ObjectOutputStream(byteArrayOutputStream).run {
        writeObject(this@deepCopy)
    }
    val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
    // The cast is unchecked, so the copy comes back typed as T without any runtime check.
    return ObjectInputStream(byteArrayInputStream).readObject() as T
}


/**
 * Duration is read as whole seconds; for example, 3725 gives 1 hour, 2 minutes and 5 seconds, so
 * with ":" the result is "01:02:05".
 */
fun formatDuration(duration: Long, delimiter: String): String {
    val seconds = duration.toInt()
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60
    return "${hours.padTwoDigits()}$delimiter${minutes.padTwoDigits()}$delimiter${remainingSeconds.padTwoDigits()}"
}
fun Int.padTwoDigits(): String {
    return if (this < 10) "0$this" else this.toString()
}

/** Copy through a Gson round trip. */
fun <T> T?.gsonCopy(any: Class<T>): T? {
    if (this == null) return null
    // The class argument tells Gson which type to rebuild, since T is erased at runtime.
    val json = Gson().toJson(this)
    return Gson().fromJson(json,any)
}
}
