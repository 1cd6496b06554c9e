/*
 * Draws a small 32 by 5 dp pill in the theme background colour. The caller's modifier comes first
 * in the chain, so it can add padding or alignment, while the size, clip and fill stay fixed.
 */
@file:JvmName("FBottomSheetKt")

package com.mirabex.parakod.compose.foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mirabex.parakod.compose.theme.colors

@Composable
fun Notch(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(5.dp)
            .width(32.dp)
            .clip(RoundedCornerShape(32.dp))
            .background(colors.background)
    )
}
