package app.net.parser

import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import o0OO0ooo.o000OOo0_2
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.OooO0OO
import java.io.IOException
import java.lang.reflect.Array
import java.lang.reflect.Type

@Parser(name = "EncryptPageResponse")
open class EncryptPageResponseParser<T> : o000OOo0_2<ApiEncryptPageResponse<T>> {

    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun OooO00o(response: Response): ApiEncryptPageResponse<T> {
        // The body is read straight into the page type, using the first type argument for its
        // items.
        val apiResponse: ApiEncryptPageResponse<T> = OooO0OO(
            response,
            ApiEncryptPageResponse::class,
            OooO00o[0]
        )


        val data = apiResponse.encryptData
        if (data == null || !data.equals(Array::class.java)) {
            ArrayList<Any>()
        }
        //自定义异常过滤，请根据实际业务自行处理
        if (apiResponse.code != 0) {
            // This check runs after reading, so a nonzero code throws even when encryptData is
            // present.
            throw ParseException(apiResponse.code.toString(), apiResponse.message, response)
        }
        return apiResponse
    }


}
