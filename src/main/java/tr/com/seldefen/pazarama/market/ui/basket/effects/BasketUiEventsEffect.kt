/*
 * Listens to the main view model's basket events for as long as the composable stays in the
 * composition. When the basket is deleted, it sends the remove-all event and reloads the basket
 * through the basket view model.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketUiEvents
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel

@Composable
fun BasketUiEventsEffect(
    basketMainViewModel: MarketBasketMainViewModel,
    basketViewModel: MarketBasketViewModel,
    response: MarketBasketResponse?
) {

    // This lets the long-running collector always call the newest basketViewModel without
    // restarting the collection.
    val latestBasketVm by rememberUpdatedState(basketViewModel)

    // Collection restarts only if the basketEvents object itself changes.
    LaunchedEffect(basketMainViewModel.basketEvents) {
        basketMainViewModel.basketEvents.collect {
            when (it) {
                is MarketBasketUiEvents.BasketDeleted -> {
                    latestBasketVm.sendRemoveAllBasketEvent()
                    latestBasketVm.getBasket(null)
                }
                // CouponApplied is received but gets no handling here.
                MarketBasketUiEvents.CouponApplied -> { }
            }
        }
    }
}
