package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import callback.ProgressListener
import entity.Progress

class ResponseProgressForwarder<T>(val channel: ProducerScope<Progress<T>>): ProgressListener{
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // trySend never suspends; an update is lost if the channel is full or closed.
        channel.trySend(Progress(progress, currentSize, totalSize))

    }
}
