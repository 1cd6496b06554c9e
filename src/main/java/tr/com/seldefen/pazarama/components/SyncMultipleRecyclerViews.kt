/*
 * Keeps a horizontal tab list and a sectioned vertical list in step. Scrolling the vertical list
 * selects the tab of the section at its top, and tapping a tab scrolls the vertical list to that
 * section's header. Vertical items are VerticalSectionObj headers, whose index is a tab position,
 * and VerticalObj rows carrying their sectionIndex. Callers hand over both lists through
 * setUIItems and setHorizontalItems, and mTabClickFlag stops the scroll listener from overriding a
 * tab-driven scroll.
 */
package tr.com.seldefen.pazarama.components

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isNotEmpty

class SyncMultipleRecyclerViews<K>(
    private val rvVertical: RecyclerView,
    private val rvHorizontal: RecyclerView,
    private val adapterHorizontal: ListAdapter<HorizontalObj<K>, RecyclerView.ViewHolder>,
    private val verticalLinearLayoutManager: LinearLayoutManager?,
) {
    /**
     * Held by reference from setUIItems, so clearItems also empties the list the caller passed in.
     */
    private var itemUiList: MutableList<Any> = mutableListOf()
    private var mRecyclerState = 0
    /**
     * Set while a tab click drives the vertical scroll, so onScrolled doesn't override the chosen
     * tab. Cleared when scrolling goes idle or the user starts dragging.
     */
    private var mTabClickFlag = false
    private var selectedHorizontalPosition = 0
    private var horizontalItems: MutableList<HorizontalObj<K>> = mutableListOf()

    private val onScrollListener = verticalScrollListener()

    init {
        rvVertical.addOnScrollListener(onScrollListener)
    }

    private fun onScrollDown(lm: LinearLayoutManager) {
        // ScrollDown Vertical
        var position = lm.findFirstCompletelyVisibleItemPosition()

        if (position == RecyclerView.NO_POSITION) {
            position = lm.findFirstVisibleItemPosition()
        }

        // Scrolling down, only a header reaching the top changes the tab. Rows leave it unchanged.
        if (itemUiList.size - 1 >= position) {

            val item = itemUiList[position]
            if (item is VerticalSectionObj<*>) {
                if (selectedHorizontalPosition != item.index) {
                    selectedHorizontalPosition = item.index
                    updateHorizontalList(selectedHorizontalPosition)
                    rvHorizontal.scrollToPosition(selectedHorizontalPosition)
                }
            }
        }
    }

    private fun onScrollUp(lm: LinearLayoutManager) {
        // ScrollUp Vertical
        var position = lm.findFirstCompletelyVisibleItemPosition()

        if (position == RecyclerView.NO_POSITION) {
            position = lm.findFirstVisibleItemPosition()
        }

        if (itemUiList.size - 1 >= position) {
            val item = itemUiList[position]
            //item is section header
            if (item is VerticalSectionObj<*> && selectedHorizontalPosition != item.index) {
                selectedHorizontalPosition = item.index
                updateHorizontalList(selectedHorizontalPosition)
                rvHorizontal.scrollToPosition(selectedHorizontalPosition)
                return
            }
            // Otherwise a row moves the tab to its own section, but only while a tab other than
            // the first is selected. For example, scrolling up from section 3's header into
            // section 2's last rows selects tab 2.
            if ((item is VerticalObj) && selectedHorizontalPosition > 0) {
                selectedHorizontalPosition = (item).sectionIndex
                updateHorizontalList(selectedHorizontalPosition)
                rvHorizontal.scrollToPosition(selectedHorizontalPosition)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateHorizontalList(position: Int) {
        if (horizontalItems.isNotEmpty()) {
            var index = 0
            for (item in horizontalItems) {
                // Only the tab at position ends up selected. A position outside the list leaves no
                // tab selected.
                item.isSelected = position == index
                index++
            }
            adapterHorizontal.notifyDataSetChanged()
        }
    }

    private fun verticalScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mRecyclerState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                    newState == RecyclerView.SCROLL_STATE_DRAGGING
                ) {
                    // A new drag hands control back to the user, and idle ends a tab-driven
                    // scroll.
                    mTabClickFlag = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mTabClickFlag) {
                    return
                }
                // 1 and 2 match RecyclerView's dragging and settling states, so callbacks arriving
                // while idle are ignored.
                if (mRecyclerState == 1 || mRecyclerState == 2) {
                    verticalLinearLayoutManager?.let {
                        if (dy > 0) {
                            onScrollDown(it)
                        } else if (dy < 0) {
                            onScrollUp(it)
                        }
                    }
                }
            }
        }
    }

    fun clearItems() {
        itemUiList.clear()
        // A new list is assigned here, so the list given to setHorizontalItems keeps its items.
        horizontalItems = mutableListOf()
    }

    fun horizontalItemOnClick(position: Int) {
        mTabClickFlag = true
        selectedHorizontalPosition = position
        updateHorizontalList(selectedHorizontalPosition)

        val verticalSectionItems = itemUiList.filterIsInstance<VerticalSectionObj<*>>()

        val currentSectionItem = verticalSectionItems.find {
            it.index == position
        }

        // A header with the clicked index must be in the vertical list, because the cast fails
        // when find returns null.
        val sectionIndex = itemUiList.indexOf(currentSectionItem as VerticalSectionObj<*>)

        mTabClickFlag = true
        val layoutManager = rvVertical.layoutManager as LinearLayoutManager
        // Offset 0 puts the header at the top of the vertical list.
        layoutManager.scrollToPositionWithOffset(sectionIndex, 0)
    }

    fun setHorizontalItems(items: MutableList<HorizontalObj<K>>) {
        horizontalItems = items
    }

    fun setUIItems(itemUiList: MutableList<Any>) {
        this.itemUiList = itemUiList
    }
}
