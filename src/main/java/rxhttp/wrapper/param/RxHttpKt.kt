@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import call.HttpCall
import call.ProgressParam
import callback.ResultCallback
import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import coroutines.Await
import io.reactivex.rxjava3.core.o00000O_2
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import params.AbstractParam
import params.ParamBase
import app.net.parser.EncryptChatCallback
import app.net.parser.EncryptChatParser
import app.net.parser.EncryptPageResponseParser
import app.net.parser.EncryptResponseParser
import app.net.parser.EncryptStreamParser
import app.net.parser.ResponseParser
import progress.ProgressResult
import progress.UploadProgress
import rxhttp.OooO00o
import rxhttp.OooOOO
import rxhttp.wrapper.parse.OooO

/**
 * The full generic type from typeOf keeps the element type, such as List<User>, for the parser. A
 * plain class token would lose it to erasure.
 */
@Throws(IOException::class)
inline fun <reified T> OooO0o<*, *>.executeForList(): List<T> =
    o00o0O(OooO<List<T>>(typeOf<List<T>>().javaType))

inline fun <reified T> OooO00o_2.toSingle(): o00000O_2<T> =
    OooOoOO(OooO<T>(typeOf<T>().javaType))

inline fun <reified T> OooO00o_2.toSingleEncryptPageResponse(): o00000O_2<ApiEncryptPageResponse<T>> =
    OooOoOO(EncryptPageResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> OooO00o_2.toSingleEncrypt(): o00000O_2<T> =
    OooOoOO(EncryptResponseParser<T>(typeOf<T>().javaType))

/**
 * Both K and V must be reified so the parser gets the complete Map<K, V> type.
 */
inline fun <reified K, reified V> OooO00o_2.toSingleMap(): o00000O_2<Map<K, V>> =
    OooOoOO(OooO<Map<K, V>>(typeOf<Map<K, V>>().javaType))

inline fun <reified T> OooO00o_2.toSingleList(): o00000O_2<List<T>> =
    OooOoOO(OooO<List<T>>(typeOf<List<T>>().javaType))

inline fun <reified T> OooO00o_2.toSingleResponse(): o00000O_2<T> =
    OooOoOO(ResponseParser<T>(typeOf<T>().javaType))

@Throws(IOException::class)
inline fun <reified T> OooO0o<*, *>.executeForObject(): T =
    o00o0O(OooO<T>(typeOf<T>().javaType))

fun HttpCall.toSingleString(
    callback: EncryptChatCallback
): Await<String> = OooOOO(EncryptChatParser(callback))

inline fun <reified T> HttpCall.toSingleEncryptPageResponseAsync(): Await<ApiEncryptPageResponse<T>> =
    OooOOO(EncryptPageResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> HttpCall.toSingleParsed(): Await<T> =
    OooOOO(EncryptResponseParser<T>(typeOf<T>().javaType))

fun ProgressParam.toFlowEncryptChatResponse(
    callback: EncryptChatCallback, bufferSize: Int = 1, progress: suspend (UploadProgress) -> Unit
): Flow<String> {
    val single = toSingleString(callback)
    return channelFlow<ProgressResult<String>> {
        // trySend is used because the listener is a plain callback and cannot suspend. Registering
        // before await() makes sure updates sent while the request runs are seen.
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<String>(percent, currentSize, totalSize))
        }
        // Sent after every progress entry. Under DROP_OLDEST a full buffer makes trySend drop the
        // oldest entry, not fail, so this result survives while earlier progress may be lost.
        trySend(ProgressResult(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).OooO00o(progress)
}

fun HttpCall.toSingleStringStream(
    callback: ResultCallback
): Await<String> = OooOOO(EncryptStreamParser(callback))

/**
 * The Await is built when this is called, not when collected. Each collection then awaits that
 * same instance.
 */
fun HttpCall.toFlowEncryptChatResponse(callback: EncryptChatCallback): Flow<String> {
    val single = toSingleString(callback)
    // Emits exactly one value, or fails with the await exception.
    return flow { emit(single.await()) }
}

fun ProgressParam.toFlowEncryptChatResponseProgress(
    callback: EncryptChatCallback, bufferSize: Int = 1
): Flow<ProgressResult<String>> {
    val single = toSingleString(callback)
    return channelFlow<ProgressResult<String>> {
        // Same buffering rules as toFlowEncryptChatResponse. The ProgressResult stream is returned
        // as is, without a progress callback applied.
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<String>(percent, currentSize, totalSize))
        }
        trySend(ProgressResult(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> ProgressParam.toFlowEncryptPageResponse(
    bufferSize: Int = 1, progress: suspend (UploadProgress) -> Unit
): Flow<ApiEncryptPageResponse<T>> {
    // Built outside channelFlow, so the parser and call are set up once per call of this function.
    val single: Await<ApiEncryptPageResponse<T>> = OooOOO(EncryptPageResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressResult<ApiEncryptPageResponse<T>>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<ApiEncryptPageResponse<T>>(percent, currentSize, totalSize))
        }
        // Awaited only after the listener is set, so progress during the upload is captured.
        val result = single.await()
        trySend(ProgressResult(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).OooO00o(progress)
}


inline fun <reified T> ProgressParam.toFlowEncryptResponse(
    bufferSize: Int = 1, progress: suspend (UploadProgress) -> Unit
): Flow<T> {
    // EncryptResponseParser gets T's full reflected type. Nested generics therefore parse
    // correctly.
    val single: Await<T> = OooOOO(EncryptResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressResult<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<T>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressResult(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).OooO00o(progress)
}


// 发起请求并获取数据
inline fun <reified T> HttpCall.toFlowEncryptPageResponse(): Flow<ApiEncryptPageResponse<T>> {
    val single: Await<ApiEncryptPageResponse<T>> = OooOOO(EncryptPageResponseParser<T>(typeOf<T>().javaType))
    return flow { emit(single.await()) }
}

inline fun <reified T> ProgressParam.toFlowEncryptPageResponseProgress(
    bufferSize: Int = 1
): Flow<ProgressResult<ApiEncryptPageResponse<T>>> {
    val single: Await<ApiEncryptPageResponse<T>> = OooOOO(EncryptPageResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressResult<ApiEncryptPageResponse<T>>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<ApiEncryptPageResponse<T>>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressResult(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

// 发起请求并获取数据
inline fun <reified T> HttpCall.toFlowEncryptResponse(): Flow<T> {
    val single: Await<T> = OooOOO(EncryptResponseParser<T>(typeOf<T>().javaType))
    return flow { emit(single.await()) }
}

inline fun <reified T> ProgressParam.toFlowEncryptResponseProgress(
    bufferSize: Int = 1
): Flow<ProgressResult<T>> {
    val single: Await<T> = OooOOO(EncryptResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressResult<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<T>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressResult(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

/**
 * Same flow shape as the chat variant, but uses EncryptStreamParser with a ResultCallback.
 */
fun ProgressParam.toFlowEncryptSteamResponse(
    callback: ResultCallback, bufferSize: Int = 1, progress: suspend (UploadProgress) -> Unit
): Flow<String> {
    val single = toSingleStringStream(callback)
    return channelFlow<ProgressResult<String>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<String>(percent, currentSize, totalSize))
        }
        trySend(ProgressResult(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).OooO00o(progress)
}

fun HttpCall.toFlowEncryptSteamResponse(callback: ResultCallback): Flow<String> {
    val single = toSingleStringStream(callback)
    return flow { emit(single.await()) }
}

// 发起请求并获取数据
inline fun <reified T> HttpCall.toFlowResponse(): Flow<T> {
    // ResponseParser is used here, not the encrypted parsers.
    val single: Await<T> = OooOOO(ResponseParser<T>(typeOf<T>().javaType))
    return flow { emit(single.await()) }
}

fun ProgressParam.toFlowEncryptSteamResponseProgress(
    callback: ResultCallback, bufferSize: Int = 1
): Flow<ProgressResult<String>> {
    val single = toSingleStringStream(callback)
    return channelFlow<ProgressResult<String>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<String>(percent, currentSize, totalSize))
        }
        trySend(ProgressResult(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> ProgressParam.toFlowResponse(
    bufferSize: Int = 1, progress: suspend (UploadProgress) -> Unit
): Flow<T> {
    // Progress handling matches toFlowEncryptResponse; only the parser differs.
    val single: Await<T> = OooOOO(ResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressResult<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<T>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressResult(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).OooO00o(progress)
}


inline fun <reified T> ProgressParam.toFlowResponseProgress(
    bufferSize: Int = 1
): Flow<ProgressResult<T>> {
    val single: Await<T> = OooOOO(ResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressResult<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressResult<T>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressResult(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> HttpCall.toSingleBody(): Await<T> =
    OooOOO(ResponseParser<T>(typeOf<T>().javaType))

/**
 * DeprecationLevel.ERROR makes any call site fail to compile. The body is kept only to give the
 * signature.
 */
@Deprecated(
    message = "scheduled to be removed in RxHttp 3.0 release.",
    level = DeprecationLevel.ERROR
)
fun <P : ParamBase<P>, R : AbstractParam<P, R>> AbstractParam<P, R>.upload(
    coroutine: CoroutineScope, progressCallback: suspend (UploadProgress) -> Unit
): R {
    // Each progress update is delivered to the callback in a new coroutine of the given scope
    progressHolder.setProgressListener { progress, currentSize, totalSize ->
        coroutine.launch {
            // Each update runs in its own launched coroutine. On a multithreaded dispatcher
            // callbacks may overlap or finish out of order.
            progressCallback(UploadProgress(progress, currentSize, totalSize))
        }
    }
    // Returns the receiver itself so calls can be chained. No copy is made.
    @Suppress("UNCHECKED_CAST")
    return this as R
}
