/*
 * Turns a request failure into a numeric code and a user-facing message, each chosen by the
 * exception's runtime type. The JVM name makes these extension functions callable from Java as
 * static methods of NetErrorHelper.
 */
@file:JvmName("NetErrorHelper")

package app.net.error

import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonSyntaxException
import com.daldero.library.net.R
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * 错误码转换
 */
fun Throwable.toErrorCode(): Int {
    // Every branch yields a value that is turned into text and parsed as an integer, so a
    // ParseException code of "10005" gives 10005, while a non-numeric code such as "abc" gives -1,
    // as does any other exception type.
    return when (this) {
        is HttpStatusCodeException -> {
            statusCode
        }
        is ParseException -> {
            this.errorCode
        }
        else -> {
            "-1"
        }
    }.toString().run {
        try {
            toInt()
        } catch (e: Exception) {
            -1
        }
    }
}


fun Throwable.toErrorMessage(): String {
    return when (this) {

        is UnknownHostException -> {
            StringUtils.getString(R.string.lib_network_not_to_server)
        }

        is TimeoutException, is SocketTimeoutException, is TimeoutCancellationException -> {
            StringUtils.getString(R.string.lib_network_timed_out)
        }
        is ConnectException -> {
            StringUtils.getString(R.string.lib_network_not_good)
        }
        is HttpStatusCodeException -> {
            StringUtils.getString(R.string.lib_network_code_failed)
        }
        is JsonSyntaxException -> {
            StringUtils.getString(R.string.lib_network_data_failed)
        }
        is ParseException -> {
            // Falls back to the error code text when the parse error carries no message.
            this.message ?: this.errorCode
        }
        else -> {
            StringUtils.getString(R.string.lib_network_request_failed)
        }

    }


}
