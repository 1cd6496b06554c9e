/*
 * Shows a tracking card for an active market order. A tap opens that order's detail screen and
 * sends an analytics select event. The card has a fixed 12 dp horizontal padding.
 */
package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDeliveryStatus
import tr.com.seldefen.pazarama.market.model.GtmContentEventModel
import tr.com.seldefen.pazarama.market.model.GtmContentModel
import tr.com.seldefen.pazarama.market.ui.home.composables.DeliveryTrackingCard
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel

internal class DeliveryTrackingLambda(
    private val status: MarketOrderDeliveryStatus,
    private val viewModel: MarketHomeViewModel,
    private val gtmViewModel: MarketGtmViewModel,
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        val modifier = Modifier.padding(horizontal = 12.dp)
        // The handler is remembered against the status and both view models, so a new status
        // object yields a new handler with its order id.
        val onCardClick: () -> Unit = remember(viewModel, status, gtmViewModel) {
            {
                val orderId = status.orderId
                viewModel.onAction(MarketHomeNavigation.NavigateToOrderDetail(orderId))
                // The event takes the branch id of the last selected delivery slot from the shared
                // data manager at tap time, not at composition time. It is null when no slot is
                // stored. The navigation action is sent before this event.
                gtmViewModel.sendSelectEvent(
                    GtmContentEventModel(
                        wareHouseId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
                        contentModel = GtmContentModel(
                            contentId = status.orderId,
                            contentType = "active_order_widget",
                        ),
                        orderStatus = status.statusDescription
                    )
                )
            }
        }
        DeliveryTrackingCard(modifier, status, onCardClick)
    }
}
