/*
 * Keeps leading and doubled spaces out of text input: input of more than one character replacing a
 * range that ends at position zero goes through removeExtraSpaces and is trimmed, and a single
 * space may be refused.
 */
package tr.com.seldefen.pazarama.extensions

import android.text.InputFilter
import android.text.Spanned

class StartMultiplySpaceFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        if (end > 1 && dend == 0) {
            return removeExtraSpaces(source.toString()).trim()
        } else if (source.toString() == " ") {
            // Returning "" drops the typed space when the field is null or empty, the cursor is at
            // 0, or a space already sits just before or at dstart.
            when {
                null == dest?.toString()
                        || dest.toString().isEmpty()
                        || dstart > 0 && dest.toString()[dstart - 1] == ' '
                        || dest.toString().length > dstart && dest.toString()[dstart] == ' '
                        || dstart == 0 -> return ""
            }
        }
        return source
    }
}
