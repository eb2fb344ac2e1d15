/*
 * Extension functions that turn an RxHttp request into a typed result: a blocking value, an RxJava
 * Observable, an Await, or a Kotlin Flow. Each one picks a parser and hands it the Java Type built
 * from the reified type with typeOf<T>().javaType, so generic arguments such as List<Foo> reach
 * the parser intact. Flow variants on CallFactory emit one awaited value. Variants on
 * ProgressParam register a listener on progressHolder inside a channelFlow, so progress updates
 * and the final result travel through one channel. That channel keeps only the newest bufferSize
 * items.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import rxhttp.wrapper.CallFactory
import call.ProgressParam
import callback.ResultCallback
import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import rxhttp.wrapper.coroutines.Await
import io.reactivex.rxjava3.core.Observable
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
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.entity.Progress
import rxhttp.onEachProgress
import rxhttp.toAwait
import rxhttp.wrapper.parse.SimpleParser

/**
 * Blocks the calling thread until the response is parsed. The whole List<T> type is captured, not
 * only T, so the parser keeps the element type.
 */
@Throws(IOException::class)
inline fun <reified T> RxHttp<*, *>.executeForList(): List<T> =
    execute(SimpleParser<List<T>>(typeOf<List<T>>().javaType))

/**
 * typeOf keeps nested generic arguments that a plain T::class would lose, so T may itself be a
 * parameterized type.
 */
inline fun <reified T> BaseRxHttp.toSingle(): Observable<T> =
    asParser(SimpleParser<T>(typeOf<T>().javaType))

/**
 * The parser receives only T's type, while the Observable is typed ApiEncryptPageResponse<T>, so
 * the parser itself produces the wrapper around T.
 */
