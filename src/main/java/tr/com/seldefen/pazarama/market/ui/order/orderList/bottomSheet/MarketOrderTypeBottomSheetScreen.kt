/*
 * Shows a modal bottom sheet of order options as radio-button rows and reports the option the user
 * taps. The screen keeps the highlighted index in local state, seeded from `selectedPosition`, and
 * passes it to `OrderTypeList`, which draws each `LabelKeyValue` through `OrderTypeListItem`. A
 * tap travels back up as an index. The screen then updates its state, hands the item and index to
 * the caller, and closes the sheet.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.bottomSheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.composables.buttons.PzRadioButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.order.util.LabelKeyValue
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketOrderTypeBottomSheetScreen(
    containerColor: Color = MaterialTheme.colorScheme.surface,
    onDismiss: () -> Unit,
    itemList: List<LabelKeyValue>,
    selectedPosition: Int,
    onItemSelected: (item: LabelKeyValue, position: Int) -> Unit
) {
    // `skipPartiallyExpanded = true` makes the sheet open straight to full height, with no
    // half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // `remember` has no key, so `selectedPosition` is read only on first composition. Later
    // changes from the caller are ignored while the sheet stays composed.
    var currentSelectedPosition by remember {
        mutableIntStateOf(
            selectedPosition
        )
    }

    ModalBottomSheet(
        modifier = Modifier.padding(top = 100.dp),
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        containerColor = containerColor
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The local position is updated before the lookup, so the radio highlight moves even
            // when the index has no matching item.
            OrderTypeList(
                itemList = itemList,
                selectedPosition = currentSelectedPosition,
                onItemSelected = { position ->
                    currentSelectedPosition = position

                    val item = itemList.getOrNull(currentSelectedPosition)
                    item?.let {
                        // The caller receives the selection before `onDismiss` is invoked.
                        onItemSelected(item, currentSelectedPosition)
                        onDismiss()
                    }
                }
            )
        }
    }
}

@Composable
private fun OrderTypeList(
    itemList: List<LabelKeyValue>,
    selectedPosition: Int,
    onItemSelected: (position: Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title comes from `dynamicStringResource`, which is given both a remote text key and
        // a local string resource id.
        dynamicStringResource(
            remoteStr = PzDataManager.pazaramaAppTextKeys.arrangement,
            id = R.string.pz_smart_sort,
        ).also {
            Text(
                modifier = Modifier.padding(bottom = 10.dp),
                text = it,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each row's key is `item.id`, or the item's `hashCode` when the id is null. Lazy list
            // keys must be unique, so the items need distinct ids, or distinct hashes when ids are
            // absent.
            itemsIndexed(
                itemList,
                key = { _, item ->
                    item.id ?: item.hashCode()
                }) { index, item ->
                OrderTypeListItem(
                    value = item,
                    selected = (selectedPosition == index),
                    onClick = {
                        onItemSelected(index)
                    },
                    showDivider = (index != itemList.lastIndex)
                )
            }
        }
    }
}

@Composable
private fun OrderTypeListItem(
    value: LabelKeyValue,
    selected: Boolean, onClick: () -> Unit,
    showDivider: Boolean
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` lets the label fill the remaining width, which pushes the radio button
            // to the end of the row. A null label is shown as empty text.
            Text(
                modifier = Modifier.weight(1f),
                text = value.label ?: "",
                style = MaterialTheme.typography.bodyLarge
            )
            // The radio button and the whole row share the same `onClick`, so tapping either one
            // selects the option.
            PzRadioButton(
                selected = selected,
                text = "",
                onClick = onClick,
            )
        }
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.outlineVariant
            )
        }
    }
}

/**
 * Previews four options with the second one (index 1) preselected. Both callbacks do nothing here.
 */
@Preview
@Composable
private fun OrderTypeBottomSheetPreview() {
    val items = listOf(
        LabelKeyValue(id = 1, label = "Smart Sort"),
        LabelKeyValue(id = 2, label = "Price: Low to High"),
        LabelKeyValue(id = 3, label = "Price: High to Low"),
        LabelKeyValue(id = 4, label = "Newest First")
    )
    PazaramaTheme {
        MarketOrderTypeBottomSheetScreen(
            onDismiss = {},
            itemList = items,
            selectedPosition = 1,
            onItemSelected = { _, _ -> }
        )
    }
}
