/*
 * Renders one tab cell in a lazy row. It picks edge or gap spacing by position and builds a click
 * modifier with no ripple that reports the tab's index. It also passes `size(itemSize)` to
 * `applyUnless` with a zero-size predicate. All settings are fixed at construction, so
 * `renderItem` is called per index inside a `LazyItemScope`.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

import com.mirabex.umay.component.extensions.applyUnless
import com.mirabex.umay.component.foundation.SingleClick

internal class UmayTabsItemRenderer(
    private val edgeSpacing: Dp,
    private val gapSpacing: Dp,
    private val itemContent: @Composable (
        modifier: Modifier,
        index: Int,
        isEnabled: Boolean,
    ) -> Unit,
    private val itemSize: Dp,
    private val selectedIndex: Int,
    private val tabs: List<Any>,
    private val onTabSelected: (index: Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // Index 0 takes `edgeSpacing` and every other index takes `gapSpacing`.
        val startSpacing =
            when (index) {
                0 -> Space.Horizontal(edgeSpacing)
                else -> Space.Horizontal(gapSpacing)
            }
        // Read once per render and captured by the click lambda below.
        val clickDelay = SingleClick.defaultDelay
        // Ripple-free click, debounced through SingleClick
        val newModifier =
            Modifier.composed {
                // `composed` lets each element remember its own `MutableInteractionSource`.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    role = null,
                ) {
                    SingleClick.handleClick(
                        onClick = { onTabSelected(index) },
                        debounceMillis = clickDelay,
                    )
                }
            }.applyUnless(
                predicate = remember(itemSize) { { itemSize == 0.dp } },
                apply = remember<Modifier.() -> Modifier>(itemSize) { { size(itemSize) } },
            )
        // The flag is true only where `index` equals `selectedIndex`; with `selectedIndex` 2,
        // index 2 gets true.
        itemContent(
            newModifier,
            index,
            selectedIndex == index,
        )
        // With 3 tabs, `lastIndex` is 2, so only index 2 gets `edgeSpacing`.
        val endSpacing =
            when (index) {
                tabs.lastIndex -> Space.Horizontal(edgeSpacing)
                else -> Space.Horizontal(gapSpacing)
            }
    }
}
