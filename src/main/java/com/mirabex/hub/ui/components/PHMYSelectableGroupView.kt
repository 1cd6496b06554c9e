/*
 * A vertical single-choice list of strings. setItemList stores the items and rebuilds one cell per
 * item. A cell click sets selectedIndex, whose setter checks only that cell and reports the index
 * and text to onSelectionChanged. Items and child cells share positions.
 */
package com.mirabex.hub.ui.components

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R

class PHMYSelectableGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var items: List<String> = listOf()

    /**
     * -1 means nothing is selected. The setter indexes items with the new value, so any value
     * outside 0 until items.size, including -1 or any value set before setItemList, throws.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            updateCheckedStates(value)
            onSelectionChanged?.invoke(field, items[field])
        }

    var onSelectionChanged: ((index: Int, item: String) -> Unit)? = null

    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_gray)
        // LayoutTransition animates cells as they are removed and added when the list is rebuilt.
        layoutTransition = LayoutTransition()
    }

    fun setItemList(itemList: List<String>) {
        items = itemList
        populateCells()
    }

    private fun populateCells() {
        removeAllViews()
        items.forEachIndexed { index, text ->
            val cell = PHMYSelectableGroupViewCell(context).apply {
                setItemText(text)
                setOnClickListener { onCellClicked(index) }
            }
            addView(cell)
        }
    }

    private fun onCellClicked(index: Int) {
        selectedIndex = index
    }

    private fun updateCheckedStates(selected: Int) {
        for (i in 0 until childCount) {
            // The cast requires every child to be a cell, which holds while populateCells is the
            // only code that adds children.
            val cell = getChildAt(i) as PHMYSelectableGroupViewCell
            cell.setCellChecked(i == selected)
        }
    }
}
