/*
 * Builds a JSON POST body from bodyParam after adding a sign parameter. The sign is
 * ZJEncrypt.ZJ_sign over the request headers, joined as name=value pairs with & and followed by
 * &key=. The class is marked deprecated, and its buildHeaderMap does not call checkHeader, unlike
 * the other request classes.
 */
package app.request.secure

import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import android.text.TextUtils
import param.BaseJsonRequest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

@Deprecated(message = "请不要使用postsignjson")
@Param(methodName = "postSignJsonParam")
class SignJsonRequest(url: String) : BaseJsonRequest(url, Method.POST) {
    private var mediaType: MediaType = "application/json; charset=utf-8".toMediaType()


    private fun buildSignedBody(): ByteArray {
        val sb = StringBuilder()
        var isFirst = true
        // The keys come from a HashMap, so the pairs are signed in hash order rather than header
        // order; each value is then read again from headers.
        for (s in buildHeaderMap().keys) {
            if (s == "model" || s == "imsi") continue
            val s1 = headers[s]
            if (!TextUtils.isEmpty(s1)) {
                if (!isFirst) sb.append("&")
                isFirst = false
                sb.append(s).append("=").append(s1)
            }
        }

        if (TextUtils.isEmpty(sb)) {
        }
        // With headers a=1 and b=2 the signed text is a=1&b=2&key= (in map order). With no usable
        // headers it is just &key=. Unlike the other classes, the sign is not uppercased.
        addParam("sign", ZJEncrypt.ZJ_sign(Utils.getApp(), sb.append("&key=").toString()))
        // bodyParam is serialized after addParam has run.
        return GsonUtil.toJson(bodyParam).toByteArray(Charsets.UTF_8)
    }

    /**
     * Keeps only headers whose value is non-null; this map supplies just the key set for signing.
     */
    private fun buildHeaderMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (s in headers.names()){
            headers[s]?.let { map.put(s, it) }
        }
        return map
    }

    override fun getRequestBody(): RequestBody {
        return buildSignedBody().toRequestBody(mediaType)
    }
}
