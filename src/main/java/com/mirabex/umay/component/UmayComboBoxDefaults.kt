/*
 * Holds combo box styling: border colors for enabled, disabled and selected states, error color
 * and text style, title and error paddings, background colors, shape, border width and content
 * padding. Color fields default to Color.Unspecified, and the dp fields have fixed defaults.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose treats instances as unchanging, so readers may skip recomposition when given an equal
 * instance; use copy() to override single values.
 */
@Immutable
@Stable
data class UmayComboBoxDefaults(
    val enabledBorder: Color = Color.Unspecified,
    val selectedEnabledBorder: Color = Color.Unspecified,
    val disabledBorder: Color = Color.Unspecified,
    val selectedDisabledBorder: Color = Color.Unspecified,
    val errorColor: Color = Color.Unspecified,
    val titleBottomPadding: Dp = 8.dp,
    val titleStartPadding: Dp = 8.dp,
    val errorStyle: TextStyle = TextStyle(),
    val errorStartPadding: Dp = 8.dp,
    val errorTopPadding: Dp = 8.dp,
    val enabledBgColor: Color = Color.Unspecified,
    val disabledBgColor: Color = Color.Unspecified,
    val shape: Shape = RoundedCornerShape(8.dp),
    val borderWidth: Dp = 1.dp,
    val contentPadding: Dp = 16.dp
)
