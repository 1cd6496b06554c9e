/*
 * Extension functions that style TextView and MaterialTextView content through spans, paint flags,
 * compound drawables, touch listeners and a text-change Flow. Span-based helpers build a
 * SpannableString or SpannableStringBuilder and assign it as the view's text. Clickable spans only
 * receive clicks when the view has a movement method or a touch listener that dispatches them. The
 * two touch helpers both call setOnTouchListener, so whichever runs last replaces the other. The
 * URL drawable helpers load images with Glide into a CustomTarget and set compound drawables
 * asynchronously when the resource arrives or is cleared.
 */
package tr.com.seldefen.pazarama.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.network.response.SpanStyledText

/** Emits the current text first, then every change made afterwards. */
fun TextView.doAfterTextChanged(): Flow<String> = callbackFlow {
    // Only afterTextChanged reports, sending the full text; trySend does not suspend and its
    // result is ignored, so a value the channel cannot accept is dropped.
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            trySend(s.toString())
        }
    }
    addTextChangedListener(textWatcher)
    // awaitClose keeps the flow open until the collector cancels, then detaches the watcher so it
    // does not outlive collection.
    awaitClose { removeTextChangedListener(textWatcher) }

}.onStart {
    // onStart emits before the upstream body runs, so a collector gets the current text even if it
    // never changes.
    emit(text.toString())
}

/**
 * Wraps text in a font tag with the raw color string as an unquoted attribute; this only builds
 * markup and renders nothing.
 */
fun getColoredSpanned(text: String, color: String): String {
    return "<font color=$color>$text</font>"
}

fun getSpan(
    context: Context,
    @ColorRes resId: Int,
    clickable: (() -> Unit),
): ClickableSpan {
    // updateDrawState sets only the color and does not call super, so ClickableSpan's default
    // underline is not drawn; callers add UnderlineSpan themselves.
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickable()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.run { color = ContextCompat.getColor(context, resId) }
        }
    }
}

/**
 * Colors, underlines and makes clickable the first occurrence of each phrase; onClick gets the
 * phrase's array index, e.g. fullText "Read terms and privacy" with ["terms", "privacy"] makes
 * 5..10 report 0 and 15..22 report 1.
 */
