/*
 * Copies a full basket response into the view model's observable basket state and records the
 * basket identity for later requests. Line items are walked once to build a product-to-quantity
 * map, count items and trigger GTM handling. The results then replace the state values, the
 * analytics line item list and the last basket request in PzDataManager.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmManager
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator.MarketFreeDeliveryIndicatorUIModel
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.response.MarketProductType

fun MarketBasketViewModel.updateBasketData(response: MarketBasketResponse?) {
    viewModelScope.launch {
        val selectedProductMap = mutableMapOf<String, Double>()
        // True when changedMarketItems is absent from the response, which sends every line item to
        // handleGtm. False for a null response or a null line list.
        val shouldAnalyzeGtm: Boolean =
            response?.lineItems?.none { it.productId == changedMarketItems?.id }.orFalse()
        var basketItemCount = 0.0
        response?.lineItems?.forEach { userCart ->
            if (userCart.productId != null) {

                if (userCart.productId == changedMarketItems?.id || shouldAnalyzeGtm) {
                    handleGtm(shouldAnalyzeGtm, userCart)
                }

                // Piece products add their quantity, and other or untyped products add one: 2
                // pieces plus a non-piece item of 0.5 gives 3.0.
                basketItemCount += userCart.type?.let {
                    (if (it == MarketProductType.PIECE.value) userCart.quantity.orZero() else 1.0)
                } ?: (1.0)

                selectedProductMap[userCart.productId] = userCart.quantity.orZero()
            }
        }

        _freeDeliveryUiModel.value = MarketFreeDeliveryIndicatorUIModel(response?.progressBar)
        _basketTotalValue.value = response?.totalAmount
        _selectedProducts.value = selectedProductMap
        _basketItemCount.value = basketItemCount.toInt()
        _basket.value = response

        ComposeGtmManager.basketLineItemList = response?.lineItems

        PzDataManager.setLastMarketBasketRequest(
            MarketBasketArg(
                basketId = response?.basketId,
                branchId = response?.branch?.id,
                addressId = response?.adress?.id,
            )
        )
    }
}
