/*
 * Draws a PIN entry by passing PinTextDecoration the current element of the shared Ref.ObjectRef,
 * the plain value, the enabled flag and the text style from defaults. The ref is read at render
 * time.
 */
package com.mirabex.umay.component

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

internal class PinTextFieldContent(
    private val valueRef: Ref.ObjectRef<String>,
    private val value: String,
    private val enabled: Boolean,
    private val defaults: PinTextFieldDefaults
) {
    @Composable
    fun renderPin(content: @Composable () -> Unit) {
        PinTextDecoration(
            valueRef.element,
            value,
            enabled,
            defaults.textStyle,
            defaults
        )
    }
}
