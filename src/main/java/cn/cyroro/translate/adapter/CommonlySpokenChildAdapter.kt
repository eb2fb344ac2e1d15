/*
 * Binds each phrase entry into a row with its source text and translation, a collect icon, and a
 * bottom button bar that can be expanded.
 */
package cn.cyroro.translate.adapter

import cn.cyroro.translate.R
import cn.cyroro.translate.entity.CommonlySpokenChildEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonlySpokenChildAdapter : BaseQuickAdapter<CommonlySpokenChildEntity, BaseViewHolder>(
    R.layout.item_commonly_spoken_child, null
) {
    override fun convert(holder: BaseViewHolder, item: CommonlySpokenChildEntity) {
        // Only an isCollect of exactly 1 shows the selected collect icon. The select flag both
        // flips the arrow and hides rl_bottom_btn when it is false, so a row opens only while
        // select is true.
        holder.setText(R.id.tv_item_name, item.content)
            .setText(R.id.tv_item_content, item.transResult)
            .setImageResource(
                R.id.iv_collect,
                if (item.isCollect == 1) R.mipmap.icon_item_translate_select_collect
                else R.mipmap.icon_item_translate_collect
            )
            .setImageResource(
                R.id.iv_arrow,
                if (item.select) R.mipmap.icon_top_arrow
                else R.mipmap.icon_bottom_arrow
            )
            .setGone(R.id.rl_bottom_btn, !item.select)
    }
}
