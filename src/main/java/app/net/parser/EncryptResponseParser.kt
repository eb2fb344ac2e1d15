package app.net.parser

import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import com.daldero.library.net.entity.base.ApiEncryptResponse
import rxhttp.wrapper.parse.TypeParser
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.GsonUtil
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList

@Parser(name = "EncryptResponse")
open class EncryptResponseParser<T> : TypeParser<T> {

    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val apiResponse: ApiEncryptResponse = response.convertTo(
            ApiEncryptResponse::class,
            String::class.java
        )

        //自定义异常过滤，请根据实际业务自行处理
        if (apiResponse.code != 0) {
            // A nonzero code aborts with that code and message, which toErrorCode and
            // toErrorMessage then report.
            throw ParseException(apiResponse.code.toString(), apiResponse.message, response)
        }
        var data: T? = null
        if (apiResponse.code == 0 && apiResponse.encryptData != null) {
            // 解析成功，尝试转换
            try {
                data = apiResponse.encryptData.let {
                // encryptData is converted to the first type argument, and a failure falls back to
                // an empty value for String and Array targets only.
                GsonUtil.fromJson(it as String, types[0])
            }
        }
            catch (e:Exception){
                // A String target gets "", an Array<Any> target gets an empty array, and
                // anything else rethrows the error.
                data = types[0].run {
                    if (this == String::class.java){
                        "" as T?
                    }else if(this == Array<Any>::class.java){
                        arrayOf<Any>() as T?
                    }else{
                        throw e

                    }
                }
            }
        }
        // A null result is replaced only for a String target; for other targets the !! throws when
        // encryptData was null.
        return if (data != null || types[0] != String::class.java) {
            if (data is ApiEncryptPageResponse<*>) {
                val apiPagerResponse: ApiEncryptPageResponse<*> = (data as ApiEncryptPageResponse<*>)
            }
            data
        } else {
            "" as T
        }!!
    }


}
