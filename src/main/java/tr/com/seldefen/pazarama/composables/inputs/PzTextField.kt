/*
 * Draws a bordered Material 3 text field with an optional error line beneath it, in two overloads.
 * The first reads its text, focus requester, editability and error flag from a PzTextFieldState
 * and passes focus changes back to it through setFocus. The second takes a plain string and change
 * callback, keeps its own focus flags and decides for itself when an error is shown. Both pick the
 * border color in the same order, error before focus before the outline color. Both show the
 * message text only when an error is shown and the message is not blank.
 */
package tr.com.seldefen.pazarama.composables.inputs

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzReadOnlyTextFieldColors
import tr.com.seldefen.pazarama.theme.pzTextFieldColors
import tr.com.seldefen.pazarama.util.NoFocusInteractionSource
import tr.com.seldefen.pazarama.util.PzTextFieldState

@Composable
fun PzTextField(
    modifier: Modifier = Modifier,
    state: PzTextFieldState,
    label: String,
    errorMessage: String = "",
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Error is checked first, so a focused field that is in error keeps the error border
        // rather than the primary one.
        val borderColor = when {
            state.inErrorState -> MaterialTheme.colorScheme.error
            state.hasFocus -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.outline
        }
        TextField(
            state = state.textFieldState,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, MaterialTheme.shapes.extraSmall)
                .focusRequester(state.focusRequester)
                .onFocusChanged {
                    // Focus is not tracked locally in this overload. It goes to the state object,
                    // and the border's focus color depends on state.hasFocus reflecting it.
                    state.setFocus(it.isFocused)
                },
            enabled = state.isEditable,
            label = { Text(label) },
            isError = state.inErrorState,
            interactionSource = state.interactionSource,
            shape = MaterialTheme.shapes.extraSmall,
            colors = pzTextFieldColors(),
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            inputTransformation = inputTransformation,
            outputTransformation = outputTransformation,
            lineLimits = lineLimits
        )

        // A blank message hides the text line even while the field is in error, leaving only the
        // error border and colors.
        if (state.inErrorState && errorMessage.isNotBlank()) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(Padding.extraSmall),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error
            )
        }
    }
}

@Composable
@Suppress("CyclomaticComplexMethod")
fun PzTextField(
    modifier: Modifier = Modifier,
    label: String = "",
    errorMessage: String = "",
    value: String = "",
    onValueChange: ((String) -> Unit)? = null,
    enabled: Boolean = true,
    showErrors: Boolean = false,
    multiline: Boolean = false,
    width: Dp? = null,
    readOnly: Boolean = false,
    forceError: Boolean = false,
    onClick: (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // The click handler sits on the whole column and only for read-only fields that have a
    // handler, so such a field can act as a tap target. Editable fields get no click handler here.
    val clickModifier = if (readOnly && onClick != null) {
        Modifier.clickable(onClick = onClick)
    } else {
        Modifier
    }

    var isFocused by remember { mutableStateOf(false) }
    // Once set, wasFocused is never cleared, so it records that the field has been focused at
    // least once while this composable stays in the composition.
    var wasFocused by remember { mutableStateOf(false) }

    // Errors wait until the user leaves the field. An enabled field with showErrors true that was
    // touched and is now unfocused shows its error. The same field hides it while focused, and
    // forceError shows it even on a field never touched.
    val showError = enabled && showErrors && !isFocused && (wasFocused || forceError)

    Column(
        modifier = modifier
            .then(clickModifier)
    ) {
        // Multiline fields get a minimum height when one is given
        val sizedModifier = if (multiline && width != null) {
            // The value passed as width becomes the minimum height here. Single-line fields ignore
            // it.
            Modifier
                .fillMaxWidth()
                .heightIn(min = width)
        } else {
            Modifier.fillMaxWidth()
        }

        val borderColor = when {
            showError -> MaterialTheme.colorScheme.error
            // Read-only fields never take the primary border on focus. They stay on the outline
            // color unless an error is shown.
            isFocused && !readOnly -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.outline
        }

        val fieldModifier = sizedModifier
            .border(1.dp, borderColor, MaterialTheme.shapes.extraSmall)
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                // Only sets the flag, never clears it, which is what lets showError fire after the
                // first blur.
                if (focusState.isFocused) wasFocused = true
            }

        // The remember call has no keys, so the source is picked once. A later change to readOnly
        // or to the passed interactionSource keeps the first choice.
        val fieldInteractionSource = remember {
            if (readOnly) NoFocusInteractionSource() else interactionSource
        }

        // Read-only colors apply only when the field is also enabled. A disabled read-only field
        // falls back to the normal colors.
        val colors = pzReadOnlyTextFieldColors().takeIf { enabled && readOnly } ?: pzTextFieldColors()

        // Edits are dropped when readOnly is set or no callback is given, so the shown text
        // changes only through value from the caller. Note that enabled is also false for
        // read-only fields.
        TextField(
            value = value,
            onValueChange = { newText ->
                if (!readOnly) onValueChange?.invoke(newText)
            },
            modifier = fieldModifier,
            enabled = enabled && !readOnly,
            readOnly = readOnly,
            label = { Text(label) },
            isError = showError,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = !multiline,
            maxLines = if (multiline) Int.MAX_VALUE else 1,
            minLines = if (multiline) 2 else 1,
            interactionSource = fieldInteractionSource,
            shape = MaterialTheme.shapes.extraSmall,
            colors = colors
        )

        // Uses the same showError as the border, so the message follows the same focus and touch
        // rules.
        if (showError && errorMessage.isNotBlank()) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(Padding.extraSmall),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error
            )
        }
    }
}

@Preview
@Composable
private fun PzTextFieldPreview() {
    PazaramaTheme {
    }
}
