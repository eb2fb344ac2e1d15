/*
 * Binds each translation history entry into a row with the original text, the translation and a
 * collect icon.
 */
package cn.cyroro.translate.adapter

import cn.cyroro.translate.R
import cn.cyroro.translate.entity.CollectionEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TranslateHistoryAdapter : BaseQuickAdapter<CollectionEntry, BaseViewHolder>(
    R.layout.layout_item_translate_history, null
) {

    override fun convert(holder: BaseViewHolder, item: CollectionEntry) {
        // An isCollect of 0 shows the un-collected icon, and any other value, such as 1 or 2,
        // shows the collected one.
        holder.setText(R.id.tv_original_str, item.content)
            .setText(R.id.tv_translation_str, item.transResult)
            .setImageResource(
                R.id.tv_translate_collect,
                if (item.isCollect == 0) R.mipmap.ic_translate_un_collect
                else R.mipmap.ic_translate_collect
            )
    }
}
