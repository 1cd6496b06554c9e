package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel

/**
 * Produces keys for list items by delegating to the given key function.
 */
class MarketOrderReturnItemKeyFunction(
    private val key: (index: Int, item: MarketOrderRefundableProductModel) -> Any,
    private val items: List<MarketOrderRefundableProductModel>,
) : (Int) -> Any {

    /**
     * LazyColumn requires unique keys; duplicate keys throw. An index outside items throws here.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }

}
