package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import async.Await
import http.Param
import entity.Progress

suspend fun <T> ProducerScope<Progress<T>>.encryptResponseProgressFlow(param: Param, await: Await<T>){
    val pro = EncryptResponseProgressProgressForwarder(this)
    param.request().apply {
        // Attach the listener before awaiting, so progress during the request reaches the channel.
        setProgressListener(pro)
    }
    val result = await.await()
    trySend(Progress(result))

}
