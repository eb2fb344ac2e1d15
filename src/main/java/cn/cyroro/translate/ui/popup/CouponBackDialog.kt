/*
 * Centre popup offering a coupon, showing the old and new price and a countdown until the coupon
 * lapses. onCreate fills in the prices and starts a CountdownTimer for the coupon's remaining
 * milliseconds. Each tick rewrites the countdown text through the lazily bound view. Closing,
 * confirming or the countdown running out dismisses the popup first and then calls Callback2:
 * onFinish for close and timeout, onConfirm for confirm. onDestroy cancels the timer.
 */
package cn.cyroro.translate.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer

import app.util.AppUtils

import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.LayoutPopupCouponBackBinding
import cn.cyroro.translate.entity.CouponData

import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class CouponBackDialog(context: Context, val mPayCoupon: CouponData.PayCoupon, val outPriceStr : String, val nowPriceStr : String, val callback: Callback2) : CenterPopupView(context) {


    private var countDownTimer: CountDownTimer? = null

    /**
     * Bound on first use to popupImplView, the view inflated from getImplLayoutId; the first
     * access is in initView, called from onCreate.
     */
    private val mBind: LayoutPopupCouponBackBinding by lazy {
        LayoutPopupCouponBackBinding.bind(popupImplView)
    }


    override fun getImplLayoutId() = R.layout.layout_popup_coupon_back

    private fun startCountdown(remainingTimeMillis: Long) {
        countDownTimer = CountdownTimer(remainingTimeMillis, this)
        countDownTimer?.start()
    }


    override fun onCreate() {
        super.onCreate()
        initView()
    }


    private fun initView() {

        mBind.tvCouponOutPrice.text = outPriceStr

        mBind.tvCouponNowPrice.text = nowPriceStr

        startCountdown(mPayCoupon.downMillis())

        setOnclickNoRepeat(mBind.btnCouponClose, mBind.btnCouponConfirm) {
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


    override fun getMaxWidth(): Int {
        return AutoSizeUtils.dp2px(context, 300f)
    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Ticks every 68 ms, so the sub-second digits change several times per second instead of once.
     */
    class CountdownTimer(millisInFuture: Long, private val dialog: CouponBackDialog) : CountDownTimer(millisInFuture,68) {

        override fun onTick(millisUntilFinished: Long) {
            // ms is the hundreds and tens digits of the remaining time: 5234 gives
            // "5234".substring(1, 3) = "23". At 100 ms or less it is blank.
            val ms: String = if (millisUntilFinished>100){
                millisUntilFinished.toString().substring((millisUntilFinished.toString().length -3),(millisUntilFinished.toString().length - 1))
            }else ""

            // The remaining whole seconds are formatted with ':' and split, and fields 1 and 2 of
            // the result are shown before the ms digits.
            val h = AppUtils.formatDuration(millisUntilFinished / 1000, ":").split(":")

            dialog.mBind.tvCouponTime.text = String.format("过期倒计时：%s", String.format("%s:%s:%s",h[1],h[2],ms))

            // SpanUtils writes its styled result into the same TextView, so each number is shown
            // red at 17sp between plain separators.
            SpanUtils.with(dialog.mBind.tvCouponTime)
                .append("优惠倒计时：")
                .append(h[1])
                .setFontSize(17,true)
                .setForegroundColor(Color.parseColor("#E04B4B"))
                .append("：")
                .append(h[2])
                .setFontSize(17,true)
                .setForegroundColor(Color.parseColor("#E04B4B"))
                .append("：")
                .append(ms)
                .setFontSize(17,true)
                .setForegroundColor(Color.parseColor("#E04B4B"))
                .create()
        }

        /**
         * Running out is handled like the close button: dismiss, then onFinish.
         */
        override fun onFinish() {
            dialog.dismissWith {
                dialog.callback.onFinish()
            }
        }
    }


    /**
     * onConfirm follows the confirm button, and onFinish follows close or timeout; both run after
     * the popup has been dismissed.
     */
    interface Callback2 {

        fun onConfirm()

        fun onFinish()
    }

}
