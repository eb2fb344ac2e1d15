// Stands in for MvvmHelper's request DSL (me.hgj.mvvmhelper.ext): runs onRequest in the view
// model's scope, posts the loading popup's show and hide, and posts a failure as a load status.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.entity.LoadStatusEntity
import me.hgj.mvvmhelper.entity.LoadingDialogEntity

open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var loadingMessage: String = "请求网络中..."
    var loadingType = 0
    var requestCode: String = ""
    var isRefreshRequest: Boolean = false
}

class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var resultData: MutableLiveData<T>? = MutableLiveData()
}

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job =
    launchRequest(HttpRequestDsl().apply(requestDslClass))

fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T>? {
    val dsl = HttpRequestCallBackDsl<T>().apply(requestDslClass)
    launchRequest(dsl)
    return dsl.resultData
}

private fun BaseViewModel.launchRequest(dsl: HttpRequestDsl): Job = viewModelScope.launch {
    val loading = { show: Boolean ->
        if (dsl.loadingType != 0) {
            loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, show, dsl.requestCode)
        }
    }
    loading(true)
    try {
        dsl.onRequest(this)
        loading(false)
        loadingChange.showSuccess.value = true
    } catch (e: Throwable) {
        loading(false)
        dsl.onError?.invoke(e) ?: run {
            loadingChange.showError.value = LoadStatusEntity(dsl.requestCode, e, -1, e.message ?: e.toString(),
                dsl.isRefreshRequest, dsl.loadingType)
        }
    }
}
