/*
 * Wraps another ItemDecoration and forwards only its item offsets, and only for positions that
 * shouldApply accepts, which by default is every position. Drawing calls are not forwarded.
 */
package tr.com.seldefen.pazarama.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

internal class SelectiveItemDecoration(
    private val actualDecoration: ItemDecoration,
    private val shouldApply: (position: Int) -> Boolean = { true }
) : ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        val position = parent.getChildAdapterPosition(view)
        // Positions that are rejected keep whatever outRect the RecyclerView passed in; a view
        // with no adapter position reaches the predicate as -1.
        if (shouldApply(position)) {
            actualDecoration.getItemOffsets(
                outRect, view, parent, state
            )
        }
    }
}
