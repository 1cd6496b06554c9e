/*
 * Default layout dimensions in density-independent pixels; the bar heights are var, so they can
 * change after creation, while the paddings stay fixed.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
@Stable
data class Spacing(
    var statusBarHeight : Dp = 24.dp,
    var navigationBarHeight : Dp = 48.dp,
    val hPadding : Dp = 16.dp,
    val vPadding : Dp = 16.dp,
    val tfPadding : Dp = 10.dp,
    val bottomNavigationHeight : Dp = 76.dp
)
