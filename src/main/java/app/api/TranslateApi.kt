/*
 * Builds the app's translation requests with RxHttp, one method per endpoint under api/translate/,
 * each returning an Await for the caller to await. Bodies go through postEncryptJson, or through
 * postEncryptForm where a file is uploaded. Replies are parsed by EncryptResponseParser for single
 * values or EncryptPageResponseParser for paged lists. Each parser gets the Java type built from
 * typeOf, which is why the object opts in to ExperimentalStdlibApi. The object holds no state, so
 * calls are independent and may run in any order.
 */
package app.api

import app.net.parser.EncryptPageResponseParser
import app.net.parser.EncryptResponseParser
import cn.cyroro.translate.entity.CommonData
import cn.cyroro.translate.entity.TranslateDocHistoryModel
import cn.cyroro.translate.entity.TranslateVoiceModel
import cn.cyroro.translate.entity.VoiceTranslateData
import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because typeOf(...).javaType is marked experimental in the Kotlin standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
object TranslateApi {

    /**
     * The caller passes all request fields already encoded in one string, which addAll adds to the
     * JSON body.
     */
    fun queryDocTranslateResult(mapStr:String): Await<CommonData> {
        return RxHttp.postEncryptJson("api/translate/queryDocTranslateResult")
            .addAll(mapStr)
            .toAwait(EncryptResponseParser<CommonData>(typeOf<CommonData>().javaType))
    }

    /**
     * userHistoryId is sent as a number, while every other field is sent as a string.
     */
    fun addUserCollect(source:String,target:String,content:String,transResult:String,userHistoryId:Int): Await<String> {
        return RxHttp.postEncryptJson("api/translate/addUserCollect").add("source",source)
            .add("target",target)
            .add("content",content)
            .add("transResult",transResult)
            .add("userHistoryId",userHistoryId)
            .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType))
    }

    fun delUserVoice(source:String,target:String): Await<String> {
        return RxHttp.postEncryptJson("api/translate/delUserVoice").add("source",source).add("target",target)
            .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType))
    }

    /**
     * Here the file is given as a path string, whereas getVoiceTranslate takes a File object.
     */
    fun getDocTranslate(file:String,source:String,target:String): Await<CommonData> {
        return RxHttp.postEncryptForm("api/translate/getDocTranslate").addFile("file",file).add("source",source).add("target",target)
            .toAwait(EncryptResponseParser<CommonData>(typeOf<CommonData>().javaType))
    }

    /**
     * The page parser wraps the decoded TranslateDocHistoryModel items in ApiEncryptPageResponse.
     */
    fun getDocTranslateList(mapStr:String): Await<ApiEncryptPageResponse<TranslateDocHistoryModel>> {
        return RxHttp.postEncryptJson("api/translate/getDocTranslateList")
            .addAll(mapStr)
            .toAwait(EncryptPageResponseParser<TranslateDocHistoryModel>(typeOf<TranslateDocHistoryModel>().javaType))
    }

    fun getUserVoiceListByPage(jsonStr: String): Await<ApiEncryptPageResponse<TranslateVoiceModel>> {
        return RxHttp.postEncryptJson("api/translate/getUserVoiceListByPage")
            .addAll(jsonStr)
            .toAwait(EncryptPageResponseParser<TranslateVoiceModel>(typeOf<TranslateVoiceModel>().javaType))
    }

    /**
     * No body fields are added, so the server decides the count from the request alone.
     */
    fun getUserFreeCount(): Await<String> {
        return RxHttp.postEncryptJson("api/translate/getUserFreeCount").toAwait(EncryptResponseParser<String>(typeOf<String>().javaType))
    }

    /**
     * Calls the same endpoint as getUserVoiceListByPage but parses the reply as a String, so the
     * caller handles the raw data itself.
     */
    fun getUserVoiceListJson(jsonStr: String): Await<String> {
        return RxHttp.postEncryptJson("api/translate/getUserVoiceListByPage")
            .addAll(jsonStr)
            .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType))
    }

    fun getVoiceTranslate(file:File,source: String,target: String,type: Int): Await<VoiceTranslateData> {
        return RxHttp.postEncryptForm("api/translate/getVoiceTranslate")
            .addFile("file",file)
            .add("source",source)
            .add("target",target)
            .add("type",type)
            .toAwait(EncryptResponseParser<VoiceTranslateData>(typeOf<VoiceTranslateData>().javaType))
    }

}
