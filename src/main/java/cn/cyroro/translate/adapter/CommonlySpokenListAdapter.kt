/*
 * Binds each Child into a row: its icon URL is loaded into iv_item_icon through ImageLoader, and
 * its name is shown beside it.
 */
package cn.cyroro.translate.adapter

import android.widget.ImageView
import app.image.ImageLoader
import cn.cyroro.translate.R
import cn.cyroro.translate.entity.Child
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonlySpokenListAdapter : BaseQuickAdapter<Child, BaseViewHolder>(
    R.layout.item_commonly_spoken_list, null
) {
    override fun convert(holder: BaseViewHolder, item: Child) {
        // The view is fetched first because ImageLoader takes the ImageView itself, not a view id.
        val imageView = holder.getView<ImageView>(R.id.iv_item_icon)
        ImageLoader.loadUrl(context, item.icon, imageView)
        holder.setText(R.id.tv_item_name, item.name)
    }
}
