/*
 * Compose text and modifier helpers. Two builders split a string around the first match of a
 * substring and either style that match or make it a link. Two lookups try a remotely keyed string
 * before falling back to a local resource. Converters map the network style models to TextStyle,
 * and a map helper truncates long string values in place. Each builder appends three slices
 * (before, match and after), so the output text always equals the input; when nothing matches, the
 * text is appended unstyled.
 */
package tr.com.seldefen.pazarama.util

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.TextStyleInfo

@Composable
fun buildAnnotatedStringWithLink(
    fullText: String,
    link: String,
    onClick: (String) -> Unit = {},
): AnnotatedString {

    return buildAnnotatedString {
        // indexOf finds only the first occurrence, e.g. "Read the terms" with link "terms" gives 9
        // and 14. An empty link matches at 0 and yields an empty clickable span.
        val startIndex = fullText.indexOf(link)
        val endIndex = startIndex + link.length

        if (startIndex != -1) {
            // Append text before the link
            append(fullText.substring(0, startIndex))



            // Append clickable link text
            withLink(
                LinkAnnotation.Clickable(
                    tag = link,
                    linkInteractionListener = remember(onClick, link) {
                        // Remembered per onClick and link, so recomposition keeps the same
                        // listener until either changes. A click passes the link text itself to
                        // onClick.
                        LinkInteractionListener {
                            onClick(link)
                        }
                    }
                )
            ) {

                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline
                    )
                ) {

                    append(fullText.substring(startIndex, endIndex))
                }


            }

            // Append text after the link
            append(fullText.substring(endIndex))
        } else {
            append(fullText)
        }
    }
}

/**
 * Styles the first occurrence of [keyword] in [fullText] differently from the text around it.
 */
@Composable
fun buildHighlightedText(
    fullText: String,
    keyword: String,
    highlightColor: Color = MaterialTheme.colorScheme.primary,
    textColor: Color = MaterialTheme.colorScheme.primary,
    weight:FontWeight?=null,
    highlightFontStyle: FontStyle? = null, // style of the text around the keyword
    textFontStyle: FontStyle? = null        // style of the keyword
): AnnotatedString = buildAnnotatedString {
    val index = fullText.indexOf(keyword)

    // An empty keyword matches at 0, so the keyword slice is empty and the whole text gets
    // highlightStyle.
    if (index >= 0) {
        // Define styles
        val highlightStyle = SpanStyle(
            color = highlightColor,
            fontStyle = if (highlightFontStyle != null) highlightFontStyle else null,
            fontWeight = if (highlightFontStyle == null) FontWeight.Normal else null
        )
        // Each style sets fontWeight only when its own font style is null. The surrounding text is
        // forced to Normal only without highlightFontStyle, and weight reaches the keyword only
        // without textFontStyle; e.g. textFontStyle Italic with weight Bold gives an italic
        // keyword of inherited weight.
        val defaultStyle = SpanStyle(
            color = textColor,
            fontStyle = if (textFontStyle != null) textFontStyle else null,
            fontWeight = if (textFontStyle == null) weight else null
        )

        // 1. before
        withStyle(highlightStyle) {
            append(fullText.substring(0, index))
        }

        // 2. keyword
        withStyle(defaultStyle) {
            append(fullText.substring(index, index + keyword.length))
        }

        // 3. after keyword
        withStyle(highlightStyle) {
            append(fullText.substring(index + keyword.length))
        }
    } else {
        append(fullText)
    }
}

@Composable
fun dynamicStringResource(remoteStr: String, @StringRes id: Int): String {
    // Any exception from getStringFromLocale, or a null result, falls back to the bundled string
    // for id.
    return runCatching {
        getStringFromLocale(
            remoteStr,
            id
        )
    }.getOrNull() ?: stringResource(id)
}

@Composable
fun dynamicStringResource(remoteStr: String, @StringRes id: Int, vararg args: Any): String {
    // Same fallback, with args spread into both the remote lookup and stringResource for
    // formatting.
    return runCatching {
        getStringFromLocale(
            remoteStr,
            id,
            *args
        )
    }.getOrNull() ?: stringResource(id, *args)
}

/**
 * Truncates in place every String value longer than maxLength, e.g. maxLength 3 turns "abcdef"
 * into "abc"; values of other types are untouched. A negative maxLength makes take throw.
 */
fun fixValuesLength(hashMap: HashMap<String, Any>, maxLength: Int): HashMap<String, Any> {
    hashMap.keys.toList().forEach { key ->
        val value = hashMap[key]
        if (value is String && value.length > maxLength) {
            hashMap[key] = value.take(maxLength)
        }
    }
    // The caller's map has already been changed; the result is a separate shallow copy of it.
    return HashMap<String, Any>(hashMap)
}


/**
 * composed lets each use site remember its own MutableInteractionSource across recompositions.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null, // 👈 disables ripple
        onClick = onClick
    )
}

fun TextStyleInfo.toTextStyle(): TextStyle {
    // Null fields fall back to defaults: colors to Color.Unspecified, size to the default font
    // size, and a null or false bold or italic to Normal. parseColor throws
    // IllegalArgumentException for unrecognized color strings, and nothing here catches it.
    return TextStyle.Default.copy(
        color = this.textColor?.let { Color(android.graphics.Color.parseColor(it)) }
            ?: Color.Unspecified,
        fontSize = this.fontSize?.sp ?: TextStyle.Default.fontSize,
        fontWeight = if (this.bold == true) FontWeight.Bold else FontWeight.Normal,
        fontStyle = if (this.italic == true) FontStyle.Italic else FontStyle.Normal,
        background = this.backgroundColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color.Unspecified
    )
}

fun tr.com.seldefen.pazarama.network.response.SpanStyle.toTextStyle(): TextStyle {
    val textDecs = mutableListOf<TextDecoration>().apply {
        // Both flags can apply together: underline and throughLine true give Underline combined
        // with LineThrough, and neither gives a null decoration.
        if (this@toTextStyle.underline.orFalse()) {
            add(TextDecoration.Underline)
        }
        if (this@toTextStyle.throughLine.orFalse()) {
            add(TextDecoration.LineThrough)
        }
    }.toList()

    // Fields map as in the TextStyleInfo converter, but the font size comes from size.
    return TextStyle.Default.copy(
        color = this.textColor?.let { Color(android.graphics.Color.parseColor(it)) }
            ?: Color.Unspecified,
        fontSize = this.size?.sp ?: TextStyle.Default.fontSize,
        fontWeight = if (this.bold == true) FontWeight.Bold else FontWeight.Normal,
        fontStyle = if (this.italic == true) FontStyle.Italic else FontStyle.Normal,
        background = this.backgroundColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color.Unspecified,
        textDecoration = if (textDecs.isNotEmpty()) {
            TextDecoration.combine(textDecs)
        } else {
            null
        },
    )
}
