/*
 * Draws a plain divider line as a Box with a fixed thickness and a background color, in a
 * horizontal or a vertical form. In each form a length of -1.dp picks a fill-parent modifier and
 * any other length picks a fixed size, through two applyIf calls with opposite conditions.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirabex.umay.component.extensions.applyIf

object UmayDivider {

    // A length of -1.dp makes the divider fill its parent along its own direction.
    @Composable
    fun Horizontal(
        modifier: Modifier = Modifier,
        width: Dp = (-1).dp,
        height: Dp = 1.dp,
        color: Color = Color.Black
    ) {
        // The caller's modifier comes first in the chain, so any size it already sets constrains
        // the fill or width added after it.
        val widthModifier = modifier.applyIf({ width == (-1).dp }) { fillMaxWidth() }
        Box(
            widthModifier
                .applyIf({ width != (-1).dp }) { this.width(width) }
                .height(height)
                .background(color)
        )
    }

    /**
     * Mirrors Horizontal with the axes swapped: height is the length and width is the thickness,
     * so height = 40.dp gives a 1.dp by 40.dp line.
     */
    @Composable
    fun Vertical(
        modifier: Modifier = Modifier,
        height: Dp = (-1).dp,
        width: Dp = 1.dp,
        color: Color = Color.Black
    ) {
        Box(
            modifier
                .applyIf({ height == (-1).dp }) { fillMaxHeight() }
                .applyIf({ height != (-1).dp }) { this.height(height) }
                .width(width)
                .background(color)
        )
    }
}
