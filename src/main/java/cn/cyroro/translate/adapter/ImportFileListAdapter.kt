/*
 * Shows one row per ZFileBean. Each row has an icon chosen from the file's extension, the file
 * name, and a line with the date and size.
 */
package cn.cyroro.translate.adapter

import cn.cyroro.translate.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.util.ZFileUtil

class ImportFileListAdapter : BaseQuickAdapter<ZFileBean, BaseViewHolder>(
    R.layout.item_import_file_list, null
) {
    override fun convert(holder: BaseViewHolder, item: ZFileBean) {
        // Pick the icon by the file's extension
        val fileType: Int = when (ZFileUtil.getFileType(item.filePath)) {
            "doc" -> {
                // Word, Excel and PowerPoint each map both their older and newer extensions to one
                // icon, so doc and docx rows look the same.
                R.mipmap.ic_translate_doc_word
            }
            "docx" -> {
                R.mipmap.ic_translate_doc_word
            }
            "xlsx" -> {
                R.mipmap.ic_translate_doc_excel
            }
            "xls" -> {
                R.mipmap.ic_translate_doc_excel
            }
            "pptx" -> {
                R.mipmap.ic_translate_doc_ppt
            }
            "ppt" -> {
                R.mipmap.ic_translate_doc_ppt
            }
            "pdf" -> {
                R.mipmap.ic_translate_doc_pdf
            }
            else -> {
                // Any extension not listed above, including an empty one, falls back to this icon.
                R.mipmap.ic_translate_doc_wps
            }
        }
        // The last line joins date and size with two spaces. For example, a size of "1.2 MB" shows
        // after the date as "<date>  1.2 MB".
        holder.setImageResource(R.id.iv_icon, fileType)
            .setText(R.id.tv_name, item.fileName)
            .setText(R.id.tv_ext, item.date + "  " + item.size)
    }
}
