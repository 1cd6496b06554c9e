/*
 * Separates list items with a drawable divider, either vertical between horizontally laid out
 * items or horizontal between stacked items. `getItemOffsets` reserves a gap after every item
 * except the last, sized to the divider's intrinsic width or height. `onDrawOver` then draws the
 * divider into that gap for each visible child, inset by the parent's padding plus the beginning
 * and ending margins.
 */
package com.mirabex.parakod.facelift.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.mirabex.parakod.utils.getChildViews

class DividerItemDecoration(
    private val context: Context,
    private val divider: Drawable,
    private val isHorizontal: Boolean,
    private val dividerBeginningMargin: Int = 0,
    private val dividerEndingMargin: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        super.getItemOffsets(outRect, itemPosition, parent)
        // The last adapter position gets no gap. If the adapter is null, the comparison is against
        // null and never matches, so a gap is still reserved.
        if (itemPosition == parent.adapter?.itemCount?.minus(1)) {
            return
        }

        if (isHorizontal) {
            // The gap is reserved on the trailing side only, so dividers sit after each item.
            outRect.right = divider.intrinsicWidth
        } else {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This is an adapter position, but the loops below compare it with the child's index among
        // the currently attached views.
        val lastItemPosition = parent.adapter?.itemCount?.let { it - 1 }
        when (isHorizontal) {
            true -> {
                // For example, height 100, padding 8/8 and margins 4/4 give a divider spanning
                // from 12 to 88.
                val top = parent.paddingTop + dividerBeginningMargin
                val bottom = parent.height - parent.paddingBottom - dividerEndingMargin

                parent.getChildViews().forEachIndexed { index, child ->
                    if (index.equals(lastItemPosition)) {
                        // The return is non-local out of the inline `forEachIndexed`, so it ends
                        // `onDrawOver` itself and no later child gets a divider either.
                        return
                    }

                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider starts past the child's right margin, inside the gap reserved by
                    // `getItemOffsets`.
                    val left = child.right + params.rightMargin
                    val right = left + divider.intrinsicWidth

                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }

            false -> {
                val left = parent.paddingLeft + dividerBeginningMargin
                val right = parent.width - parent.paddingRight - dividerEndingMargin

                parent.getChildViews().forEachIndexed { index, child ->
                    if (index == lastItemPosition) {
                        return
                    }

                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider starts below the child's bottom margin and is exactly one
                    // intrinsic height tall.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight

                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }
}
