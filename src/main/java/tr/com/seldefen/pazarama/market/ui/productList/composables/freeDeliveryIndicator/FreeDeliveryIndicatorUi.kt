/*
 * Holds display-ready indicator values. The colors may be null, and FreeDeliveryIndicator clamps
 * percentage to 0..1 before building one.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class FreeDeliveryIndicatorUi(
    val iconRes: Int,
    val fullText: String,
    val textColor: Color?,
    val barColor: Color?,
    val percentage: Float,
)
