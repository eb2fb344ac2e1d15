/*
 * Backs a document-translation screen. The source and target languages are looked up in a lazily
 * loaded language list, using indices stored in MMKVConstant. A translation request submits the
 * file, then queries for its result, and posts that result to docTranslateResult. The history list
 * is fetched one page at a time using the shared pageIndex, and each page is posted to
 * historyListResult for observers.
 */
package cn.cyroro.translate.model

import app.api.TranslateApi
import cn.cyroro.translate.entity.CommonData
import cn.cyroro.translate.entity.LanguageEntry
import cn.cyroro.translate.entity.TranslateDocHistoryModel
import cn.cyroro.translate.utils.MMKVConstant
import com.kunminx.architecture.domain.message.MutableResult
import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import com.blankj.utilcode.util.FileUtils
import app.translate.LanguageManager
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.rxHttpRequest
import rxhttp.repeat
import rxhttp.retry

class TranslateDocViewModel : BaseViewModel() {
    /**
     * Loaded once per view model, so the stored indices must stay within this list's size or the
     * getters below throw.
     */
    val mAllLanguage: List<LanguageEntry> by lazy { //语言配置
        LanguageManager.getInstance().getLanguages(false)
    }
    var docTranslateResult = MutableResult<CommonData>()  //文档翻译结果
    var historyListResult = MutableResult<ApiEncryptPageResponse<TranslateDocHistoryModel>>() //翻译历史列表
    var pageIndex = 1

    fun leftLanguage(): LanguageEntry { //源语言
        return mAllLanguage[MMKVConstant.docLeftLanguageIndex]
    }

    fun rightLanguage(): LanguageEntry {  //目标语言
        return mAllLanguage[MMKVConstant.docRightLanguageIndex]
    }

    fun getDocTranslate(file: String) = rxHttpRequest {
        loadingType = 1
        loadingMessage = "文档翻译中..."
        requestCode = "api/translate/getDocTranslate"
        // The submit call returns a requestId that the result query needs. repeat re-runs that
        // query up to 999 times, 3000 ms apart, under the condition. retry allows up to 10 further
        // attempts, 1000 ms apart. The local file name is attached before posting.
        onRequest = {
            val source = leftLanguage().code
            val target = rightLanguage().code
            val docTranslateInfo = TranslateApi.getDocTranslate(file, source, target).await()
            val result = TranslateApi.queryDocTranslateResult(
                mapOf("requestId" to docTranslateInfo.requestId).toJsonStr()
            )
            // 轮询直到状态为空或不为 0
            val condition: suspend (CommonData) -> Boolean = { it.status == null || it.status != 0 }
            val response = result.repeat(999, 3000, condition)
            val data = response.retry(10, 1000).await()
            data.fileName = FileUtils.getFileName(file)
            docTranslateResult.postValue(data)
        }
    }

    fun swapLanguages(){ // 交换源语言和目标语言
        // The old left index is saved first, because the next line overwrites it.
        val left = MMKVConstant.docLeftLanguageIndex
        MMKVConstant.docLeftLanguageIndex = MMKVConstant.docRightLanguageIndex
        MMKVConstant.docRightLanguageIndex = left
    }

    fun loadDocTranslateList() {
        rxHttpRequest {
            onRequest = {
               val response = TranslateApi.getDocTranslateList(mapOf("page" to pageIndex).toJsonStr()).await()
                if (!response.encryptData.isEmpty()) {
                    // Codes such as history.source are turned into display names from
                    // mAllLanguage.
                    for (history in response.encryptData) {
                        history.sourceName = LanguageManager.getInstance().getLanguageName(mAllLanguage, history.source)
                        history.targetName = LanguageManager.getInstance().getLanguageName(mAllLanguage, history.target)
                    }
                }
                historyListResult.postValue(response)
            }
        }
    }

    fun loadNextPage() { //加载下一页
        // pageIndex is read inside the request, so it must change before the load.
        pageIndex++
        loadDocTranslateList()
    }
    fun refreshDocTranslateList() {
        pageIndex = 1
        loadDocTranslateList()
    }
}
