/*
 * Builds a multipart form body. Text fields go into a map that is created on first use and keeps
 * insertion order, and files go into a separate list. getRequestBody writes all fields first and
 * then all files.
 */
package param

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import rxhttp.wrapper.param.AbstractParam
import rxhttp.wrapper.param.Method
import java.io.File

/**
 * A multipart form request: its fields, then its files.
 */
open class BaseFormRequest(url: String, method: Method) : AbstractParam<BaseFormRequest>(url, method) {
    var bodyParam: MutableMap<String, Any?>? = null
    private val files = ArrayList<Pair<String, File>>()

    override fun addParam(key: String, value: Any?): BaseFormRequest {
        (bodyParam ?: LinkedHashMap<String, Any?>().also { bodyParam = it })[key] = value
        return this
    }

    fun addFormField(key: String, value: String) = addParam(key, value)

    fun addFile(key: String, file: File): BaseFormRequest {
        files += key to file
        return this
    }

    override fun getRequestBody(): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        // Null values are skipped; any other value is sent as its toString text.
        bodyParam?.forEach { (key, value) -> if (value != null) addFormDataPart(key, value.toString()) }
        // Each file part carries the file's own name and a body with no media type.
        files.forEach { (key, file) -> addFormDataPart(key, file.name, file.asRequestBody()) }
    }.build()
}
