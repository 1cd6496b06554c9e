/*
 * Supplies the main pager with exactly two pages. Position 0 is NewInsuranceFragment and any other
 * position is MyPolicyFragment, each obtained through the same getInstance accessors the activity
 * uses to push data into them.
 */
package com.mirabex.hub.anadolusigorta.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mirabex.hub.anadolusigorta.base.BaseFragment
import com.mirabex.hub.anadolusigorta.ui.main.fragment.MyPolicyFragment
import com.mirabex.hub.anadolusigorta.ui.main.fragment.NewInsuranceFragment

class AnadoluSigortaMainViewPagerAdapter(fa: FragmentActivity, private var viewModel: AnadoluSigortaMainViewModel?) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment = if (position == 0) {
            NewInsuranceFragment.getInstance(viewModel)!!
        } else {
            MyPolicyFragment.getInstance(viewModel)!!
        }
        return fragment
    }
}
