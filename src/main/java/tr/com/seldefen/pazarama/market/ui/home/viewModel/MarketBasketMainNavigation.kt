/*
 * Lists the navigation and bottom-sheet requests that the basket screen passes to
 * MarketBasketMainViewModel.onAction. Each case carries the data its handler needs. Both
 * bottom-sheet cases carry the basket id, so the sheet callbacks can empty that basket or post a
 * coupon to it.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import tr.com.seldefen.pazarama.composeNavigation.NavigationDestination
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketHeader.MarketBasketHeaderUIModel
import tr.com.seldefen.pazarama.models.market.CouponsStatusUIModel
import tr.com.seldefen.pazarama.models.market.MarketProduct

sealed interface MarketBasketMainNavigation {
    class OnNavigateHome(val destination: NavigationDestination) : MarketBasketMainNavigation

    data class NavigateToProductDetail(val product: MarketProduct) : MarketBasketMainNavigation

    data class NavigateToDeeplink(val url: String) : MarketBasketMainNavigation

    data class NavigateToInfoBottomSheet(
        val args: MarketBasketHeaderUIModel?,
        val basketId: String?
    ) : MarketBasketMainNavigation

    data class NavigateToApplyBottomSheet(
        val args: CouponsStatusUIModel?,
        val basketId: String?
    ) : MarketBasketMainNavigation

    /**
     * Carries no data, so a single object serves every request.
     */
    object NavigateToPaymentSummary : MarketBasketMainNavigation

}
