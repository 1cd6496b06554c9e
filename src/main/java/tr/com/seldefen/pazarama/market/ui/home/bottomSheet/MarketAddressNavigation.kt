/*
 * Lists the navigation requests the market address screens can emit. Each case carries the
 * arguments its destination needs, nullable where that destination can open without them. The back
 * and home requests carry no data and a target destination respectively.
 */
package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

import tr.com.seldefen.pazarama.composeNavigation.NavigationDestination
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlotsArg

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed interface MarketAddressNavigation {
    data class NavigateToMarketAddressList(val addressType: AddressType?) : MarketAddressNavigation
    data class NavigateToMarketSelectDelivery(val args: BranchDeliverySlotsArg? = null) : MarketAddressNavigation
    data class NavigateToMarketAddAddress(val args: AddressDetailParams? = null) : MarketAddressNavigation
    data class NavigateToMarketAddressDetail(val args: AddressDetailParams? = null) : MarketAddressNavigation

    object OnNavigateBack : MarketAddressNavigation
    data class OnNavigateHome(val destination: NavigationDestination) : MarketAddressNavigation
}
