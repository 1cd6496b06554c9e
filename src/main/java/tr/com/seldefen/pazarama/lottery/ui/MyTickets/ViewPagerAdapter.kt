/*
 * Supplies three fixed tab fragments to a ViewPager2 by position: all tickets (forwarding
 * openLink), resulted draws and won draws. All three are created once, when the adapter is
 * constructed.
 */
package tr.com.seldefen.pazarama.lottery.ui.MyTickets

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ViewPagerAdapter(fragment: Fragment, openLink: Boolean) : FragmentStateAdapter(fragment) {

    val fragments: Array<Fragment> = arrayOf(LotteryAllTicketsTabFragment.newInstance(openLink),
                LotteryResultedDrawsTabFragment.newInstance(),
                LotteryWonDrawsTabFragment.newInstance())


    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
