/*
 * Text click action: each tap builds a new LazyTextEndSelectIfChanged for this row and hands it,
 * with clickInterval, to SingleClick.perform.
 */
package com.mirabex.umay.component

import com.mirabex.umay.component.foundation.SingleClick

class LazyTextEndThrottledClick(private val clickInterval: Long, private val selectedIndex : Int, private val index : Int, private val onSelected: (Int) -> Unit) : () -> Unit {
    private fun throttledClick() : Unit = SingleClick.perform(LazyTextEndSelectIfChanged(selectedIndex, index, onSelected), clickInterval)

    override fun invoke() = throttledClick()
}
