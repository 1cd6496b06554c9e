/*
 * Sends a basket update through the repository and mirrors the outcome onto the product's loading
 * state. On failure it clears both add and remove flags, shows the error text and refetches the
 * lite basket. On success it stores the returned basket data and, for favorites, emits the basket
 * id.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddArg
import tr.com.seldefen.pazarama.market.data.request.toMarketBasketArgs
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.LoadingState

suspend fun MarketBasketViewModel.updateBasketProducts(
    marketBasketAddArg: MarketBasketAddArg?,
    isFromFavorites: Boolean
) {
    // No loading state is set when the argument or its productId is null.
    marketBasketAddArg?.productId?.let {
        setProductLoadingState(it, LoadingState.Loading)
    }
    when (val result = repository.updateBasket(marketBasketAddArg)) {
        is NetworkResult.Failure -> {
            isRemovalInitiated = false
            isAddingInitiated = false
            val errorMessage = result.getNetworkErrorText()
            showErrorNotification(errorMessage)
            // The lite basket is reloaded from the same argument after the rejected update.
            getBasketLite(marketBasketAddArg?.toMarketBasketArgs())
            marketBasketAddArg?.productId?.let {
                setProductLoadingState(it, LoadingState.Error(errorMessage))
            }
        }

        is NetworkResult.Success -> {
            updateBasketData(result.response?.data)
            marketBasketAddArg?.productId?.let {
                setProductLoadingState(it, LoadingState.Success)
            }
            if (isFromFavorites) {
                // tryEmit does not suspend, and the emitted id is null when the response carries
                // no data.
                _shouldLoadCouponsAfterFirstProduct.tryEmit(
                    result.response?.data?.basketId
                )
            }
        }
    }
}
