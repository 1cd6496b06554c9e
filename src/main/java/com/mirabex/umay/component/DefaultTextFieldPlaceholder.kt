/*
 * Shows an optional message as a full-width Text, using defaults.errorTextStyle recolored with
 * defaults.errorColor and padded by errorStartPadding and errorTopPadding. A null message renders
 * as an empty Text. renderText is an AnimatedVisibilityScope extension, so callers invoke it from
 * inside an animated-visibility content block.
 */
package com.mirabex.umay.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DefaultTextFieldPlaceholder(
    private val text: String?,
    private val defaults: UmayTextFieldDefaults
) {
    @Composable
    fun AnimatedVisibilityScope.renderText() {
        val safeText = text ?: ""
        val errorStyle = defaults.errorTextStyle.copy(color = defaults.errorColor)
        Text(
            text = safeText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = defaults.errorStartPadding,
                    top = defaults.errorTopPadding
                ),
            style = errorStyle
        )
    }
}