fun MaterialTextView.makeUnderLineAndChangeColorOfSomePartTheString(
    fullText: String,
    @ColorRes color: Int,
    spannableTexts: Array<String>,
    onClick: ((Int) -> Unit)? = null,
) {
    val spannableString = SpannableString(fullText)

    for ((index, spannableText) in spannableTexts.withIndex()) {
        // Each lambda captures its own index, so a click reports the position of the phrase it
        // belongs to.
        val clickIndex = index

        val clickableSpan = getSpan(
            context = context, resId = color, clickable = {
                onClick?.invoke(clickIndex)
            })

        // indexOf finds only the first match; each phrase must appear in fullText, since a -1
        // start makes setSpan throw.
        spannableString.setSpan(
            clickableSpan,
            fullText.indexOf(spannableText),
            fullText.indexOf(spannableText) + spannableText.length,
            0
        )

        spannableString.setSpan(
            UnderlineSpan(),
            fullText.indexOf(spannableText),
            fullText.indexOf(spannableText) + spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    this.text = spannableString
    // LinkMovementMethod delivers taps to the ClickableSpans, and a highlight color of 0 makes the
    // pressed highlight transparent.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = 0
}

fun TextView.removeStrikeThrough() {
    // Clears only the strike-through bit and keeps every other paint flag.
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * Writes to the textView argument: spanText in bold, directly followed by orderNumber in normal
 * style with no separator, e.g. "Order No: " + "123".
 */
fun TextView.setBoldAndNormalText(spanText : String,textView : TextView, orderNumber : String ) {

    val boldSpannableString = SpannableString(spanText)
    boldSpannableString.setSpan(StyleSpan(Typeface.BOLD), 0, boldSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    val normalSpannableString = SpannableString(orderNumber)
    normalSpannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, normalSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    val finalSpannableStringBuilder = SpannableStringBuilder()
    finalSpannableStringBuilder.append(boldSpannableString)
    finalSpannableStringBuilder.append(normalSpannableString)

    textView.text = finalSpannableStringBuilder
}


/**
 * The same color state list tints the text and the compound drawables, so icons follow the text's
 * state colors.
 */
fun TextView.setColor(@ColorRes colorRes: Int) {
    val colors = ContextCompat.getColorStateList(context, colorRes)
    setTextColor(colors)
    TextViewCompat.setCompoundDrawableTintList(this, colors)
}

fun TextView.setDrawableRightTint(colorHex: String) {
    // Index 2 of the relative drawables is the end slot; nothing happens when it is empty, and
    // Color.parseColor throws IllegalArgumentException for an unparsable hex string.
    compoundDrawablesRelative[2]?.let { compoundDrawable ->
        val gifUnlockDrawable = DrawableCompat.wrap(compoundDrawable).mutate()

        DrawableCompat.setTint(
            gifUnlockDrawable,
            Color.parseColor(colorHex)
        )

        // Re-sets all four slots, keeping start, top and bottom unchanged and placing the tinted
        // copy at the end.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[1],
            gifUnlockDrawable,
            compoundDrawablesRelative[3]
        )
    }
}

fun TextView.setGradient(startColor: Int, endColor: Int) {
    try {
        // Top-to-bottom two-color gradient with a 20-pixel corner radius that replaces the current
        // background; any exception is only printed.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )
        gradientDrawable.cornerRadius = 20.0f
        this.background = gradientDrawable
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.setLeftDrawable(@DrawableRes resId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(drawable(resId), null, null, null)
}

/**
 * Replaces every URLSpan in the current text with a ClickableSpan over the same range and flags
 * that passes the URL to the callback; no movement method is set here.
 */
fun TextView.setLinkClickListener(linkClickListener: (String) -> Unit) {
    val spannable = SpannableString(text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                linkClickListener(span.url)
            }
        }
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        spannable.removeSpan(span)
        spannable.setSpan(clickableSpan, start, end, flags)
    }
    text = spannable
}

/** Clicks the span under the touch point, or runs [action] when there is none. */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnClickSpanOrTakeAction(action: TextView.() -> Unit) {
    // Consumes every touch event by returning true, so other click handling on the view does not
    // run.
    this.setOnTouchListener { v, event ->
        v.requestFocus()
        if (event.action == MotionEvent.ACTION_UP) {
            // Converts the touch point to layout coordinates, e.g. event.x 120, totalPaddingLeft
            // 20, scrollX 0 gives x 100.
            val x = event.x - this.totalPaddingLeft + this.scrollX
            val y = event.y - this.totalPaddingTop + this.scrollY
            val line = this.layout.getLineForVertical(y.toInt())
            val offset = this.layout.getOffsetForHorizontal(line, x)
            val spannable = this.text as? Spanned
            // A zero-width query returns spans covering that offset; when several match, only the
            // first is clicked.
            val spans = spannable?.getSpans(offset, offset, ClickableSpan::class.java)
            if (spans.isNullOrEmpty()) {
                action(this)
            } else {
                spans[0].onClick(this)
            }
        }
        // Runs for every event, not only ACTION_UP, so the keyboard is hidden and focus cleared on
        // each touch.
        v.hideKeyboard()
        v.clearFocus()
        return@setOnTouchListener true
    }
}

@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnRightDrawableClickListener(closure: TextView.() -> Unit) {
    // Consumes only an ACTION_UP at or past width minus compoundPaddingRight, e.g. width 300 and
    // compoundPaddingRight 48 gives x ≥ 252; other events return false and keep normal handling.
    this.setOnTouchListener { view, uiEvent ->
        if (uiEvent.action == MotionEvent.ACTION_UP) {
            // Touch released inside the right compound drawable area
            if (uiEvent.x >= (this.width - this.compoundPaddingRight)) {
                closure(this)
                return@setOnTouchListener true
            }
        }
        false
    }
}

/**
 * Absolute left and right slots, passed left first, with top and bottom cleared.
 */
fun TextView.setRightAndLeftDrawable(@DrawableRes rightResId: Int, @DrawableRes leftResId: Int) {
    return this.setCompoundDrawablesWithIntrinsicBounds(
        drawable(leftResId), null, drawable(rightResId), null
    )
}

/**
 * Each non-null URL starts its own Glide request with a 50×50 target by default; each callback
 * sets its own side and passes null for the other three slots.
 */
fun MaterialTextView.setRightOrLeftDrawableWithUrl(
    leftUrl: String? = null, rightUrl: String? = null, width: Int? = null, height: Int? = null
) {
    leftUrl?.let { url ->
        Glide.with(context).load(url).apply(RequestOptions().centerInside()).into(object : CustomTarget<Drawable>(
            width ?: 50, height ?: 50
        ) {
            // Glide clears the target when the request is cleared, so the possibly null
            // placeholder replaces a resource that may no longer be valid.
            override fun onLoadCleared(placeholder: Drawable?) {
                setCompoundDrawablesWithIntrinsicBounds(
                    placeholder, null, null, null
                )
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setCompoundDrawablesWithIntrinsicBounds(
                    resource, null, null, null
                )
            }
        })
    }
    // Same flow as the left URL, filling the right slot instead.
    rightUrl?.let { url ->
        Glide.with(context).load(url).apply(RequestOptions().centerInside()).into(object : CustomTarget<Drawable>(
            width ?: 50, height ?: 50
        ) {
            override fun onLoadCleared(placeholder: Drawable?) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, placeholder, null
                )
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resource, null
                )
            }
        })
    }
}

