package app.net.parser

import com.daldero.library.net.entity.base.ApiPagerResponse
import entity.ApiResponse
import o0OO0ooo.o000OOo0_2
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.OooO0O0
import rxhttp.wrapper.utils.OooO0OO
import java.io.IOException
import java.lang.reflect.Type

@Parser(name = "Response")
open class ResponseParser<T> : o000OOo0_2<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun OooO00o(response: Response): T{
        val apiResponse: ApiResponse = OooO0OO(
            response,
            ApiResponse::class,
            String::class.java
        )

        //自定义异常过滤，请根据实际业务自行处理
        if (apiResponse.code != 0) {
            throw ParseException(apiResponse.code.toString(), apiResponse.message, response)
        }
        // Starting from "" lets a String target with null data return an empty string instead of
        // failing the !! below.
        var data: T? = "" as T?

        if (apiResponse.code == 0 && apiResponse.data != null) {
            // 解析成功，尝试转换
            try {
                data = apiResponse.data.let {
                OooO0O0.OooO(it as String, OooO00o[0])
            }
            }
            catch (e:Exception){
                // Conversion failure falls back to "" for String, an empty ArrayList for
                // Array<Any>, and a bare Any otherwise.
                data = OooO00o[0].run {
                    if (this == String::class.java){
                        "" as T?
                    }else if(this == Array<Any>::class.java){
                        ArrayList<Any>() as T?
                    }else{
                        Any() as T?

                    }
                }
            }
        } else if (OooO00o[0] != String::class.java) {
            // A null data for a non-String target stays null, so the final !! throws.
            data = null
        }
        if (data is ApiPagerResponse<*>) {
            val apiPagerResponse: ApiPagerResponse<*> = (data as ApiPagerResponse<*>)
            // A refresh page with no items is reported as an error with code 99999 and the server
            // message.
            if (apiPagerResponse.isRefresh && apiPagerResponse.isEmpty){
                throw ParseException("99999",apiResponse.message , response)
            }

        }
        return data!!
    }

}
