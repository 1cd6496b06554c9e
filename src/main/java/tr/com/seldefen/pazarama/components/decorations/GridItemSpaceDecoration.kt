package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getDp

/**
 * Spaces the cells of a grid of [spanCount] columns evenly: [horizontalSpacing] pixels between
 * columns and between rows; with [includeEdge] also at the left and right edges. With [hasHeaders]
 * the first [headerCount] items (full-width rows above the grid) get no space and the grid's
 * columns are counted from the item after them.
 */
class GridItemSpaceDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int = DEFAULT_SPACING_DP.getDp(),
    private val includeEdge: Boolean = false,
    private val hasHeaders: Boolean = false,
    private val headerCount: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (hasHeaders) {
            if (position < headerCount) return
            position -= headerCount
        }
        val spacing = horizontalSpacing
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        if (position >= spanCount) outRect.top = spacing
    }

    private companion object {
        const val DEFAULT_SPACING_DP = 8
    }
}
