/*
 * Describes one button icon: its drawable, an optional tint, its size and its gap to the label,
 * with height defaulting to width, so 16 by 16 dp.
 */
package com.mirabex.umay.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
@Stable
data class UmayButtonIconData(
    @DrawableRes val drawable: Int,
    val tintColor: Color? = null,
    val iconWidth: Dp = 16.dp,
    val iconHeight: Dp = iconWidth,
    val iconMargin: Dp = 8.dp,
)
