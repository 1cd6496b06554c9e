package com.mirabex.umay.component

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * The fully see-through colour that the text fields take as their default container and focus
 * colours.
 */
val transparentColor: State<Color> = mutableStateOf(Color.Transparent)
