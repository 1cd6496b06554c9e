/*
 * Dims a view in step with a bottom sheet's slide, and hides that view when the sheet is collapsed
 * or hidden.
 */
package tr.com.seldefen.pazarama.checkout.components

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BackgroundDimCallback(private val viewWillBeDimmed: View) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // A negative offset (below collapsed) is clamped to 0, so an expanded sheet at 1.0 gives
        // alpha 0.4 and an offset of 0.5 gives 0.2.
        viewWillBeDimmed.alpha = slideOffset.coerceAtLeast(0f) * .4f
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        viewWillBeDimmed.visibility = if (newState != BottomSheetBehavior.STATE_COLLAPSED && newState != BottomSheetBehavior.STATE_HIDDEN) View.VISIBLE else View.GONE
    }
}
