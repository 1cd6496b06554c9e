/*
 * Builds click modifiers for checkbox labels, plain text or annotated text, with no ripple
 * indication. A click flows from the clickable modifier to the Debounced class, which hands
 * SingleClick.handleClick a toggle callback and the debounce window. The Toggle class then calls
 * onClick with the opposite of the state captured at construction. The annotated variants repeat
 * the same three-step chain with their own types. All fields are immutable, so a new instance is
 * needed for a click to reflect a changed state.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.mirabex.umay.component.foundation.SingleClick

object UmayCheckBox {

    class TextClickable(
        private val enabled: Boolean,
        private val onClickLabel: String?,
        private val role: Role?,
        private val debounceMillis: Long,
        private val onClick: (CheckBoxState) -> Unit,
        private val state: CheckBoxState
    ) {

        @Composable
        fun createModifier(composed: Modifier): Modifier {
            // remember keeps one interaction source across recompositions, which is why this
            // method must be @Composable.
            val interactionSource = remember { MutableInteractionSource() }
            return composed.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = TextDebounced(debounceMillis = debounceMillis, onClick = onClick, state = state)::runDebounced
            )
        }
    }

    class TextToggle(private val onClick: (CheckBoxState) -> Unit, private val state: CheckBoxState) {

        /**
         * For example, with state CHECKED, onClick receives UNCHECKED; the stored state itself is
         * not changed.
         */
        fun onClickToggle() = onClick(state.toggle())
    }

    class TextDebounced(
        private val debounceMillis: Long,
        private val onClick: (CheckBoxState) -> Unit,
        private val state: CheckBoxState
    ) {

        fun runDebounced() {

            // The toggle reaches onClick only through handleClick, which also receives the
            // debounce window in milliseconds.
            SingleClick.handleClick(
                onClick = TextToggle(onClick, state)::onClickToggle, debounceMillis = debounceMillis
            )
        }
    }

    class AnnotatedTextClickable(
        private val enabled: Boolean,
        private val onClickLabel: String?,
        private val role: Role?,
        private val debounceMillis: Long,
        private val onClick: (CheckBoxState) -> Unit,
        private val state: CheckBoxState
    ) {

        @Composable
        fun createModifier(composed: Modifier): Modifier {
            val interactionSource = remember { MutableInteractionSource() }
            // Same setup as TextClickable, including no visual indication, but it routes clicks to
            // AnnotatedTextDebounced.
            return composed.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = AnnotatedTextDebounced(
                    debounceMillis = debounceMillis, onClick = onClick, state = state
                )::runDebounced
            )
        }
    }

    class AnnotatedTextToggle(private val onClick: (CheckBoxState) -> Unit, private val state: CheckBoxState) {

        fun onClickToggle() = onClick(state.toggle())
    }

    class AnnotatedTextDebounced(
        private val debounceMillis: Long,
        private val onClick: (CheckBoxState) -> Unit,
        private val state: CheckBoxState
    ) {

        fun runDebounced() {

            SingleClick.handleClick(
                onClick = AnnotatedTextToggle(onClick, state)::onClickToggle, debounceMillis = debounceMillis
            )
        }
    }
}
