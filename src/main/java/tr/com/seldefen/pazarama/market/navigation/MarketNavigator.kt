/*
 * Declares the navigation operations that market screens call, extending BaseNavigator with
 * suspend functions for basket, delivery, orders, returns, addresses, search, products, profile,
 * dialing and info bottom sheets. Most arguments are nullable with null defaults, so callers can
 * open many screens without data.
 */
package tr.com.seldefen.pazarama.market.navigation

import tr.com.seldefen.pazarama.composeNavigation.BaseNavigator
import tr.com.seldefen.pazarama.composeNavigation.NavigationDestination
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess.MarketDemandUIModel
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlotsArg
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum

/**
 * Every member is a suspend function, so callers must invoke them from a coroutine.
 */
interface MarketNavigator : BaseNavigator {
    suspend fun navigateToMarketBasket()

    /**
     * Generic entry point taking any NavigationDestination, beside the named shortcuts below.
     */
    suspend fun navigate(destinations: NavigationDestination)

    suspend fun navigateToMarketSelectDelivery(args: BranchDeliverySlotsArg? = null)

    suspend fun navigateToPz(deeplink: String)

    suspend fun navigateToMarketOrderDetail(orderId: String)

    suspend fun navigateToMarketOrderMakeDemandSuccess(args: MarketDemandUIModel? = null)

    /**
     * Only onApply lacks a default, so every caller must supply it; icon, texts and type default
     * to null, and onCancel and onDismiss default to no-op lambdas.
     */
    suspend fun showInfoBottomSheet(
        icon: Int? = null,
        title: String? = null,
        description: String? = null,
        type: TypeBottomSheetEnum? = null,
        applyText: String? = null,
        cancelText: String? = null,
        onApply: () -> Unit,
        onCancel: () -> Unit = {},
        onDismiss: () -> Unit = {}
    )

    suspend fun navigateToMarketOrderReturnTypes(orderId: String? = null)

    /**
     * isBackEnabled is a nullable Boolean defaulting to false, so null remains a distinct value
     * that callers may pass.
     */
    suspend fun navigateToSearch(uriString: String? = null, isBackEnabled: Boolean?= false)
    /**
     * Unlike its neighbours, args has no default, so callers must pass it explicitly, even as
     * null.
     */
    suspend fun navigateToMarketAddressList(args: AddressType?)

    suspend fun navigateToMarketAddressDetail(addressParams: AddressDetailParams? = null)

    suspend fun navigateToMarketAddAddress(addressParams: AddressDetailParams? = null)

    suspend fun navigateToProfile()

    suspend fun navigateToDial(phoneNumber: String)

    /**
     * Both sources are optional, and the signature does not define which one takes precedence when
     * both are given.
     */
    suspend fun navigateToProductDetail(product: MarketProduct? = null, deepLinkUrl: String? = null)

    suspend fun navigateToOrderList()

    suspend fun navigateToProductList(category: MarketCategory? = null, deepLinkUrl: String? = null)

    suspend fun navigateToPaymentSummary()

    /**
     * The return-flow steps each take an optional orderId, and nothing here enforces the order in
     * which they are called.
     */
    suspend fun navigateToMarketOrderReturnProductSelection(orderId: String? = null)

    suspend fun navigateToMarketOrderReturnReasonDetail(orderId: String? = null)

    suspend fun navigateToMarketOrderReturnSuccess(args: OrderRefundResponse? = null)
}
