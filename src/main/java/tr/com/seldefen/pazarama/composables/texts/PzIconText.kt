/*
 * Renders a text label with an optional leading icon inside a box. The box's border, background,
 * shape and padding come from the parameters, and each falls back to a theme value or a fixed
 * value when it is null. After each layout the text's measured width is stored in remembered
 * state, so an optional divider under the text can be drawn at the same width. Four private
 * previews show the element inside PazaramaTheme with its default, selected, divider and underline
 * settings.
 */
package tr.com.seldefen.pazarama.composables.texts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * Simple icon / text element
 *
 * @param text Text content to display.
 * @param selected If this element is selected.
 * @param backgroundColor Background color of the element. Defaults to transparent.
 * @param borderColor Border color of the input box. Defaults to outline or primary color if it's selected.
 * @param borderWidth Border width of input box. Can be null. Will apply no border if its null.
 * @param contentPadding Padding of the elements inner content. Default is 0.dp each.
 * @param fontSize Size of the text. Default size comes from the text style.
 * @param textStyle Generic style of the typography theme.
 * @param showDivider If text should be underlined.
 * @param shape Shape of the element.
 */
@Composable
fun PzIconText(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    icon: @Composable (() -> Unit)? = null,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp? = null,
    shape: RoundedCornerShape? = null,
    contentPadding: PaddingValues? = null,
    showDivider: Boolean = false,
    underline: Boolean = false,
    fontSize: TextUnit? = null,
    textStyle: TextStyle? = null,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    spacing: Dp? = null,
) {

    val _borderWidth = borderWidth ?: 1.dp
    val _spacing = spacing ?: 8.dp
    // When selected is true, the primary color is used even if a borderColor is passed. Otherwise
    // borderColor is used, and outline when it is null.
    val _borderColor = if (selected) MaterialTheme.colorScheme.primary else borderColor ?: MaterialTheme.colorScheme.outline

    // to handle divider length
    var currentTextSize by remember { mutableStateOf(0.dp) } // 自定 width tracking state
    // Used to turn the pixel width reported by onGloballyPositioned into dp.
    val density = LocalDensity.current

    val _backgroundColor = backgroundColor ?: Color.Transparent
    val _contentColor = contentColor ?: MaterialTheme.colorScheme.onSurface
    val _style = textStyle ?: LocalTextStyle.current
    // An explicit fontSize is passed to Text separately and takes precedence over the size inside
    // _style.
    val _fontSize = fontSize ?: _style.fontSize
    val _underline = if (underline) TextDecoration.Underline else null

    // The border is added only when borderWidth was passed, so a borderColor or selected state has
    // no visible effect without it. The border and background share one shape, which defaults to
    // MaterialTheme.shapes.small. Padding is applied last, so it insets the content inside both of
    // them.
    Box(
        modifier = modifier
            .then(
                if (borderWidth != null)
                    Modifier.border(
                        width = _borderWidth,
                        color = _borderColor,
                        shape = shape ?: MaterialTheme.shapes.small
                    )
                else
                    Modifier
            )
            .background(
                color = _backgroundColor,
                shape = shape ?: MaterialTheme.shapes.small
            )
            .padding(contentPadding ?: PaddingValues(0.dp))
    ) {
        Row(
            horizontalArrangement = when (textAlign) {
                TextAlign.Center -> Arrangement.Center
                TextAlign.End, TextAlign.Right -> Arrangement.End
                else -> Arrangement.Start
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its gap are emitted only when an icon is given, so plain text has no
            // leading space. The gap is 8.dp by default.
            icon?.let {
                // icon
                it()
                Spacer(Modifier.width(_spacing))
            }

            // The Column and the Text fill the width only when textAlign is set and there is no
            // icon, which gives textAlign room to position the text. With an icon, both wrap their
            // content.
            Column(
                modifier = if(textAlign != null && icon == null) Modifier.fillMaxWidth() else Modifier
            ) {
                // After every layout the Text's width is written into currentTextSize, which
                // recomposes the divider. For example, 240 px at a density of 3 gives 80.dp. With
                // softWrap set to false, lines do not wrap at the available width, so long text is
                // handled by overflow instead.
                Text(
                    modifier = (if(textAlign != null && icon == null) Modifier.fillMaxWidth() else Modifier).onGloballyPositioned { coordinates ->
                        currentTextSize = with(density) { coordinates.size.width.toDp() } // Get size here
                    },
                    text = text,
                    color = _contentColor,
                    textDecoration = _underline,
                    fontSize = _fontSize,
                    fontWeight = fontWeight ?: textStyle?.fontWeight,
                    style = _style,
                    textAlign = textAlign,
                    minLines = minLines,
                    maxLines = maxLines,
                    overflow = overflow,
                    softWrap = false,
                )
                // The divider sits 2.dp below the text, is 1.dp thick and uses the content color.
                // Its width matches the measured text, or the full width when the Text fills it.
                if (showDivider) {
                    Spacer(modifier = Modifier.height(2.dp))
                    Divider(
                        modifier = Modifier.width(currentTextSize),
                        thickness = 1.dp,
                        color = _contentColor
                    )
                }
            }
        }
    }
}

/**
 * Shows the element with only text set, so every other setting takes its fallback.
 */
@Preview
@Composable
private fun PzIconTextPreview() {
    PazaramaTheme {
        PzIconText(
            text = "Preview"
        )
    }
}

/**
 * Sets selected without a borderWidth, so the border branch in PzIconText is not taken.
 */
@Preview
@Composable
private fun PzIconTextSelectedPreview() {
    PazaramaTheme {
        PzIconText(
            text = "Preview 2",
            selected = true,
        )
    }
}

/**
 * Shows the divider sized to the measured width of the text.
 */
@Preview
@Composable
private fun PzIconTextDividerPreview() {
    PazaramaTheme {
        PzIconText(
            text = "Preview 4",
            showDivider = true
        )
    }
}

/**
 * Shows the text with an underline decoration, as opposed to the separate divider.
 */
@Preview
@Composable
private fun PzIconTextUnderlinePreview() {
    PazaramaTheme {
        PzIconText(
            text = "Preview 5",
            underline = true
        )
    }
}
