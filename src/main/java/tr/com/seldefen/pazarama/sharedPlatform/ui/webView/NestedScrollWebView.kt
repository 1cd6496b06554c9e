package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * A WebView that scrolls internally, but lets the parent handle touch events when it's at the top of the content.
 */
class NestedScrollWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var startY: Float = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y // Record start position
                // Claims the gesture from the start so the parent cannot intercept it while the
                // page scrolls.
                parent?.requestDisallowInterceptTouchEvent(true) // Default: Allow scrolling
            }

            MotionEvent.ACTION_MOVE -> {
                // Compared with the ACTION_DOWN position, not the previous move; y grows downward,
                // so a finger going from y=100 to y=140 gives 40 > 0, pulling content toward its
                // top.
                val scrollingUp = event.y - startY > 0
                // canScrollVertically(-1) is false only when the content is already at its top.
                if (!canScrollVertically(-1) && scrollingUp) {
                    // We're at the top and trying to scroll up
                    // Let the parent handle the gesture
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false) // Reset behavior
            }
        }
        // Every event still reaches WebView's own handling; releasing only lets the parent
        // intercept later events.
        return super.onTouchEvent(event)
    }
}
