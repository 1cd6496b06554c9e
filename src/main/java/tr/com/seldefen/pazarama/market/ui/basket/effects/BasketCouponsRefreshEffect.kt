/*
 * Reloads coupons whenever either basket view-model flow emits, passing the emitted value straight
 * to getCoupons.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.merge
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel

@Composable
fun BasketCouponsRefreshEffect(
    basketViewModel: MarketBasketViewModel,
    basketMainViewModel: MarketBasketMainViewModel
) {
    // Keyed on Unit, so collection starts once and runs until this composable leaves composition.
    LaunchedEffect(Unit) {
        // Emissions from both flows are interleaved, so each one triggers its own getCoupons call.
        merge(
            basketViewModel.basketLoadedFromBasketScreen,
            basketViewModel.shouldLoadCouponsAfterFirstProduct
        )
            .collect { value ->
                basketMainViewModel.getCoupons(value)
            }
    }
}
