/*
 * Turns market-feature navigation requests into calls on a shared NavigationCoordinator, which
 * pushes a destination, replaces the current one or pops back. Object arguments are serialized to
 * JSON with Gson and passed to MarketDestinations as strings. A null argument gives a null string,
 * not JSON text. Dialing, the payment summary and Pz links leave this graph: they go through a
 * FeatureMarketContract resolved from Koin on each call, using the injected Context. The info
 * bottom sheet stores its callbacks in BottomSheetResultManager and passes only the returned id in
 * the destination.
 */
package tr.com.seldefen.pazarama.market.navigation

import android.content.Context
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tr.com.seldefen.pazarama.composeNavigation.BottomSheetResultManager
import tr.com.seldefen.pazarama.composeNavigation.NavigationCoordinator
import tr.com.seldefen.pazarama.composeNavigation.NavigationDestination
import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess.MarketDemandUIModel
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlotsArg
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum

/**
 * The injected Context is used only by the calls that go to FeatureMarketContract. Gson builds the
 * JSON strings that the receiving screens must parse back into the same types.
 */
class MarketNavigatorImpl(
    private val coordinator: NavigationCoordinator,
    private val resultManager: BottomSheetResultManager,
    private val gson: Gson,
    private val context: Context
) : MarketNavigator, KoinComponent {

    override suspend fun navigate(destinations: NavigationDestination) {
        coordinator.navigateTo(destinations)
    }

    /**
     * Uses coordinator.replace instead of navigateTo, which sets tab switches apart from the plain
     * pushes made by navigate.
     */
    override suspend fun navigateTab(destination: NavigationDestination) {
        coordinator.replace(destination)
    }

    /**
     * Passes route and inclusive through unchanged, so a null route is handled by the coordinator.
     */
    override suspend fun navigateToBack(route: String?, inclusive: Boolean) {
        coordinator.navigateBack(route, inclusive)
    }

    override suspend fun navigateToDial(phoneNumber: String) {
        // inject() returns a Lazy created inside this call, so reading .value resolves the
        // contract from Koin each time the method runs.
        val addAddressCallback: FeatureMarketContract = inject<FeatureMarketContract>().value
        addAddressCallback.navigateToDial(context, phoneNumber)
    }

    override suspend fun navigateToMarketAddAddress(addressParams: AddressDetailParams?) {
        // Example: a null addressParams gives a null jsonArg and AddAddress(null). A non-null one
        // becomes a JSON object string of its serialized fields.
        val jsonArg = addressParams?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.AddAddress(jsonArg)
        )
    }

    override suspend fun navigateToMarketAddressDetail(addressParams: AddressDetailParams?) {
        // Same pattern as AddAddress. AddressDetail gets either null or the JSON of the params.
        val jsonArg = addressParams?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.AddressDetail(jsonArg)
        )
    }

    override suspend fun navigateToMarketAddressList(args: AddressType?) {
        // Serializes the AddressType argument the same way, and a null argument stays null.
        val jsonArg = args?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.SelectionAddress(jsonArg)
        )
    }

    override suspend fun navigateToMarketBasket() {
        coordinator.navigateTo(MarketDestinations.BasketGlobal)
    }

    override suspend fun navigateToMarketOrderDetail(orderId: String) {
        coordinator.navigateTo(MarketDestinations.OrderDetail(orderId))
    }

    override suspend fun navigateToMarketOrderMakeDemandSuccess(args: MarketDemandUIModel?) {
        // The demand result reaches the success screen as JSON text. The receiver must parse it
        // back as MarketDemandUIModel.
        val resultString = args?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.OrderMakeDemandSuccess(resultString)
        )
    }

    override suspend fun navigateToMarketOrderReturnProductSelection(orderId: String?) {
        // Both return screens take the raw orderId, and that id may be null.
        coordinator.navigateTo(MarketDestinations.OrderReturnProductSelection(orderId))
    }

    override suspend fun navigateToMarketOrderReturnReasonDetail(orderId: String?) {
        coordinator.navigateTo(MarketDestinations.OrderReturnReasonDetail(orderId))
    }

    override suspend fun navigateToMarketOrderReturnSuccess(args: OrderRefundResponse?) {
        // The refund response travels as a JSON string, or as null when there is no response.
        val resultString = args?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.OrderReturnSuccess(resultString)
        )
    }

    override suspend fun navigateToMarketOrderReturnTypes(orderId: String?) {
        coordinator.navigateTo(MarketDestinations.OrderReturnTypes(orderId))
    }

    override suspend fun navigateToMarketSelectDelivery(args: BranchDeliverySlotsArg?) {
        // The delivery-slot argument is serialized to JSON, the same way as the address arguments.
        val jsonArg = args?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.AddressSelectDelivery(jsonArg)
        )
    }

    override suspend fun navigateToOrderList() {
        coordinator.navigateTo(MarketDestinations.OrderList)
    }

    override suspend fun navigateToPaymentSummary() {
        // Leaves the coordinator graph. The contract starts the payment summary with the stored
        // Context.
        val companionContract = inject<FeatureMarketContract>().value
        companionContract.launchPaymentSummary(context)
    }

    override suspend fun navigateToProductDetail(product: MarketProduct?, deepLinkUrl: String?) {
        // Only the product is serialized. deepLinkUrl is passed to ProductDetail as raw text, so
        // either value may be null on its own.
        val productArgString = product?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.ProductDetail(productArgString, deepLinkUrl)
        )
    }

    override suspend fun navigateToProductList(category: MarketCategory?, deepLinkUrl: String?) {
        // Same pattern as product detail: the category becomes JSON, and the deep link passes
        // through unchanged.
        val categoryArgString = category?.let { gson.toJson(it) }
        coordinator.navigateTo(
            MarketDestinations.ProductList(categoryArgString, deepLinkUrl)
        )
    }

    override suspend fun navigateToProfile() {
        coordinator.navigateTo(MarketDestinations.Profile)
    }

    override suspend fun navigateToPz(deeplink: String) {
        val companionContract = inject<FeatureMarketContract>().value
        // The deeplink string is handed to the contract unchanged, together with the Context.
        companionContract.launchPz(context, deeplink)
    }

    override suspend fun navigateToSearch(
        uriString: String?,
        isBackEnabled: Boolean?
    ) {
        // Both values are nullable and passed as they are. The Search destination decides what a
        // null isBackEnabled means.
        coordinator.navigateTo(MarketDestinations.Search(uriString, isBackEnabled))
    }

    override suspend fun showInfoBottomSheet(
        icon: Int?,
        title: String?,
        description: String?,
        type: TypeBottomSheetEnum?,
        applyText: String?,
        cancelText: String?,
        onApply: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit
    ) {

        // Registering first yields the id that the sheet uses to reach onApply, onCancel or
        // onDismiss. Without this step the destination would have no id to carry.
        val callbackId = resultManager.registerCallbacks(
            onApply = onApply,
            onCancel = onCancel,
            onDismiss = onDismiss
        )

        // Only the id and display fields go into the destination. The lambdas stay in
        // resultManager and are reached through requestId.
        coordinator.navigateTo(
            MarketDestinations.InfoBottomSheet(
                requestId = callbackId,
                icon = icon,
                title = title,
                description = description,
                type = type,
                applyText = applyText,
                cancelText = cancelText,
            )
        )
    }
}
