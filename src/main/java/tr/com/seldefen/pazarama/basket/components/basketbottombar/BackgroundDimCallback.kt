package tr.com.seldefen.pazarama.basket.components.basketbottombar

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max

/**
 * Dims a view while the bottom sheet slides and hides it when the bottom sheet is collapsed or hidden.
 */
internal class BackgroundDimCallback(
    private val viewWillBeDimmed: View
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset is negative between collapsed and hidden, so it is clamped to 0. At 1, which
        // is fully expanded, alpha reaches 0.4.
        viewWillBeDimmed.alpha = max(slideOffset, 0f) * MAX_DIM_ALPHA
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        viewWillBeDimmed.visibility = if (newState.isHiddenOrCollapsed()) View.GONE else View.VISIBLE
    }

    private fun Int.isHiddenOrCollapsed(): Boolean = this == BottomSheetBehavior.STATE_HIDDEN ||
            this == BottomSheetBehavior.STATE_COLLAPSED
}
