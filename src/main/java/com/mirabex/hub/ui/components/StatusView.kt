package com.mirabex.hub.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of step circles joined by lines, each step's status text (android:entries) under its
 * circle; the steps up to the current one are filled. Stands in for the step view library that
 * StepViewComponent wraps (no registry serves it).
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val statuses: List<CharSequence>
    private val density = resources.displayMetrics.density
    private val radius = 12 * density
    private val lineLength = 48 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density; textSize = 12 * density }

    var currentCount = 1
        set(value) { field = value; invalidate() }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries))
        statuses = a.getTextArray(0)?.toList() ?: emptyList()
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val steps = statuses.size
        val width = if (steps == 0) 0 else (steps * 2 * radius + (steps - 1) * lineLength).toInt()
        setMeasuredDimension(width + paddingLeft + paddingRight, (2 * radius + 2 * paint.textSize).toInt() + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + radius
        statuses.forEachIndexed { index, status ->
            val cx = paddingLeft + radius + index * (2 * radius + lineLength)
            val done = index < currentCount
            paint.color = if (done) Color.rgb(0x00, 0x5E, 0xB8) else Color.LTGRAY
            if (index > 0) canvas.drawLine(cx - radius - lineLength, cy, cx - radius, cy, paint)
            paint.style = if (done) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(cx, cy, radius, paint)
            paint.style = Paint.Style.FILL
            paint.color = Color.DKGRAY
            canvas.drawText(status.toString(), cx - paint.measureText(status.toString()) / 2, cy + radius + paint.textSize * 1.5f, paint)
        }
    }
}
