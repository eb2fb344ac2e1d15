/*
 * Draws each VIP product as a card with its name, its discounted price and a remark. The card's
 * border and fill show whether the product is selected.
 */
package cn.cyroro.translate.adapter

import android.graphics.Color
import android.widget.LinearLayout
import app.helper.PreciseMath
import cn.cyroro.translate.R
import cn.cyroro.translate.entity.ProductEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils

class VipStoreAdapter : BaseQuickAdapter<ProductEntity, BaseViewHolder>(
    R.layout.item_vip_store, null
) {
    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        // A new drawable is built on every bind. The select flag picks both the stroke and fill
        // colors, and the 1dp stroke and 5dp corners are converted to pixels for the current
        // screen.
        val drawable = DrawableCreator.Builder()
            .setStrokeColor(Color.parseColor(if (item.select) "#FFFFB82C" else "#FFD1D1D1"))
            .setStrokeWidth(AutoSizeUtils.dp2px(context, 1f))
            .setCornersRadius(AutoSizeUtils.dp2px(context, 5f))
            .setSolidColor(Color.parseColor(if (item.select) "#FFFFF9EA" else "#FFFFFFFF"))
            .build()
        // This replaces any background the layout gave ll_root. Next, discountPrice is divided by
        // "100" through PreciseMath with zero decimal places, so a discountPrice of 2000 shows as
        // ￥20.
        holder.getView<LinearLayout>(R.id.ll_root).background = drawable
        // Price is stored in cents
        holder.setText(R.id.tv_item_name, item.name)
            .setText(
                R.id.tv_item_price,
                "￥" + PreciseMath.divideToString(item.discountPrice, "100", 0)
            )
            .setText(R.id.tv_item_original_price, item.remark)
    }
}
