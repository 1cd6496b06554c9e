/*
 * Sets a card's background from a color string and leaves the card untouched when the string is
 * null or cannot be parsed.
 */
package tr.com.seldefen.pazarama.extensions

import android.graphics.Color
import com.google.android.material.card.MaterialCardView

fun MaterialCardView.setCardBackgroundColor(color: String?) {
    var argbColor: Int? = null
    try {
        argbColor = Color.parseColor(color)
    } catch (_: Exception) {
    }
    if (argbColor != null) {
        setCardBackgroundColor(argbColor)
    }
}
