package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import async.Await
import http.Param
import entity.Progress

suspend fun <T> ProducerScope<Progress<T>>.encryptResponseFlow(param: Param, await: Await<T>){
    val pro = EncryptResponseProgressForwarder(this)
    param.request().apply {
        // The listener must be attached before await, or progress during the request is lost.
        setProgressListener(pro)
    }
    val result = await.await()
    trySend(Progress(result))

}
