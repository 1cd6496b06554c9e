/*
 * Scroll helpers for a RecyclerView: centring a tapped item, a span lookup, smooth snapping to a
 * position and a timer-driven carousel. startAutoScroll and stopAutoScroll share one top-level
 * timer, so starting a carousel on any RecyclerView cancels the one running on another.
 */
package tr.com.seldefen.pazarama.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask

/**
 * Shared by every RecyclerView, so at most one auto-scroll runs at a time.
 */
private var timer: Timer? = null

fun RecyclerView.centerTheClickedItem(clickedPosition: Int){
    (layoutManager)?.let { layoutManager ->
        layoutManager.findViewByPosition(clickedPosition)?.let { view ->
            val snapDistance = LinearSnapHelper().calculateDistanceToFinalSnap(layoutManager, view)
            // Scrolls only when the item sits off its snap point on at least one axis.
            if (snapDistance?.get(0) != 0 || snapDistance?.get(1) != 0) {
                this@centerTheClickedItem.smoothScrollBy(snapDistance?.get(0).or(0), snapDistance?.get(1).or(0))
            }
        }
    }
}

/**
 * The cast is unchecked, so this throws unless the layout manager is a GridLayoutManager.
 */
fun RecyclerView.setSpanSize(){
    (layoutManager as GridLayoutManager).apply {
        setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.itemCount == position) {
                    2
                } else {
                    1
                }
            }
        })
    }
}

fun RecyclerView.smoothScrollToCenter(position: Int) {
    smoothSnapToPosition(position)

    // The visible positions are read right after the first snap has started, before the list has
    // moved.
    val layoutManager = layoutManager as LinearLayoutManager
    // A target at the last visible slot also snaps to the next item, and one at the first slot to
    // the previous item, except at position 0.
    if(layoutManager.findLastVisibleItemPosition() == position) smoothSnapToPosition(position+1)
    if(layoutManager.findFirstVisibleItemPosition() == position && position >= 1) smoothSnapToPosition(position-1)
}

/**
 * snapMode only sets the vertical preference; horizontal lists keep LinearSmoothScroller's own
 * behaviour.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun RecyclerView.startAutoScroll(startDelay: Long = 0L, scrollInterval: Long,) {
    (layoutManager as? LinearLayoutManager)?.let { layoutManager ->
        adapter?.itemCount?.let { size ->
            stopAutoScroll()
            // The first step runs after startDelay, then every scrollInterval milliseconds.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // The timer thread posts each step to the main thread. It moves to the item
                    // after the last fully visible one and wraps to 0 after the last. size is
                    // fixed when the timer starts.
                    this@startAutoScroll.post {
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    // With size 5, a last fully visible index of 2 scrolls to 3 and an index of 4
                    // scrolls back to 0; -1, when no item is fully visible, leaves the list where
                    // it is.
                    when {
                        position < (size - 1) -> {
                            smoothScrollToPosition(position + 1)
                        }
                        position == (size - 1) -> {
                            smoothScrollToPosition(0)
                        }
                        else -> {
                            // ignored...
                        }
                    }
                    }
                }
            }, startDelay, scrollInterval)
        }
    }
}

/**
 * Cancels whichever list's carousel is running, not only this one's, and does nothing when none
 * runs.
 */
fun RecyclerView.stopAutoScroll() {
    timer?.cancel()
    timer = null
}
