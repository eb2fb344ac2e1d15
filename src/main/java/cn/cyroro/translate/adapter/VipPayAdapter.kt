/*
 * Lists payment methods. Each row loads the method's image, shows its name, and marks it as chosen
 * or not from isSelect.
 */
package cn.cyroro.translate.adapter

import android.widget.ImageView
import app.image.ImageLoader
import cn.cyroro.translate.R
import cn.cyroro.translate.entity.PayWayEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPayAdapter : BaseQuickAdapter<PayWayEntity, BaseViewHolder>(
    R.layout.item_vip_pay, null
) {
    override fun convert(holder: BaseViewHolder, item: PayWayEntity) {
        // The adapter draws isSelect exactly as given and does nothing to keep only one item
        // selected.
        val imageView = holder.getView<ImageView>(R.id.iv_item_pay_type)
        ImageLoader.loadUrl(context, item.image, imageView)
        holder.setText(R.id.iv_item_pay_name, item.name)
            .setImageResource(
                R.id.iv_item_pay_select,
                if (item.isSelect) R.mipmap.icon_item_pay_select
                else R.mipmap.icon_item_pay_unselect
            )
    }
}
