/*
 * Builds a JSON POST body whose only fields are encryptData and a fixed encryptVersion tag.
 * encryptData is ZJEncrypt.ZJ_encode applied to one JSON object that holds the request headers
 * under "headers" and every body parameter at the top level. getRequestBody delegates to
 * buildEncryptedBody, which serializes the data with GsonUtil and sends UTF-8 bytes as
 * application/json.
 */
package app.request.secure

import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import param.BaseJsonRequest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

@Param(methodName = "postEncryptJson")
class EncryptJsonRequest(url: String) : BaseJsonRequest(url, Method.POST) {
    private var mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    private fun buildEncryptedBody(): ByteArray {
        val encryptParam = HashMap<String, Any>()
        encryptParam["headers"] = buildHeaderMap()

        if (bodyParam != null) {
            // putAll runs after the headers entry is set, so a body key named headers overwrites
            // the header map.
            encryptParam.putAll(bodyParam!!)
        }
        val requestParamMap = HashMap<String, Any>()
        // For example, headers {token: t} and body {id: 1} encode
        // {"headers":{"token":"t"},"id":1}, in HashMap key order.
        requestParamMap["encryptData"] = ZJEncrypt.ZJ_encode(Utils.getApp(), GsonUtil.toJson(encryptParam))
        requestParamMap["encryptVersion"] = "AE86_3C8_5"
        encryptParam.clear()
        return GsonUtil.toJson(requestParamMap).toByteArray(Charsets.UTF_8)
    }
    private fun buildHeaderMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (s in headers.names()){
            headers[s]?.let { map.put(s, it) }
            checkHeader(s)
        }
        return map
    }
    override fun getRequestBody(): RequestBody {
        return buildEncryptedBody().toRequestBody(mediaType)
    }


}
