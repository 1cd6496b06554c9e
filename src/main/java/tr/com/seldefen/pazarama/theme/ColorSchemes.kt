/*
 * Builds the app's single Material 3 light color scheme from the constants in Colors.kt; any color
 * role not passed to lightColorScheme keeps that function's default value.
 */
package tr.com.seldefen.pazarama.theme

import androidx.compose.material3.lightColorScheme

/**
 * The three secondaryFixed roles take pzDark-prefixed constants, while every other role here uses
 * its matching pzLight constant.
 */
val lightScheme = lightColorScheme(
    primary = pzLightPrimary,
    onPrimary = pzLightOnPrimary,
    primaryContainer = pzLightPrimaryContainer,
    onPrimaryContainer = pzLightOnPrimaryContainer,
    secondary = pzLightSecondary,
    onSecondary = pzLightOnSecondary,
    secondaryContainer = pzLightSecondaryContainer,
    onSecondaryContainer = pzLightOnSecondaryContainer,
    secondaryFixed = pzDarkSecondaryFixed,
    onSecondaryFixedVariant = pzDarkSecondaryFixedVariant,
    secondaryFixedDim = pzDarkSecondaryFixedDim,
    background = pzLightBackground,
    surface = pzLightSurface,
    onSurface = pzLightOnSurface,
    onSurfaceVariant = pzLightOnSurfaceVariant,
    error = pzLightError,
    errorContainer = pzLightErrorContainer,
    outline = pzLightOutline,
    surfaceDim = pzLightSurfaceDim,
)
