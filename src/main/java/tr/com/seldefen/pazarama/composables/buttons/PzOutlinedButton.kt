/*
 * Draws a 48dp-tall Material 3 outlined button with an optional leading drawable and a text label,
 * using theme colors and shape by default. The border follows contentColor while enabled and the
 * theme outline color when disabled. Text gets its own color, which defaults to contentColor.
 */
package tr.com.seldefen.pazarama.composables.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * textColor's default reads contentColor, so passing only contentColor recolors the enabled border
 * and the label together.
 */
@Composable
fun PzOutlinedButton(
  modifier: Modifier = Modifier,
  text: String,
  style: TextStyle = MaterialTheme.typography.labelLarge,
  enabled: Boolean = true,
  @DrawableRes icon: Int? = null,
  contentColor: Color = MaterialTheme.colorScheme.primary,
  containerColor: Color = MaterialTheme.colorScheme.surface,
  textColor: Color = contentColor,
  shape: CornerBasedShape = MaterialTheme.shapes.medium,
  onClick: () -> Unit,
) {
  // The 48dp height is chained after the caller's modifier rather than replacing it.
  OutlinedButton(
    onClick = onClick,
    modifier = modifier.height(48.dp),
    enabled = enabled,
    shape = shape,
    colors = ButtonDefaults.outlinedButtonColors(
      containerColor = containerColor,
      contentColor = contentColor,
    ),
    border = BorderStroke(
      width = 1.dp,
      color = if (enabled) contentColor else MaterialTheme.colorScheme.outline,
    ),
  ) {
    // Padding.small spacing only shows up when the icon is present, since an absent icon adds no
    // child.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(Padding.small),
    ) {
      icon?.let {
        // The image is decorative (no content description) and is not tinted by contentColor.
        Image(
          painter = painterResource(it),
          contentDescription = null,
        )
      }
      // The explicit color stays textColor even when disabled, because it overrides the button's
      // disabled content color.
      Text(
        text = text,
        color = textColor,
        style = style,
      )
    }
  }
}

@Preview
@Composable
private fun PzOutlinedButtonPreview() {
  PazaramaTheme {
  }
}
