/*
 * Tints every menu item's icon with one color and skips items that have no icon.
 */
package tr.com.seldefen.pazarama.extensions

import android.view.Menu
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Menu.tint(@ColorInt color: Int) {
    for (i in 0 until size()) {
        val menuItem = getItem(i)
        // The wrapped drawable is assigned back to the item so that the tint applies to the icon
        // it shows.
        menuItem.icon = menuItem.icon?.let {
            DrawableCompat.wrap(it).apply {
                DrawableCompat.setTint(this, color)
            }
        }
    }
}
