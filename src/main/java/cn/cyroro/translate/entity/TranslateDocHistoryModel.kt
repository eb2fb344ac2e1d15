/*
 * A list row for one translated-document history record, read from JSON through Gson field names
 * and passable between Android components as a Parcelable. When a BRV adapter binds the row,
 * onBind gets or creates the row's view binding and fills in the file icon, name, creation time
 * and language pair. The icon is worked out from the file name's extension.
 */
package cn.cyroro.translate.entity

import com.drake.brv.item.ItemBind
import android.os.Parcelable
import android.view.View
import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.LayoutItemTranslateDocHistoryBinding
import com.drake.brv.BindingAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.blankj.utilcode.util.FileUtils

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, so all fourteen of
 * them are written to the parcel.
 */
@Parcelize
data class TranslateDocHistoryModel(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("appId")
        val appId: Int,
        @SerializedName("charCount")
        val charCount: Int,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("fileName")
        val fileName: String,
        @SerializedName("fileSrcUrl")
        val fileSrcUrl: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("requestId")
        val requestId: String,
        @SerializedName("source")
        val source: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("target")
        val target: String,
        @SerializedName("userId")
        val userId: Int,
        var sourceName: String,
        var targetName: String,
) : Parcelable, ItemBind {

    /**
     * This is worked out again on each read, and the extension must match exactly, so
     * "report.docx" gets the Word icon while "REPORT.PDF" or "notes.txt" fall back to the launcher
     * icon.
     */
    private val icon: Int
        get() {
            return when (FileUtils.getFileExtension(fileName)) {
                "pdf" -> {
                    R.mipmap.ic_translate_doc_pdf
                }

                "ppt", "pptx" -> {
                    R.mipmap.ic_translate_doc_ppt
                }

                "wps" -> {
                    R.mipmap.ic_translate_doc_wps
                }

                "doc", "docx" -> {
                    R.mipmap.ic_translate_doc_word
                }

                "xls", "xlsx" -> {
                    R.mipmap.ic_translate_doc_excel
                }

                else -> {
                    R.mipmap.app_launcher
                }
            }
        }

    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        // Reuse the holder's cached binding, or create it through the generated static bind(View)
        val binding = if (holder.viewBinding == null) {
            // The generated binding class has a static bind(View), so it is called with a null
            // receiver on the holder's row view.
            val created = LayoutItemTranslateDocHistoryBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as LayoutItemTranslateDocHistoryBinding
            // The binding is stored on the holder so that later rebinds of the same holder skip
            // the reflective lookup.
            holder.viewBinding = created
            created
        } else {
            holder.viewBinding as LayoutItemTranslateDocHistoryBinding
        }
        binding.ivItemIcon.setImageResource(icon)
        binding.tvItemName.text = fileName
        binding.tvItemDate.text = createTime
        // For example, with sourceName "English" and targetName "French", the row shows "English >
        // French".
        binding.tvTranslateLanguage.text = String.format("%s > %s", sourceName, targetName)

    }


}
