// Stands in for a part of the Didomi consent SDK: list items and list helpers of its TV screens.
package io.didomi.sdk.adapters

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class BulkItem(val title: String, var isChecked: Boolean)

/** View types of the TV purposes list. */
object TVRecyclerItem {
    const val ITEM_VIEW_TYPE_TITLE = 0
    const val ITEM_VIEW_TYPE_BULK = 1
    const val ITEM_VIEW_TYPE_PURPOSE = 2
    const val ITEM_VIEW_TYPE_DATA_PROCESSING = 3
}

sealed class TVReadMoreRecyclerItem {
    abstract val id: String

    class HeaderItem : TVReadMoreRecyclerItem() {
        override val id = "header"
    }

    class TitleDescriptionItem(val title: String, val description: String) : TVReadMoreRecyclerItem() {
        override val id = title
    }

    class TextItem(val text: String) : TVReadMoreRecyclerItem() {
        override val id = text
    }

    companion object {
        const val ITEM_VIEW_TYPE_HEADER = 0
        const val ITEM_VIEW_TYPE_TITLE_DESCRIPTION = 1
        const val ITEM_VIEW_TYPE_TEXT = 2
    }
}

/** Smooth scrolls bring the target row to the middle of the list. */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }.apply { targetPosition = position })
    }
}

/** Draws the header row of the top visible row over the list, so that it stays in sight. */
class HeaderItemDecoration(
    recyclerView: RecyclerView,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val headerPosition = (position downTo 0).firstOrNull(isHeader) ?: return
        val adapter = parent.adapter ?: return
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        adapter.bindViewHolder(holder, headerPosition)
        val header = holder.itemView
        header.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        header.draw(canvas)
    }
}
