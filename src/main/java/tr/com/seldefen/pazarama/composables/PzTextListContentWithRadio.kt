package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * Shows each string as a full-width row with a trailing radio button, keeps the chosen index
 * locally and reports each row tap to the caller. The default of -1 matches no index, so no row
 * starts selected.
 */
@Composable
fun PzTextListContentWithRadio(
    list: List<String>,
    initialPosition: Int = -1,
    onRowClickPosition: (Int) -> Unit
) {
    // Because remember has no key, a later change to initialPosition does not reset the selection
    // once it has been created.
    val selectedPosition = remember { mutableIntStateOf(initialPosition) }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // The position reported on tap is the index into list, so tapping the third item reports
        // 2.
        itemsIndexed(list) { position, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selectedPosition.intValue == position,
                        role = Role.RadioButton,
                        onClick = {
                            selectedPosition.intValue = position
                            onRowClickPosition.invoke(position)
                        }
                    )
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item,
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
                // The weighted spacer takes the leftover width, pushing the radio button to the
                // row's end whatever the text length.
                Spacer(modifier = Modifier.weight(1f))
                // With onClick null the button does not handle taps itself; the row's selectable
                // modifier does, so the whole row is one touch target.
                RadioButton(
                    selected = selectedPosition.intValue == position,
                    onClick = null,
                    modifier = Modifier.padding(end = 16.dp)
                )
            }
            // A thin divider follows every item, including the last.
            HorizontalDivider(thickness = 0.2.dp)
        }
    }
}

@Preview
@Composable
private fun PzTextListContentWithRadioPreview() {
    PazaramaTheme {}
}
