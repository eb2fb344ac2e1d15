package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import callback.ProgressListener
import entity.Progress

class EncryptSteamResponseProgressForwarder(val channel: ProducerScope<Progress<String>>): ProgressListener{
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // trySend never suspends, so a full or closed channel drops this update.
        channel.trySend(Progress(progress, currentSize, totalSize))

    }
}
