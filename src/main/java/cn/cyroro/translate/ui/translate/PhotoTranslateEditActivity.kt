/*
 * An editing screen for translated text. start puts the text in the intent, and initView copies it
 * into etInput. The four buttons then act on whatever is left in that field, not on the original
 * extra. Play reads it aloud through TtsHelper behind a VIP check, copy puts it on the clipboard,
 * share hands it to ShareUtils, and extend opens TranslateLandActivity.
 */
package cn.cyroro.translate.ui.translate

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cn.cyroro.translate.utils.DeviceUtils
import app.helper.ShareUtils
import app.helper.TtsHelper
import app.translate.ConfirmListener
import app.util.AppUtils
import cn.cyroro.translate.databinding.ActivityPhotoTranslateEditBinding
import cn.cyroro.translate.ext.setOnclickNoRepeat
import cn.cyroro.translate.ui.base.BaseActivity
import cn.cyroro.translate.view.TitleBarView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar

class PhotoTranslateEditActivity : BaseActivity(), TitleBarView.TitleBarListener {

    /**
     * Lazy so that createContentView and initView get the same inflated binding; inflating twice
     * would attach the clicks to views that are not on screen.
     */
    private val bindingLazy: ActivityPhotoTranslateEditBinding  by lazy { ActivityPhotoTranslateEditBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Throws NullPointerException if the activity is opened without a "content" extra; start
     * always supplies one.
     */
    private val contentLazy: String by lazy { intent.getStringExtra("content")!! }

    private fun getBinding(): ActivityPhotoTranslateEditBinding = bindingLazy

    private fun getContent(): String = contentLazy

    /**
     * No layout resource is given here; the view comes from createContentView instead.
     */
    override fun getLayoutId(): Int

     = -1

    override fun createContentView(): View = getBinding().root

    override fun initView() {
        getBinding().titleBar
            .apply {
                ImmersionBar.with(this@PhotoTranslateEditActivity)
                    .statusBarDarkFont(false)
                    .titleBar(this)
                    .init()
                setTitleBarClickListener(this@PhotoTranslateEditActivity)
            }
        val binding: ActivityPhotoTranslateEditBinding = getBinding()
        binding.etInput.setText(getContent())
        // One handler serves all four buttons, and the when picks the branch by comparing the
        // clicked view with each button. Branches trim the field text first, so a field holding
        // only spaces counts as empty.
        setOnclickNoRepeat(binding.btnPlay, binding.btnCopy, binding.btnShare, binding.btnExtend) {
            when (it) {
                binding.btnPlay -> {
                    if (AppUtils.checkVipPermission(true, "Photo")) {
                        var text = binding.etInput.text.toString().trim()
                        if (text.isEmpty()) {
                            ToastUtils.showShort("译文为空!")
                            return@setOnclickNoRepeat
                        }
                        // The dialog is closed in both onConfirm and onCancel, so it does not stay
                        // up whichever way speech ends.
                        showCommonSubmitDialog("")
                        TtsHelper.speak(text, object : ConfirmListener {
                            override fun onConfirm() {
                                dismissCommonSubmiDialog()
                            }

                            override fun onCancel() {
                                dismissCommonSubmiDialog()
                            }
                        })
                    }
                }

                binding.btnCopy -> {
                    // There is no emptiness check here, so an empty field still copies an empty
                    // string and shows the success toast.
                    DeviceUtils.copyToClipboard(binding.etInput.text.toString().trim())
                    ToastUtils.showLong("翻译结果复制成功")
                }

                binding.btnShare -> {
                    var text = binding.etInput.text.toString().trim()
                    if (text.isEmpty()) {
                        ToastUtils.showShort("译文为空!")
                        return@setOnclickNoRepeat
                    }
                    ShareUtils.shareText(text, this)
                }
                binding.btnExtend -> {
                    var text = binding.etInput.text.toString().trim()
                    if (text.isEmpty()) {
                        ToastUtils.showShort("译文为空!")
                        return@setOnclickNoRepeat
                    }
                    TranslateLandActivity.actionStart(this, text)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun leftClick() {
        finish()
    }

    override fun rightClick() {
    }

    /**
     * Returns false; the status bar is set up in initView instead, with the title bar as its
     * offset view.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    companion object {
        fun start(activity: Activity, content: String) {
            var intent = Intent(activity, PhotoTranslateEditActivity::class.java)
            intent.putExtra("content", content)
            ActivityUtils.startActivity(intent)
        }
    }
}
