/*
 * Holds the basket screen's observable state: the line items, a has-items flag and the raw basket
 * response. Compose recomposes readers whenever any of them is reassigned.
 */
package tr.com.seldefen.pazarama.market.ui.basket.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import tr.com.seldefen.pazarama.market.data.response.LineItem
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse

@Stable
class BasketState {
    var lineItems by mutableStateOf<List<LineItem>>(emptyList())

    var hasItems by mutableStateOf(false)

    var basketData by mutableStateOf<MarketBasketResponse?>(null)

    /**
     * Rebuilt on every read from lineItems. Null ids become the same key, null quantities become
     * 0.0, and for duplicate keys the last item wins.
     */
    val selectedProducts: Map<String, Double>
        get() = lineItems.associate { item ->
            val productId = item.productId.orEmpty()
            val quantity = item.quantity ?: 0.0

            productId to quantity
        }
}
