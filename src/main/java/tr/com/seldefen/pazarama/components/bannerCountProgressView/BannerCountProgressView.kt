/*
 * A text view that shows a "value/max" label over a rounded rectangle it paints itself, filled
 * with the pz_bright_foreground_disabled color, with the text color set to pz_white at
 * construction.
 */
package tr.com.seldefen.pazarama.components.bannerCountProgressView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.resources.R

class BannerCountProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {
    /**
     * progress and maxProgress feed only the label text, and nothing clamps them or keeps progress
     * at or below maxProgress.
     */
    private var progress = 0
    private var maxProgress = 0
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Radius in canvas pixels, used for both corner axes and not scaled by screen density.
     */
    private val cornerRadius = 10f

    init {
        backgroundPaint.color = color(R.color.pz_bright_foreground_disabled)
        textColor(R.color.pz_white)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        // Painting the shape before super.onDraw leaves the text on top, and swapping the order
        // would cover it.
        super.onDraw(canvas)
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(value: Int, maxValue: Int) {
        this.progress = value
        this.maxProgress = maxValue
        // For example, setProgress(3, 10) shows "3/10".
        text = "${this.progress}/${this.maxProgress}"
        invalidate()
    }

}
