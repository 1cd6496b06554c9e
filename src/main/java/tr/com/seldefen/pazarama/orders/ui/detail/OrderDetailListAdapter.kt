package tr.com.seldefen.pazarama.orders.ui.detail

import android.graphics.Color
import tr.com.seldefen.pazarama.network.response.SpanStyle

/**
 * Only blank fields are filled, so non-empty text and color are kept. If textColor is also empty,
 * color stays empty.
 */
fun setColorWithTextColor(style: SpanStyle, text: String) {
    if (style.text.isNullOrEmpty()) {
        style.text = text
    }
    if (style.color.isNullOrEmpty()) {
        style.color = style.textColor
    }
}

private fun safeParseColor(color: String?): Int {
    return try {
        if (color != null) {
            Color.parseColor(color)
        } else {
            Color.WHITE
        }
    } catch (exception: Exception) {
        Color.WHITE
    }
}
