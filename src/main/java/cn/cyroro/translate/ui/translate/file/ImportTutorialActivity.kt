/*
 * Shows a file-import tutorial screen. The Launcher companion starts it from a given activity, or
 * by default from whichever activity is on top. The title bar's left button closes it. Each resume
 * applies a white status bar with dark icons.
 */
package cn.cyroro.translate.ui.translate.file

import android.app.Activity
import android.os.Bundle

import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.ActivityImportTutorialBinding
import cn.cyroro.translate.ui.base.BaseNewActivity

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

import me.hgj.mvvmhelper.base.BaseViewModel

import com.hjq.bar.OnTitleBarListener

/**
 * 文件导入教程
 */
class ImportTutorialActivity :
    BaseNewActivity<BaseViewModel, ActivityImportTutorialBinding>() {
    companion object Launcher {
        /**
         * The default argument is evaluated at each call, so the top activity at that moment is
         * used when none is passed.
         */
        fun start(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(activity, ImportTutorialActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the status bar styling is set again
        // whenever the screen returns to the foreground.
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.titleBar)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
        }.init()
    }
}
