/*
 * Wraps UmayDivider's horizontal and vertical dividers, defaulting the color to the theme gray so
 * callers can draw a separator with no arguments.
 */
package com.mirabex.parakod.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirabex.parakod.compose.theme.colors
import com.mirabex.umay.component.UmayDivider

object Divider {

    @Composable
    fun Horizontal(
        modifier: Modifier = Modifier,
        height: Dp = (-1).dp,
        width: Dp = 1.dp,
        color: Color = colors.gray,
    ) {
        // Every argument is passed through unchanged; the defaults are the only logic here.
        UmayDivider.Horizontal(
            modifier = modifier,
            height = height,
            width = width,
            color = color
        )

    }

    @Composable
    fun Vertical(
        modifier: Modifier = Modifier,
        width: Dp = (-1).dp,
        height: Dp = 1.dp,
        color: Color = colors.gray,
    ) {
        // Compared with Horizontal, the defaults swap roles: here width takes (-1).dp and height
        // takes 1.dp.
        UmayDivider.Vertical(
            modifier = modifier,
            width = width,
            height = height,
            color = color
        )
    }

}
