/*
 * Base screen that sets the subclass's layout, runs its data setup, then creates the ViewModel
 * whose class getVmClazz resolves for this activity and subscribes to that ViewModel's loading
 * notifications. Loading events of type 1 show or hide a loading dialog. Error events go to
 * onLoadStatus. Empty and success events are observed with no action.
 */
package com.daldero.module.user.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import me.hgj.mvvmhelper.ext.getVmClazz
import me.hgj.mvvmhelper.entity.LoadStatusEntity
import me.hgj.mvvmhelper.entity.LoadingDialogEntity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.ext.dismissLoadingExt

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    //当前Activity绑定的 ViewModel
    lateinit var mViewModel: VM

    /**
     * 创建 ViewModel
     */
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)

    /**
     * 初始化参数
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 初始化布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化view
     */
    open fun onViewReady() {}


    /**
     * 初始化框架
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Runs before mViewModel is assigned, so an initData that reads mViewModel throws because
        // the lateinit property is not yet initialized.
        initData(savedInstanceState)
        mViewModel = createViewModel()
        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        observeUiChanges(mViewModel)
    }


    /**
     * 监控UI变化的通知
     */
    fun observeUiChanges(viewModel: BaseViewModel) {
        viewModel.loadingChange.apply {
            loading.observe(this@BaseActivity, Observer {
                // 只处理类型为 1 的加载设置：显示或关闭加载框
                if (it.loadingType == 1) {
                    if (it.isShow) {
                        showLoadingDialog(it)
                    } else {
                        dismissLoading(it)
                    }
                }
            })
            showEmpty.observe(this@BaseActivity, Observer {
            })
            showError.observe(this@BaseActivity, Observer {
                onLoadStatus(it)
            })
            showSuccess.observe(this@BaseActivity, Observer {
            })
        }
    }

    /**
     * By default the error message is shown as a short toast; subclasses override this to react to
     * errors differently.
     */
    open fun onLoadStatus(loadStatus: LoadStatusEntity) {
        ToastUtils.showShort(loadStatus.errorMessage)
    }

    fun showLoadingDialog(setting: LoadingDialogEntity) {
        showLoadingExt(setting.loadingMessage, setting.coroutineScope)
    }

    /**
     * The setting argument is unused; whatever loading dialog is showing gets dismissed.
     */
    fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    override fun finish() {
        // Closes any visible loading dialog before the activity finishes.
        dismissLoadingExt()
        super.finish()
    }
}
