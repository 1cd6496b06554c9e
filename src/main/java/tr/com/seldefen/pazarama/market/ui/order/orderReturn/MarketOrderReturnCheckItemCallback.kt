/*
 * Adapts the three-argument checkItemIsRefundable lambda into a one-argument checked-state handler
 * by fixing one item and its list index when constructed, so each row reports itself.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel

internal class MarketOrderReturnCheckItemCallback(
    private val checkItemIsRefundable: (
        Boolean, MarketOrderRefundableProductModel, Int
    ) -> Unit,
    private val item: MarketOrderRefundableProductModel,
    private val index: Int,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        checkItemIsRefundable.invoke(isChecked, item, index)
    }

}
