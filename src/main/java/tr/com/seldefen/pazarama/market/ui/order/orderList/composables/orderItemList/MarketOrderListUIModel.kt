/*
 * Holds one order row for the order list. From the row's image URLs it works out what to show: at
 * most three thumbnails and how many items go beyond them.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList

import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.data.response.MarketOrderKeyValue
import tr.com.seldefen.pazarama.util.LoadingState

@Keep
@Stable
data class MarketOrderListUIModel(
    val orderId: String? = null,
    val orderNumber: MarketOrderKeyValue? = null,
    val orderDate: MarketOrderKeyValue? = null,
    val totalPrice: MarketOrderKeyValue? = null,
    val orderStatus: MarketOrderStatusUIModel? = null,
    val itemStatusJoined: MarketOrderStatusUIModel? = null,
    val imageUrlList: List<String>? = null,
    val loadingState: LoadingState = LoadingState.Idle
) {
    val displayedImages: List<String>
        get() = imageUrlList?.take(MAX_DISPLAYED_IMAGES) ?: emptyList()

    val imageCount: Int
        get() = displayedImages.size

    /**
     * This can be negative. With one URL it gives 1 - 3 = -2, with no list it gives -3, and with
     * five URLs it gives 2.
     */
    val remainingItemCount: Int
        get() = (imageUrlList?.size.orZero() - MAX_DISPLAYED_IMAGES)


    companion object {
        private const val MAX_DISPLAYED_IMAGES = 3
    }
}
