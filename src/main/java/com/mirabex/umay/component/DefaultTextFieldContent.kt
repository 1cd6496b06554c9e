/*
 * Renders a full-width Material 3 TextField over a plain String and keeps its focus in a
 * caller-owned MutableState<Boolean>. The constructor holds every setting, and renderField builds
 * the field. Its onFocusChanged modifier sends each focus event to handleFocusChange, which writes
 * the shared flag through UmayTextField and fires onFocus or onUnfocus. Because renderField reads
 * that flag while composing, each write recomposes the field with either the focused or the normal
 * text style.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.VisualTransformation

internal class DefaultTextFieldContent(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val defaults: UmayTextFieldDefaults,
    private val onFocus: (() -> Unit)?,
    private val onUnfocus: (() -> Unit)?,
    private val readOnly: Boolean,
    private val label: String?,
    private val prefix: TextDefaults,
    private val leadingIcon: IconModel,
    private val leadingIconClick: () -> Unit,
    private val trailingIcon: IconModel,
    private val trailingIconClick: () -> Unit,
    private val leadingDefaults: TextDefaults,
    private val trailingDefaults: TextDefaults,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val maxLines: Int,
    private val minLines: Int,
    private val focusState: MutableState<Boolean>
) {
    /**
     * Keeps the focus flag in step with focus events. A focused event sets the flag and calls
     * onFocus. An unfocused event calls onUnfocus only when the flag was true, then clears it. If
     * the flag was already false, for example because the field was never focused, it only
     * rewrites false and calls nothing, so onUnfocus fires once per real focus loss.
     */
    private fun handleFocusChange(
        onFocus: (() -> Unit)?,
        onUnfocus: (() -> Unit)?,
        state: MutableState<Boolean>,
        focus: FocusState
    ) {
        if (focus.isFocused) {
            UmayTextField.setFocusFlag(state, true)
            onFocus?.invoke()
        } else if (UmayTextField.getFocusFlag(state)) {
            // Unfocus is only reported after the field had actually been focused
            UmayTextField.setFocusFlag(state, false)
            onUnfocus?.invoke()
        } else {
            UmayTextField.setFocusFlag(state, false)
        }
    }

    @Composable
    fun renderField() {
        val modifier = Modifier
            .fillMaxWidth()
            .background(if (enabled) defaults.background else defaults.disabledBackground)
            .onFocusChanged { focus -> handleFocusChange(onFocus, onUnfocus, focusState, focus) }

        // A non-null label colors the input text with defaults.errorColor, while a null label
        // keeps the color of defaults.textStyle. This color then overrides the one in whichever
        // style the focus flag selects.
        val labelColor = if (label == null) defaults.textStyle.color else defaults.errorColor
        val textStyle = if (UmayTextField.getFocusFlag(focusState)) {
            defaults.focusTextStyle.copy(color = labelColor)
        } else {
            defaults.textStyle.copy(color = labelColor)
        }

        // Label, supporting text and error state are left unset here. Prefix and suffix receive
        // the current text, and the cursor colors come from defaults.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = null,
            placeholder = placeHolder(prefix),
            leadingIcon = leadingIcon(leadingIcon, label, defaults, leadingIconClick),
            trailingIcon = trailingIcon(trailingIcon, label, defaults, trailingIconClick),
            prefix = prefix(leadingDefaults, text, defaults, label),
            suffix = suffix(trailingDefaults, text, defaults, label),
            supportingText = null,
            isError = false,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            minLines = minLines,
            maxLines = maxLines,
            colors = umayTextFieldColorDefaults(
                defaults.cursorColor,
                defaults.errorCursorColor
            )
        )
    }
}
