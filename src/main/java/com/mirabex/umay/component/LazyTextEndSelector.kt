/*
 * Radio button click action: with selectedIndex 2, index 0 calls onSelected(0), while index 2 does
 * nothing.
 */
package com.mirabex.umay.component

internal class LazyTextEndSelector(
    private val selectedIndex: Int,
    private val index: Int,
    private val onSelected: (Int) -> Unit,
) : () -> Unit {
    private fun selectIfChanged() {
        if (selectedIndex != index) onSelected(index)
    }

    override fun invoke() = selectIfChanged()
}
