package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.coroutines.Await
import http.Param
import rxhttp.wrapper.entity.ProgressT

/**
 * Registers a progress forwarder on the request before awaiting, so updates stream into this
 * channel ahead of the final result.
 */
suspend fun <T> ProducerScope<ProgressT<T>>.encryptPageResponseProgressFlow(param: Param, await: Await<T>){
    val pro = EncryptPageResponseProgressProgressForwarder(this)
    param.request().apply {
        setProgressListener(pro)
    }
    // The result goes out only after await returns; if await throws, nothing more is sent.
    val result = await.await()
    trySend(ProgressT(result))

}
