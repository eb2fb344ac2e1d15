/*
 * Stores one string in a system_log file, preferring external storage and falling back to the
 * app's internal data directory. Saving, reading and clearing all use the external path only when
 * the STORAGE permission check passes.
 */
package com.daldero.library.net.encrypt

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils

import com.blankj.utilcode.util.PermissionUtils

class ZuidManagerHolder {
    companion object {
        val instance by lazy { ZuidManagerHolder() }
    }

    private val logDirName = "/system_log"

    //Sdcard 存储目录
    private val sdPath by lazy { PathUtils.getExternalStoragePath() + logDirName }

    //手机内存卡 存储目录
    private val saPath by lazy { PathUtils.getInternalAppDataPath() + logDirName }

    /**
     * Returns false when the file cannot be created; otherwise returns the write's own result,
     * which replaces any earlier content.
     */
    private fun writeZuid(path: String, content: String): Boolean {
        var result = false
        if (FileUtils.createOrExistsFile(path)) {
            "${path}写入成功"
            result = FileIOUtils.writeFileFromString(path, content)
        }
        return result
    }

    /**
     * 删除存储的zuid
     */
    fun clearZuid() {
        if (PermissionUtils.isGranted("STORAGE") && FileUtils.isFileExists(sdPath)) {
            FileUtils.delete(sdPath)
        }
        // The internal copy is deleted whether or not the permission is granted.
        if (FileUtils.isFileExists(saPath)) {
            FileUtils.delete(saPath)
        }
    }

    /**
     * 读取存储的zuid
     */
    fun readZuid(): String {
        // The external copy wins whenever it exists and is readable, even if the internal copy
        // holds a different value.
        if (PermissionUtils.isGranted("STORAGE") && FileUtils.isFileExists(sdPath))
            return FileIOUtils.readFile2String(sdPath)

        if (FileUtils.isFileExists(saPath))
            return FileIOUtils.readFile2String(saPath)

        // An empty string means neither file was found.
        return ""
    }

    /**
     * 保存zuid
     */
    fun saveZuid(zuid: String): Boolean {
        // If the external write fails or is not allowed, the value goes only to internal storage.
        if (PermissionUtils.isGranted("STORAGE") && writeZuid(sdPath, zuid)) {
            return true
        }
        return writeZuid(saPath, zuid)
    }
}
