/*
 * Groups fixed-size gaps under one object, each built from a Spacer.
 */
package com.mirabex.parakod.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Space {
    @Composable
    fun Horizontal(width: Dp) {
        // Only the width is set, so the gap has no height of its own.
        Spacer(Modifier.width(width))
    }

    @Composable
    fun Vertical(height: Dp) {
        Spacer(Modifier.height(height))
    }
}
