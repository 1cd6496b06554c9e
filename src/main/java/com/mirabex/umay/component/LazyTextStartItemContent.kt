/*
 * Renders one lazy-list row: the optional header, then a row with the item text first and the
 * caller's radio button after it, then the optional footer. Either tap reports this row's index
 * through onSelected, and only when the row is not already selected. The text goes through
 * LazyTextStartThrottledClick with SingleClick.defaultDelay. Note that textStyle comes before
 * radioButton in this constructor, which is the reverse of the end-placed variant.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.TextStyle
import com.mirabex.umay.component.foundation.SingleClick

class LazyTextStartItemContent(
    private val items: List<String>,
    private val header: (@Composable (Int) -> Unit)?,
    private val rowModifier: (Int) -> Modifier,
    private val footer: (@Composable (Int) -> Unit)?,
    private val textStyle: TextStyle,
    private val radioButton:
        @Composable
        (
            selected: Boolean,
            onClick: () -> Unit,
        ) -> Unit,
    private val selectedIndex: Int,
    private val onSelected: (Int) -> Unit,
) : (@Composable (LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        Column(modifier = Modifier.fillMaxWidth()) {
            header?.invoke(index)
            Row(modifier = rowModifier(index), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text the width the radio button leaves free.
                Text(
                    text = items[index],
                    modifier = Modifier.weight(1f).composed(factory = LazyTextStartClickable(true, null, null, SingleClick.defaultDelay, selectedIndex, index, onSelected)),
                    style = textStyle,
                )
                // selected is index == selectedIndex. The remembered LazyTextStartSelector is
                // rebuilt whenever selectedIndex, index or onSelected changes.
                radioButton(
                    index == selectedIndex,
                    remember(selectedIndex, index, onSelected) { LazyTextStartSelector(selectedIndex, index, onSelected) },
                )
            }
            footer?.invoke(index)
        }
    }
}
