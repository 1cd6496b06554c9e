package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalSpaceHeight] pixels below every item of a vertical list but the last.
 */
class VerticalSpaceItemDecoration(
    private val verticalSpaceHeight: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position != (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = verticalSpaceHeight
    }
}
