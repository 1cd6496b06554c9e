/*
 * Loads the basket when this composable enters composition, building the request from the last
 * values cached in PzDataManager.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.network.request.MarketBasketArg

@Composable
fun HandleInitialDataLoad(
    basketViewModel: MarketBasketViewModel
) {
    // Unit as the key means recomposition does not repeat the request.
    LaunchedEffect(Unit) {

        basketViewModel.getBasket(
            MarketBasketArg(
                basketId = PzDataManager.lastMarketBasketRequest?.basketId,
                branchId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId
                    ?: "",
                addressId = PzDataManager.lastSelectedMarketAddress?.id
                    ?: ""
            )
        )
    }
}
