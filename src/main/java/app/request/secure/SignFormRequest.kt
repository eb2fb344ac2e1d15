/*
 * Adds an uppercase sign parameter to a POST form, then lets the base class build the form body.
 * The sign is ZJEncrypt.ZJ_sign over a query-style string built from the request headers only.
 */
package app.request.secure

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import param.BaseFormRequest
import okhttp3.RequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.Method

@Param(methodName = "postSignForm")
class SignFormRequest(url: String) : BaseFormRequest(url, Method.POST) {

    override fun getRequestBody(): RequestBody {


        val sb = StringBuilder()
        var isFirst = true
        for (s in headers.names()) {
            // model, imsi and zuid are skipped, as is any header with an empty value, and & goes
            // only between kept pairs: a=1, model=x, b=2 gives a=1&b=2.
            if (s == "model" || s == "imsi" || s == "zuid") continue
            val s1 = headers[s]
            if (!TextUtils.isEmpty(s1)) {
                if (!isFirst) sb.append("&")
                isFirst = false
                sb.append(s).append("=").append(s1)
            }
        }

        val sign = ZJEncrypt.ZJ_sign(Utils.getApp(), sb.toString())
        addParam("sign", sign.uppercase())
        return super.getRequestBody()
    }
}
