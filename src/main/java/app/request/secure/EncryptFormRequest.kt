/*
 * Builds a POST form in which the request headers and body parameters are packed into one JSON
 * object and passed to ZJEncrypt.ZJ_encode. The result is sent as the form field encryptData,
 * beside a fixed encryptVersion field. getRequestBody gathers the headers through buildHeaderMap,
 * and the base class then assembles the form.
 */
package app.request.secure

import com.blankj.utilcode.util.Utils
import com.daldero.library.net.encrypt.ZJEncrypt
import param.BaseFormRequest
import okhttp3.RequestBody
import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

@Param(methodName = "postEncryptForm")
class EncryptFormRequest(url: String) : BaseFormRequest(url, Method.POST) {

    /**
     * Copies each header that has a non-null value into a plain map for Gson, and calls
     * checkHeader for every name.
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
        val encryptParam = HashMap<String, Any>()
        encryptParam["headers"] = buildHeaderMap()

        // Body keys are copied after the "headers" entry, so a body parameter named headers
        // replaces the header map.
        bodyParam?.forEach {
            encryptParam[it.key] = it.value as Any
        }
        val encryptData = ZJEncrypt.ZJ_encode(Utils.getApp(), GsonUtil.toJson(encryptParam))
        encryptParam.clear()
        addFormField("encryptData", encryptData)
        addFormField("encryptVersion", "AE86_3C8_5")
        return super.getRequestBody()
    }
}
