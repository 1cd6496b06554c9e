/*
 * Draws an outlined, full-width, rounded button whose click runs the caller's callback, with an
 * optional small icon before a centered label. A transparent Surface supplies the border and
 * shape, and a Row inside it lays out the icon and the text.
 */
package tr.com.seldefen.pazarama.composables.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant

/**
 * Outlined text button. isEnabled switches the border and text from color to
 * pzLightOnSurfaceVariant.
 */
@Composable
fun PzCustomButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primary,
    @DrawableRes iconId: Int? = null,
    onClick: () -> Unit
) {

    // The interaction source is remembered so the same instance survives recomposition; because
    // clickable gets it with indication null, a press shows no ripple or other visual feedback.
    val source = remember { MutableInteractionSource() }

    // fillMaxWidth comes after the caller's modifier, so the button stretches to the available
    // width unless that modifier already bounds it; the transparent fill lets the parent
    // background show inside the 1 dp border.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = null, // Disable the ripple effect
                enabled = true,
                onClick = { onClick() },
            ),
        shape = RoundedCornerShape(5.dp),
        color = Color.Transparent,
        border = BorderStroke(
            1.dp,
            color = if (isEnabled) color else pzLightOnSurfaceVariant
        )

    ) {
        // fillMaxHeight makes the row as tall as the Surface, and the centered arrangement keeps
        // the icon and label grouped in the middle with a 12 dp inset on each side.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon is drawn only when an id is given; with null the row holds just the text.
            iconId?.let {
                // No tint is passed, so the icon takes the ambient content color rather than the
                // color chosen by isEnabled, and the null contentDescription marks it as
                // decorative.
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                )
            }

            // The label keeps the theme's bodyMedium style but forces a 12 sp size, and its 5 dp
            // side padding spaces it away from the icon.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 5.dp),
                color = if (isEnabled) color else pzLightOnSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
        }
    }

}

@Preview
@Composable
fun PzCustomButtonPreview() {
    MaterialTheme {
    }
}
