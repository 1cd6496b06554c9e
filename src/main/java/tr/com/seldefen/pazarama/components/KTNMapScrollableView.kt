/*
 * Passes touch events on to its contents without letting parent views take over the gesture, and
 * shows each event to an optional listener first.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView

class KTNMapScrollableView : MaterialCardView {
    private var onTouchEventListener: ((MotionEvent) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setOnTouchEventListener(listener: ((MotionEvent) -> Unit)?) {
        onTouchEventListener = listener
    }

    /**
     * Each non-null event asks the parents not to intercept, so an enclosing scroll container
     * cannot steal the drag. The listener is told about the event, and then normal dispatch runs.
     * A null event skips both steps.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            requestDisallowInterceptTouchEvent(true)
            onTouchEventListener?.invoke(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
