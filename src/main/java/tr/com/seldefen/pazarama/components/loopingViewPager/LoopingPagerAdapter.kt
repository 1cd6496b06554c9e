package tr.com.seldefen.pazarama.components.loopingViewPager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter over [itemList] that [LoopingViewPager] can turn round: when [isInfinite] and
 * there is more than one item, a copy of the last item sits before the first page and a copy of
 * the first after the last, so the pager holds list size + 2 pages.
 */
abstract class LoopingPagerAdapter<T>(
    itemList: List<T>?,
    val isInfinite: Boolean
) : PagerAdapter() {

    var itemList: List<T>? = itemList
        protected set

    /** The number of real items (without the two copies). */
    val listCount: Int
        get() = itemList?.size ?: 0

    /** True when the copies are in place. */
    val isLooping: Boolean
        get() = isInfinite && listCount > 1

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    protected open fun getItemViewType(listPosition: Int): Int = 0

    override fun getCount(): Int = if (isLooping) listCount + 2 else listCount

    /** The item shown on pager page [position]: page 0 shows the last item, the last page the first. */
    fun getListPosition(position: Int): Int = if (!isLooping) {
        position
    } else when (position) {
        0 -> listCount - 1
        count - 1 -> 0
        else -> position - 1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val view = inflateView(viewType, container, listPosition)
        bindView(view, listPosition, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
