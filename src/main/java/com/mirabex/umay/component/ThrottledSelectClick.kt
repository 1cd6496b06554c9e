/*
 * Click action: each invocation builds a new SelectIfChanged for this row and hands it, with
 * clickInterval, to SingleClick.perform.
 */
package com.mirabex.umay.component

import com.mirabex.umay.component.foundation.SingleClick

class ThrottledSelectClick(
    private val clickInterval: Long,
    private val selectedIndex: Int,
    private val index: Int,
    private val onSelected: (Int) -> Unit,
) : () -> Unit {
    private fun throttledClick() : Unit = SingleClick.perform(SelectIfChanged(selectedIndex, index, onSelected), clickInterval)

    override fun invoke() = throttledClick()
}
