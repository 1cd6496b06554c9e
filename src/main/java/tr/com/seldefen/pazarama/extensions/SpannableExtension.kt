package tr.com.seldefen.pazarama.extensions

import android.content.Context
import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import java.util.concurrent.atomic.AtomicBoolean
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.postDelay

/**
 * Sets a span to a specific subpart of the Spannable.
 *
 * @param span The span to apply.
 * @param textToSpan The subpart of the Spannable to apply the span to.
 * @param ignoreCase Whether to ignore case during the search. Default is false.
 * @param secondPartStartIndex The index at which the span starts. If null, the first occurrence of [textToSpan] is used.
 */
private fun Spannable.setSpan(
    span: Any,
    textToSpan: String,
    ignoreCase: Boolean = false,
    secondPartStartIndex: Int? = null,
) {
    // An explicit start index skips the search. Otherwise only the first occurrence is styled, and
    // if there is no match the span is silently dropped.
    val startIndex =
        secondPartStartIndex ?: (indexOf(textToSpan, 0, ignoreCase).takeIf { it != -1 } ?: return)
    setSpan(
        span,
        startIndex,
        startIndex + textToSpan.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Sets the typeface of a specific subpart of the Spannable.
 *
 * @param typeFace The typeface to apply.
 * @param fontPart The subpart of the Spannable to apply the typeface to.
 * @param ignoreCase Whether to ignore case during the search. Default is false.
 * @return The modified Spannable.
 */
fun Spannable.font(
    typeFace: CustomTypefaceSpan,
    fontPart: String,
    ignoreCase: Boolean = false,
): Spannable = apply {
    setSpan(typeFace, fontPart, ignoreCase)
}

fun Spannable.color(color: String, colorPart: String, ignoreCase: Boolean = false): Spannable {
    // parseColor throws on strings it cannot read; such a colour adds no span and returns the
    // Spannable unchanged.
    val colorInt = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        null
    }
    colorInt?.let {
        setSpan(ForegroundColorSpan(it), colorPart, ignoreCase)
    }
    return this
}

fun Spannable.backgroundColor(
    color: String,
    colorPart: String,
    ignoreCase: Boolean = false,
): Spannable {
    // Same rule as color: an unreadable string leaves the text without a background.
    val colorInt = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        null
    }
    colorInt?.let {
        setSpan(BackgroundColorSpan(it), colorPart, ignoreCase)
    }
    return this
}

/**
 * Sets the color of a specific subpart of the Spannable.
 *
 * @param colorInt The @ColorInt color to apply.
 * @param colorPart The subpart of the Spannable to apply the color to.
 * @param ignoreCase Whether to ignore case during the search. Default is false.
 * @return The modified Spannable.
 */
fun Spannable.color(@ColorInt colorInt: Int, colorPart: String, ignoreCase: Boolean = false): Spannable {
    setSpan(ForegroundColorSpan(colorInt), colorPart, ignoreCase)
    return this
}

fun Spannable.bold(
    context: Context,
    boldPart: String,
    ignoreCase: Boolean = false,
    @FontRes font: Int = R.font.pz_lato_bold,
): Spannable =
    font(
        typeFace = CustomTypefaceSpan(ResourcesCompat.getFont(context, font)),
        fontPart = boldPart,
        ignoreCase = ignoreCase
    )

fun Spannable.bold(
    context: Context,
    @StringRes boldPart: Int,
    ignoreCase: Boolean = false,
    @FontRes font: Int = R.font.pz_lato_bold,
): Spannable {
    val string = context.getString(boldPart)
    return bold(context, string, ignoreCase, font)
}

fun Spannable.italic(
    context: Context,
    italicPart: String,
    ignoreCase: Boolean = false,
    @FontRes font: Int = R.font.pz_lato_italic,
): Spannable =
    font(
        typeFace = CustomTypefaceSpan(ResourcesCompat.getFont(context, font)),
        fontPart = italicPart,
        ignoreCase = ignoreCase
    )

/**
 * The dip flag is true, so fontSize is in dp, e.g. 14 means 14dp scaled by screen density.
 */
