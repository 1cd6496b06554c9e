/*
 * Holds the market basket state for the UI and turns add, remove, fetch and checkout actions into
 * repository calls. Quantity changes go into _selectedProducts first, so the screen reflects them
 * at once. A request is then built from that map and sent, and successful responses are handed to
 * the same-package updateBasketData, updateBasketLiteData and updateBasketProducts functions, each
 * run inside viewModelScope. isAddingInitiated, isRemovalInitiated and changedMarketItems are
 * shared between the action methods and handleGtm, which uses them to choose which analytics event
 * to send. Repository failures are shown as error notifications and leave the basket state
 * unchanged.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.math.min
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.toFormattedString
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.request.MarketBasketAddArg
import tr.com.seldefen.pazarama.market.data.request.MarketBasketDeleteArg
import tr.com.seldefen.pazarama.market.data.request.MarketCheckoutArg
import tr.com.seldefen.pazarama.market.data.response.LineItem
import tr.com.seldefen.pazarama.market.data.response.MarketBasketLiteResponse
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.model.createPaymentDetail
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketBasketRepository
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.ApplyCouponUIModel
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket.UpdateBasketBottomSheetUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketOrderDetailReOrderBSStates
import tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator.MarketFreeDeliveryIndicatorUIModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmActions
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.response.CouponDetailSheetData
import tr.com.seldefen.pazarama.network.response.EarningUIModel
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.MessageType
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Stock
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.market.ui.home.viewModel.updateBasketData as runUpdateBasketData
import tr.com.seldefen.pazarama.market.ui.home.viewModel.updateBasketLiteData as runUpdateBasketLiteData
import tr.com.seldefen.pazarama.market.ui.home.viewModel.updateBasketProducts as runUpdateBasketProducts
import tr.com.seldefen.pazarama.market.ui.home.viewModel.addBasketItemList as runAddBasketItemList
import tr.com.seldefen.pazarama.market.ui.home.viewModel.showBlueInfoNotification as runShowBlueInfoNotification
import tr.com.seldefen.pazarama.market.ui.home.viewModel.showErrorNotification as runShowErrorNotification
import tr.com.seldefen.pazarama.market.ui.home.viewModel.updateBasketTotalPrice as runUpdateBasketTotalPrice

/**
 * The repository and navigator come from the constructor, while the GTM view model is resolved
 * through Koin; the class also acts as the MarketGtmActions callback it hands to that GTM view
 * model.
 */
