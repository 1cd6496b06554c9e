/*
 * Makes the given view's behavior hideable and hides the view at once, then forwards each state
 * change to onCollapsedListener as a flag.
 */
package tr.com.seldefen.pazarama.lottery.components

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Wraps the BottomSheetBehavior of a view and reports whether it is collapsed.
 */
internal class BottomSheetImpl constructor(bottomSheetContent: View) {

    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetContent)
    var onCollapsedListener: ((isCollapsed: Boolean) -> Unit)? = null
    fun collapse() {
        // Hides the sheet rather than collapsing it, so the listener then receives false.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    init {
        // Set before collapse(), since the hidden state is only accepted by a hideable behavior.
        behavior.isHideable = true
        collapse()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, offset: Float) {}
            override fun onStateChanged(view: View, newState: Int) {
                onCollapsedListener?.invoke((newState == BottomSheetBehavior.STATE_COLLAPSED))
            }
        })
    }
}
