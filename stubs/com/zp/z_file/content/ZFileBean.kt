// Stands in for ZFileManager's ZFileBean (com.zp.z_file.content, not served on Maven Central).
package com.zp.z_file.content

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ZFileBean(
    var fileName: String = "",
    var isFile: Boolean = true,
    var filePath: String = "",
    var date: String = "",
    var originalDate: String = "",
    var size: String = "",
    var originaSize: Long = 0L,
    var parent: String? = ""
) {
    companion object {
        fun of(file: File) = ZFileBean(
            file.name, file.isFile, file.absolutePath,
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(file.lastModified())),
            file.lastModified().toString(), sizeText(file.length()), file.length(), file.parent
        )

        private fun sizeText(bytes: Long) = when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0)
        }
    }
}
