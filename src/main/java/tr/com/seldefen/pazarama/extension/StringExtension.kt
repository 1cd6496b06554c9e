/*
 * Turns a color string into a Compose Color; the two functions differ in what they return on bad
 * input.
 */
package tr.com.seldefen.pazarama.extension

import androidx.compose.ui.graphics.Color
import tr.com.seldefen.pazarama.theme.pzBlack

fun String?.parseColorSafe(default: Color = Color.Unspecified): Color {
    return try {
        // A null string falls back to white
        Color(this?.let { android.graphics.Color.parseColor(it) } ?: -1)
    } catch (e: IllegalArgumentException) {
        // A malformed string makes parseColor throw, and index errors from short input also fall
        // back to the caller's default.
        default
    } catch (e: IndexOutOfBoundsException) {
        default
    }
}

/**
 * Any failure, including a null receiver, returns pzBlack, so the result is never null.
 */
fun String?.toColorOrNull(): Color {
    return this.runCatching {
        Color(android.graphics.Color.parseColor(this))
    }.getOrNull() ?: pzBlack
}
