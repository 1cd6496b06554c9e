package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel

/**
 * Informs `LazyColumn` about item type.
 *
 * All items share the same (null) content type.
 */
class MarketOrderReturnItemTypeFunction(
    private val items: List<MarketOrderRefundableProductModel>,
) : (Int) -> Any? {

    /**
     * Returning null for every index puts all rows in one content type for reuse.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
