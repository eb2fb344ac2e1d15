// Stands in for MvvmHelper's loading and load-status entities (me.hgj.mvvmhelper.entity).
package me.hgj.mvvmhelper.entity

import kotlinx.coroutines.CoroutineScope

data class LoadingDialogEntity(
    var loadingType: Int = 0,
    var loadingMessage: String = "",
    var isShow: Boolean = false,
    var requestCode: String = "",
    var coroutineScope: CoroutineScope? = null
)

data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: Int,
    var errorMessage: String,
    var isRefresh: Boolean = false,
    var loadingType: Int = 0
)
