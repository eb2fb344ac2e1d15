/*
 * Shows each photo history entry as a single image. The entry's content field is treated as the
 * image source and handed to ImageLoader for iv_image.
 */
package cn.cyroro.translate.adapter

import android.widget.ImageView
import app.image.ImageLoader
import cn.cyroro.translate.R
import cn.cyroro.translate.entity.CollectionEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoHistoryAdapter : BaseQuickAdapter<CollectionEntry, BaseViewHolder>(
    R.layout.layout_item_photo_history, null
) {
    override fun convert(holder: BaseViewHolder, item: CollectionEntry) {
        ImageLoader.loadUrl(context, item.content, holder.getView<ImageView>(R.id.iv_image))
    }
}
