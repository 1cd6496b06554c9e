/*
 * Collects MarketHomeEvents from a flow and turns two of them into navigation actions on the view
 * model. A delivery-type selection event opens the delivery selection screen, and a home event
 * returns to the Home destination. Every other event type is dropped without effect.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import kotlinx.coroutines.flow.FlowCollector
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.ui.home.MarketHomeEvents
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressNavigation
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlotsArg

internal class MarketHomeEventCollector(
    private val viewModel : MarketAddressViewModel
) : FlowCollector<MarketHomeEvents> {

    override suspend fun emit(value: MarketHomeEvents) {
        when (value) {
            is MarketHomeEvents.ShowDeliveryTypeSelectionAddress -> {
                // The slots, the address display text and the address title are passed on. When
                // displayAddressText is null, addressText is used in its place.
                viewModel.onAction(
                    MarketAddressNavigation.NavigateToMarketSelectDelivery(
                        BranchDeliverySlotsArg(
                            value.slots,
                            value.address.displayAddressText
                                ?: value.address.addressText,
                            value.address.addressTitle
                        )
                    )
                )
            }
            is MarketHomeEvents.NavigateToHome -> {
                // Always targets MarketDestinations.Home, whatever else the event carries.
                viewModel.onAction(
                    MarketAddressNavigation.OnNavigateHome(MarketDestinations.Home)
                )
            }
            else -> Unit
        }
    }

}
