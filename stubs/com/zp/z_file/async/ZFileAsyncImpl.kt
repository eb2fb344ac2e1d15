// Stands in for ZFileManager's ZFileAsyncImpl (com.zp.z_file.async): scans the shared storage on a
// worker thread for files with the given extensions and hands the list back on the main thread.
package com.zp.z_file.async

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.zp.z_file.content.ZFileBean
import java.io.File

class ZFileAsyncImpl(
    private val context: Context,
    private val block: (MutableList<ZFileBean>?) -> Unit
) {
    fun start(filterArray: Array<String>) {
        val root = Environment.getExternalStorageDirectory()
        Thread {
            val list = mutableListOf<ZFileBean>()
            scan(root, filterArray.map { it.lowercase() }, list)
            list.sortByDescending { it.originalDate.toLongOrNull() ?: 0L }
            Handler(Looper.getMainLooper()).post { block(list) }
        }.start()
    }

    private fun scan(dir: File, types: List<String>, out: MutableList<ZFileBean>) {
        for (file in dir.listFiles() ?: return) {
            if (file.isDirectory) {
                if (!file.name.startsWith(".")) scan(file, types, out)
            } else if (file.extension.lowercase() in types) {
                out.add(ZFileBean.of(file))
            }
        }
    }
}
