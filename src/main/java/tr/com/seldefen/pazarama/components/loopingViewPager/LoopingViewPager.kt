package tr.com.seldefen.pazarama.components.loopingViewPager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that goes round its [LoopingPagerAdapter]: it opens on the first real item, and when
 * a swipe settles on one of the adapter's two copies it jumps, without animation, to the real page
 * that copy stands for. Any other adapter behaves as in a plain ViewPager.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var currentPagePosition = 0

    private val loopListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            currentPagePosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            val looping = adapter as? LoopingPagerAdapter<*> ?: return
            if (state != SCROLL_STATE_IDLE || !looping.isLooping) return
            when (currentPagePosition) {
                0 -> setCurrentItem(looping.count - 2, false)
                looping.count - 1 -> setCurrentItem(1, false)
            }
        }
    }

    init {
        addOnPageChangeListener(loopListener)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if ((adapter as? LoopingPagerAdapter<*>)?.isLooping == true) {
            setCurrentItem(1, false)
        }
    }
}
