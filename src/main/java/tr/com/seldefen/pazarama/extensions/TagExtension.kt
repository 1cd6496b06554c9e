package tr.com.seldefen.pazarama.extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import tr.com.seldefen.pazarama.network.response.Tag

/**
 * The tag's background: a rectangle filled with its backgroundColor, edged by borderWidth dp of
 * its borderColor, with corners of cornerRadius dp. A missing or malformed colour is transparent.
 */
fun Tag.createGradientDrawable(cornerRadius: Float): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    this.cornerRadius = cornerRadius.getDp().toFloat()
    setColor(backgroundColor.parseColorOrTransparent())
    val strokeWidth = borderWidth?.getDp() ?: 0
    if (strokeWidth > 0) setStroke(strokeWidth, borderColor.parseColorOrTransparent())
}

private fun String?.parseColorOrTransparent(): Int =
    this?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.TRANSPARENT