inline fun <reified T> BaseRxHttp.toSingleEncryptPageResponse(): Observable<ApiEncryptPageResponse<T>> =
    asParser(EncryptPageResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> BaseRxHttp.toSingleEncrypt(): Observable<T> =
    asParser(EncryptResponseParser<T>(typeOf<T>().javaType))

/**
 * Both K and V must be reified so that the Map type handed to the parser carries both arguments.
 */
inline fun <reified K, reified V> BaseRxHttp.toSingleMap(): Observable<Map<K, V>> =
    asParser(SimpleParser<Map<K, V>>(typeOf<Map<K, V>>().javaType))

inline fun <reified T> BaseRxHttp.toSingleList(): Observable<List<T>> =
    asParser(SimpleParser<List<T>>(typeOf<List<T>>().javaType))

/**
 * Same shape as toSingle, but uses ResponseParser instead of SimpleParser.
 */
inline fun <reified T> BaseRxHttp.toSingleResponse(): Observable<T> =
    asParser(ResponseParser<T>(typeOf<T>().javaType))

@Throws(IOException::class)
inline fun <reified T> RxHttp<*, *>.executeForObject(): T =
    execute(SimpleParser<T>(typeOf<T>().javaType))

/**
 * The callback is handed to EncryptChatParser, and the result is typed as a plain String.
 */
fun CallFactory.toSingleString(
    callback: EncryptChatCallback
): Await<String> = toAwait(EncryptChatParser(callback))

inline fun <reified T> CallFactory.toSingleEncryptPageResponseAsync(): Await<ApiEncryptPageResponse<T>> =
    toAwait(EncryptPageResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> CallFactory.toSingleParsed(): Await<T> =
    toAwait(EncryptResponseParser<T>(typeOf<T>().javaType))

fun ProgressParam.toFlowEncryptChatResponse(
    callback: EncryptChatCallback, bufferSize: Int = 1, progress: suspend (Progress) -> Unit
): Flow<String> {
    val single = toSingleString(callback)
    return channelFlow<ProgressT<String>> {
        // The listener is registered before await so transfer progress reaches the channel.
        // trySend does not suspend, which lets it be called from a non-suspending listener. With
        // bufferSize 1, progress updates of 10, 20 and 30 that arrive before the collector reads
        // leave only 30 pending.
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<String>(percent, currentSize, totalSize))
        }
        // The result is sent last and nothing follows it, so DROP_OLDEST can discard a pending
        // progress item but never the result. When this block returns, channelFlow closes the
        // channel and the flow completes. An exception from await reaches the collector.
        trySend(ProgressT(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}

fun CallFactory.toSingleStringStream(
    callback: ResultCallback
): Await<String> = toAwait(EncryptStreamParser(callback))

/**
 * No progress listener is involved; the flow emits exactly one value.
 */
fun CallFactory.toFlowEncryptChatResponse(callback: EncryptChatCallback): Flow<String> {
    val single = toSingleString(callback)
    return flow { emit(single.await()) }
}

fun ProgressParam.toFlowEncryptChatResponseProgress(
    callback: EncryptChatCallback, bufferSize: Int = 1
): Flow<ProgressT<String>> {
    val single = toSingleString(callback)
    return channelFlow<ProgressT<String>> {
        // Same buffering rules as toFlowEncryptChatResponse. The ProgressT stream is returned
        // as is, without a progress callback applied.
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<String>(percent, currentSize, totalSize))
        }
        // The result is the last item sent, so buffer overflow can drop pending progress but not
        // the result.
        trySend(ProgressT(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> ProgressParam.toFlowEncryptPageResponse(
    bufferSize: Int = 1, progress: suspend (Progress) -> Unit
): Flow<ApiEncryptPageResponse<T>> {
    // The explicit Await type pins the parser's output to the page wrapper of T.
    val single: Await<ApiEncryptPageResponse<T>> = toAwait(EncryptPageResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressT<ApiEncryptPageResponse<T>>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<ApiEncryptPageResponse<T>>(percent, currentSize, totalSize))
        }
        // Awaiting into a local first means the result is sent only after parsing succeeds.
        val result = single.await()
        trySend(ProgressT(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}


inline fun <reified T> ProgressParam.toFlowEncryptResponse(
    bufferSize: Int = 1, progress: suspend (Progress) -> Unit
): Flow<T> {
    val single: Await<T> = toAwait(EncryptResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressT<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<T>(percent, currentSize, totalSize))
        }
        // The channel stays open until this await finishes, so progress items may keep arriving up
        // to this point.
        val result = single.await()
        trySend(ProgressT(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}


// 发起请求并获取数据
inline fun <reified T> CallFactory.toFlowEncryptPageResponse(): Flow<ApiEncryptPageResponse<T>> {
    // Because flow is cold, await runs only when the returned Flow is collected, not when this
    // function is called.
    val single: Await<ApiEncryptPageResponse<T>> = toAwait(EncryptPageResponseParser<T>(typeOf<T>().javaType))
    return flow { emit(single.await()) }
}

inline fun <reified T> ProgressParam.toFlowEncryptPageResponseProgress(
    bufferSize: Int = 1
): Flow<ProgressT<ApiEncryptPageResponse<T>>> {
    val single: Await<ApiEncryptPageResponse<T>> = toAwait(EncryptPageResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressT<ApiEncryptPageResponse<T>>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<ApiEncryptPageResponse<T>>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressT(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

// 发起请求并获取数据
inline fun <reified T> CallFactory.toFlowEncryptResponse(): Flow<T> {
    // Same single-emission pattern as toFlowEncryptPageResponse, with EncryptResponseParser
    // producing T directly.
    val single: Await<T> = toAwait(EncryptResponseParser<T>(typeOf<T>().javaType))
    return flow { emit(single.await()) }
}

inline fun <reified T> ProgressParam.toFlowEncryptResponseProgress(
    bufferSize: Int = 1
): Flow<ProgressT<T>> {
    val single: Await<T> = toAwait(EncryptResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressT<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<T>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressT(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

/**
 * Same channel and buffering rules as toFlowEncryptChatResponse, but the String comes from
 * EncryptStreamParser with a ResultCallback.
 */
fun ProgressParam.toFlowEncryptSteamResponse(
    callback: ResultCallback, bufferSize: Int = 1, progress: suspend (Progress) -> Unit
): Flow<String> {
    val single = toSingleStringStream(callback)
    return channelFlow<ProgressT<String>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<String>(percent, currentSize, totalSize))
        }
        trySend(ProgressT(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}

/**
 * Emits the parsed String once, on collection.
 */
fun CallFactory.toFlowEncryptSteamResponse(callback: ResultCallback): Flow<String> {
    val single = toSingleStringStream(callback)
    return flow { emit(single.await()) }
}

// 发起请求并获取数据
inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> {
    // Uses ResponseParser, the same parser as toSingleResponse and toSingleBody.
    val single: Await<T> = toAwait(ResponseParser<T>(typeOf<T>().javaType))
    return flow { emit(single.await()) }
}

/**
 * The ProgressT stream is returned without a progress callback applied, so the collector tells
 * progress items from the result.
 */
fun ProgressParam.toFlowEncryptSteamResponseProgress(
    callback: ResultCallback, bufferSize: Int = 1
): Flow<ProgressT<String>> {
    val single = toSingleStringStream(callback)
    return channelFlow<ProgressT<String>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<String>(percent, currentSize, totalSize))
        }
        trySend(ProgressT(single.await()))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> ProgressParam.toFlowResponse(
    bufferSize: Int = 1, progress: suspend (Progress) -> Unit
): Flow<T> {
    // With bufferSize greater than 1, several progress items can wait in the channel before the
    // result, and fewer are dropped.
    val single: Await<T> = toAwait(ResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressT<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<T>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressT(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}


inline fun <reified T> ProgressParam.toFlowResponseProgress(
    bufferSize: Int = 1
): Flow<ProgressT<T>> {
    // Same as toFlowResponse, but without onEachProgress, so the return type stays
    // Flow<ProgressT<T>>.
    val single: Await<T> = toAwait(ResponseParser<T>(typeOf<T>().javaType))
    return channelFlow<ProgressT<T>> {
        progressHolder.setProgressListener { percent, currentSize, totalSize ->
            trySend(ProgressT<T>(percent, currentSize, totalSize))
        }
        val result = single.await()
        trySend(ProgressT(result))
    }.buffer(bufferSize, BufferOverflow.DROP_OLDEST)
}

/**
 * Same parser as toSingleResponse, but returns an Await for coroutine use instead of an
 * Observable.
 */
inline fun <reified T> CallFactory.toSingleBody(): Await<T> =
    toAwait(ResponseParser<T>(typeOf<T>().javaType))

@Deprecated(
    message = "scheduled to be removed in RxHttp 3.0 release.",
    level = DeprecationLevel.ERROR
)
/**
 * DeprecationLevel.ERROR makes every call site a compile error, so this body only remains callable
 * from code that was already compiled.
 */
fun <P : ParamBase<P>, R : AbstractParam<P, R>> AbstractParam<P, R>.upload(
    coroutine: CoroutineScope, progressCallback: suspend (Progress) -> Unit
): R {
    // Each progress update is delivered to the callback in a new coroutine of the given scope
    progressHolder.setProgressListener { progress, currentSize, totalSize ->
        coroutine.launch {
            // Each update runs in its own coroutine, so the order in which callbacks run depends
            // on the scope's dispatcher, and callbacks are not awaited.
            progressCallback(Progress(progress, currentSize, totalSize))
        }
    }
    // The cast returns this same object as R for chaining; it holds when R is the concrete
    // subclass that the P/R bounds describe.
    @Suppress("UNCHECKED_CAST")
    return this as R
}
