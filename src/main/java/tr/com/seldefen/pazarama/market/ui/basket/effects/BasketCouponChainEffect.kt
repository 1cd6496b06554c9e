/*
 * Listens for the results of coupon apply and coupon remove calls, and requests the basket again
 * after each one using the current basket, branch and address ids.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.request.PostDiscountCode

@Composable
fun BasketCouponChainEffect(
    postCouponResponse: SharedFlow<PostDiscountCode>,
    deleteCouponResponse: SharedFlow<DeleteDiscountCode>,
    basketViewModel: MarketBasketViewModel,
    basketState: BasketState
) {
    // Reloads the basket whenever a coupon is applied or removed
    LaunchedEffect(Unit) {
        // Merging both flows means either result triggers the same reload. Because the effect is
        // keyed on Unit, the collector starts once and is not restarted on recomposition.
        merge(
            postCouponResponse, deleteCouponResponse
        ).collect {
            // Missing basket data, branch or address leaves the matching id null rather than
            // skipping the reload.
            val prmMarketBasketArg = MarketBasketArg(
                basketId = basketState.basketData?.basketId,
                branchId = basketState.basketData?.branch?.id,
                addressId = basketState.basketData?.adress?.id
            )
            basketViewModel.getBasket(prmMarketBasketArg, false)
        }
    }
}
