/*
 * Defines the closed set of user actions the order detail screen can emit, each carrying only the
 * data its handler needs; because the interface is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail

import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardInvoiceView.InvoiceUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardProduct.MarketOrderProductUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList.MarketContractsUIModel

sealed interface MarketOrderDetailAction {
    data class BuyToAgainClicked(
        val product: MarketOrderProductUIModel
    ) : MarketOrderDetailAction

    /**
     * Only the refund id is passed, so the handler must resolve the refund from that string alone.
     */
    data class CancelRefund(
        val refundId: String
    ) : MarketOrderDetailAction

    data class ContractClicked(
        val contract: MarketContractsUIModel
    ) : MarketOrderDetailAction

    data object GenerateInvoiceLinkButtonClicked : MarketOrderDetailAction

    object OrderCancelBottomSheetClicked : MarketOrderDetailAction

    data class ShowInvoiceReceipt(
        val receiptUrl: String
    ) : MarketOrderDetailAction

    /**
     * The invoice model is nullable, so any handler must cope with a click that has no invoice
     * data.
     */
    data class OnInvoiceClicked(
        val invoiceModel: InvoiceUIModel?
    ) : MarketOrderDetailAction

}
