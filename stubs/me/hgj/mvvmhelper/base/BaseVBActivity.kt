// Stands in for MvvmHelper's BaseVBActivity (me.hgj.mvvmhelper.base): makes the view model and the
// view binding named by the subclass's type arguments, shows a loading popup while a request that
// asks for one runs, and reports request errors.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.entity.LoadStatusEntity
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import java.lang.reflect.ParameterizedType

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun onRequestSuccess() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}

    open fun onBindViewClick() {}

    /**
     * Nothing in this stub reads showToolBar, unlike MvvmHelper, whose base activity adds its
     * title bar when this returns true.
     */
    open fun showToolBar(): Boolean = true

    open fun isImmersionBarEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val types = typeArguments(javaClass)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        @Suppress("UNCHECKED_CAST")
        mBind = (types[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mBind.root)
        if (isImmersionBarEnabled()) ImmersionBar.with(this).statusBarDarkFont(true).init()
        mViewModel.loadingChange.loading.observe(this) {
            // Only loadingType 1, the popup, is handled here; MvvmHelper also shows an in-layout
            // loading view for its other loading types.
            if (it.loadingType == 1) {
                if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
            }
        }
        mViewModel.loadingChange.showError.observe(this) { onRequestError(it) }
        initView(savedInstanceState)
        initObserver()
        onRequestSuccess()
        onBindViewClick()
    }
}

internal fun typeArguments(type: Class<*>): Array<java.lang.reflect.Type> {
    var current: Class<*> = type
    while (current.genericSuperclass !is ParameterizedType) current = current.superclass
    return (current.genericSuperclass as ParameterizedType).actualTypeArguments
}
