package tr.com.seldefen.pazarama.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * A composable radio button component that can be used to select an option in a group of radio buttons.
 *
 * A [PzRadioButton] is a composable component that can be used to select an option in a group of radio buttons.
 * It displays a radio button indicator and an optional text label.
 *
 * The [PzRadioButton] composable is a customized version of the [RadioButton] composable provided by the Material 3 design system.
 *
 * Example usage:
 * ```
 * PzRadioButton(
 *     selected = true,
 *     text = "Option 1",
 *     onClick = { /* Handle option selection */ }
 * )
 * ```
 *
 * @see PazaramaTheme for more information about PazaramaTheme.
 *
 * @param modifier Modifier instance for customizing the button's modifiers.
 * @param selected Boolean value indicating whether the radio button is selected.
 * @param text Optional text to display beside the radio button.
 * @param onClick Callback invoked when the radio button is clicked.
 */
@Composable
fun PzRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    text: String? = null,
    onClick: (() -> Unit)? = null
) {
    // clip comes before selectable so the press ripple is cut to the small shape; placed after it,
    // the ripple would draw past the rounded corners.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .selectable(
                selected = selected,
                onClick = {
                    if (onClick != null) {
                        // selectable needs a handler, so a null onClick still leaves the row
                        // focusable with press feedback, but a tap changes nothing; the shown
                        // state comes only from selected.
                        onClick()
                    }
                },
                role = Role.RadioButton,
            ),
        horizontalArrangement = Arrangement.spacedBy(Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole row handles selection, so the indicator itself has no click handler.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.primary,
                unselectedColor = MaterialTheme.colorScheme.onSurface
            )
        )
        // Without text only the indicator is laid out, and spacedBy puts gaps only between
        // children, so no trailing space remains.
        if (text != null) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Preview
@Composable
private fun PzRadioButtonPreview() {
    // PzRadioButton keeps no state of its own. Tapping only sets true, so the preview cannot be
    // unselected by tapping again.
    var selected by remember { mutableStateOf(false) }
    PazaramaTheme {
        PzRadioButton(
            selected = selected,
            text = "Sample Market",
            onClick = { selected = true }
        )
    }
}
