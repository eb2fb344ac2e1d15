/*
 * Bridges progress callbacks into a generic producer channel: each report becomes a ProgressT sent
 * with trySend, never suspending the caller.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class EncryptResponseProgressForwarder<T>(val channel: ProducerScope<ProgressT<T>>): ProgressCallback {
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        channel.trySend(ProgressT(progress, currentSize, totalSize))

    }
}
