// Stand-in for RxHttp's Kotlin extensions in package rxhttp (not served on Maven Central).
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import okhttp3.Call
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import java.io.File

/** The request, run on the IO dispatcher when awaited and read by [parser]. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = newCall().await { parser.onParse(it) }
}

/** Saves the response body to [path] and gives back that path; [progress] hears each step. */
fun CallFactory.toDownloadAwait(path: String, progress: suspend (Progress) -> Unit = {}): Await<String> =
    object : Await<String> {
        override suspend fun await(): String {
            val file = File(path)
            newCall().await { response ->
                if (!response.isSuccessful) throw HttpStatusCodeException(response)
                file.parentFile?.mkdirs()
                response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            progress(Progress(100, file.length(), file.length()))
            return path
        }
    }

private suspend fun <T> Call.await(read: (okhttp3.Response) -> T): T =
    withContext(Dispatchers.IO) { runInterruptible { execute().use(read) } }

/** Tries again after a failure, up to [times] more times, [period] ms apart. */
fun <T> Await<T>.retry(times: Long = Long.MAX_VALUE, period: Long = 0): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Exception) {
                if (left-- <= 0) throw e
                delay(period)
            }
        }
    }
}

/** Asks again every [period] ms, at most [times] times in all, until [stop] accepts the answer. */
fun <T> Await<T>.repeat(times: Long = Long.MAX_VALUE, period: Long = 0, stop: suspend (T) -> Boolean = { false }): Await<T> =
    object : Await<T> {
        override suspend fun await(): T {
            var count = 0L
            while (true) {
                val result = this@repeat.await()
                if (++count >= times || stop(result)) return result
                delay(period)
            }
        }
    }

/** Hands progress steps to [progress] and passes the results on. */
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (Progress) -> Unit): Flow<T> = transform {
    val result = it.result
    if (result != null) emit(result) else progress(it)
}
