package param

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.AbstractParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 * A request whose fields travel as one JSON object. A null value is left out, as Gson would.
 */
open class BaseJsonRequest(url: String, method: Method) : AbstractParam<BaseJsonRequest>(url, method) {
    var bodyParam: MutableMap<String, Any>? = null

    override fun addParam(key: String, value: Any?): BaseJsonRequest {
        if (value != null) (bodyParam ?: LinkedHashMap<String, Any>().also { bodyParam = it })[key] = value
        return this
    }

    override fun getRequestBody(): RequestBody =
        GsonUtil.toJson(bodyParam ?: emptyMap<String, Any>()).toRequestBody("application/json; charset=utf-8".toMediaType())
}
