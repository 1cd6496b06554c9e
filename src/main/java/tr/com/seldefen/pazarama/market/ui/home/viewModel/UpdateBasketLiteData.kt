/*
 * Applies a lightweight basket response to the observable basket state, taking the item count from
 * the response rather than counting lines. The full basket, analytics list and saved request are
 * left unchanged.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.data.response.MarketBasketLiteResponse
import tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator.MarketFreeDeliveryIndicatorUIModel

fun MarketBasketViewModel.updateBasketLiteData(response: MarketBasketLiteResponse?) {
    viewModelScope.launch {
        // For duplicate ids the last quantity wins; a null response or product list gives an empty
        // map.
        val selectedProductMap = response?.products?.associate { it.productId.orEmpty() to it.quantity.orZero() } ?: mapOf()

        _freeDeliveryUiModel.value = MarketFreeDeliveryIndicatorUIModel(response?.progressBar)
        _basketTotalValue.value = response?.price
        _selectedProducts.value = selectedProductMap
        _basketItemCount.value = response?.itemCount?.value.orZero()
    }
}
