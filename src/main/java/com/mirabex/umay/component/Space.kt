/*
 * Holds composable spacing helpers; Horizontal places an empty Spacer of the given width to push
 * neighbouring items apart in a row.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Space {

    @Composable
    fun Horizontal(
        width: Dp
    ) {
        Spacer(modifier = Modifier.width(width))
    }

}
