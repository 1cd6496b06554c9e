package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel

/**
 * Defines a single list item UI.
 *
 * A callback is defined on each item to report its checked state together with the item and its index.
 *
 * Note: The callback is defined with `remember` so it is only recreated when its inputs change.
 */
class MarketOrderReturnItemContent(
    private val items: List<MarketOrderRefundableProductModel>,
    private val checkItemIsRefundable: (
        Boolean, MarketOrderRefundableProductModel, Int
    ) -> Unit,
    private val onReturnableCountClick: (MarketOrderRefundableProductModel) -> Unit,
) : LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items at composition time, or this throws.
        val item = items[index]
        MarketOrderReturnProductUI(
            product = item,
            onSelectionChange = remember(checkItemIsRefundable, item, index) {
                MarketOrderReturnCheckItemCallback(checkItemIsRefundable, item, index)
            },
            onRefundableCountClick = onReturnableCountClick,
        )
    }

}
