/*
 * Wraps a MapView in a full-size FrameLayout and rewrites two-finger touch events so their
 * midpoint sits on the view centre before the map sees them, which anchors pinch gestures at the
 * centre; other pointer counts pass through unchanged.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.FrameLayout
import org.maplibre.android.maps.MapView

@SuppressLint("ClickableViewAccessibility")
internal class CenterPinchMapView(private val mapView: MapView): FrameLayout(mapView.context) {
    init {
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // Only exactly two pointers are moved. For example, in a 1000x2000 view, fingers at
            // (300,400) and (500,800) have their midpoint at (400,600), so the whole event shifts
            // by (100,400).
            if (it.pointerCount == 2) {
                // Shift the two-finger gesture so its midpoint lies on the view center
                val centerX = width / 2f
                val centerY = height / 2f
                val midX = (it.getX(0) + it.getX(1)) / 2
                val midY = (it.getY(0) + it.getY(1)) / 2
                val offsetX = centerX - midX
                val offsetY = centerY - midY
                val newEvent = MotionEvent.obtain(it)
                for (i in 0 until it.pointerCount) {
                }
                newEvent.offsetLocation(offsetX, offsetY)
                val result = super.dispatchTouchEvent(newEvent)
                // The obtained copy belongs to this method, so it is recycled once dispatch
                // returns; the original event is left untouched.
                newEvent.recycle()
                return result
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
