/*
 * Pairs a text string with the TextStyle it is drawn with.
 */
package com.mirabex.umay.component

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle

@Immutable
@Stable
data class TextDefaults(
    val text: String,
    val style: TextStyle
)
