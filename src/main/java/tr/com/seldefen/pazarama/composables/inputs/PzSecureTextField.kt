/*
 * Renders a password-style text field whose text can be shown or hidden, with its border colour
 * and an optional error line driven by a shared PzTextFieldState. The text, focus requester and
 * interaction source all come from that state, and focus changes are written back into it. Local
 * state only tracks whether the content is visible.
 */
package tr.com.seldefen.pazarama.composables.inputs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecureTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzTextFieldColors
import tr.com.seldefen.pazarama.util.PzTextFieldState

@Composable
fun PzSecureTextField(
    modifier: Modifier = Modifier,
    state: PzTextFieldState,
    label: String,
    errorMessage: String? = "",
) {
    val showContent = remember { mutableStateOf(false) }

    Column(modifier = modifier.fillMaxWidth()) {
        // Order matters: error is checked before focus, so a focused field with an error still
        // gets the error colour rather than primary.
        val borderColor = when {
            state.inErrorState -> MaterialTheme.colorScheme.error
            state.hasFocus -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.outline
        }

        // The onFocusChanged callback feeds state.setFocus, which is where the hasFocus value read
        // above comes from for border colouring.
        SecureTextField(
            state = state.textFieldState,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, MaterialTheme.shapes.small)
                .focusRequester(state.focusRequester)
                .onFocusChanged { focusState ->
                    state.setFocus(focusState.isFocused)
                },
            label = { Text(text = label) },
            trailingIcon = {
                IconButton(onClick = { showContent.value = !showContent.value }) {
                    Icon(
                        painter = if (showContent.value) {
                            painterResource(R.drawable.pz_ic_password_on)
                        } else {
                            painterResource(R.drawable.pz_ic_password_off)
                        },
                        contentDescription = null
                    )
                }
            },
            isError = state.inErrorState,
            textObfuscationMode = if (showContent.value) {
                TextObfuscationMode.Visible
            } else {
                TextObfuscationMode.Hidden
            },
            shape = MaterialTheme.shapes.small,
            colors = pzTextFieldColors(),
            interactionSource = state.interactionSource
        )
        // The message appears only when the state is in error and the text is non-blank. With the
        // default empty string, an error only recolours the field. The isNullOrBlank check also
        // lets errorMessage be used as non-null below.
        if (state.inErrorState && !errorMessage.isNullOrBlank()) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(Padding.extraSmall),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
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
