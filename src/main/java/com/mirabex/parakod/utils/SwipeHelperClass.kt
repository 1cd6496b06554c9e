package com.mirabex.parakod.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reveal for a list: a row swiped to the left shows the buttons that
 * [addUnderlayButtons] gives for it, drawn behind the row; tapping one runs its action with the
 * row's adapter position. Creating the helper attaches it to [recyclerView].
 */
abstract class SwipeHelperClass(
    context: Context,
    private val recyclerView: RecyclerView,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val buttonWidth = (BUTTON_WIDTH_DP * context.resources.displayMetrics.density).toInt()
    private val buttons = mutableListOf<UnderlayButton>()
    private var swipedPosition = -1
    private val buttonsByPosition = HashMap<Int, MutableList<UnderlayButton>>()

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = android.view.View.OnTouchListener { _, event ->
        if (swipedPosition < 0 || event.action != MotionEvent.ACTION_UP) return@OnTouchListener false
        val tapped = buttons.firstOrNull { it.contains(event.x, event.y) } ?: return@OnTouchListener false
        tapped.onClick(swipedPosition)
        recover()
        true
    }

    init {
        recyclerView.setOnTouchListener(touchListener)
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun addUnderlayButtons(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (swipedPosition != position && swipedPosition >= 0) recover()
        swipedPosition = position
        buttons.clear()
        buttons.addAll(buttonsByPosition.remove(position).orEmpty())
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.5f

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        var translationX = dX
        val position = viewHolder.bindingAdapterPosition
        if (position >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = buttonsByPosition.getOrPut(position) {
                mutableListOf<UnderlayButton>().also { addUnderlayButtons(viewHolder, it) }
            }
            translationX = maxOf(dX, -(rowButtons.size * buttonWidth).toFloat())
            val item = viewHolder.itemView
            var right = item.right.toFloat()
            val width = -translationX / maxOf(rowButtons.size, 1)
            for (button in rowButtons.reversed()) {
                button.draw(c, RectF(right - width, item.top.toFloat(), right, item.bottom.toFloat()))
                right -= width
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun recover() {
        val position = swipedPosition
        swipedPosition = -1
        buttons.clear()
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    /** A button behind a swiped row: its text, icon, colour and action (given the row's position). */
    class UnderlayButton(
        private val text: String,
        private val imageResId: Int,
        private val color: Int,
        private val clickListener: (Int) -> Unit,
    ) {
        private var bounds: RectF? = null

        fun draw(canvas: Canvas, rect: RectF) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            canvas.drawRect(rect, paint)
            paint.color = android.graphics.Color.WHITE
            paint.textSize = rect.height() / 4
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            bounds = rect
        }

        fun contains(x: Float, y: Float) = bounds?.contains(x, y) == true

        fun onClick(position: Int) = clickListener(position)
    }

    private companion object {
        const val BUTTON_WIDTH_DP = 80
    }
}
