/*
 * Shows a bottom sheet asking the user to accept the user agreement and privacy policy before
 * using the app. Its text has two clickable spans that open the matching pages in BrowserActivity.
 * The exit button quits the app. The confirm button records that the first launch is over, runs
 * the caller's callback and closes the sheet.
 */
package cn.cyroro.translate.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.XpopUserAgreementBinding
import cn.cyroro.translate.ext.setOnclickNoRepeat
import cn.cyroro.translate.ui.browser.BrowserActivity
import cn.cyroro.translate.utils.MMKVConstant
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.StringUtils

class UserAgreementDialog(
    context: Context,
    val callBack: () -> Unit
) : BottomPopupView(context) {

    private val mBind by lazy {
        XpopUserAgreementBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_user_agreement
    }

    override fun onCreate() {
        // The two bracketed titles are the only clickable parts. Each setClickSpan applies to the
        // piece appended just before it, with the given color and the true flag passed through to
        // SpanUtils.
        SpanUtils.with(mBind.tvContent)
            .append("在使用${StringUtils.getString(R.string.app_name)}之前，请您阅读本产品相关的")
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#0F0B20"), true) { openUserAgreement(it) }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(Color.parseColor("#0F0B20"), true) { openPrivacyPolicy(it) }
            .append("，点击“同意并进入“表示您已经完全清楚并接受各条款。")
            .create()

        setOnclickNoRepeat(mBind.btnConfirm, mBind.btnExit) {
            when (it) {
                // Exit quits the whole app and leaves isFirstApp unchanged.
                mBind.btnExit -> AppUtils.exitApp()
                mBind.btnConfirm -> {
                    // The flag is written before callBack runs, so code started by the callback
                    // already sees the first-launch state cleared.
                    MMKVConstant.isFirstApp = false
                    callBack()
                    dismiss()
                }
            }
        }
    }

    /**
     * These handlers hold no reference to the dialog. The browser is started with the context from
     * ActivityUtils.getTopActivity() instead.
     */
    companion object {

        /**
         * The clicked view is ignored; the page address and title are fixed for each handler.
         */
        private fun openUserAgreement(it: View?) {
            BrowserActivity.actionStart(
                ActivityUtils.getTopActivity(),
                "http://www.app.example/html/eula_translate.html",
                "用户协议",
            )
        }

        private fun openPrivacyPolicy(it: View?) {
            BrowserActivity.actionStart(
                ActivityUtils.getTopActivity(),
                "http://www.app.example/html/privacy_translate.html",
                "隐私政策",
            )
        }
    }
}
