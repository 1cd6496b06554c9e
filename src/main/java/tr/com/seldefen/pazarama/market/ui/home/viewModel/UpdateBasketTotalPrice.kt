/*
 * Recomputes a reorder total after one stock line's quantity changes, working on a copy of the
 * caller's list. The line is dropped below its minimum, otherwise clamped between that minimum and
 * the smaller of its max-buying and stock quantities. The adjusted list goes to the total-amount
 * endpoint. Success pushes the response to the reorder bottom-sheet flow, and both outcomes report
 * through the callback.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import tr.com.seldefen.pazarama.market.data.request.MarketOrderTotalAmountItem
import tr.com.seldefen.pazarama.market.data.request.MarketOrderTotalAmountRequest
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketOrderDetailReOrderBSStates
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.Stock
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure

suspend fun MarketBasketViewModel.updateBasketTotalPrice(
    stockList: List<Stock>,
    stockItemIndex: Int,
    newQuantity: Double,
    isSuccessful: (Boolean, Boolean) -> Unit
) {
    val selectedStock = stockList[stockItemIndex]
    // A missing increment counts as 1.0, and a missing minimum falls back to the step, so step 0.5
    // with no minimum gives min 0.5.
    val step = selectedStock.quantityIncrease?.toDouble() ?: 1.0
    val min = selectedStock.minBuyingQuantity?.toDouble() ?: step

    val updatedStockList = stockList.toMutableList()

    if (newQuantity < min) {
        updatedStockList.removeAt(stockItemIndex)
    } else {
        // Missing limits default to 1.0. For example, max-buying 5 and stock 3 give 3, so with min
        // 2 a request of 7 becomes 3.
        val max = minOf(
            selectedStock.maxBuyingQuantity?.toDouble() ?: 1.0,
            selectedStock.stockQuantity?.toDouble() ?: 1.0
        )
        // The upper bound is never below min, so coerceIn cannot throw.
        val coercedQuantity = newQuantity.coerceIn(min, maxOf(min, max))
        updatedStockList[stockItemIndex] = selectedStock.copy(quantity = coercedQuantity)
    }

    // This is true when no remaining line shares the product id, for example after the removal
    // branch.
    val isNewProduct = updatedStockList.none { it.productId == selectedStock.productId }
    val branchId = selectedStock.branchId

    repository.getOrderTotalAmount(
        MarketOrderTotalAmountRequest(
            branchId,
            updatedStockList.map { stock ->
                MarketOrderTotalAmountItem(
                    productId = stock.productId,
                    quantity = stock.quantity
                )
            }
        )
    ).let {
        when (it) {
            is NetworkResult.Failure -> {
                showErrorNotification(it.resolveNetworkFailure())
                isSuccessful(false, isNewProduct)
            }

            is NetworkResult.Success -> {
                reOrderBottomSheetFlow.emit(
                    MarketOrderDetailReOrderBSStates.UpdateBasketTotalPriceResponse(
                        it.response?.data
                    )
                )
                isSuccessful(true, isNewProduct)
            }
        }
    }
}
