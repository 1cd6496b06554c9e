/*
 * Draws a checkbox and an optional text label in one row, where the whole row handles taps and
 * reports itself to accessibility services as a checkbox. The caller owns the checked state: the
 * component never toggles itself and only calls onCheckedChange, so the box changes only when the
 * caller passes a new checked value.
 */
package tr.com.seldefen.pazarama.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun PzCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    text: String? = "",
    enabled: Boolean = true,
    onCheckedChange: () -> Unit,
) {
    Row(
        modifier =
        modifier.selectable(
            selected = checked,
            enabled = enabled,
            role = Role.Checkbox,
            onClick = onCheckedChange,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
        )

        // Null, empty and whitespace-only text such as "  " all skip the label, leaving only the
        // box.
        if (text.isNotNullOrBlank())
            Text(
                text = text.orEmpty(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
    }
}

@Preview
@Composable
private fun PzCheckboxPreview() {
    // The preview's handler is a no-op, so selected stays true and the box always renders checked.
    var selected by remember { mutableStateOf(true) }

    PazaramaTheme {
        PzCheckbox(
            checked = selected,
            text = "Sample Store",
            onCheckedChange = { },
        )
    }
}
