/*
 * Renders a text in which chosen substrings get their own colour, size, weight, italic, underline
 * and background, and report taps. Each style entry looks for its substring in the full text and
 * lays a clickable link over that range. The click callback receives the entry's index and the
 * entry itself.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.response.PzSpannableText
import tr.com.seldefen.pazarama.network.response.PzTextStyleInfo

@Composable
fun SpanClickableText(
    styleSegments: PzSpannableText,
    onClick: ((Int, PzTextStyleInfo) -> Unit)? = null,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    textAlign: TextAlign = TextAlign.Center
) {
    val spannableBody = buildAnnotatedString {
        // A null text is appended as empty so that the body exists before any link ranges are laid
        // over it.
        append(styleSegments.text ?: "")

        // The index counts every style entry, including entries skipped below for a null or absent
        // subText, so it maps straight back to the caller's list.
        styleSegments.styles?.forEachIndexed { index, info ->
            info.subText?.let { subText ->
                val startPosition = styleSegments.text?.indexOf(subText).safeGet()

                // -1 means the substring is absent, so that entry gets no style and no link.
                if (startPosition != -1) {

                    // Unparsable color strings fall back to defaults instead of crashing
                    val textColor = when {
                        // A colour resource id wins over a colour string when both are set.
                        info.textColorResId != null -> colorResource(info.textColorResId!!)
                        info.textColor != null -> runCatching { Color(info.textColor!!.toColorInt()) }
                            .getOrElse { Color.Unspecified }
                        else -> Color.Unspecified
                    }

                    // Unset flags map to null and an unset size to Unspecified, so those
                    // attributes come from the Text style; a missing or unparsable background
                    // becomes Transparent.
                    val spanStyle = SpanStyle(
                        color = textColor,
                        fontSize = info.fontSize?.sp ?: TextUnit.Unspecified,
                        fontWeight = if (info.bold == true) FontWeight.Bold else null,
                        fontStyle = if (info.italic == true) FontStyle.Italic else null,
                        textDecoration = if (info.underline == true) TextDecoration.Underline else null,
                        background = info.backgroundColor?.let { runCatching { Color(it.toColorInt()) }.getOrNull() }
                            ?: Color.Transparent,
                    )

                    addLink(
                        clickable = LinkAnnotation.Clickable(
                            tag = subText,
                            styles = TextLinkStyles(style = spanStyle),
                            linkInteractionListener = LinkInteractionListener {
                                // With a null onClick the span is still styled as a link, but a
                                // tap does nothing.
                                onClick?.invoke(index, info)
                            }
                        ),
                        start = startPosition,
                        end = startPosition + subText.length
                    )

                }
            }
        }
    }

    Text(
        text = spannableBody,
        modifier = modifier,
        style = style,
        textAlign = textAlign
    )
}
