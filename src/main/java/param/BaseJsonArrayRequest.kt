/*
 * Builds a JSON array body: addBodyParams appends whole elements, and getRequestBody serialises
 * the list with Gson, sending [] when nothing was added.
 */
package param

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.AbstractParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 * A request whose body is a JSON array; each added field becomes a one-entry object in it.
 */
open class BaseJsonArrayRequest(url: String, method: Method) : AbstractParam<BaseJsonArrayRequest>(url, method) {
    var bodyParam: MutableList<Any>? = null

    /**
     * Each field becomes its own element: adding a=1 and then b=2 gives [{"a":1},{"b":2}], and a
     * repeated key adds a second element.
     */
    override fun addParam(key: String, value: Any?): BaseJsonArrayRequest = addBodyParams(listOf(mapOf(key to value)))

    fun addBodyParams(list: List<Any>): BaseJsonArrayRequest {
        (bodyParam ?: ArrayList<Any>().also { bodyParam = it }).addAll(list)
        return this
    }

    override fun getRequestBody(): RequestBody =
        GsonUtil.toJson(bodyParam ?: emptyList<Any>()).toRequestBody("application/json; charset=utf-8".toMediaType())
}
