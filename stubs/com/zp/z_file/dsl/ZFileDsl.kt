// Stands in for ZFileManager's DSL (com.zp.z_file.dsl): `zfile { config { } ; result { } }` opens a
// file browser over the shared storage, showing folders and the files of the configured types; a
// tap opens a folder or picks a file, and the picked files go to `result`.
package com.zp.z_file.dsl

import android.app.Dialog
import android.content.Context
import android.os.Environment
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import java.io.File

/**
 * Browses in a Dialog holding a plain ListView on the fragment's context, unlike ZFileManager,
 * which opens its own file-list activity; options other than fileFilterArray, maxSize, maxLength
 * and isClickAndAutoSelected are never read here.
 */
class ZFileDsl(private val context: Context) {
    internal var configuration = ZFileConfiguration()
    internal var onResult: (MutableList<ZFileBean>?) -> Unit = {}
    private val picked = mutableListOf<ZFileBean>()
    private var dialog: Dialog? = null

    internal fun open(dir: File) {
        val types = configuration.fileFilterArray?.map { it.lowercase() }
        val entries = (dir.listFiles() ?: emptyArray())
            .filter { !it.name.startsWith(".") && (it.isDirectory || types == null || it.extension.lowercase() in types) }
            .sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
        val rows = (if (dir.parentFile != null && dir != Environment.getExternalStorageDirectory()) listOf(dir.parentFile!!) else emptyList()) + entries
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1,
            rows.mapIndexed { i, f -> if (i == 0 && f == dir.parentFile) ".." else if (f.isDirectory) f.name + "/" else f.name })
        list.setOnItemClickListener { _, _, position, _ ->
            val file = rows[position]
            if (file.isDirectory) {
                open(file)
            } else if (file.length() <= configuration.maxSize * 1024L * 1024L) {
                picked.add(ZFileBean.of(file))
                if (configuration.isClickAndAutoSelected || picked.size >= configuration.maxLength) finish()
            }
        }
        val current = dialog ?: Dialog(context).also { dialog = it }
        current.setTitle(dir.name)
        current.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        current.setOnCancelListener { onResult(null) }
        if (!current.isShowing) current.show()
    }

    private fun finish() {
        dialog?.setOnCancelListener(null)
        dialog?.dismiss()
        onResult(picked.toMutableList())
    }
}

fun Fragment.zfile(block: ZFileDsl.() -> Unit) {
    val dsl = ZFileDsl(requireContext())
    dsl.block()
    dsl.open(Environment.getExternalStorageDirectory())
}

fun ZFileDsl.config(block: () -> ZFileConfiguration) {
    configuration = block()
}

fun ZFileDsl.result(block: (MutableList<ZFileBean>?) -> Unit) {
    onResult = block
}
