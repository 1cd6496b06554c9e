/*
 * Renders a server-supplied styled message as one Text. The whole string gets the base style, and
 * each style entry is then overlaid on the first occurrence of its sub text. The base style's
 * background colour fills behind the text. The private extension turns a network SpanStyle into a
 * Compose one, mapping hex colours, sp size and the bold, italic, underline and line-through
 * flags. Colours that fail to parse fall back to a default instead of throwing.
 */
package tr.com.seldefen.pazarama.market.ui.base

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.network.response.SpanStyle

@Composable
fun PzStyleText(
    message: MarketOrderStyledMessage?,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    // A null message renders nothing at all.
    if (message == null) return
    val text = message.text ?: ""
    val baseStyleSpec = message.textStyleInfo
    val annotated = buildAnnotatedString {
        withStyle(baseStyleSpec.toSpanStyle()) {
            append(text)
        }
        // Apply specific styles
        message.styles?.forEach { styleSpec ->
            val sub = styleSpec.subText ?: styleSpec.text
            if (sub.isNullOrEmpty()) return@forEach
            // Only the first match is styled: in "Total 10 TL, 10 items" the sub "10" covers
            // indices 6 to 8. A sub that is not found adds no style.
            val idx = text.indexOf(sub)
            if (idx != -1) {
                addStyle(styleSpec.toSpanStyle(), idx, idx + sub.length)
            }
        }
    }
    val bgColor = message.textStyleInfo?.backgroundColor
    val finalBg: Color = bgColor?.let { hex ->
        try {
            Color(AndroidColor.parseColor(hex))
        } catch (_: Exception) {
            Color.Transparent
        }
    } ?: Color.Transparent
    Text(
        text = annotated,
        modifier = modifier.background(finalBg),
        textAlign = textAlign
    )
}

private fun SpanStyle?.toSpanStyle(): androidx.compose.ui.text.SpanStyle {
    if (this == null) return androidx.compose.ui.text.SpanStyle()
    // color wins over textColor, and a null or unparseable value leaves the colour unspecified so
    // it is inherited.
    val resolvedColor: Color = (color ?: textColor)?.let {
        try {
            Color(AndroidColor.parseColor(it))
        } catch (_: Exception) {
            Color.Unspecified
        }
    } ?: Color.Unspecified
    val decorations = mutableListOf<TextDecoration>()
    if (underline == true) decorations += TextDecoration.Underline
    if (throughLine == true) decorations += TextDecoration.LineThrough
    val fontSize: TextUnit = size?.sp ?: TextUnit.Unspecified
    // Weight and style are always set, so an overlaid span without bold or italic replaces the
    // base weight and style rather than inheriting them.
    val fontWeight = if (bold == true) FontWeight.Bold else FontWeight.Normal
    val fontStyle = if (italic == true) FontStyle.Italic else FontStyle.Normal
    return androidx.compose.ui.text.SpanStyle(
        color = resolvedColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        textDecoration = if (decorations.isEmpty()) TextDecoration.None else TextDecoration.combine(
            decorations
        ),
        background = backgroundColor?.let {
            try {
                Color(AndroidColor.parseColor(it))
            } catch (_: Exception) {
                Color.Transparent
            }
        } ?: Color.Transparent
    )
}
