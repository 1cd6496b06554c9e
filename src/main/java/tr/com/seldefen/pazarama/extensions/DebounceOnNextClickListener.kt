package tr.com.seldefen.pazarama.extensions

import android.view.View
import com.valranix.appconnect.sdk.AppConnectInternal
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A debouncing clicking listener!
 *
 * @param intervalMillis the interval in millis that further clicks will be ignored
 * @param doClick the func to invoke when the view has been clicked
 */
internal class DebounceOnNextClickListener
    (
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // A click that another single-click view hands on while it handles its own (`performClick()`)
        // is acted on: the shared gate is already shut by that one tap.
        if (handingOn > 0) return doClick(v)
        // Collected before the gate, so ignored clicks are still reported.
        AppConnectInternal.collectButtonClickEvent(v)
        // Take the gate closed if open, otherwise the click is ignored
        if (enabled.compareAndSet(true, false)) {
            v.requestFocus()

            // open the gate again after the interval
            v.postDelayed(ENABLE_AGAIN, intervalMillis)

            handingOn++
            try { doClick(v) } finally { handingOn-- }
            v.hideKeyboard()

            // remove focus from the clicked view again
            v.clearFocus()
        }
    }

    // The gate lives in the companion, so every instance shares it. A click on one debounced view
    // blocks all of them for the interval.
    companion object {
        /**
         * Keeps the state, enabled or disabled?
         */
        @JvmStatic
        private val enabled = AtomicBoolean(true)

        /**
         * Re-enables clicks once the interval has passed.
         */
        private val ENABLE_AGAIN = Runnable { enabled.set(true) }
    }
}

/**
 * Sets a click listener that ignores further clicks for [intervalMillis] after one, unless another
 * single-click view hands the click on.
 */
fun View.setOnSingleClickListener(intervalMillis: Long = DEFAULT_CLICK_INTERVAL_MILLIS, doClick: (View) -> Unit) =
    setOnClickListener(DebounceOnNextClickListener(intervalMillis, doClick))

/** How many single-click handlers are running (on the main thread) at this moment. */
private var handingOn = 0

private const val DEFAULT_CLICK_INTERVAL_MILLIS = 500L
