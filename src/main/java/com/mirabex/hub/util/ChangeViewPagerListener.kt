package com.mirabex.hub.util

/**
 * Told when the page of a step ViewPager that its fragment holds becomes the current one.
 */
interface ChangeViewPagerListener {
    fun onPageChanged()
}
