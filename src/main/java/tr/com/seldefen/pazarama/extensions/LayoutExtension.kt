/*
 * Sets a LinearLayout's height from the flag it is given and swaps the arrow icon, returning the
 * flipped flag for the caller to store.
 */
package tr.com.seldefen.pazarama.extensions

import android.widget.ImageView
import android.widget.LinearLayout

fun LinearLayout.toggleExpansion(
    isExpanded: Boolean,
    arrowView: ImageView,
    expandedHeightRes: Int,
    arrowDownRes: Int,
    arrowUpRes: Int
): Boolean {
    // The cast fails if the view's params are not LinearLayout.LayoutParams.
    val params = layoutParams as LinearLayout.LayoutParams

    if (isExpanded) {
        params.height = resources.getDimensionPixelSize(expandedHeightRes)
        arrowView.setImageResource(arrowDownRes)
    } else {
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        arrowView.setImageResource(arrowUpRes)
    }

    // Assigning the params back makes the view apply the new height.
    layoutParams = params
    return !isExpanded
}
