/*
 * Counts down a coupon offer on NewVipActivity, rewriting the coupon countdown text every 88 ms
 * and hiding the coupon sale block when time runs out.
 */
package cn.cyroro.translate.ui.member

import android.os.CountDownTimer
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import app.util.AppUtils

class CouponCountDownTimer(
    private val activity: NewVipActivity,
    countdownMillis: Long
) : CountDownTimer(countdownMillis, 88) {
    override fun onTick(millisUntilFinished: Long) {
        // 取剩余毫秒数的百位和十位
        var hs: Long = millisUntilFinished
        var h: String = hs.toString()
        // Example: 12345 ms gives "12345", length 5, substring(2, 4) = "34", the hundreds and tens
        // digits; 100 ms or less leaves that field empty.
        if (hs > 100) {
            var l = h.length
            h = h.substring(l - 3, l - 1)
        } else {
            h =""
        }
        val timeArr = AppUtils.formatDuration(
            millisUntilFinished / 1000,
            ":"
        ).split(":")
        val time =
            String.format("%s:%s:%s", timeArr[1], timeArr[2], h)
        val timeMaskStr = String.format("优惠结束倒计时：%s", time)
        // 更新倒计时显示
        activity.mBind.tvCouponTime.text = timeMaskStr
    }

    override fun onFinish() {
        // 倒计时结束，隐藏优惠券UI
        activity.mBind.rlMemberCouponSale.gone()
    }
}
