/*
 * Dims a FrameLayout with a translucent gray layer and cuts transparent holes where the given
 * views appear. highlightViews records each view's visible rectangle, adds this view to the
 * container, installs the touch handler and redraws. onDraw fills the shade and then clears the
 * recorded rectangles. A touch outside every hole removes the overlay.
 */
package com.mirabex.parakod.facelift.util.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.util.orFalse

class ShadowOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var highlights: List<Rect>? = null
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val shadowColor = ResourceHelperImpl.getColor(R.color.wallet_sixty_transparent_gray)

    init {
        setWillNotDraw(false)
        // The CLEAR paint needs an offscreen layer to erase into, so the holes show the content
        // below instead of black.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun setTouchAction(frameLayoutContainer: FrameLayout?) {
        setOnTouchListener { _, event ->
            if (event == null) return@setOnTouchListener false

            val isHighlighted = highlights?.any { rect ->
                rect.contains(event.x.toInt(), event.y.toInt())
            }
            isHighlighted.orFalse().let { isInsideHighlightedArea ->
                if (!isInsideHighlightedArea) {
                    frameLayoutContainer?.removeView(this)
                }

                // Returning true consumes touches outside the holes. Touches inside the holes are
                // left unconsumed by this listener.
                !isInsideHighlightedArea
            }
        }
    }

    fun highlightViews(frameLayoutContainer: FrameLayout?, highlightedList: List<View>) {
        // A view with no visible part keeps an empty Rect, which clears nothing and contains no
        // touch point.
        highlights = highlightedList.map { view ->
            Rect().apply { view.getGlobalVisibleRect(this) }
        }

        frameLayoutContainer?.addView(this)
        setTouchAction(frameLayoutContainer)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(shadowColor)

        highlights?.forEach { canvas.drawRect(it, clearPaint) }
    }
}
