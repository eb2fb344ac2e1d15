// Stands in for ZFileManager's file-type helper (com.zp.z_file.util): a path's extension.
package com.zp.z_file.util

object ZFileUtil {
    @JvmStatic
    fun getFileType(filePath: String): String = filePath.substringAfterLast('/').substringAfterLast('.', "")
}
