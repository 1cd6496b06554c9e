package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid of [spanCount] columns: [spaceInDp] pixels (the callers pass
 * converted values) between columns and between rows, none at the outer edges.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val spaceInDp: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * spaceInDp / spanCount
        outRect.right = spaceInDp - (column + 1) * spaceInDp / spanCount
        if (position >= spanCount) outRect.top = spaceInDp
    }
}
