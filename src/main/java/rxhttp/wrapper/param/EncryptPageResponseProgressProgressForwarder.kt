package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import callback.ProgressListener
import entity.Progress

class EncryptPageResponseProgressProgressForwarder<T>(val channel: ProducerScope<Progress<T>>) :
    ProgressListener {
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // trySend never suspends, so a full or closed channel drops this update.
        channel.trySend(Progress(progress, currentSize, totalSize))

    }
}
