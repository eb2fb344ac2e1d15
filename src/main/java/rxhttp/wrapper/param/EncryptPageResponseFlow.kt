/*
 * Sets a forwarder as the request's progress listener before awaiting, so transfer progress
 * reaches this channel, then sends the result.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.coroutines.Await
import http.Param
import rxhttp.wrapper.entity.ProgressT

suspend fun <T> ProducerScope<ProgressT<T>>.encryptPageResponseFlow(param: Param, await: Await<T>){
    val pro = EncryptPageResponseProgressForwarder(this)
    param.request().apply {
        setProgressListener(pro)
    }
    // Progress updates arrive while this suspends; the wrapped result below is the final element
    // sent.
    val result = await.await()
    trySend(ProgressT(result))

}