class MarketBasketViewModel(
    internal val repository: MarketBasketRepository,
    private val marketNavigator: MarketNavigator,
) : ViewModel(),
    MarketGtmActions {

    /**
     * Koin's inject returns a Lazy, so the instance is resolved on first use rather than at
     * construction.
     */
    private val marketGtmViewModel: MarketGtmViewModel by KoinJavaComponent.inject(MarketGtmViewModel::class.java)
    /**
     * Holds the product last passed to addProduct or removeProduct. It is sent along with GTM add
     * and remove events and cleared again in onDoneListener.
     */
    internal var changedMarketItems: MarketProduct? = null

    /**
     * Both flags are set just before or after a basket request and are consumed by handleGtm,
     * which resets only the flag whose event it sent.
     */
    internal var isAddingInitiated = false
    internal var isRemovalInitiated = false

    /**
     * Set to true only in getCheckout, just before navigating to payment.
     */
    var shouldRefreshOnResumeAfterCheckout = false

    /**
     * Map from product id to the locally chosen quantity. It is updated optimistically, before the
     * repository call returns, and getUpdateBasketRequest reads the quantity to send from it.
     */
    internal val _selectedProducts = MutableStateFlow<Map<String, Double>>(emptyMap())
    var selectedProducts: StateFlow<Map<String, Double>> = _selectedProducts.asStateFlow()

    // free delivery
    internal val _freeDeliveryUiModel = MutableStateFlow<MarketFreeDeliveryIndicatorUIModel?>(null)
    val freeDeliveryUiModel = _freeDeliveryUiModel.asStateFlow()

    // basket data

    internal val _basket = MutableStateFlow<MarketBasketResponse?>(null)
    val basket = _basket.asStateFlow()


    // basket infos

    internal val _basketItemCount = MutableStateFlow(0)
    var basketItemCount = _basketItemCount.asStateFlow()

    internal val _basketTotalValue = MutableStateFlow<PzPrice?>(null)
    var basketTotalValue = _basketTotalValue.asStateFlow()

    // product loading states -- {productId: loadingState}
    private val _loadingStates = MutableStateFlow<Map<String, LoadingState>>(emptyMap())
    val loadingStates = _loadingStates.asStateFlow()

    // basket loaded event to load coupons after basket is fully loaded
    private val _basketLoadedFromBasketScreen = MutableSharedFlow<String?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Emits the basket id after a successful getBasket when shouldRefreshCoupons is true. With
     * replay 0, a collector that subscribes after the emission never receives it, and the single
     * DROP_OLDEST buffer slot keeps tryEmit from failing by keeping only the newest id.
     */
    val basketLoadedFromBasketScreen = _basketLoadedFromBasketScreen.asSharedFlow()

    // coupons after basket is fully loaded
    internal val _shouldLoadCouponsAfterFirstProduct = MutableSharedFlow<String?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Uses the same buffering as basketLoadedFromBasketScreen; the mutable side is internal so
     * other code in the module can emit into it.
     */
    val shouldLoadCouponsAfterFirstProduct = _shouldLoadCouponsAfterFirstProduct.asSharedFlow()

    // reorder bottom sheet flow
    val reOrderBottomSheetFlow = MutableSharedFlow<MarketOrderDetailReOrderBSStates>()

    /**
     * Each sheet state starts with null data; couponLimitBottomSheetState is shown by getCheckout
     * for SHEET-type messages.
     */
    val basketEarningsBottomSheetState = PzBottomSheetState<EarningUIModel>(null)
    val basketApplyCouponBottomSheetState = PzBottomSheetState<ApplyCouponUIModel>(null)
    val basketCouponDetailBottomSheetState = PzBottomSheetState<CouponDetailSheetData>(null)
    val updateBasketBottomSheetState = PzBottomSheetState<UpdateBasketBottomSheetUIModel>(null)
    val couponLimitBottomSheetState: PzBottomSheetState<InfoBottomSheetArg> = PzBottomSheetState(null)

    val identityBottomSheetState = PzBottomSheetState<String>(null)

    /* @ Basket Actions */
    // remove item from basket
    private fun deleteBasketItem(request: MarketBasketDeleteArg) {
        // isRemovalInitiated is set before the response is handed to updateBasketData, so the
        // removal is already marked when that basket data is processed.
        viewModelScope.launch {
            when (val result = repository.deleteBasket(request)) {
                is NetworkResult.Failure -> showErrorNotification(result.getNetworkErrorText())
                is NetworkResult.Success -> {
                    isRemovalInitiated = true
                    updateBasketData(result.response?.data)
                }
            }
        }
    }

    /**
     * The removal flag is checked first, so if both flags are set only the remove event is sent
     * and isAddingInitiated stays true for a later call; if neither is set, nothing is sent.
     */
    internal fun handleGtm(productRemoved: Boolean, item: LineItem) {
        if (isRemovalInitiated) {
            marketGtmViewModel.sendBasketRemoveFromCartEvent(
                item,
                changedMarketItems,
                productRemoved,
                this
            )
            isRemovalInitiated = false
        } else
            if (isAddingInitiated) {
                marketGtmViewModel.sendBasketAddToCartEvent(item, changedMarketItems, this)
                isAddingInitiated = false
            }
    }

    /**
     * Stores the caller's product object itself rather than a copy, so previousQuantity, the
     * quantity before this change, is written onto that same product.
     */
    private fun setChangedMarketItem(marketProduct: MarketProduct, productCount: Double) {
        changedMarketItems = marketProduct
        changedMarketItems?.previousQuantity = productCount
        changedMarketItems?.listId = marketProduct.listId
        changedMarketItems?.listName = marketProduct.listName
        changedMarketItems?.index = marketProduct.index
    }

    /**
     * KG products show the limit as a formatted decimal, while other types truncate it to an Int,
     * so a limit of 2.5 units is shown as 2.
     */
    private fun showQuantityWarning(product: MarketProduct, limit: Double) {
        val message = when (product.productType) {
            MarketProductType.KG -> PzContextManager.getString(
                R.string.pz_market_max_quantity_gram_warning,
                limit.toFormattedString()
            )

            else -> PzContextManager.getString(R.string.pz_market_max_quantity_unit_warning, limit.toInt())
        }
        showBlueInfoNotification(message)
    }

    // basket data management
    internal fun updateBasketData(response: MarketBasketResponse?) {
        // Launches a coroutine so callers such as deleteBasketItem return at once while the
        // response is applied.
        viewModelScope.launch {
            runUpdateBasketData(response)
        }
    }

    private fun updateBasketLiteData(response: MarketBasketLiteResponse?) {
        viewModelScope.launch {
            runUpdateBasketLiteData(response)
        }
    }

    private fun updateBasketProducts(args: MarketBasketAddArg, isFromFavorites: Boolean = false) {
        viewModelScope.launch {
            runUpdateBasketProducts(
                args,
                isFromFavorites = isFromFavorites
            )
        }
    }

    /**
     * Returns the launched Job so callers can wait on or cancel the bulk add.
     */
    fun addBasketItemList(basketList: List<Stock>) = viewModelScope.launch {
        runAddBasketItemList(basketList)
    }

    // product operations
    fun addProduct(product: MarketProduct, isFromFavorites: Boolean = false) {
        // A product without an id is ignored, so no local change, GTM state or request happens.
        val id = product.id ?: return

        // The id may be missing from the map, so the elvis falls back to 0.0, which sends control
        // to the first-add branch below.
        val currentQuantity = selectedProducts.value[id]?.orZero() ?: 0.0
        val increment = product.quantityIncrease?.orZero() ?: 0.0
        // A null maxBuyingQuantity or stockCount defaults to 1.0. A maxQuantity of zero or less is
        // treated as no purchase cap, leaving only stock as the limit.
        val maxQuantity = (product.maxBuyingQuantity ?: 1.0).toDouble()
        val maxStock = (product.stockCount ?: 1.0).toDouble()
        setChangedMarketItem(product, currentQuantity)

        // The first add sets at most 1.0, or the stock if lower (stock 0.5 gives 0.5). Later adds
        // step by quantityIncrease, so 1.0 with increment 0.5 becomes 1.5.
        val newQuantity = when (currentQuantity > 0) {
            true -> currentQuantity + increment
            false -> minOf(1.0, maxStock)
        }

        // With maxBuyingQuantity 1.5 and stock 10, going from 1.5 to 2.0 triggers a warning with
        // limit min(10, 1.5) = 1.5. The early return leaves the map, flags and basket untouched,
        // though changedMarketItems has already been set.
        if ((newQuantity > maxQuantity && maxQuantity > 0) || newQuantity > maxStock) {
            showQuantityWarning(
                product = product,
                limit = if (maxQuantity > 0) min(maxStock, maxQuantity) else maxStock
            )
            return
        }

        // A copied map is assigned instead of mutating in place, so the StateFlow sees a new,
        // unequal value and emits it.
        val updated = _selectedProducts.value.toMutableMap()
        updated[id] = newQuantity
        _selectedProducts.value = updated

        isAddingInitiated = true


        // Must run after the map update, because getUpdateBasketRequest reads the new quantity
        // from selectedProducts.
        updateBasketProducts(getUpdateBasketRequest(product), isFromFavorites)
    }

    /**
     * Resets every piece of local basket state. _basket becomes a response with an empty line-item
     * list rather than null, so observers see an empty basket instead of a missing one.
     */
    fun clearBasket() {
        _selectedProducts.value = emptyMap()
        _basketItemCount.value = 0
        _basketTotalValue.value = null
        _loadingStates.value = emptyMap()
        _basket.value = MarketBasketResponse(lineItems = emptyList())
    }

    /**
     * update applies the change atomically, so concurrent loading-state changes are not lost.
     */
    fun clearLoadingState(itemId: String) {
        _loadingStates.update {
            it.toMutableMap().apply { this.remove(itemId) }
        }
    }

    /**
     * copy keeps every other basket field; a null basket stays null.
     */
    fun clearRemainingInfosForCodes() {
        _basket.value = basket.value?.copy(
            remainingInfosForCodes = null,
        )
    }

    /**
     * The local entry is removed right after the delete request is launched, without waiting for
     * its result; a failed delete only shows an error notification and does not restore the entry.
     */
    fun deleteProduct(product: MarketProduct) {
        deleteBasketItem(getDeleteBasketRequest(product))

        val updated = _selectedProducts.value.toMutableMap()
        updated.remove(product.id.orEmpty())
        _selectedProducts.value = updated
    }


    /**
     * A null argument or a blank branch or address id clears the local basket instead of fetching.
     */
    fun getBasket(args: MarketBasketArg?, shouldRefreshCoupons: Boolean = true) {
        if (args?.branchId.isNullOrBlank() || args?.addressId.isNullOrBlank() || args == null) {
            clearBasket()
            return
        }

        viewModelScope.launch {

            // On success, the basket id is emitted even when it is null, as long as coupons should
            // be refreshed.
            when (val result = repository.getBasket(args)) {
                is NetworkResult.Failure -> {
                    showErrorNotification(result.getNetworkErrorText())
                }

                is NetworkResult.Success -> {
                    updateBasketData(result.response?.data)
                    if (shouldRefreshCoupons) {
                        _basketLoadedFromBasketScreen.tryEmit(result.response?.data?.basketId)
                    }

                }
            }
        }


    }

    /**
     * Unlike getBasket, invalid arguments simply return and leave the current basket state as it
     * is.
     */
    fun getBasketLite(args: MarketBasketArg?) {
        if (args?.branchId.isNullOrBlank() || args?.addressId.isNullOrBlank() || args == null) {
            return
        }

        viewModelScope.launch {
            when (val result = repository.getBasketLite(args)) {
                is NetworkResult.Failure -> {
                    showErrorNotification(result.getNetworkErrorText())
                }

                is NetworkResult.Success -> {
                    updateBasketLiteData(result.response?.data)
                }
            }
        }
    }

    /**
     * A checkout needs a non-blank basketId. On failure the checkout event is sent with false and
     * the current basket.
     */
    fun getCheckout(request: MarketCheckoutArg?, gtmViewmodel: MarketGtmViewModel) {
        if (request == null || request.basketId.isNullOrBlank()) {
            return
        }
        viewModelScope.launch {

            when (val result = repository.getCheckout(request)) {

                is NetworkResult.Failure -> {
                    showErrorNotification(result.getNetworkErrorText())
                    gtmViewmodel.sendCheckOutEvent(false, basket.value)
                }

                is NetworkResult.Success -> {
                    // The basketId is replaced with the one from the current basket state, not
                    // taken from the checkout response.
                    val res = result.response?.data?.copy(basketId = basket.value?.basketId)

                    // takeIf turns an empty list into null, so the run block below, with its
                    // navigation to payment, runs only when messages are null or empty. When any
                    // message exists, the messages are shown and no navigation happens.
                    res?.messages?.takeIf { it.isNotEmpty() }
                        ?.forEach {
                            when (it.messageType) {

                                // SHEET messages open the coupon limit sheet, ERROR messages show
                                // an error notification and any other type shows a blue info
                                // notification. A missing body text becomes an empty message.
                                MessageType.SHEET.type -> {
                                    couponLimitBottomSheetState.show(
                                        InfoBottomSheetArg(
                                            title = it.title,
                                            description = it.bodyTexts?.firstOrNull() ?: "",
                                            typeBottomSheet = TypeBottomSheetEnum.ONE_BUTTON,
                                            applyText = PzContextManager.getString(
                                                tr.com.seldefen.pazarama.resources.R.string.pz_back_to_basket
                                            )
                                        )
                                    )
                                }


                                else -> {
                                    val message = it.bodyTexts?.firstOrNull() ?: ""
                                    when (it.messageType) {
                                        MessageType.ERROR.type -> showErrorNotification(message)
                                        else -> showBlueInfoNotification(message)
                                    }
                                }
                            }
                        } ?: run {
                        // A null response body sends no event and does not navigate.
                        res?.let {
                            gtmViewmodel.sendCheckOutEvent(true, basket.value)
                            val paymentDetail = createPaymentDetail(it, PzDataManager.lastSelectedMarketAddress?.id)
                            // The flag is set before navigating so it is already true when control
                            // leaves for the payment screen.
                            shouldRefreshOnResumeAfterCheckout = true
                            marketNavigator.navigateToPz(
                                deeplink = paymentDetail
                            )
                        }
                    }
                }
            }

        }

    }

    //* @ Helper Functions
    fun getDeleteBasketRequest(product: MarketProduct) = MarketBasketDeleteArg(
        basketId = PzDataManager.lastMarketBasketRequest?.basketId,
        stockId = product.stockId
    )

    /**
     * Any id without a recorded state reads as Idle.
     */
    fun getLoadingState(itemId: String): LoadingState =
        loadingStates.value[itemId] ?: LoadingState.Idle


    /**
     * The basket id comes from PzDataManager's last basket request, not from _basket, and the
     * quantity is the value already written to selectedProducts, or zero if the product is absent.
     */
    fun getUpdateBasketRequest(product: MarketProduct) = MarketBasketAddArg(
        basketId = PzDataManager.lastMarketBasketRequest?.basketId,
        stockId = product.stockId,
        slotId = PzDataManager.lastSelectedMarketDeliverySlot?.slotId.orEmpty(),
        quantity = selectedProducts.value[product.id]?.orZero().orZero(),
        branchId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId.orEmpty(),
        productId = product.id,
        addressId = PzDataManager.lastSelectedMarketAddress?.id.orEmpty()
    )

    /**
     * The GTM view model receives this object as its MarketGtmActions; this callback drops the
     * tracked product.
     */
    override fun onDoneListener() {
        changedMarketItems = null
    }

    /**
     * With quantity 1.5, step 0.5 and minimum 1.0, the result 1.0 is kept and updated. The next
     * call gives 0.5, which is below the minimum, so the item is deleted. A null step leaves the
     * quantity unchanged, and a null minimum defaults to 1.0.
     */
    fun removeProduct(product: MarketProduct) {
        val id = product.id ?: return
        val currentQuantity = selectedProducts.value[id]?.orZero().orZero()
        val decrement = product.quantityIncrease?.orZero().orZero()
        val minQuantity = (product.minBuyingQuantity ?: 1.0).toDouble()
        setChangedMarketItem(product, currentQuantity)

        val newQuantity = currentQuantity - decrement

        when {
            newQuantity >= minQuantity -> {
                // Update UI
                val updated = _selectedProducts.value.toMutableMap()
                updated[id] = newQuantity
                _selectedProducts.value = updated

                // Here the flag is set locally; on the delete path deleteBasketItem sets it only
                // after a successful response.
                isRemovalInitiated = true
                updateBasketProducts(getUpdateBasketRequest(product), false)
            }

            else -> {
                // The local entry is removed without waiting for the delete result, as in
                // deleteProduct.
                deleteBasketItem(getDeleteBasketRequest(product))
                val updated = _selectedProducts.value.toMutableMap()
                updated.remove(product.id)
                _selectedProducts.value = updated

            }
        }
    }

    fun sendRemoveAllBasketEvent() {
        // A null basket gives an empty item list and a total of zero.
        val cartItems = _basket.value?.convertLineItemListToGtmModel().orEmpty()
        marketGtmViewModel.sendBasketRemoveCartEvent(
            cartItems,
            _basket.value?.totalAmount?.value.orZero()
        )
    }

    /**
     * plus replaces any existing entry for the same id, so each product holds one state at a time.
     */
    fun setProductLoadingState(itemId: String, state: LoadingState) {
        _loadingStates.update { currentLoadingStates ->
            currentLoadingStates.plus(
                itemId to state,
            )
        }
    }

    /**
     * Returns the Job of the launched coroutine; getCheckout and showQuantityWarning both route
     * their messages through here.
     */
    fun showBlueInfoNotification(message: String) = viewModelScope.launch {
        runShowBlueInfoNotification(message)
    }

    fun showErrorNotification(message: String) = viewModelScope.launch {
        runShowErrorNotification(message)
    }

    /**
     * Forwards its arguments unchanged to the same-package function inside viewModelScope and
     * returns the resulting Job.
     */
    fun updateBasketTotalPrice(
        stockItemIndex: Int,
        stockList: List<Stock>,
        newQuantity: Double,
        isSuccessful: (Boolean, Boolean) -> Unit
    ) = viewModelScope.launch {
        runUpdateBasketTotalPrice(
            stockList = stockList,
            stockItemIndex = stockItemIndex,
            newQuantity = newQuantity,
            isSuccessful = isSuccessful
        )
    }

}
