/*
 * Names one-off basket outcomes carried on the view model's basketEvents stream.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

sealed interface MarketBasketUiEvents {
    data object CouponApplied : MarketBasketUiEvents
    data object BasketDeleted : MarketBasketUiEvents
}
