/*
 * A constraint layout that draws one anti-aliased diagonal line across its own bounds, in a color
 * taken from a resource. The line is drawn in onDraw, so any child views are drawn on top of it.
 */
package tr.com.seldefen.pazarama.components.tagview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tr.com.seldefen.pazarama.components.R

class DiagonalLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    private val paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.pzColorVariantLine)
    }

    init {
        // A layout skips onDraw unless told otherwise, and the line is drawn there.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line runs from the top-right corner to the bottom-left. For a 100x40 view it goes
        // from (100,0) to (0,40). Width and height are read at draw time, so the line follows the
        // current size.
        canvas.drawLine(width.toFloat(), 0f, 0f, height.toFloat(), paint)
    }
}
