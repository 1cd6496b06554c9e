/*
 * Wraps content in MaterialTheme with lightScheme and pzTypography; no dark or dynamic scheme is
 * ever selected.
 */
package tr.com.seldefen.pazarama.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun PazaramaTheme(
    content: @Composable () -> Unit,
) {
    val colorScheme = lightScheme

    MaterialTheme(
        colorScheme = colorScheme,
        typography = pzTypography,
        content = content
    )
}
