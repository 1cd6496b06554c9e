/*
 * Supplies the three pages of the bill payment ViewPager2. Position 0 maps to step 1, position 1
 * to step 2, and any other position to step 3. A new fragment is created for each request.
 */
package com.mirabex.hub.ui.pays.billPayment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep1Fragment
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep2Fragment
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep3Fragment

class PayBillViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PayBillStep1Fragment()
            1 -> PayBillStep2Fragment()
            else -> PayBillStep3Fragment()
        }
    }
}
