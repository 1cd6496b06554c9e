package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getDp

/**
 * Spaces the cells of a grid of [spanCount] columns evenly: [spacing] pixels between columns and
 * between rows, none at the outer edges.
 */
class GridItemSpaceDecoration(
    private val spanCount: Int,
    private val spacing: Int = DEFAULT_SPACING_DP.getDp(),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }

    private companion object {
        const val DEFAULT_SPACING_DP = 8
    }
}
