/*
 * Defines chainable TextStyle extension properties and a set of named styles built from them. Each
 * property returns a copy of the receiver with only its colour, font family, size with line
 * height, or alignment replaced. Calls therefore compose left to right, and a later property of
 * the same kind overrides an earlier one.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * One shared instance, built when this file's top-level values are first initialised; the font and
 * colour values read then stay fixed in its styles.
 */
val textStyles = TextStyles()

@Stable
val TextStyle.primary get() = copy(color = colors.primary)

@Stable
val TextStyle.text get() = copy(color = colors.text)

@Stable
val TextStyle.white get() = copy(color = colors.white)

@Stable
val TextStyle.light get() = copy(fontFamily = fonts.regular)

@Stable
val TextStyle.medium get() = copy(fontFamily = fonts.semibold)

@Stable
val TextStyle.semiBold get() = copy(fontFamily = fonts.semibold)

@Stable
val TextStyle.bold get() = copy(fontFamily = fonts.bold)

@Stable
val TextStyle.regular get() = copy(fontFamily = fonts.regular)

/**
 * Each size property sets font size and line height together, so base.s12.s16 ends as 16sp text on
 * a 24sp line rather than a mix of both.
 */
@Stable
val TextStyle.s10 get() = copy(fontSize = 10.sp, lineHeight = 16.sp)

@Stable
val TextStyle.s12 get() = copy(fontSize = 12.sp, lineHeight = 18.sp)

@Stable
val TextStyle.s13 get() = copy(fontSize = 13.sp, lineHeight = 18.sp)

@Stable
val TextStyle.s14 get() = copy(fontSize = 14.sp, lineHeight = 20.sp)

@Stable
val TextStyle.s15 get()=copy(fontSize = 15.sp, lineHeight = 22.sp)

@Stable
val TextStyle.s16 get()=copy(fontSize = 16.sp, lineHeight = 24.sp)

@Stable
val TextStyle.s18 get() = copy(fontSize = 18.sp, lineHeight = 24.sp)

@Stable
val TextStyle.s20 get() = copy(fontSize = 20.sp, lineHeight = 28.sp)

@Stable
val TextStyle.s24 get() = copy(fontSize = 24.sp, lineHeight = 32.sp)

@Stable
val TextStyle.s32 get() = copy(fontSize = 32.sp, lineHeight = 40.sp)

@Stable
val TextStyle.s40 get() = copy(fontSize = 40.sp, lineHeight = 60.sp)

@Stable
val TextStyle.s48 get() = copy(fontSize = 48.sp, lineHeight = 60.sp)

@Stable
val TextStyle.s60 get() = copy(fontSize = 60.sp, lineHeight = 75.sp)

@Stable
val TextStyle.s96 get() = copy(fontSize = 96.sp, lineHeight = 120.sp)

@Stable
val TextStyle.center get() = copy(textAlign = TextAlign.Center)

@Stable
val TextStyle.start get() = copy(textAlign = TextAlign.Start)

@Stable
val TextStyle.end get() = copy(textAlign = TextAlign.End)

@Stable
val TextStyle.justify get() = copy(textAlign = TextAlign.Justify)

/**
 * The named text styles of the design: each is the regular font in the text colour at its size.
 */
@Immutable
@Stable
class TextStyles {
    // Every named style below starts from this base and changes only size and line height.
    private val base = TextStyle(fontFamily = fonts.regular, color = colors.text)

    // For example, h7 is the regular font in the text colour at 18sp on a 24sp line.
    val h7 : TextStyle = base.s18
    val body1 : TextStyle = base.s16
    val body2 : TextStyle = base.s14
    val footnote : TextStyle = base.s12
    val overline : TextStyle = base.s10
}
