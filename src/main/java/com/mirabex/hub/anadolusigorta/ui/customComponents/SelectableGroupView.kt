/*
 * Vertical single-choice list: assigning a list rebuilds one SelectableGroupViewCell per item, and
 * a tap on a cell marks only that cell selected, then passes its position and item to
 * rowClickListener.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.util.RowClickListener

class SelectableGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
{
    private var items: List<SelectableGroupViewItem> = emptyList()
        /**
         * Every assignment removes and re-adds all cells, even for the same list, so any earlier
         * selection is lost.
         */
        private set(value) {
            field = value
            renderItems()
        }

    var rowClickListener : RowClickListener<SelectableGroupViewItem>? = null

    fun setItemList(itemList: List<SelectableGroupViewItem>) {
        items = itemList
    }

    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider)
        // Animates cells appearing and disappearing when the list is rebuilt.
        layoutTransition = LayoutTransition()
    }

    /**
     * The selection is updated before the listener runs, so the cells already show the new state
     * when it is called.
     */
    private fun onCellClick(position: Int, item: SelectableGroupViewItem, v: View) {
        updateSelection(position)
        rowClickListener?.onRowClick(position, item)
    }

    private fun renderItems() {
        removeAllViews()
        items.forEachIndexed { index, item ->
            addView(SelectableGroupViewCell(context).apply {
                bindItem(item)
                setOnClickListener { onCellClick(index, item, it) }
            })
        }
    }

    /**
     * The cast relies on every child being a SelectableGroupViewCell, which holds because
     * renderItems adds only those.
     */
    private fun updateSelection(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as SelectableGroupViewCell).applySelection(i == position)
        }
    }
}
