/*
 * Lists the navigation requests the market home screen can raise. The screen passes
 * NavigateToProfile and NavigateToSearch to its view model's onAction. The nullable payloads let a
 * target be requested without a category, address type, deep link or order id.
 */
package tr.com.seldefen.pazarama.market.ui.home

import android.net.Uri
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.models.market.MarketCategory

sealed interface MarketHomeNavigation {
    data class NavigateToProductList(val category: MarketCategory?) : MarketHomeNavigation
    object NavigateToSearch : MarketHomeNavigation
    object NavigateToProfile : MarketHomeNavigation
    data class NavigateToMarketAddressList(val addressType: AddressType?) : MarketHomeNavigation
    data class NavigateDeepLink(val uri: Uri?) : MarketHomeNavigation
    data class NavigateToOrderDetail(val orderId: String?) : MarketHomeNavigation
    object OnNavigateBack : MarketHomeNavigation
}
