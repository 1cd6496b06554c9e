/*
 * Wraps an item's content in a Column. The content lambda runs in the column's scope and receives
 * the same item and actions that were passed in, so callers lay out children vertically.
 */
package tr.com.seldefen.pazarama.market.ui.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import tr.com.seldefen.pazarama.composables.ItemActions

@Composable
fun <T> BaseActionItem(
    item: T,
    actions: ItemActions<T>,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(item: T, actions: ItemActions<T>) -> Unit
) {
    Column(modifier = modifier) {
        content(item, actions)
    }
}
