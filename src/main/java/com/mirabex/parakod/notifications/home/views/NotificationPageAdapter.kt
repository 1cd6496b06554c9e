/*
 * Feeds a ViewPager2 from one fixed array of two fragments, so page count and page lookup always
 * agree.
 */
package com.mirabex.parakod.notifications.home.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import tr.com.seldefen.pazarama.PzSDKContainer

class NotificationPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Built once per adapter; index 0 is the SDK inbox fragment and index 1 is
     * NotificationsFragment.
     */
    val fragments = arrayOf(PzSDKContainer.getInstance().inboxFragmentInstance(activity), NotificationsFragment.newInstance())

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
