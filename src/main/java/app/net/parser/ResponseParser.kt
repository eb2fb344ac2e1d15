/*
 * Unwraps ApiResponse envelopes whose data field holds JSON text and converts that text to the
 * requested type. Non-zero codes and empty refresh pages are reported as ParseException.
 */
package app.net.parser

import com.daldero.library.net.entity.base.ApiPagerResponse
import entity.ApiResponse
import rxhttp.wrapper.parse.TypeParser
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.GsonUtil
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

@Parser(name = "Response")
open class ResponseParser<T> : TypeParser<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T{
        val apiResponse: ApiResponse = response.convertTo(
            ApiResponse::class,
            String::class.java
        )

        //自定义异常过滤，请根据实际业务自行处理
        if (apiResponse.code != 0) {
            throw ParseException(apiResponse.code.toString(), apiResponse.message, response)
        }
        // Starting from "" gives a String target an empty result when the envelope carries no
        // data.
        var data: T? = "" as T?

        if (apiResponse.code == 0 && apiResponse.data != null) {
            // 解析成功，尝试转换
            try {
                data = apiResponse.data.let {
                GsonUtil.fromJson(it as String, types[0])
            }
            }
            catch (e:Exception){
                // Conversion failure falls back to "" for String, an empty array for
                // Array<Any>, and rethrows the conversion error otherwise.
                data = types[0].run {
                    // Comparing the Type with plain classes only matches non-generic targets, so a
                    // parameterized target such as List<Foo> rethrows.
                    if (this == String::class.java){
                        "" as T?
                    }else if(this == Array<Any>::class.java){
                        arrayOf<Any>() as T?
                    }else{
                        throw e

                    }
                }
            }
        } else if (types[0] != String::class.java) {
            // Any other target with no data becomes null, and the final non-null assertion then
            // throws.
            data = null
        }
        if (data is ApiPagerResponse<*>) {
            val apiPagerResponse: ApiPagerResponse<*> = (data as ApiPagerResponse<*>)
            // A page flagged as refresh that has no items fails with code 99999 and carries the
            // server message.
            if (apiPagerResponse.isRefresh && apiPagerResponse.isEmpty){
                throw ParseException("99999",apiResponse.message , response)
            }

        }
        return data!!
    }

}
