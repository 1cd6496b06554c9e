/*
 * Sends the chosen stocks to the basket in one request and routes the outcome to notifications,
 * the reorder bottom sheet and the basket state. Address, slot and branch come from the last
 * selections saved in PzDataManager.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddArg
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddItemList
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketOrderDetailReOrderBSStates
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.Stock
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText

internal fun MarketBasketViewModel.addBasketItemList(basketList: List<Stock>) {
    viewModelScope.launch {
        // Only stocks flagged shouldAddToRequest are sent; if none are flagged, stockItems is an
        // empty list. A missing address gives an empty addressId rather than null.
        val requestList = basketList.filter { it.shouldAddToRequest }
            .map { stock ->
                MarketBasketAddArg(productId = stock.id, quantity = stock.quantity, addressId = PzDataManager.getLastSelectedMarketAddress()?.id.orEmpty())
            }
        val requestBody = MarketBasketAddItemList(
            basketId = null,
            slotId = PzDataManager.getLastSelectedMarketDeliverySlot()?.slotId.orEmpty(),
            branchId = PzDataManager.getLastSelectedMarketDeliverySlot()?.branchId.orEmpty(),
            stockItems = requestList,
            addressId = PzDataManager.getLastSelectedMarketAddress()?.id.orEmpty()
        )
        // On failure only the error notification is shown; the basket state is refreshed only on
        // success.
        when (val response = repository.addBasketItemList(requestBody)) {
            is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
            is NetworkResult.Success -> {
                response.response?.userMessage?.let { showBlueInfoNotification(it) }
                // The bottom sheet receives the data even when it is null, before updateBasketData
                // copies it into the basket state.
                reOrderBottomSheetFlow.emit(
                    MarketOrderDetailReOrderBSStates.AddBasketItemListResponse(
                        response.response?.data
                    )
                )
                showBlueInfoNotification("Ürünler Sepete Eklendi")
                updateBasketData(response.response?.data)
            }
        }
    }
}
