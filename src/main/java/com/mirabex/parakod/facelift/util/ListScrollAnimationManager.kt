package com.mirabex.parakod.facelift.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Slides the rows of a list in as they scroll into view: each row starts [animOffset] px lower
 * and moves to its place once, the first time it shows.
 */
class ListScrollAnimationManager(private val animOffset: Int) {

    private val animated = HashSet<Int>()

    fun animateItems(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !animated.add(position)) continue
            slideIn(child)
        }
    }

    private fun slideIn(view: View) {
        view.translationY = animOffset.toFloat()
        view.animate().translationY(0f).setDuration(DURATION_MS).start()
    }

    private companion object {
        const val DURATION_MS = 250L
    }
}
