/*
 * Holds the text and validation state for one Compose text field, pairing a TextFieldState with
 * observable flags for editability, focus, error and whether the user has touched it. Focus
 * changes drive validation. Gaining focus clears the error and marks the field touched, while
 * losing focus runs checkValidation on the current text and raises the error if it fails. setText
 * records a baseline that hasValueChanged compares against.
 */
package tr.com.seldefen.pazarama.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester

class PzTextFieldState(
    enabled: Boolean = true,
    val checkValidation: (String) -> Boolean = { true },
) {
    val textFieldState = TextFieldState()
    // Set only by setText. clear() leaves it as is, so after clear hasValueChanged is true
    // whenever the baseline was non-empty.
    var initialText by mutableStateOf("")
        private set

    var isEditable by mutableStateOf(enabled)
        private set
    var hasFocus by mutableStateOf(false)
        private set
    var hasError by mutableStateOf(false)
        private set
    var hasBeenTouched by mutableStateOf(false)
        private set

    val focusRequester = FocusRequester()
    val interactionSource = MutableInteractionSource()

    fun clear() {
        textFieldState.clearText()
        hasFocus = false
        hasError = false
        hasBeenTouched = false
    }

    fun clearError() {
        hasError = false
    }

    fun setEnabled(enabled: Boolean) {
        isEditable = enabled
    }

    fun setText(newText: String) {
        textFieldState.setTextAndPlaceCursorAtEnd(newText)
        initialText = newText
    }

    fun setTouched() {
        hasBeenTouched = true
    }

    fun setFocus(isFocused: Boolean) {
        if (isFocused) {
            hasFocus = true
            clearError()
            setTouched()
        } else {
            hasFocus = false
            if (!isTextValid()) {
                showError()
            }
        }
    }

    fun showError() {
        hasError = true
    }

    val hasValueChanged: Boolean
        get() = initialText != getText()

    // An error raised while the field is not editable stays hidden until setEnabled(true), because
    // all three flags must hold.
    val inErrorState: Boolean
        get() = isEditable && hasError && hasBeenTouched

    fun getText() = textFieldState.text.toString()

    fun isTextValid(): Boolean = checkValidation(getText())
}

@Composable
fun rememberPzTextFieldState(
    enabled: Boolean = true,
    validation: (String) -> Boolean = { true },
) = remember {
    // remember has no keys, so enabled and validation are read on first composition only and later
    // changes to them are ignored.
    PzTextFieldState(enabled, validation)
}
