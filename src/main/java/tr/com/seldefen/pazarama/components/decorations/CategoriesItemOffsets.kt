package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getDp

/**
 * Spaces the category chips of a horizontal list: 8 dp between chips and 16 dp before the first
 * and after the last.
 */
class CategoriesItemOffsets : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) EDGE_DP.getDp() else SPACE_DP.getDp() / 2
        outRect.right = if (position == lastPosition) EDGE_DP.getDp() else SPACE_DP.getDp() / 2
    }

    private companion object {
        const val SPACE_DP = 8
        const val EDGE_DP = 16
    }
}
