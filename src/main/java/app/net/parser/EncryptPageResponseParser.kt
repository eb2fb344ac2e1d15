/*
 * Reads a paged response body into ApiEncryptPageResponse, using the first type argument as its
 * element type, and turns any non-zero code into a ParseException.
 */
package app.net.parser

import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import rxhttp.wrapper.parse.TypeParser
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Array
import java.lang.reflect.Type

@Parser(name = "EncryptPageResponse")
open class EncryptPageResponseParser<T> : TypeParser<ApiEncryptPageResponse<T>> {

    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): ApiEncryptPageResponse<T> {
        val apiResponse: ApiEncryptPageResponse<T> = response.convertTo(
            ApiEncryptPageResponse::class,
            types[0]
        )


        val data = apiResponse.encryptData
        if (data == null || !data.equals(Array::class.java)) {
            ArrayList<Any>()
        }
        //自定义异常过滤，请根据实际业务自行处理
        if (apiResponse.code != 0) {
            // The numeric code travels as the exception's error code text, which toErrorCode later
            // parses back to an integer; code 0 returns the whole envelope as parsed.
            throw ParseException(apiResponse.code.toString(), apiResponse.message, response)
        }
        return apiResponse
    }


}
