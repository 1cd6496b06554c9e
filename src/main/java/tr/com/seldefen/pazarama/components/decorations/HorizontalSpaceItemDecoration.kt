package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spaceLeft] pixels between the items of a horizontal list. With [includeEdge] the first
 * item gets the space on its left and the last one on its right as well.
 */
class HorizontalSpaceItemDecoration(
    private val spaceLeft: Int,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (position > 0 || includeEdge) outRect.left = spaceLeft
        if (includeEdge && position == lastPosition) outRect.right = spaceLeft
    }
}
