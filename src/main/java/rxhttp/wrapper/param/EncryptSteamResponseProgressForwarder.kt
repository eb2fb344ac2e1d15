/*
 * Copies each progress callback onto a String-typed producer channel as a ProgressT through
 * trySend, so reporting never suspends the caller.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class EncryptSteamResponseProgressForwarder(val channel: ProducerScope<ProgressT<String>>): ProgressCallback {
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        channel.trySend(ProgressT(progress, currentSize, totalSize))

    }
}
