/*
 * Supplies ViewPager2 with the flow's two pages: position 0 builds a new step-one fragment and
 * position 1 a new step-two fragment. Any other position also yields step two, though getItemCount
 * limits positions to 0 and 1.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep1Fragment
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep2Fragment

class FaturasizHatViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                FaturasizHatStep1Fragment()
            }

            1 -> {
                FaturasizHatStep2Fragment()
            }

            else -> {
                FaturasizHatStep2Fragment()
            }
        }
    }
}
