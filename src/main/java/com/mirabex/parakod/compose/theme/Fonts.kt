/*
 * Builds one FontFamily per weight from bundled font resources, each wrapping a single Font,
 * created once per Fonts instance.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.mirabex.parakod.R

@Immutable
@Stable
class Fonts {
    val regular : FontFamily = FontFamily(Font(R.font.pz_lato_regular))
    val bold : FontFamily = FontFamily(Font(R.font.pz_bold))
    val semibold : FontFamily = FontFamily(Font(R.font.pz_lato_semibold))
}
