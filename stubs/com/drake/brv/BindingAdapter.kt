// Stands in for BRV's BindingAdapter (com.drake.brv, not served on Maven Central): a RecyclerView
// adapter whose rows are chosen by the model's class, bound by the model itself (ItemBind) and
// answer clicks on the registered view ids.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemBind

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    var rv: RecyclerView? = null

    private var list: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = list
        set(value) {
            list = value?.toMutableList()
            notifyDataSetChanged()
        }

    val modelCount: Int get() = models?.size ?: 0

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun <M> getModel(position: Int): M {
        @Suppress("UNCHECKED_CAST")
        return models!![position] as M
    }

    fun addModels(newModels: List<Any?>?, index: Int = -1) {
        if (newModels.isNullOrEmpty()) return
        val current = list ?: mutableListOf<Any?>().also { list = it }
        val at = if (index in 0..current.size) index else current.size
        current.addAll(at, newModels)
        notifyItemRangeInserted(at, newModels.size)
    }

    fun setDifferModels(newModels: List<Any?>?) {
        val old = models ?: emptyList()
        val new = newModels ?: emptyList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == new[n]
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == new[n]
        })
        list = new.toMutableList()
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("Please add item model type : addType<${model.javaClass.name}>(R.layout.item)")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var viewBinding: ViewBinding? = null
        private var model: Any? = null

        init {
            for ((id, block) in clickListeners) {
                itemView.findViewById<View>(id)?.setOnClickListener { block(id) }
            }
        }

        internal fun bind(model: Any?) {
            this.model = model
            // Only a model that implements ItemBind gets bound. BRV also hands every model to a
            // DataBinding row through its model variable, which this stub never does, so layouts
            // that rely on that binding stay empty.
            if (model is ItemBind) model.onBind(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        val modelPosition: Int get() = bindingAdapterPosition
    }
}
