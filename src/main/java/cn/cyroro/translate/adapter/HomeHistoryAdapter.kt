/*
 * Binds each CollectionEntry into a home history row that shows its content and its translation
 * result.
 */
package cn.cyroro.translate.adapter

import cn.cyroro.translate.R
import cn.cyroro.translate.entity.CollectionEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeHistoryAdapter : BaseQuickAdapter<CollectionEntry, BaseViewHolder>(
    R.layout.layout_item_home_history, null
) {
    override fun convert(holder: BaseViewHolder, item: CollectionEntry) {
        // Both strings are trimmed so that leading or trailing spaces and line breaks don't pad
        // the row. A string that is all blanks shows as empty.
        holder.setText(R.id.tv_item_form, item.content.trim())
            .setText(R.id.tv_item_to, item.transResult.trim())
    }
}
