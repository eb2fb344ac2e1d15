/*
 * Fills list rows from LanguageEntry items, and each row shows only the entry's icon drawable in
 * iv_icon of item_travel_bottom_popup.
 */
package cn.cyroro.translate.dialog

import cn.cyroro.translate.R
import cn.cyroro.translate.entity.LanguageEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TravelBottomPopupAdapter :
    BaseQuickAdapter<LanguageEntry, BaseViewHolder>(R.layout.item_travel_bottom_popup) {
    override fun convert(holder: BaseViewHolder, item: LanguageEntry) {
        holder.setImageResource(R.id.iv_icon, item.icon)
    }
}
