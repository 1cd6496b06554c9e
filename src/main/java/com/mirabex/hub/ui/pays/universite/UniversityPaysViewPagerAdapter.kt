/*
 * Supplies the three university payment step pages to a ViewPager2, creating a new fragment for
 * each position.
 */
package com.mirabex.hub.ui.pays.universite

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep1Fragment
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep2Fragment
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep3Fragment

class UniversityPaysViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 3

    /**
     * Positions 0 to 2 map to steps 1 to 3, and any other position also yields step 3.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> UniPaysStep1Fragment()
            1 -> UniPaysStep2Fragment()
            2 -> UniPaysStep3Fragment()
            else -> UniPaysStep3Fragment()
        }
    }
}
