/*
 * Offers the same two Spacer gaps as top-level functions; JvmName fixes the generated Java class
 * name to SpaceKt.
 */
@file:JvmName("SpaceKt")

package com.mirabex.parakod.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpace(width: Dp) {
    Spacer(Modifier.width(width))
}

@Composable
fun VerticalSpace(height: Dp) {
    // Only the height is set, so the gap has no width of its own.
    Spacer(Modifier.height(height))
}
