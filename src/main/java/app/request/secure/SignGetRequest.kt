/*
 * Builds the URL of a GET request after adding a sign query parameter. The sign is the uppercased
 * ZJEncrypt.ZJ_sign of the request headers joined as name=value pairs with &.
 */
package app.request.secure

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import param.BaseGetRequest
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.Method

@Param(methodName = "getSignParam")
class SignGetRequest(url: String) : BaseGetRequest(url, Method.GET) {
    override fun getRequest(): HttpUrl {
        val sb = StringBuilder()
        var isFirst = true
        for (s in headers.names()) {
            // zuid is kept here; only model, imsi and headers with empty values are skipped.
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
        val sign= ZJEncrypt.ZJ_sign(Utils.getApp(), sb.toString())
        addParam("sign",sign.uppercase())
        // The query part is appended only when paramString is non-empty. toHttpUrl throws
        // IllegalArgumentException if the result is not a valid http or https URL.
        val url = if (paramString.isEmpty()) simpleUrl else "$simpleUrl?${paramString}"
        return url.toHttpUrl()
    }
}
