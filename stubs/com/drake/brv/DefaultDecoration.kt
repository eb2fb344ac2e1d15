// Stands in for BRV's DefaultDecoration (com.drake.brv): blank space between rows, and around them
// when includeVisible is set.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var size = 1
    var includeVisible = false

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    /**
     * Only leaves gaps around rows and draws nothing in them, while BRV's DefaultDecoration also
     * paints the divider.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0 && includeVisible) size else 0
        outRect.bottom = if (position < last || includeVisible) size else 0
        if (includeVisible) {
            outRect.left = size
            outRect.right = size
        }
    }
}
