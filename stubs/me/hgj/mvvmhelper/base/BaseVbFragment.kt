// Stands in for MvvmHelper's BaseVbFragment (me.hgj.mvvmhelper.base): the fragment form of
// BaseVBActivity.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.entity.LoadStatusEntity
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun onRequestSuccess() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}

    open fun onBindViewClick() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val types = typeArguments(javaClass)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        @Suppress("UNCHECKED_CAST")
        mBind = (types[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType).invoke(null, inflater, container, false) as VB
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.loadingChange.loading.observe(viewLifecycleOwner) {
            // As in BaseVBActivity, only loadingType 1 opens the popup; MvvmHelper's in-layout
            // loading type does nothing in this stub.
            if (it.loadingType == 1) {
                if (it.isShow) showLoadingExt(it.loadingMessage) else dismissLoadingExt()
            }
        }
        mViewModel.loadingChange.showError.observe(viewLifecycleOwner) { onRequestError(it) }
        initView(savedInstanceState)
        initObserver()
        onRequestSuccess()
        onBindViewClick()
    }
}
