package com.mirabex.umay.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp

/**
 * Data class that keeps models for icons
 */
@Immutable
@Stable
data class IconModel constructor(
    @DrawableRes val resId: Int, val width: Dp,
    val height: Dp = width, val colorFilter: ColorFilter? = null
)
