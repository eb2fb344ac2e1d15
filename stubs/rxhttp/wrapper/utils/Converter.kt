// Stand-in for RxHttp's response conversion helpers in rxhttp.wrapper.utils (not served on Maven Central).
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Reads the body as JSON of [rawType] with the given type arguments; a non-2xx status throws. */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convert(if (rawType.java.typeParameters.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type)

@Throws(IOException::class)
fun <R> Response.convert(type: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    return GsonUtil.fromJson(body!!.string(), type)
}

/** The full Java type of T, type arguments included. */
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
