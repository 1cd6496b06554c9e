package com.mirabex.hub.anadolusigorta.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for a list's next page when it is scrolled down to its last row, if [hasNextPage]. A
 * screen's listeners share [isEnabled]: asking turns it off, and the screen turns it on again
 * when the page has come, so one scroll asks once.
 */
class PagingListener(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val loadNextPage: () -> Unit,
    private val hasNextPage: Boolean
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && hasNextPage && isEnabled && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) {
            isEnabled = false
            loadNextPage()
        }
    }

    companion object {
        var isEnabled = true
    }
}
