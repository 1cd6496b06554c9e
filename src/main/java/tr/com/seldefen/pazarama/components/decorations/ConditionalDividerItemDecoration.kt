package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below the items of a vertical list for which [shouldDraw] (the item's view, its
 * adapter position, the item count) holds, indented by [startMargin] pixels.
 */
class ConditionalDividerItemDecoration(
    private val shouldDraw: (view: View, index: Int, size: Int) -> Boolean,
    private val divider: Drawable?,
    private val startMargin: Int,
) : RecyclerView.ItemDecoration() {

    private fun drawsBelow(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return divider != null && position != RecyclerView.NO_POSITION &&
            shouldDraw(view, position, parent.adapter?.itemCount ?: 0)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (drawsBelow(view, parent)) outRect.bottom = divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft + startMargin
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!drawsBelow(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
