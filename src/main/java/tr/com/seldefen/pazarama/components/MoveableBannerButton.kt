/*
 * Makes a floating button that wraps an inflated layout and can be dragged inside its parent. When
 * released it snaps to the nearer horizontal edge, and a touch without a drag counts as a click.
 * Its side and position are kept in companion LiveData, so every instance shares them.
 * setInitialPosition uses them to restore the last position after layout, and
 * onBaseViewScrollChanged uses the side to slide the content partly aside while the page scrolls.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import kotlin.math.abs
import tr.com.seldefen.pazarama.components.databinding.PzComponentImageMoveableButtonBinding

class MoveableBannerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These values live on the companion, so they persist across instances and screens for the
     * whole process; updates are posted from touch handling.
     */
    companion object {
        val homeMoveableIsLeft = MutableLiveData<Boolean>()
        val homeMoveableIsClose = MutableLiveData<Boolean>(true)
        val homeMoveablePosition = MutableLiveData<Pair<Float, Float>>()
    }

    /**
     * dX and dY hold the offset between the view's position and the raw pointer on ACTION_DOWN, so
     * the view moves without jumping to the finger.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Set once any move shifts the view by more than 10 px on either axis, and decides on
     * ACTION_UP between a click and a snap.
     */
    private var isDragging = false
    var binding: PzComponentImageMoveableButtonBinding =
        PzComponentImageMoveableButtonBinding.inflate(LayoutInflater.from(context))

    private val touchListener = View.OnTouchListener { view, event ->
        val layoutParam = view.layoutParams as ViewGroup.MarginLayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                isDragging = false
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val parentWidth = (view.parent as View).width
                val parentHeight = (view.parent as View).height
                val buttonWidth = view.width
                val buttonHeight = view.height
                var newX = event.rawX + dX
                var newY = event.rawY + dY
                // x is held between the left margin and the parent's right edge minus the button
                // width, and y between 0 and the parent's bottom minus the button height.
                newX = newX.coerceIn(layoutParam.leftMargin.toFloat(), (parentWidth - buttonWidth).toFloat())
                newY = newY.coerceIn(0f, (parentHeight - buttonHeight).toFloat())
                // The distance is measured from the position of the previous move event, because
                // view.x is updated on every move.
                if (abs(newX - view.x) > 10 || abs(newY - view.y) > 10) {
                    isDragging = true
                }
                view.animate().x(newX).y(newY).setDuration(0).start()
                // Each move publishes the clamped position, so a later instance can restore it.
                homeMoveablePosition.postValue(Pair(newX, newY))
                view.x = newX
                view.y = newY
                true
            }

            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    view.performClick()
                } else {
                    val parentWidth = (view.parent as View).width
                    // Compares the button's centre with the parent's centre: with parent width
                    // 1000 and button width 200, x=350 gives centre 450, so it snaps left; x=450
                    // gives centre 550, so it snaps to 800.
                    val finalX = if (view.x + view.width / 2 < parentWidth / 2) {
                        homeMoveableIsLeft.postValue(true)
                        layoutParam.leftMargin.toFloat()
                    } else {
                        homeMoveableIsLeft.postValue(false)
                        (parentWidth - view.width).toFloat()
                    }
                    view.animate().x(finalX).setDuration(0).start()
                    homeMoveablePosition.postValue(Pair(finalX, view.y))
                }
                true
            }

            else -> false
        }
    }

    init {
        addView(binding.root)
        setOnTouchListener(touchListener)
        setInitialPosition()
    }

    private fun setInitialPosition() {
        val position = homeMoveablePosition.value
        val layoutParam = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // With no stored position, the view keeps its layout position.
        if (position == null) return

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the restore runs only after the first layout
                // pass, when sizes are known.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                post {
                    x = position.first ?: layoutParam.rightMargin.toFloat()
                    y = position.second ?: layoutParam.bottomMargin.toFloat()
                }
            }
        })
    }

    fun onBaseViewScrollChanged(isScrolling: Boolean) {
        val layoutParam = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val isLeft = homeMoveableIsLeft.value

        if (isScrolling) {
            // A null side counts as right. With a content width of 120, scrolling moves the
            // content to x=-60 when on the left, or to x=60 otherwise, over 200 ms.
            val offScreenX = if (isLeft == true) {
                -binding.root.width / 2f
            } else {
                binding.root.width / 2f
            }
            binding.root.animate().x(offScreenX).setDuration(200).start()
        } else {
            // When scrolling stops, the content animates back to the left margin or to an x equal
            // to the right margin.
            val targetX = if (isLeft == true) {
                layoutParam.leftMargin.toFloat()
            } else {
                layoutParam.rightMargin.toFloat()
            }
            binding.root.animate().x(targetX).setDuration(200).start()
        }

    }
}
