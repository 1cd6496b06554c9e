/*
 * Fixed palette of Compose colors, each a packed 0xAARRGGBB value, marked so Compose treats
 * instances as unchanging and can skip recomposing readers.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Immutable
@Stable
class Colors {
    val transparent : Color = Color(0x00000000)
    val white : Color = Color(0xFFFFFFFF)

    val primary : Color = Color(0xFFFF008B)
    val secondary : Color = Color(0xFFCC1470)

    val background : Color = Color(0xFFEBEBEB)

    val text : Color = Color(0xFF30313F)
    val gray : Color = Color(0xFFCCCCCC)
    val disabled : Color = Color(0xFFD5D4DB)
}
