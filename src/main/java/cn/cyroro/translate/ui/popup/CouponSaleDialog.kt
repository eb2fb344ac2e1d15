/*
 * Shows a centered coupon popup with the coupon's title, remark, price and a live countdown, and
 * reports which of its two buttons was pressed to a CouponActionListener. On creation, an inactive
 * coupon is first marked active, stamped with the current time and saved to MMKVConstant. Only
 * then are the views filled and the countdown started from downMillis(). A nested CountDownTimer
 * writes the remaining time into the binding on each tick, and onDestroy cancels it.
 */
package cn.cyroro.translate.ui.popup

import android.content.Context
import android.os.CountDownTimer
import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.LayoutPopupCouponBinding
import cn.cyroro.translate.entity.CouponData
import cn.cyroro.translate.utils.MMKVConstant
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils
import app.util.AppUtils

/**
 * 优惠券：出售
 */
class CouponSaleDialog(
    context: Context,
    val mPayCoupon: CouponData.PayCoupon,
    val callback: CouponActionListener
) : CenterPopupView(context) {

    /**
     * Bound to popupImplView, so it must be read only once the popup has inflated its layout, as
     * in onCreate.
     */
    private val mBind by lazy {
        LayoutPopupCouponBinding.bind(popupImplView)
    }

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId() = R.layout.layout_popup_coupon

    override fun onCreate() {
        // Activation is done before initView, which reads downMillis() to size the countdown.
        if (!mPayCoupon.couponActive) {
            mPayCoupon.isActive = 1
            mPayCoupon.createTime = System.currentTimeMillis()
            MMKVConstant.mPayCoupons = mPayCoupon
        }
        initView()
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 307 dp, converted to pixels for the current screen.
        return AutoSizeUtils.dp2px(context, 307F)
    }

    private fun initView() {
        val popupConfig = mPayCoupon.configJson
        mBind.tvTitle.text = popupConfig.intro
        mBind.tvCouponRemark.text = popupConfig.remark
        SpanUtils.with(mBind.tvCouponPrice)
            .append("￥")
            .append(AppUtils.formatPrice(mPayCoupon.money, 0))
            .setFontSize(40, true)
            .create()

        val length = mPayCoupon.downMillis()
        startCountDown(length)

        // Each button dismisses the popup first, and the listener method runs in the dismissWith
        // callback once dismissal completes.
        setOnclickNoRepeat(
            mBind.btnCouponClose,
            mBind.btnCouponConfirm,
        ) {
            when (it) {
                mBind.btnCouponClose -> {
                    dismissWith {
                        callback.onFinish()
                    }
                }

                mBind.btnCouponConfirm -> {
                    dismissWith {
                        callback.onConfirm()
                    }
                }
            }
        }
    }

    private fun startCountDown(length: Long) {
        countDownTimer = CouponCountDownTimer(length, this)
        countDownTimer?.start()
    }

    /**
     * Ticks about every 96 ms, so the two sub-second digits keep changing on screen.
     */
    private class CouponCountDownTimer(
        millisInFuture: Long,
        private val dialog: CouponSaleDialog
    ) :
        CountDownTimer(millisInFuture, 96L) {

        override fun onTick(millisUntilFinished: Long) {
            // 取毫秒数的百位和十位
            val ms = if (millisUntilFinished > 100)
                // Example: 12345 ms left gives the string 12345, and substring(2, 4) gives 34. At
                // 100 ms or less no digits are shown, and the guard keeps two-digit values from
                // giving a negative start index.
                millisUntilFinished.toString().substring(
                    millisUntilFinished.toString().length - 3,
                    millisUntilFinished.toString().length - 1
                ) else ""

            // Only the second and third fields of the split result are shown, so formatDuration
            // must yield at least three colon-separated fields here.
            val s = AppUtils.formatDuration(millisUntilFinished / 1000, ":")
                .split(":")
            dialog.mBind.tvCouponTime.text =
                "结束倒计时：${String.format("%s:%s:%s", s[1], s[2], ms)}"

        }

        override fun onFinish() {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would otherwise keep writing to the binding after the popup
        // is gone.
        countDownTimer?.cancel()
    }

    interface CouponActionListener {

        fun onConfirm()
        fun onFinish()
    }
}