/**
 * Does nothing when the object or its text is null. Each style covers the first match of its text
 * only, applies at most one of bold, italic, underline or strike-through in that order of
 * priority, and adds a color on top, e.g. "Save 20%" with a bold red "20%" styles 5..8.
 */
fun TextView.setStyledText(spanStyledText: SpanStyledText?) {
    val text = spanStyledText?.text ?: return

    val spannable = SpannableStringBuilder(text)

    spanStyledText?.styles?.forEach { style ->
        style?.text?.let { styleText ->
            if (styleText.isNotEmpty()) {
                val start = text.indexOf(styleText)
                if (start != -1) {
                    val end = start + styleText.length
                    when {
                        style.bold == true -> spannable.applySpan(start, end, StyleSpan(Typeface.BOLD))
                        style.italic == true -> spannable.applySpan(start, end, StyleSpan(Typeface.ITALIC))
                        style.underline == true -> spannable.applySpan(start, end, UnderlineSpan())
                        style.throughLine == true -> spannable.applySpan(start, end, StrikethroughSpan())
                    }
                    // Color.parseColor throws for an unparsable color string.
                    style.color?.let { color ->
                        spannable.applySpan(start, end, ForegroundColorSpan(Color.parseColor(color)))
                    }
                }
            }
        }
    }

    setText(spannable)
}

/**
 * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
 */
private fun SpannableStringBuilder.applySpan(start: Int, end: Int, span: Any) {
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}


fun TextView.setText(remoteStr: String, localString: String) {
    text = getLocaleText(remoteStr, localString)
}

/**
 * Applies the text appearance style [style] (size, font, colour) to this view.
 */
fun TextView.changeTextAppearance(style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}

/**
 * Loads the image into the top slot when isTopDrawable is true, otherwise into the left slot,
 * clearing the other slots on load and on clear.
 */
fun MaterialTextView.setTopOrLeftDrawable(url: String, isTopDrawable: Boolean, width: Int? = null, height: Int? = null) {
    Glide.with(context).load(url).apply(RequestOptions().centerInside()).into(object : CustomTarget<Drawable>(
        width ?: 50, height ?: 50
    ) {
        override fun onLoadCleared(placeholder: Drawable?) {
            when (isTopDrawable) {
                true -> setCompoundDrawablesWithIntrinsicBounds(
                    null, placeholder, null, null
                )
                else -> {
                    setCompoundDrawablesWithIntrinsicBounds(
                        placeholder, null, null, null
                    )
                }
            }
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            when (isTopDrawable) {
                true -> setCompoundDrawablesWithIntrinsicBounds(
                    null, resource, null, null
                )
                else -> {
                    setCompoundDrawablesWithIntrinsicBounds(
                        resource, null, null, null
                    )
                }
            }
        }
    })
}

/**
 * Text is assigned first in every case; the view is visible only for non-null, non-empty text, so
 * null and "" both give GONE.
 */
fun TextView.showTextOrGone(text: CharSequence?) {
    this.text = text
    this.visibility = when (text?.isNotEmpty()) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

fun TextView.strikeThrough() {
    // Strikes through the whole text via a paint flag; removeStrikeThrough clears it.
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.textColor(@ColorRes resId: Int) {
    setTextColor(color(resId))
}

fun TextView.underline() {
    // Underlines the whole text through the paint, unlike UnderlineSpan, which covers only a
    // range.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
