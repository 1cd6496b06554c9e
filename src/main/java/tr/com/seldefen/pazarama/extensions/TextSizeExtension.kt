/*
 * Sets a TextView's text size in sp, but only when the screen is at most the threshold wide in
 * pixels (default 1000).
 */
package tr.com.seldefen.pazarama.extensions

import android.widget.TextView

fun TextView.resizeText(newSize: Float, screenWidthThreshold: Int = 1000) {
    if (context.resources.displayMetrics.widthPixels <= screenWidthThreshold) {
        textSize = newSize
    }
}
