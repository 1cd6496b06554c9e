/*
 * Wraps a nullable ProgressBar in an immutable data holder marked @Stable for Compose.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator

import androidx.compose.runtime.Stable
import tr.com.seldefen.pazarama.market.data.response.ProgressBar

@Stable
data class MarketFreeDeliveryIndicatorUIModel(
    val progressBar: ProgressBar?,
)
