/*
 * Holds scrollbar drawing sizes in Dp and a show flag; the internal constructor lets only this
 * module create instances.
 */
package com.mirabex.umay.component.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ScrollbarData internal constructor(
    val cornerRadius: Dp = 8.dp,
    val paddingEnd: Dp = 4.dp,
    val verticalPadding: Dp = 4.dp,
    val alwaysShow: Boolean = true,
    val width: Dp = 2.dp
)
