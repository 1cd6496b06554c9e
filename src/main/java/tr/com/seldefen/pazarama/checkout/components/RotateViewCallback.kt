/*
 * Flips one view around its X axis as a bottom sheet slides, and ignores state changes.
 */
package tr.com.seldefen.pazarama.checkout.components

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class RotateViewCallback(private val viewWillBeRotated: View) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Negative offsets are clamped to 0. So an offset of 0 or below gives 180°, 0.5 gives 90°
        // and a fully expanded 1 gives 0°.
        viewWillBeRotated.rotationX = 180.times(1 - slideOffset.coerceAtLeast(0f))
    }
}
