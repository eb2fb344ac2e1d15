/*
 * Gates debug logging on one process-wide flag that starts true and is mirrored into XLog whenever
 * it is set. Each logging entry point returns early when the flag is off or the message is null or
 * empty. The default-tag variants only forward DEFAULT_TAG, and logLong also cuts long text into
 * 3500-character pieces.
 */
package app.util2

import android.text.TextUtils
import com.daldero.library.net.util.XLog

// 日志工具类，调试开关同时作用于 XLog
class LogUtils2 private constructor() {

    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object LogCompanion {

        /**
         * Read by the logging methods and changed only through setDebugEnabled.
         */
        private var isDebug = true
        private const val DEFAULT_TAG = "MvvmHelper"

        fun logWithDefaultTag(msg: String?) {
            logWithTag(DEFAULT_TAG, msg)
        }

        fun logWithTag(tag: String?, msg: String?) {
            if (!isDebug) return
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(msg)) return
        }

        fun logLongWithDefaultTag(msg: String) {
            logLong(DEFAULT_TAG, msg)
        }

        fun logLong(tag: String?, msg: String) {
            if (!isDebug) return
            if (TextUtils.isEmpty(msg)) return
            // Trimming removes every char at or below a space, so control characters are stripped
            // as well as blanks.
            val trimmed = msg.trim { it <= ' ' }
            // 按 3500 个字符分段，每段仅做裁剪
            var start = 0
            // start moves by 3500 each pass, so an 8000-char message gives the pieces 0–3500,
            // 3500–7000 and 7000–8000, with the last one taken by substring(start).
            while (start < trimmed.length) {
                val end = start + 3500
                val str = if (trimmed.length <= end) {
                    trimmed.substring(start)
                } else {
                    trimmed.substring(start, end)
                }
                str.trim { it <= ' ' }
                start = end
            }
        }

        fun isDebugEnabled(): Boolean {
            return isDebug
        }

        fun setDebugEnabled(enabled: Boolean) {
            LogUtils2.isDebug = enabled
            // Keeps XLog's own switch in step with isDebug.
            XLog.XLogCompanion.setDebug(enabled)
        }

        fun logWithDefaultTagAlt(msg: String?) {
            logWithTagAlt(DEFAULT_TAG, msg)
        }

        fun logWithTagAlt(tag: String?, msg: String?) {
            if (!isDebug) return
            if (TextUtils.isEmpty(msg)) return
        }
    }
}
