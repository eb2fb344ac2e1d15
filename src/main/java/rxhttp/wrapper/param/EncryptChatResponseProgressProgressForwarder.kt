/*
 * Turns every progress report into a ProgressT on a String-typed producer channel; trySend never
 * suspends, so full-buffer updates drop.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class EncryptChatResponseProgressProgressForwarder(val channel: ProducerScope<ProgressT<String>>): ProgressCallback {
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        channel.trySend(ProgressT(progress, currentSize, totalSize))

    }
}
