/*
 * Wraps a view's BottomSheetBehavior with expand, hide and toggle operations, plus a listener that
 * reports whether the sheet is closed. enableDim adds a BackgroundDimCallback next to that
 * listener.
 */
package tr.com.seldefen.pazarama.basket.components.basketbottombar

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetImpl(bottomSheetContent: View) {

    /**
     * isHideable must be true, otherwise collapse cannot move the sheet to STATE_HIDDEN.
     */
    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetContent).also {
        it.isHideable = true
    }

    var onCollapsedListener: ((Boolean) -> Unit)? = null

    fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        // Hides the sheet rather than using STATE_COLLAPSED.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun toggle() {
        // Any state other than expanded, including dragging or settling, leads to expand.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) collapse() else expand()
    }

    /**
     * Enables dimming background when the bottom sheet content is active.
     */
    fun enableDim(viewWillBeDimmed: View) {
        behavior.addBottomSheetCallback(BackgroundDimCallback(viewWillBeDimmed))
    }

    init {
        // This runs before the callback below is registered.
        collapse()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Passes true for collapsed or hidden and false for every other state.
                onCollapsedListener?.invoke(newState == BottomSheetBehavior.STATE_COLLAPSED
                                                    || newState == BottomSheetBehavior.STATE_HIDDEN)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
    }
}
