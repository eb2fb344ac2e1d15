// Stands in for BRV's ItemBind (com.drake.brv.item): a model that binds its own row.
package com.drake.brv.item

import com.drake.brv.BindingAdapter

interface ItemBind {
    fun onBind(holder: BindingAdapter.BindingViewHolder)
}
