/*
 * Builds a JSON POST body with just two fields: encryptData and a fixed encryptVersion tag.
 * encryptData is the ZJEncrypt.ZJ_encode result for a JSON map of the request headers.
 * getRequestBody calls buildEncryptedArrayBody, which uses buildHeaderMap, serializes the map with
 * GsonUtil and wraps the UTF-8 bytes with the JSON media type.
 */
package app.request.secure

import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import param.BaseJsonArrayRequest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

@Param(methodName = "postEncryptJsonArray")
class EncryptJsonArrayRequest(url: String) : BaseJsonArrayRequest(url, Method.POST) {
    private var mediaType: MediaType = "application/json; charset=utf-8".toMediaType()


    private fun buildEncryptedArrayBody(): ByteArray {
        val map = HashMap<String,String>()
        map[""] = "";
        val encryptParam = HashMap<String, Any>()
        encryptParam["headers"] = buildHeaderMap()

        // bodyParam is handed to addBodyParams rather than put into encryptParam, so it is not
        // part of the encoded JSON.
        if (bodyParam != null) {
            addBodyParams(bodyParam!!)
        }
        val requestParamMap = HashMap<String, Any>()
        // Gson serializes the map here, with "headers" as its only key unless the code above
        // changes.
        requestParamMap["encryptData"] = ZJEncrypt.ZJ_encode(Utils.getApp(), GsonUtil.toJson(encryptParam))
        requestParamMap["encryptVersion"] = "AE86_3C8_5"
        encryptParam.clear()
        return GsonUtil.toJson(requestParamMap).toByteArray(Charsets.UTF_8)
    }
    /**
     * Keeps only headers whose value is non-null, and calls checkHeader for each name in the order
     * names() returns.
     */
    private fun buildHeaderMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (s in headers.names()){
            headers[s]?.let { map.put(s, it) }
            checkHeader(s)
        }
        return map
    }
    override fun getRequestBody(): RequestBody {
        return buildEncryptedArrayBody().toRequestBody(mediaType)
    }
}
