package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getDp

/**
 * Spaces the member items of the basket's pet donation list: 8 dp after every item but the last.
 */
class MemberItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position < (parent.adapter?.itemCount ?: 0) - 1) outRect.right = SPACE_DP.getDp()
    }

    private companion object {
        const val SPACE_DP = 8
    }
}
