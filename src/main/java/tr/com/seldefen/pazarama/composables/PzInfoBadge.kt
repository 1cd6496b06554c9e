/*
 * Draws a badge: one line of text in a rounded, padded row, with up to two drawable icons around
 * it. Text and icon slots are local composable lambdas, and one when on the placement picks their
 * order. The row is clickable only when a click handler is given.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * Icons are drawable resource ids. iconColor defaults to contentColor, and a null onClick leaves
 * the badge inert.
 */
@Composable
fun PzInfoBadge(
    modifier: Modifier = Modifier,
    icons: List<Int> = emptyList(),
    text: String,
    placement: PzInfoBadgeIconPlacement = PzInfoBadgeIconPlacement.START,
    textDecoration: TextDecoration = TextDecoration.None,
    textStyle: TextStyle = MaterialTheme.typography.labelSmall,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    iconColor: Color = contentColor,
    onClick: (() -> Unit)? = null
) {
    // Background comes before padding, so the colour also fills the 8dp margin. Clickable comes
    // after padding, so the touch and ripple area is the inner box.
    Row(
        modifier = modifier
            .background(
                backgroundColor,
                MaterialTheme.shapes.small
            )
            .padding(8.dp)
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is declared inside the row so Modifier.weight resolves against the row scope.
        // weight(1f) gives the text all width the icons leave, which pushes an end icon to the far
        // edge.
        val composable: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = contentColor,
                textDecoration = textDecoration,
                style = textStyle,
            )
        }
        // This uses only the first list entry. With an empty list it draws nothing and the text
        // stands alone. A null contentDescription makes icons decorative for accessibility
        // services.
        val iconFirst: @Composable () -> Unit = {
            icons.firstOrNull()?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = iconColor
                )
            }
        }
        when (placement) {
            PzInfoBadgeIconPlacement.START -> {
                iconFirst()
                composable()
            }

            PzInfoBadgeIconPlacement.END -> {
                composable()
                iconFirst()
            }

            PzInfoBadgeIconPlacement.BOTH -> {
                iconFirst()
                composable()
                // The second icon is index 1. With a one-element list, BOTH draws only the leading
                // icon, and entries past index 1 are never shown.
                val iconSecond: @Composable () -> Unit = {
                    icons.getOrNull(1)?.let { icon ->
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            tint = iconColor
                        )
                    }
                }
                iconSecond()
            }

            PzInfoBadgeIconPlacement.NONE -> {
                composable()

            }
        }
    }
}

@Preview
@Composable
private fun PzInfoBadgePreview() {
    PazaramaTheme {
    }
}
