// Stands in for MvvmHelper's BaseViewModel (me.hgj.mvvmhelper.base).
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.mvvmhelper.entity.LoadStatusEntity
import me.hgj.mvvmhelper.entity.LoadingDialogEntity

open class BaseViewModel : ViewModel() {
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val loading = UnPeekLiveData<LoadingDialogEntity>()
        val showEmpty = UnPeekLiveData<LoadStatusEntity>()
        val showError = UnPeekLiveData<LoadStatusEntity>()
        val showSuccess = UnPeekLiveData<Boolean>()
    }
}
