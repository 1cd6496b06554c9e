/*
 * Draws a horizontal divider below every RecyclerView item except the last, reserving its height
 * in getItemOffsets and painting it in onDraw.
 */
package tr.com.seldefen.pazarama.components.expandableInstallmentView

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InstallmentViewDividerDecoration(private val divider: Drawable)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Items before the last adapter position get bottom space equal to the divider's intrinsic
        // height. With 4 items, positions 0 to 2 get it and position 3 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val itemCount = state.itemCount
        // Only currently attached children are visited; one without an adapter position gets no
        // divider.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            if (childAdapterPosition == RecyclerView.NO_POSITION || childAdapterPosition == itemCount - 1) {
                // no divider
                continue
            }
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val dividerLeft = parent.paddingLeft
            val dividerRight = parent.width - parent.paddingRight
            // The divider fills the gap reserved in getItemOffsets, starting below the child's
            // bottom margin and spanning the width inside the parent's horizontal padding.
            val dividerTop = child.bottom + layoutParams.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
