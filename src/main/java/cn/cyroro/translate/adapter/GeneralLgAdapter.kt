/*
 * Binds each LanguageEntry to a row of the given layout, showing only its name.
 */
package cn.cyroro.translate.adapter

import cn.cyroro.translate.R
import cn.cyroro.translate.entity.LanguageEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The language picker's rows: one language name each. */
class GeneralLgAdapter(layoutResId: Int) : BaseQuickAdapter<LanguageEntry, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: LanguageEntry) {
        // The code and icon are not shown; the layout must contain tv_language_name.
        holder.setText(R.id.tv_language_name, item.name)
    }
}
