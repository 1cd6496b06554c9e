/*
 * Fixed dp spacing scale: 4, 8, 16, then 8dp steps.
 */
package tr.com.seldefen.pazarama.theme

import androidx.compose.ui.unit.dp

object Padding {
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val extraLarge = 32.dp
}
