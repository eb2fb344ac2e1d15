package cn.cyroro.translate.adapter

import cn.cyroro.translate.R
import cn.cyroro.translate.entity.CollectionEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** History and collection rows: the source text over its translation, in the row layout given. */
class HistoryAdapter(layoutResId: Int) : BaseQuickAdapter<CollectionEntry, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CollectionEntry) {
        holder.setText(R.id.tv_src, item.content)
            .setText(R.id.tv_result, item.transResult)
    }
}
