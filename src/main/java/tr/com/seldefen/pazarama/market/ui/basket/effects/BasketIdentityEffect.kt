/*
 * Runs a follow-up once the identity basket call reports success. It asks the basket view model
 * for a checkout of the current basket, then resets the identity basket success on the main view
 * model, and finally calls the caller's callback, in that order.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.market.data.request.MarketCheckoutArg
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel

@Composable
fun BasketIdentityEffect(
    identityBasketResponseSuccess: Boolean?,
    basketViewModel: MarketBasketViewModel,
    basketMainViewModel: MarketBasketMainViewModel,
    basketState: BasketState,
    gtmViewmodel : MarketGtmViewModel,
    identityBasketSuccess: () -> Unit = {}
) {
    // Keyed on the flag, so the block runs again each time its value changes; only an exact true
    // goes on, while null and false do nothing.
    LaunchedEffect( identityBasketResponseSuccess) {
        if (identityBasketResponseSuccess == true) {
            // Get checkout after successful identity basket
            basketViewModel.getCheckout(
                MarketCheckoutArg(
                    basketId = basketState.basketData?.basketId
                ),gtmViewmodel

            )

            // Reset identity basket success
            basketMainViewModel.resetIdentityBasketSuccess()
            identityBasketSuccess()
        }
    }
}
