// Stands in for BRV's PageRefreshLayout (com.drake.brv): a SmartRefreshLayout that counts pages,
// runs the refresh and load-more blocks and puts each page's models into the list inside it.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    var index = 1
    private var refreshing = true
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Loads the first page again, without the pull animation. */
    fun refresh() {
        onRefresh(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = 1
        refreshing = true
        refreshBlock?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshing = false
        (loadMoreBlock ?: refreshBlock)?.invoke(this)
    }

    /**
     * Only fills the list and ends the refresh or load-more. BRV's PageRefreshLayout also switches
     * its state layout here, showing content or the empty state.
     */
    fun addData(data: List<Any?>?, adapter: BindingAdapter? = null, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val target = adapter ?: findList(this)?.bindingAdapter ?: return
        if (refreshing) target.models = data else target.addModels(data)
        index++
        val more = target.hasMore()
        if (refreshing) {
            finishRefresh()
            setNoMoreData(!more)
        } else {
            finishLoadMore(0, true, !more)
        }
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
