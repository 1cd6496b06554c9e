/*
 * Feeds a ViewPager2 with one page per entry in the response's tab list, and every page is a
 * detail fragment built from the same four constructor values, which the adapter keeps and never
 * changes.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import tr.com.seldefen.pazarama.lottery.plus.ui.earnings.PlusEarningDetailFragment
import tr.com.seldefen.pazarama.network.response.Details
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse

class PlusEarningDetailViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var tabData: QuotaEarningTypeResponse?,
    private var earningType: Int?,
    private var detailsItemInfo: Details?,
    private var hasMoreData: Boolean? = null
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // The position is not passed on, so every page receives identical arguments.
        return PlusEarningDetailFragment.newInstance(
            detailsItemInfo = detailsItemInfo,
            earningType = earningType,
            detailItem = tabData?.details,
            hasMoreData = hasMoreData
        )
    }

    override fun getItemCount(): Int {
        // A null response or a null tab list yields zero pages.
        return tabData?.tabList?.size ?: 0
    }
}
