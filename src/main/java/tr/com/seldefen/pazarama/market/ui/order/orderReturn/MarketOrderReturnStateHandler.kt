/*
 * Applies screen states from the shared view model to the Compose state the return screen reads. A
 * returnability answer rewrites one row of productList, located through the view model's last
 * clicked pair. A products response stores the whole response and refills the list. Every other
 * state is ignored.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundProductsResponse
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel
import tr.com.seldefen.pazarama.network.response.MarketProductType

class MarketOrderReturnStateHandler(
    private val viewModel: MarketOrderReturnSharedViewModel,
    private val productList: SnapshotStateList<MarketOrderRefundableProductModel>,
    private val responseState: MutableState<MarketOrderRefundProductsResponse?>,
) : suspend (MarketOrderReturnProductScreenStates) -> Unit {

    override suspend fun invoke(newState: MarketOrderReturnProductScreenStates) {
        when (newState) {
            is MarketOrderReturnProductScreenStates.IsItemReturnableResponse -> {
                val pair = viewModel.lastClickedItemForRefundableRequestPair
                // A null pair gives -1, which fails the range check, so the answer is dropped when
                // no row is recorded or the stored position lies outside the list.
                val position = pair?.second ?: -1
                if (position in productList.indices) {
                    val item = productList[position]
                    val isItemReturnable =
                        newState.refundableResponse?.returnable.orFalse()
                    // Example: a returnable item with refundableCount 1.0 gets 1.0; a KG item gets
                    // its refundableCount whether returnable or not; otherwise the earlier
                    // refundCount stays.
                    val refundCount =
                        if (isItemReturnable && item.refundableCount == 1.0) item.refundableCount
                        else if (item.productType == MarketProductType.KG) item.refundableCount
                        else item.refundCount

                    val message = newState.refundableResponse?.message?.text
                    // The row is replaced with a copy so the list registers the change; selection
                    // follows returnability.
                    productList[position] = item.copy(
                        isReturnable = isItemReturnable,
                        isSelected = isItemReturnable,
                        refundCount = refundCount,
                        refundExplanation = message
                    )
                }
            }

            is MarketOrderReturnProductScreenStates.ReturnProductsResponse -> {
                responseState.value = newState.data
                val refundableItems = responseState.value?.refundableProducts
                    ?.filter { it.refundableCount.orZero() > 0 } ?: emptyList()
                // Clearing first replaces old rows, so later returnability positions index this
                // new list.
                productList.clear()
                productList.addAll(refundableItems)
            }

            else -> Unit
        }
    }

}
