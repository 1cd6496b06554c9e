package tr.com.seldefen.pazarama.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import java.util.Timer
import java.util.TimerTask
import java.util.WeakHashMap

/**
 * Settling on the last index jumps to 1 and settling on 0 jumps to listSize - 2, both without
 * animation, so scrolling never rests on the two end pages.
 */
fun ViewPager2.onInfinitePageChangeCallback(listSize: Int) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (currentItem == listSize - 1)
                    setCurrentItem(1, false)
                else if (currentItem == 0)
                    setCurrentItem(listSize - 2, false)
            }
        }
    })
}

/**
 * Timers used by startAutoScroll, one per pager, so starting or stopping one pager leaves the
 * others scrolling.
 *
 * When a Lifecycle is given to startAutoScroll, auto scroll stops on pause, stop and destroy
 * and starts again on resume.
 * Without a Lifecycle, the caller has to stop auto scroll with stopAutoScroll.
 */
private val timers = WeakHashMap<ViewPager2, Timer>()
fun ViewPager2.startAutoScroll(startDelay: Long = 0, scrollInterval: Long, lifecycle: Lifecycle?) {
    adapter?.itemCount?.let { page ->
        stopAutoScroll()
        timers[this] = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // The timer thread reads currentItem, and the page change is posted to the UI
                    // thread. The item count is captured at start, so later adapter size changes
                    // are not seen.
                    val currentPage = this@startAutoScroll.currentItem
                    this@startAutoScroll.post {
                        // After the last page it wraps to 0, using the animated setCurrentItem.
                        if (currentPage < page - 1) {
                            setCurrentItem(currentPage + 1)
                        } else {
                            setCurrentItem(0)
                        }
                    }
                }
            }, startDelay, scrollInterval)
        }

        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                stopAutoScroll()
            }

            override fun onPause(owner: LifecycleOwner) {
                stopAutoScroll()
            }

            override fun onResume(owner: LifecycleOwner) {
                // If a timer is still running on resume, it is not started a second time.
                if (timers[this@startAutoScroll].isNotNull())
                    return
                else
                    startAutoScroll(startDelay, scrollInterval, null)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                stopAutoScroll()
            }
        })
    }
}

fun ViewPager2.stopAutoScroll() {
    timers.remove(this)?.cancel()
}
