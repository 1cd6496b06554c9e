/*
 * Supplies a ViewPager2 with one earning fragment per entry in the stored list, and hands each
 * fragment the whole list together with its own page index.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import tr.com.seldefen.pazarama.lottery.plus.ui.earnings.EarningFragment
import tr.com.seldefen.pazarama.network.response.QuotaEarningResponse

class PlusEarningViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var tabData: List<QuotaEarningResponse?>? = null,
    position: Int?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return EarningFragment.newInstance(tabData, position)
    }

    override fun getItemCount(): Int {
        return tabData?.size ?: 0
    }

    fun updateData(newData: List<QuotaEarningResponse>) {
        // Only swaps the stored list, which the page count and newly created fragments read on
        // their next call.
        tabData = newData
    }
}
