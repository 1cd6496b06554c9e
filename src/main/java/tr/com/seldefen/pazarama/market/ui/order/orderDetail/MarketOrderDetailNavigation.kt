/*
 * Defines the closed set of navigation and message events for the market order detail screen, each
 * case carrying only the data its target needs. Because the interface is sealed, a `when` over it
 * can cover every case without an else branch, so adding a case forces each such `when` to handle
 * it.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail

import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockResponse
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketInvoiceLinkUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardProduct.MarketOrderProductUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList.MarketContractsUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions.MarketOrderOperationUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess.MarketDemandUIModel

sealed interface MarketOrderDetailNavigation {
    data object OnNavigateBack : MarketOrderDetailNavigation
    data object OnNavigateProfile : MarketOrderDetailNavigation
    data class NavigateToSeller(val sellerId: String) : MarketOrderDetailNavigation
    data class NavigateToContract(val contract: MarketContractsUIModel) : MarketOrderDetailNavigation
    /**
     * The stock response is nullable, so whoever opens the re-order sheet must handle the case
     * where no stock data came back.
     */
    data class NavigateToReOrderBottomSheet(val stockResponse: MarketOrderStockResponse?) : MarketOrderDetailNavigation
    /**
     * receiptUrl may be null, so the receiver must check it before opening any link.
     */
    data class NavigateToShowInvoice(val receiptUrl: String?) : MarketOrderDetailNavigation
    data class NavigateToMakeDemandScreen(val orderProduct: MarketOrderOperationUIModel) : MarketOrderDetailNavigation
    data class NavigateToOrderCancelBottomSheet(val orderProduct: MarketOrderOperationUIModel) : MarketOrderDetailNavigation
    data class NavigateToDemandSuccess(val uiModel: MarketDemandUIModel) : MarketOrderDetailNavigation
    data class NavigateToReturnScreen(val orderProduct: MarketOrderOperationUIModel) : MarketOrderDetailNavigation
    data class NavigateToInvoiceLinkNotFoundBottomSheet(val model: MarketInvoiceLinkUIModel) : MarketOrderDetailNavigation
    /**
     * Unlike the data objects above, this is a plain object, so its toString prints a class name
     * with a hash code. Equality still holds because there is only one instance.
     */
    object NavigateToOrderCanceledBottomSheet : MarketOrderDetailNavigation
    data class NavigateToProductDetail(val orderProduct: MarketOrderProductUIModel) : MarketOrderDetailNavigation
    data class NavigateToSuccessRequestInvoice(val message: String?) : MarketOrderDetailNavigation
    data class NavigateToPz(val deeplinkId: String) : MarketOrderDetailNavigation
    /**
     * The message here cannot be null, unlike the nullable message of
     * NavigateToSuccessRequestInvoice.
     */
    data class Error(val message: String) : MarketOrderDetailNavigation
    object Empty : MarketOrderDetailNavigation
}
