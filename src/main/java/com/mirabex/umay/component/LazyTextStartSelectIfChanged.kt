/*
 * Calls onSelected(index) only when index differs from the captured selectedIndex; for example,
 * with selected 1, index 3 reports 3.
 */
package com.mirabex.umay.component

class LazyTextStartSelectIfChanged(
    private val selectedIndex: Int,
    private val index: Int,
    private val onSelected: (Int) -> Unit,
) : () -> Unit {
    private fun selectIfChanged() {
        if (selectedIndex != index) onSelected.invoke(index)
    }

    override fun invoke() = selectIfChanged()
}
