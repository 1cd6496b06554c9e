/*
 * Calls onSelected(index) unless index equals the selectedIndex captured at construction, so
 * re-tapping the selected row does nothing.
 */
package com.mirabex.umay.component

class SelectIfChanged(
    private val selectedIndex: Int,
    private val index: Int,
    private val onSelected: (Int) -> Unit,
) : () -> Unit {
    private fun selectIfChanged() {
        if (selectedIndex != index) onSelected(index)
    }

    override fun invoke() = selectIfChanged()
}
