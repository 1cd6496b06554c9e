/*
 * Shows a scrollable single-choice list whose rows pair a text label with a radio button. It holds
 * no selection state: a tap only reports the item through onItemSelected, and the check moves once
 * the caller passes it back as selectedItem.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzRadioButton

/**
 * Rows match selectedItem by equality, so null checks none and equal duplicates all show checked.
 */
@Composable
fun <T> SimpleRadioSelectionList(
    dataList: List<T>,
    selectedItem: T?,
    onItemSelected: (T) -> Unit,
    itemLabelMapper: (T) -> String,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) {
        items(dataList) { item ->

            val isSelected = item == selectedItem
            // The whole row is the tap target and is announced to accessibility services as a
            // radio button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = isSelected,
                        role = Role.RadioButton,
                        onClick = { onItemSelected(item) }
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Weight 1 gives the label all leftover width, pushing the radio button to the
                // end.
                Text(
                    text = itemLabelMapper(item),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Reports the same item as the row's click.
                PzRadioButton(
                    selected = isSelected,
                    onClick = { onItemSelected(item) },
                )
            }
        }
    }
}
