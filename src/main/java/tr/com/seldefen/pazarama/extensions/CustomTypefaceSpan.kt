/*
 * Replaces the typeface family of spanned text with the given font while keeping the style (bold,
 * italic) already on the paint. It does this for both drawing and measuring, so measured widths
 * match the drawn glyphs.
 */
package tr.com.seldefen.pazarama.extensions

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val font: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    private fun update(tp: TextPaint?) {
        tp?.let {
            val oldStyle = tp.typeface?.style ?: 0

            tp.typeface = Typeface.create(font, oldStyle)
        }
    }
}
