/*
 * Declares the theme's color constants as Compose Color values and two composable factories that
 * build TextFieldColors. Only some constants feed lightScheme. Both factories read
 * MaterialTheme.colorScheme, so they follow lightScheme only when called inside PazaramaTheme.
 * Outside it, they fall back to Material's default scheme.
 */
package tr.com.seldefen.pazarama.theme

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads each literal as 0xAARRGGBB, so a leading FF means fully opaque.
 */
val pzLightPrimary = Color(0xFFFF008B)
val pzLightOnPrimary = Color(0xFFFFFFFF)
val pzLightOnPrimary100 = Color(0xFFFFF6FB)
val pzLightPrimaryContainer = Color(0xFFFFE8F4)
/**
 * This is the same value as pzLightPrimary, so content on a primary container is drawn in the
 * primary color itself.
 */
val pzLightOnPrimaryContainer = Color(0xFFFF008B)

val pzLightSecondary = Color(0xFF0137F3)
val pzLightOnSecondary = Color(0xFFFFFFFF)
val pzLightSecondaryContainer = Color(0xFFE7ECFF)
/**
 * This is the same value as pzLightSecondary, the same pairing used for the primary container.
 */
val pzLightOnSecondaryContainer = Color(0xFF0137F3)
val pzLightOnSecondaryDarkContainer = Color(0xFF000452)
val pzDarkSecondaryFixed = Color(0xFF555665)
val pzDarkSecondaryFixedVariant = Color(0xFF5A5A5A)
/**
 * This is the only fixed role whose alpha byte is not FF, so it blends with whatever is drawn
 * beneath it.
 */
val pzDarkSecondaryFixedDim = Color(0x66F2F4F6)

val pzLightOutline = Color(0xFFE4E4E8)

val pzLightBackground = Color(0xFFFFFFFF)
/**
 * Background and surface are the same white, so surfaces are not set apart from the background by
 * tint.
 */
val pzLightSurface = Color(0xFFFFFFFF)
val pzLightSurfaceDim = Color(0xFFF2F4F6)
val pzLightOnSurface = Color(0xFF1D1E32)
val pzLightOnSurfaceVariant = Color(0xFF8A8A94)

val pzLightError = Color(0xFFFE1C44)
/**
 * Error and error container share one value, so a container in the error state is filled with the
 * error color itself.
 */
val pzLightErrorContainer = Color(0xFFFE1C44)

val pzGrayscale400 = Color(0xFFD6D6DC)

val pzYellow100 = Color(0xFFFFF4CD)
val pzYellow = Color(0xFFF08200)

val pzPink100 = Color(0xFFFFC1CC)
val pzPinkSoft = Color(0xFFFFE8F4)
val pzPink300 = Color(0xFFFF6384)

val pzBlue100 = Color(0xFFE7ECFF)
val pzBlue200 = Color(0xFF4A69DC)
val pzBlue500 = Color(0xFF0137F3)
/**
 * This has pzLightSecondary's RGB with a 00 alpha byte, so it is fully transparent.
 */
val pzLightSecondaryTransparentFull = Color(0x000137F3)

val pzBlack = Color(0xFF000000)
val pzWhite = Color(0xFFFFFFFF)

val pzGreen100 = Color(0xFFDFF3E4)
val pzGreen500 = Color(0xFF1AA73F)

val pzGray400 = Color(0xFFD3D3D3)
val pzGray300 = Color(0xFFEEEEEE)
val pzGray200 = Color(0xFFF5F5F5)
val pzGray100 = Color(0xFFE0E0E0)
val pzGrayMedium = Color(0xFF808080)
val pzGraySurface = Color(0xFFF2F4F6)

val lightBackground = Color(0xFFF7F7F7)

val pzRed = Color(0xFFEB1A40)

val pzYellowLight = Color(0xFFFFF4E5)

/**
 * Every indicator and the focused, unfocused and error containers are transparent, so the field
 * draws no underline and no fill. Only the disabled state gets the outline color as a fill, with
 * black text. The selection handle uses secondary, and the highlight uses the same color at 0.4
 * alpha.
 */
@Composable
fun pzTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedLabelColor = MaterialTheme.colorScheme.secondary,
    cursorColor = MaterialTheme.colorScheme.secondary,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    focusedContainerColor = Color.Transparent,
    errorIndicatorColor = Color.Transparent,
    errorContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = MaterialTheme.colorScheme.outline,
    disabledTextColor = pzBlack,
    selectionColors = TextSelectionColors(
        handleColor = pzLightSecondary,
        backgroundColor = pzLightSecondary.copy(alpha = 0.4f))
)

// Read-only fields are rendered as disabled text fields
@Composable
fun pzReadOnlyTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    disabledTextColor = MaterialTheme.colorScheme.onSurface,
    disabledContainerColor = MaterialTheme.colorScheme.surface,
    disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
    disabledPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
    disabledLeadingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
    disabledTrailingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
    disabledIndicatorColor = Color.Transparent,
    disabledSupportingTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
)
