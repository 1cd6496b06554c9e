/*
 * Single shared Fonts instance; unlike the palette, it is not observable state.
 */
package com.mirabex.parakod.compose.theme

val fonts = Fonts()