fun Spannable.size(fontSize: Int, sizePart: String, ignoreCase: Boolean = false): Spannable {
    setSpan(
        AbsoluteSizeSpan(fontSize, true),
        sizePart,
        ignoreCase
    )
    return this
}

/**
 * Underlines a specific subpart of the Spannable.
 *
 * @param underlinePart The subpart of the Spannable to underline.
 * @param ignoreCase Whether to ignore case during the search. Default is false.
 * @return The modified Spannable.
 */
fun Spannable.underline(underlinePart: String, ignoreCase: Boolean = false): Spannable {
    setSpan(
        UnderlineSpan(),
        underlinePart,
        ignoreCase
    )
    return this
}

/**
 * Sets a strike-through span for a specific subpart of the text.
 *
 * @param strikePart The subpart of the text to apply the strike-through span to.
 * @param ignoreCase Whether to ignore case during the search. Default is false.
 * @return The modified Spannable.
 */
fun Spannable.strikeThrough(strikePart: String, ignoreCase: Boolean = false): Spannable {
    setSpan(
        StrikethroughSpan(),
        strikePart,
        ignoreCase
    )
    return this
}

/**
 * Adds a clickable text span to the Spannable.
 *
 * This function sets a [ClickableSpan] for a specific part of the text. When this part of the text is clicked,
 * the provided [action] will be executed with the [index] and text of the clickable part as arguments.
 *
 * @param index The index of this clickable text, passed to the [action] when the text is clicked.
 * @param clickableText The part of the text to make clickable.
 * @param color The color to apply to the clickable text.
 * @param underline Whether to underline the clickable text.
 * @param bold Whether to make the clickable text bold.
 * @param secondPartStartIndex The index at which the clickable span starts. If null, the first occurrence of [clickableText] is used.
 * @param action The action to perform when the clickable text is clicked.
 */
fun Spannable.addClickableText(
    context: Context = PzContextManager.appContext,
    index: Int = 0,
    clickableText: String?,
    @ColorInt color: Int,
    underline: Boolean,
    bold: Boolean = true,
    secondPartStartIndex: Int? = null,
    action: ((Int, String) -> Unit)?,
) {
    // Null or empty text adds nothing, not even the bold span.
    if (clickableText.isNullOrEmpty()) {
        return
    }

    // Bold always targets the first case-sensitive occurrence, even when secondPartStartIndex puts
    // the clickable span on a later one.
    if (bold) {
        bold(context, clickableText)
    }

    setSpan(
        object : ClickableSpan() {
            // Each span has its own flag. compareAndSet lets one click through and ignores further
            // clicks until the postDelay of 1_000 sets it back.
            val enable = AtomicBoolean(true)
            override fun onClick(widget: View) {
                if (enable.compareAndSet(true, false)) {
                    action?.invoke(index, clickableText)
                    postDelay(1_000) {
                        enable.set(true)
                    }
                }
            }

            // super is not called, so colour and underline come only from these parameters.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.linkColor = color
                ds.isUnderlineText = underline
            }
        },
        clickableText,
        false,
        secondPartStartIndex
    )
}

/**
 * Makes multiple clickable spans in a [TextView].
 *
 * @param links An array of pairs, where the first element of each pair is the text to make clickable,
 * and the second element is the click listener to apply.
 * @param color The color to apply to the clickable spans.
 */
fun TextView.makeLinks(
    vararg links: Pair<String, View.OnClickListener>,
    @ColorInt color: Int? = null,
) {
    val spannableString = SpannableString(this.text)
    // The search resumes one past the previous match, so links should be given in text order and a
    // repeated phrase maps to its next occurrence. A link that is not found resets the index to
    // -1, so the next search starts again from 0.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // Links are always underlined; without a colour the paint keeps its default
                // colour.
                textPaint.isUnderlineText = true
                color?.let {
                    textPaint.color = it
                    textPaint.linkColor = it
                }
            }

            override fun onClick(view: View) {
                // Reset the selection before handling the click
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // ClickableSpan gets no clicks without LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
