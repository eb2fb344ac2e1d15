package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import callback.ProgressListener
import entity.Progress

class EncryptSteamResponseProgressProgressForwarder(val channel: ProducerScope<Progress<String>>):
    ProgressListener {
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // Non-suspending send: updates are dropped when the channel is full or closed.
        channel.trySend(Progress(progress, currentSize, totalSize))

    }
}
