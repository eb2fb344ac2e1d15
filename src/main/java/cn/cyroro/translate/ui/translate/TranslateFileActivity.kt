/*
 * An activity with no setup of its own, typed with the plain BaseViewModel and the
 * file-translation layout binding.
 */
package cn.cyroro.translate.ui.translate

import android.app.Activity
import android.os.Bundle
import cn.cyroro.translate.databinding.ActivityTranslateFileBinding
import cn.cyroro.translate.ui.base.BaseNewActivity
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.mvvmhelper.base.BaseViewModel

class TranslateFileActivity : BaseNewActivity<BaseViewModel, ActivityTranslateFileBinding>() {

    override fun initView(bundle: Bundle?) {
    }

    companion object {
        /**
         * Defaults to the top activity, which ActivityUtils receives as the launch context.
         */
        fun start(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(activity, TranslateFileActivity::class.java)
        }
    }
}
