package tr.com.seldefen.pazarama.composables.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * A customizable button component that supports text, icons, and loading state.
 * 
 * This component provides a flexible way to create buttons with support for:
 * - Text content
 * - Icons with customizable size, spacing, and tint
 * - Loading state with progress indicator
 * - Custom styling including colors, borders, and corner radius
 * - Both simple clickable areas and full Material Design buttons
 * 
 * @param modifier Modifier to be applied to the button container. Defaults to full width and 48dp height
 * @param text Optional text content displayed in the button
 * @param icon Optional icon content. Can be a drawable resource ID, Painter, or image model (Coil)
 * @param iconSize Size of the icon. Defaults to 16dp
 * @param iconSpacing Spacing between icon and text. Defaults to 4dp
 * @param iconTint Optional tint color for the icon. If null, uses contentColor
 * @param enabled Whether the button is enabled for user interaction
 * @param clickable Whether the button responds to click events
 * @param containerColor Background color of the button. Defaults to primary color from theme
 * @param contentColor Color of the content (text and icon). Defaults to onPrimary color from theme
 * @param textStyle Text style to be applied to the text content
 * @param fontSize Optional font size override for the text
 * @param borderColor Optional border color. If null, no border is applied
 * @param borderWidth Optional border width. If null, no border is applied
 * @param cornerRadius Corner radius of the button. Defaults to 4dp
 * @param contentPadding Optional padding around the button content. If null, uses simple clickable area
 * @param isLoading Whether to show a loading indicator instead of content
 * @param onClick Callback to be invoked when the button is clicked
 */
@Composable
fun PzButton(
    modifier: Modifier = Modifier.fillMaxWidth().height(48.dp),
    text: String? = null,
    icon: Any? = null,
    iconSize: Dp? = null,
    iconSpacing: Dp? = null,
    iconTint: Color? = null,
    enabled: Boolean = true,
    clickable: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color? = null,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    fontSize: TextUnit? = null,
    borderColor: Color? = null,
    borderWidth: Dp? = null,
    cornerRadius: Dp? = null,
    contentPadding: PaddingValues? = null,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val actualCornerRadius = cornerRadius ?: 4.dp
    val actualFontSize = fontSize
    // Only the font size is overridden. All other fields of textStyle are kept.
    val finalTextStyle = if (actualFontSize != null) {
        textStyle.copy(fontSize = actualFontSize)
    } else {
        textStyle
    }
    // Text and spinner color default to onPrimary, which pairs with the primary container default.
    val textColor = contentColor ?: MaterialTheme.colorScheme.onPrimary
    // The border is drawn only when both width and color are given. Either one on its own is
    // ignored.
    val border = if (borderWidth != null && borderColor != null) {
        BorderStroke(borderWidth, borderColor)
    } else null

    // If no padding is provided, use a simple clickable Box instead of a Material Button
    if (contentPadding == null) {
        // Create the base modifier for simple clickable area
        val shape = RoundedCornerShape(actualCornerRadius)
        // When disabled, the container is drawn at half alpha. Text color is not dimmed in this
        // branch, whereas the Button branch also halves the content alpha.
        val finalBackgroundColor = if (enabled) {
            containerColor
        } else {
            containerColor.copy(alpha = 0.5f)
        }
        
        // Apply border modifier if border is specified
        val borderModifier = if (border != null) {
            Modifier.border(
                width = border.width,
                brush = border.brush,
                shape = shape
            )
        } else {
            Modifier
        }
        
        // Clip comes before background, so the fill follows the rounded shape. The border is
        // chained after the fill so it draws on top, and it uses the same shape so the corners
        // match.
        val buttonModifier = modifier
            .clip(shape)
            .background(finalBackgroundColor)
            .then(borderModifier)

        // In this branch both flags gate clickable(). With either one false, the Box ignores taps
        // and shows no press indication.
        Box(
            modifier = buttonModifier
                .clickable(enabled = enabled && clickable) { onClick() }
                .wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            // isLoading only swaps the content for a spinner. Click handling is unchanged, so a
            // tap while loading still reaches onClick unless enabled or clickable is also false.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = textColor,
                    strokeWidth = 1.dp
                )
            } else if (icon != null && !text.isNullOrEmpty()) {
                // The icon and text are laid out together only when text is non-empty. An icon
                // with "" or null text falls through to the icon-only case.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconContent(
                        icon = icon,
                        size = iconSize ?: 16.dp,
                        tint = iconTint ?: contentColor
                    )
                    Spacer(modifier = Modifier.width(iconSpacing ?: 4.dp))
                    Text(
                        text = text,
                        color = textColor,
                        style = finalTextStyle
                    )
                }
            } else if (icon != null) {
                IconContent(
                    icon = icon,
                    size = iconSize ?: 16.dp,
                    tint = iconTint ?: contentColor
                )
            } else {
                // With neither icon nor text, an empty Text is still composed, so the content
                // keeps one line of text height.
                Text(
                    text = text ?: "",
                    color = textColor,
                    style = finalTextStyle
                )
            }
        }
    } else {
        // Disabled colors are the enabled ones at half alpha. For example, an opaque container
        // (alpha 1.0) is drawn at 0.5 when enabled is false.
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = textColor,
            disabledContainerColor = containerColor.copy(alpha = 0.5f),
            disabledContentColor = textColor.copy(alpha = 0.5f)
        )
        
        // Every state has zero elevation, so the Button stays flat like the Box branch.
        val elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            disabledElevation = 0.dp
        )

        // The clickable flag is checked inside onClick here, not passed to enabled. With clickable
        // = false the Button keeps its enabled colors and press feedback, but the callback is
        // dropped. Only enabled switches to the disabled colors.
        Button(
            onClick = {
                if (clickable) {
                    onClick()
                }
            },
            modifier = modifier.defaultMinSize(1.dp, 1.dp),
            enabled = enabled,
            shape = RoundedCornerShape(actualCornerRadius),
            colors = buttonColors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding
        ) {
            // isLoading only swaps the content for a spinner. Click handling is unchanged, so a
            // tap while loading still reaches onClick unless enabled or clickable is also false.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = textColor,
                    strokeWidth = 1.dp
                )
            } else if (icon != null && !text.isNullOrEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconContent(
                        icon = icon,
                        size = iconSize ?: 16.dp,
                        tint = iconTint ?: contentColor
                    )
                    Spacer(modifier = Modifier.width(iconSpacing ?: 4.dp))
                    Text(
                        text = text,
                        color = textColor,
                        style = finalTextStyle
                    )
                }
            } else if (icon != null) {
                IconContent(
                    icon = icon,
                    size = iconSize ?: 16.dp,
                    tint = iconTint ?: contentColor
                )
            } else {
                // With neither icon nor text, an empty Text is still composed, so the content
                // keeps one line of text height.
                Text(
                    text = text ?: "",
                    color = textColor,
                    style = finalTextStyle
                )
            }
        }
    }
}

