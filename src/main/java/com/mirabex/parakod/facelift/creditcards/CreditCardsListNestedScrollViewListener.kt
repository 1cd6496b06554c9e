/*
 * Plays item animations on a RecyclerView inside a NestedScrollView while the user scrolls, but
 * only when the recycler's whole height is on screen. Both views are held through weak references,
 * so once either is released the callbacks do nothing. attach must be called once to register the
 * listener on the scroll view.
 */
package com.mirabex.parakod.facelift.creditcards

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.facelift.util.ListScrollAnimationManager
import java.lang.ref.WeakReference

class CreditCardsListNestedScrollViewListener(
    nestedScrollView: NestedScrollView,
    recyclerView: RecyclerView,
    private val listScrollAnimationManager: ListScrollAnimationManager
) : NestedScrollView.OnScrollChangeListener {

    /**
     * Shared scratch rectangle: each getLocalVisibleRect call overwrites it with the recycler's
     * visible part, and the height check then reads that result.
     */
    private val hitRect = Rect()
    private val nestedScrollViewRef = WeakReference(nestedScrollView)
    private val recyclerViewRef = WeakReference(recyclerView)

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (isRecyclerVisible()) {
            getRecyclerView()?.let {
                listScrollAnimationManager.animateItems(it)
            }
        }
    }

    /**
     * Attaches this listener to the nested scroll view.
     */
    fun attach() {
        getNestedScrollView()?.let {
            it.getHitRect(hitRect)
            it.setOnScrollChangeListener(this)
        }
    }

    private fun getNestedScrollView(): NestedScrollView? {
        return nestedScrollViewRef.get()
    }

    private fun getRecyclerView(): RecyclerView? {
        return recyclerViewRef.get()
    }

    private fun isRecyclerVisible(): Boolean =
        getRecyclerView()?.getLocalVisibleRect(hitRect) == true && isRecyclerFullyVisible()

    /**
     * Example: a recycler 600 px tall with 400 px visible gives 400 >= 600, which is false, so no
     * animation runs.
     */
    private fun isRecyclerFullyVisible(): Boolean =
        (getRecyclerView()?.getLocalVisibleRect(hitRect) ?: true) &&
            hitRect.height() >= (getRecyclerView()?.height ?: 0)
}
