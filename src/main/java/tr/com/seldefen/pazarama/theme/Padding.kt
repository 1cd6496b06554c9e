package tr.com.seldefen.pazarama.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing in dp: each step from Small to Medium to ExtraLarge doubles.
 */
object Padding {
    val ExtraSmall = 4.dp
    val Small = 8.dp
    val Medium = 16.dp
    val Large = 24.dp
    val ExtraLarge = 32.dp
}
