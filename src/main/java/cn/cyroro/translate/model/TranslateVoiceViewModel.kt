/*
 * Runs a voice-translation screen. It keeps the chosen language pair, sends recorded audio to be
 * translated, pages through the user's saved voice records and reads text aloud. The pair comes
 * from stored indexes into the translate language list. translateType decides which side is the
 * source when translating and deleting. Each network call runs in rxHttpRequest, and results reach
 * the screen through voiceListData and voiceTranslateResult. Translating or deleting ends by
 * reloading page one. The speaking flag lets only one utterance play at a time.
 */
package cn.cyroro.translate.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.TranslateApi
import app.helper.TtsHelper
import app.translate.LanguageManager
import cn.cyroro.translate.entity.LanguageEntry
import cn.cyroro.translate.entity.TranslateVoiceModel
import cn.cyroro.translate.entity.VoiceTranslateData
import cn.cyroro.translate.utils.MMKVConstant
import cn.cyroro.translate.utils.PlayAudioHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.microsoft.cognitiveservices.speech.ResultReason
import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * Des:语音翻译viewmodel
 */
class TranslateVoiceViewModel : BaseViewModel() {
    /**
     * 正在说话
     */
    var speaking = false
    var loaded= false
    /**
     * 正在录音
     */
    var recording = false

    /**
     * 语音转换列表参数
     */
    var page = 1

    /**
     * 语音转换列表数据
     */
    var voiceListData = MutableLiveData<ApiEncryptPageResponse<TranslateVoiceModel>>()

    /**
     * 语音转换的结果
     */
    var voiceTranslateResult = MutableResult<VoiceTranslateData>()

    /**
     * 所有的语言
     */
    var voiceAllLanguage = LanguageManager.getInstance().getTranslateLanguages()

    /**
     * 翻译类型，1 为左边到右边，其他为右边到左边
     */
    var translateType = 1

    /**
     * 加上翻译类型的左边语言
     */
    val translateTypeLeftLanguage: LanguageEntry
        get() = if (translateType == 1) {
            // With translateType 1 the left language is the source. Any other value, such as 2,
            // swaps the pair, so the right language becomes the source.
            leftLanguage()
        } else {
            rightLanguage()
        }


    /**
     * 加上翻译类型的右边语言
     */
    val translateTypeRightLanguage: LanguageEntry
        get() = if (translateType == 1) {
            rightLanguage()

        } else {
            leftLanguage()
        }

    /**
     * 左边语言
     */
    fun leftLanguage(): LanguageEntry = voiceAllLanguage[MMKVConstant.voiceLeftLanguageIndex]!!

    /**
     * 右边语言
     */
    fun rightLanguage(): LanguageEntry = voiceAllLanguage[MMKVConstant.voiceRightLanguageIndex]

    /**
     * 添加收藏
     * source 源语言编码
     * target 目标语言编码
     * content 需要翻译的语句
     * transResult 翻译结果
     * userHistoryId 用户记录id
     */
    fun addCollection(
        source: String,
        target: String,
        content: String,
        transResult: String,
        userHistoryId: Int
    ) {
        // The toast comes after await, so it shows only once addUserCollect has returned.
        rxHttpRequest {
            loadingType = 1
            onRequest = {
                TranslateApi.addUserCollect(source, target, content, transResult, userHistoryId).await()
                ToastUtils.showShort("收藏成功!")
            }
        }
    }

    /**
     * 重新拉取获取第一页
     */
    fun reloadVoiceList() {
        // Resetting page makes a later loadNextPage ask for page 2.
        page = 1
        // The list is fetched with the stored left and right pair whatever translateType is, so
        // flipping the direction does not change which records are asked for.
        getVoiceList(page, leftLanguage().code, rightLanguage().code)
    }

    /**
     * 删除当前两种语言之间的语音记录（两个方向）
     */
    fun deleteVoiceList() {
        rxHttpRequest {
            loadingType = 1
            requestCode = "api/translate/delUserVoice"
            // delUserVoice is awaited once for each direction, so records from A to B and from B
            // to A are both removed before page one is reloaded.
            onRequest = {
                TranslateApi.delUserVoice(
                    translateTypeLeftLanguage.code,
                    translateTypeRightLanguage.code
                ).await()
                TranslateApi.delUserVoice(
                    translateTypeRightLanguage.code,
                    translateTypeLeftLanguage.code
                ).await()
                reloadVoiceList()
            }
        }
    }

    /**
     * 拉取语音转换列表数据
     * source 源语言编码
     * target 目标语言编码
     */
    fun getVoiceList(page: Int, source: String, target: String) {
        rxHttpRequest {
            // The body is a JSON map of page, source and target. The page's encryptData is
            // reversed in place before posting, so the list shows items in the opposite order to
            // the server's.
            onRequest = {
                val json = mapOf(
                        "page" to page, "source" to source, "target" to target
                    ).toJsonStr()
                val data = TranslateApi.getUserVoiceListByPage(json).await()
                data.encryptData.reverse()
                voiceListData.postValue(data)
            }
        }
    }

    /**
     * 翻译音频文件，并把结果更新到  [voiceTranslateResult]
     */
    fun getVoiceTranslate(file: File) {
        rxHttpRequest {
            requestCode = "api/translate/getVoiceTranslate"
            // The audio is sent with the direction-adjusted source and target codes plus
            // translateType. The result is posted first, then the list reloads from page one.
            onRequest = {
                val data = TranslateApi.getVoiceTranslate(
                    file,
                    translateTypeLeftLanguage.code,
                    translateTypeRightLanguage.code,
                    translateType,
                ).await()
                voiceTranslateResult.postValue(data)
                reloadVoiceList()
            }
        }
    }

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        // page is raised before the fetch, so each call asks for the page after the last one
        // requested.
        page++
        getVoiceList(page, leftLanguage().code, rightLanguage().code)

    }

    /**
     * 声音朗读文字
     */
    fun speakText(text: String, target: String) {
        // speaking is set before playback starts and is cleared only in PlayAudioHelper's
        // completion callback. A call made while audio is still playing just shows a toast.
        if (!speaking) {
            speaking = true
            // Low volume only triggers a warning, and speech still goes ahead.
            if (TtsHelper.isVolumeLow(ActivityUtils.getTopActivity())) {
                ToastUtils.showShort("当前音量过低，请打开手机音量!")
            }
            viewModelScope.launch(Dispatchers.IO) {
                PlayAudioHelper.speakText(text, target) {
                    speaking = false
                    when (it) {
                        ResultReason.SynthesizingAudioCompleted -> {

                        }

                        ResultReason.Canceled -> {

                        }

                        else -> {

                        }
                    }
                }
            }
        } else {
            ToastUtils.showShort("上一句还在播放中!")
        }
    }

}
