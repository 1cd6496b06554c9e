package tr.com.seldefen.pazarama.extensions

import android.content.Context
import android.text.Spannable
import android.widget.TextView
import tr.com.seldefen.pazarama.model.SpannableTextUIModel
import tr.com.seldefen.pazarama.network.response.SpanStyle

/**
 * Applies the given [SpanStyle] to the Spannable and returns it.
 *
 * @param ignoreCase Whether to ignore case during the search. Default is false.
 * @return The applied style, or null if no style was given.
 */
fun Spannable.setStyle(
    context: Context,
    style: SpanStyle?,
    ignoreCase: Boolean = false,
): SpanStyle? {
    // A null style applies no spans and returns null so callers can tell nothing was styled.
    if (style == null) {
        return null
    }

    // color styles only text and textColor only subText; both searches stay case-sensitive
    // whatever ignoreCase says.
    style.color?.let {
        color(it, style.text ?: "", false)
    }

    style.textColor?.let {
        color(it, style.subText ?: "", false)
    }

    if (style.bold == true) {
        bold(context, style.text ?: "", ignoreCase)
        bold(context, style.subText ?: "", ignoreCase)
    }

    if (style.italic == true) {
        italic(context, style.text ?: "", ignoreCase)
        italic(context, style.subText ?: "", ignoreCase)
    }

    if (style.underline == true) {
        underline(style.text ?: "", ignoreCase)
        underline(style.subText ?: "", ignoreCase)
    }

    if (style.throughLine == true) {
        strikeThrough(style.text ?: "", ignoreCase)
        strikeThrough(style.subText ?: "", ignoreCase)
    }
    // toInt truncates, e.g. 13.9 becomes 13; zero or negative sizes add no span.
    val fontSize = style.size?.toInt()
    if (fontSize != null && fontSize > 0) {
        size(fontSize, style.text ?: "", ignoreCase)
        size(fontSize, style.subText ?: "", ignoreCase)
    }

    // The background goes only on text, never on subText, and the search is case-sensitive.
    style.backgroundColor?.let {
        backgroundColor(it, style.text ?: "", false)
    }

    return style
}

/**
 * Applies the given list of [SpanStyle]s to the Spannable.
 *
 * @param ignoreCase Whether to ignore case during the search. Default is false.
 */
fun Spannable.setStyle(
    context: Context,
    styles: List<SpanStyle?>?,
    ignoreCase: Boolean = false,
) {
    styles?.forEach { style ->
        setStyle(context, style, ignoreCase)
    }
}

/** The extension form of the binding adapter [setSpanText] (BindingAdapters.kt). */
fun TextView.setSpanText(model: SpannableTextUIModel?) = setSpanText(this, model)
