package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels to the right of every item of a horizontal list of [itemTotalSize] items
 * but the last.
 */
class ItemSpaceDecoration(
    private val space: Int,
    private val itemTotalSize: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position < itemTotalSize - 1) outRect.right = space
    }
}
