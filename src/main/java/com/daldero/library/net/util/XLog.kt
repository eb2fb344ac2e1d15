package com.daldero.library.net.util

import android.util.Log

/**
 * The network layer's log: each request, while debug output is on.
 */
class XLog {
    companion object XLogCompanion {
        private var debug = true

        fun setDebug(enabled: Boolean) {
            debug = enabled
        }

        fun d(message: String) {
            if (debug) Log.d("XLog", message)
        }
    }
}