/**
 * Internal composable for rendering icon content with different input types.
 * 
 * This helper composable handles the rendering of icons from various sources:
 * - Painter objects
 * - Integer resource IDs for drawable resources
 * - Any other model (e.g. URLs) for remote images (using Coil)
 * 
 * @param icon The icon source (Painter, Int resource ID, or Coil model)
 * @param size The size of the icon
 * @param tint Optional tint color for the icon
 */
@Composable
private fun IconContent(
    icon: Any,
    size: Dp,
    tint: Color?
) {
    // The icon box is square at the given size. FillHeight scales the image to that height, and a
    // null tint leaves the image colors unchanged.
    val modifier = Modifier.size(size)
    
    // Painter is matched first, then Int, which is taken as a drawable resource ID. Any other
    // type, such as a URL string, is passed to Coil as a model and loaded asynchronously.
    when (icon) {
        is Painter -> Image(
            painter = icon,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillHeight,
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
        is Int -> Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillHeight,
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
        else -> AsyncImage(
            model = icon,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillHeight,
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
    }
}

/**
 * Preview composable demonstrating a basic PzButton with text only.
 */
@Preview
@Composable
private fun PzButtonPreview() {
    PazaramaTheme {
        PzButton(
            text = "Standard Button",
            onClick = {}
        )
    }
}

/**
 * Preview composable demonstrating a PzButton with custom border styling.
 */
@Preview
@Composable
private fun PzButtonWithBorderPreview() {
    PazaramaTheme {
        PzButton(
            text = "Bordered Button",
            borderColor = Color.Blue,
            borderWidth = 2.dp,
            onClick = {}
        )
    }
}

/**
 * Preview composable demonstrating a PzButton with icon only (no text).
 */
@Preview
@Composable
private fun PzButtonIconOnlyPreview() {
    PazaramaTheme {
        PzButton(
            icon = "https://api.dicebear.com/9.x/fun-emoji/jpg?seed=Sample&size=60&eyes=wink,sad,wow", // Example image URL
            iconSize = 32.dp,
            onClick = {}
        )
    }
}

/**
 * Preview composable demonstrating a PzButton with both icon and text.
 */
@Preview
@Composable
private fun PzButtonIconWithTextPreview() {
    PazaramaTheme {
        PzButton(
            text = "Button with Icon",
            icon = "https://api.dicebear.com/9.x/fun-emoji/jpg?seed=Sample&size=60&eyes=wink,sad,wow", // Example image URL
            iconSize = 20.dp,
            iconSpacing = 8.dp,
            onClick = {}
        )
    }
}

/**
 * Preview composable demonstrating a PzButton with a local drawable resource icon.
 */
@Preview
@Composable
private fun PzButtonIconPreview() {
    PazaramaTheme {
        // An Int icon goes through painterResource, so it must be a valid drawable resource ID.
        PzButton(
            text = "Button with Icon",
            icon = android.R.drawable.ic_input_add, // Example drawable resource
            onClick = {}
        )
    }
}
