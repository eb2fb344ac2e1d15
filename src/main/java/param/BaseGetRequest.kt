/*
 * A request with no body: its fields are kept in insertion order and appended to the URL as an
 * encoded query string.
 */
package param

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody
import rxhttp.wrapper.param.AbstractParam
import rxhttp.wrapper.param.Method
import java.net.URLEncoder

/**
 * A request without a body: its fields go into the query string.
 */
open class BaseGetRequest(url: String, method: Method) : AbstractParam<BaseGetRequest>(url, method) {
    private val queryParam = LinkedHashMap<String, Any?>()

    /** The query, encoded: a=1&b=2. */
    val paramString: String
        get() = queryParam.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value?.toString() ?: "", "UTF-8")
        }

    override fun addParam(key: String, value: Any?): BaseGetRequest {
        // Adding a key again replaces its value but keeps its first position, and a null value is
        // encoded as key=.
        queryParam[key] = value
        return this
    }

    /**
     * With no fields the bare URL is used. Fields a=1 and b set to "x y" give simpleUrl?a=1&b=x+y,
     * because URLEncoder turns a space into a plus.
     */
    override fun getRequest(): HttpUrl = (if (paramString.isEmpty()) simpleUrl else "$simpleUrl?$paramString").toHttpUrl()

    override fun getRequestBody(): RequestBody? = null
}
