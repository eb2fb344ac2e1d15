/*
 * Holds one translated voice record whose fields map to JSON keys through Gson's SerializedName
 * and which can be passed as a Parcelable. It also renders itself as a BRV list row through
 * ItemBind. onBind reads the model from the holder and chooses a left or right layout binding by
 * type. It creates that binding only on a holder's first bind, stores it on the holder, and then
 * fills in the source text and the translation and shows the play button.
 */
package cn.cyroro.translate.entity

import android.os.Parcelable
import cn.cyroro.translate.databinding.VoiceLeftLayoutBinding
import cn.cyroro.translate.databinding.VoiceRightLayoutBinding
import com.drake.brv.BindingAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import me.hgj.mvvmhelper.ext.visible
import com.drake.brv.item.ItemBind

@Parcelize
data class TranslateVoiceModel(
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("fileUrl")
    val fileUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isCollect")
    val isCollect: Int,
    @SerializedName("isDefault")
    val isDefault: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("target")
    val target: String,
    @SerializedName("transResult")
    val transResult: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("voiceId")
    val voiceId: String
) : ItemBind, Parcelable {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        // Fields are read from the holder's model rather than from this instance.
        val item = holder.getModel<TranslateVoiceModel>()
        // type 1 uses the left-side layout, every other type the right-side one
        if (item.type == 1) {
            // The binding is created once per holder and cached in viewBinding, so a recycled
            // holder reuses it instead of binding the view again.
            val voiceLeftBinding = if (holder.viewBinding == null) {
                val binding = VoiceLeftLayoutBinding.bind(holder.itemView)
                holder.viewBinding = binding
                binding
            } else {
                // This cast relies on the holder having first been bound to a type-1 row.
                holder.viewBinding as VoiceLeftLayoutBinding
            }
            voiceLeftBinding.tvSrcContent.text = item.content
            // The left layout shows the translation in tvUserChatContent, while the right layout
            // uses tvTranslateContent.
            voiceLeftBinding.tvUserChatContent.text = item.transResult
            voiceLeftBinding.ivPlayBtn.visible()
        } else {
            val voiceRightBinding = if (holder.viewBinding == null) {
                val binding = VoiceRightLayoutBinding.bind(holder.itemView)
                holder.viewBinding = binding
                binding
            } else {
                holder.viewBinding as VoiceRightLayoutBinding
            }
            voiceRightBinding.tvSrcContent.text = item.content
            voiceRightBinding.tvTranslateContent.text = item.transResult
            voiceRightBinding.ivPlayBtn.visible()
        }
    }
}
