/*
 * Drives the market home screen. It loads categories and the user's addresses at start, picks an
 * address, fetches that address's branch delivery slots and picks a slot. Each new slot then loads
 * banners and asks the UI to update the basket. Selection state lives both in the StateFlows here
 * and in PzDataManager, which keeps the last address, slot and basket request; setSelectedAddress,
 * getBranchSlots and setSelectedDeliverySlot call each other in that order. One-off UI actions go
 * out through marketHomeEvents, and navigation goes through onAction.
 */
package tr.com.seldefen.pazarama.market.ui.home

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDeliveryStatus
import tr.com.seldefen.pazarama.market.deeplink.MarketDeepLinkManager
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketAddressRepository
import tr.com.seldefen.pazarama.market.repository.MarketHomeRepository
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.models.market.CompanyInfo
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.SlotMessage
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerActionType
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.PzBottomSheetState

/**
 * Holds market home state for the UI; the repositories supply categories, addresses, slots,
 * banners, order status and company info, while the navigator and deep-link manager handle moving
 * away from the screen.
 */
class MarketHomeViewModel(
    private val repository: MarketHomeRepository,
    private val productsRepository: ProductsRepository,
    private val addressRepository: MarketAddressRepository,
    private val marketNavigator: MarketNavigator,
    private val deeplinkManager: MarketDeepLinkManager
) : ViewModel() {


    val selectedAddressBottomSheetState = PzBottomSheetState<AddressObj>(null)
    val selectedDeliveryTypeBottomSheetState = PzBottomSheetState<Boolean>(false)
    val companyInfoBottomSheetState = PzBottomSheetState<CompanyInfo>(null)


    /**
     * Banner list for the current branch, replaced only when loadBanners receives a non-null list;
     * a failed request keeps the previous banners.
     */
    private val _homeBanners = MutableStateFlow<List<PzBanner>>(emptyList())
    val homeBanners = _homeBanners.asStateFlow()


    /**
     * A failed request keeps the current list, while a success with missing data sets an empty
     * list.
     */
    private val _categories = MutableStateFlow<List<MarketCategory>>(emptyList())
    val categories = _categories.asStateFlow()

    /**
     * Category and address loading run as separate coroutines; the 3000 ms timer hides the cover
     * even when the address request is slow or fails.
     */
    init {
        loadCategories()
        fetchAddresses()
        startHideCoverTimer(3000)
    }


    /**
     * True while the cover overlay is shown; nothing in this class sets it back to true once it
     * turns false.
     */
    private val _showMarketCover = MutableStateFlow(true)
    var showMarketCover = _showMarketCover.asStateFlow()


    /**
     * A failure is ignored and the current categories stay.
     */
    fun loadCategories() = viewModelScope.launch {
        when (val response = productsRepository.getCategoryList()) {
            is NetworkResult.Failure -> {
            }

            is NetworkResult.Success -> {
                _categories.value = response.response?.data?.main?.categories ?: emptyList()
            }
        }
    }

    /**
     * Each branch forwards to the navigator or deep-link manager inside viewModelScope, so the
     * call returns the Job and the navigation runs in a coroutine.
     */
    fun onAction(action: MarketHomeNavigation) = viewModelScope.launch {
        when (action) {
            is MarketHomeNavigation.OnNavigateBack -> {
                marketNavigator.navigateToBack()
            }

            is MarketHomeNavigation.NavigateToProductList -> {
                marketNavigator.navigateToProductList(action.category)
            }

            is MarketHomeNavigation.NavigateToProfile -> {
                marketNavigator.navigateToProfile()
            }

            is MarketHomeNavigation.NavigateToMarketAddressList -> {
                marketNavigator.navigateToMarketAddressList(action.addressType)
            }

            is MarketHomeNavigation.NavigateToOrderDetail -> {
                // A missing order id is passed on as an empty string.
                marketNavigator.navigateToMarketOrderDetail(action.orderId ?: "")
            }

            is MarketHomeNavigation.NavigateToSearch -> {
                marketNavigator.navigateToSearch(isBackEnabled = true)
            }

            is MarketHomeNavigation.NavigateDeepLink -> {
                deeplinkManager.handleDeepLink(action.uri)
            }
        }
    }

    /**
     * Each call starts its own timer, so several may run together; the first to finish hides the
     * cover and the later ones find it already false. For example, init schedules 3000 ms, then a
     * non-empty address list schedules 1 ms, so the cover drops almost at once.
     */
    fun startHideCoverTimer(delay: Long) {

        viewModelScope.launch {
            delay(delay)
            if (_showMarketCover.value) {
                _showMarketCover.value = false
            }
        }
    }

    /**
     * Set on the first successful non-empty fetch that has a cached address, so the cached address
     * is tried only once per ViewModel; later fetches go straight to the default address.
     */
    private var isInitAddressList: Boolean = false


    fun fetchAddresses() {
        viewModelScope.launch {

            when (val response = addressRepository.fetchAddresses(1)) {
                is NetworkResult.Failure -> {
                    // On failure the user sees the error, address and slot are cleared (which also
                    // emits ClearBasket and wipes the cached slot and basket request), and the
                    // market is marked disabled.
                    val message = response.getNetworkErrorText()
                    showErrorNotification(message)
                    setSelectedAddress(null)
                    setSelectedDeliverySlot(null)
                    _isMarketDisabled.value = true
                }

                is NetworkResult.Success -> {
                    val addresses = response.response?.data

                    // With no addresses the user is sent to the address list with AddressType(0,
                    // true), and the cover hides after 500 ms.
                    if (addresses.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            onAction(
                                MarketHomeNavigation.NavigateToMarketAddressList(
                                    AddressType(0, true)
                                )
                            )
                            startHideCoverTimer(500)
                        }
                    } else {
                        // Addresses exist, so the cover is hidden almost immediately.
                        startHideCoverTimer(1)

                        val lastSelectedAddress = PzDataManager.lastSelectedMarketAddress

                        // Returning from the launch after a match skips the default-address step;
                        // if the cached id is not in the list, selection falls through to the
                        // default address.
                        if (isInitAddressList.not() && lastSelectedAddress != null) {
                            isInitAddressList = true
                            addresses.firstOrNull { it.id == lastSelectedAddress.id }?.let {
                                setSelectedAddress(it)
                                return@launch
                            }
                        }

                        // With no default address nothing is selected and the market is marked
                        // disabled.
                        addresses.firstOrNull { it.isDefaultAddress == true }?.let {
                            setSelectedAddress(it)
                        } ?: run {
                            _isMarketDisabled.value = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Slot messages from the latest branch slot response, kept so checkForSlotMessage can choose
     * one by delivery type; clearBranchValues resets both.
     */
    private var appointmentSlotMessage: SlotMessage? = null
    private var fastSlotMessage: SlotMessage? = null

    private val _selectedAddress = MutableStateFlow<AddressObj?>(null)
    var selectedAddress = _selectedAddress.asStateFlow()


    private val _selectedDeliverySlot = MutableStateFlow<DeliverySlot?>(null)
    var selectedDeliverySlot = _selectedDeliverySlot.asStateFlow()

    private val _branchDeliverySlots = MutableStateFlow<BranchDeliverySlots?>(null)
    var branchDeliverySlots = _branchDeliverySlots.asStateFlow()

    private val _activeOrderStatus = MutableStateFlow<MarketOrderDeliveryStatus?>(null)
    var activeOrderStatus = _activeOrderStatus.asStateFlow()

    private val _slotMessage = MutableStateFlow<SlotMessage?>(null)
    var slotMessage = _slotMessage.asStateFlow()


    private val _hasNotification = MutableStateFlow(false)
    var hasNotification = _hasNotification.asStateFlow()

    /**
     * Null until the first address or slot decision; after that it is true when no slot is set or
     * the address reports the market unavailable.
     */
    private val _isMarketDisabled = MutableStateFlow<Boolean?>(null)
    var isMarketDisabled = _isMarketDisabled.asStateFlow()


    /**
     * Created with no replay, so events emitted while nobody collects are dropped.
     */
    private val _marketHomeEvents = MutableSharedFlow<MarketHomeEvents>()
    val marketHomeEvents = _marketHomeEvents.asSharedFlow()

    /**
     * Returns null unless both the cached address id and the cached slot's branch id are
     * non-empty. For example, with address "A1" and branch "B2", a cached request for A1/B2 with a
     * non-blank basketId is reused; if its branch were "B3", a fresh MarketBasketArg with only the
     * two ids is returned.
     */
    fun getInitialBasketRequest(): MarketBasketArg? {
        val addressId = PzDataManager.lastSelectedMarketAddress?.id.orEmpty()
        val branchId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId.orEmpty()

        if (addressId.isEmpty() || branchId.isEmpty()) {
            return null
        }

        // Reuse the cached basket request only when it belongs to the current address and branch
        PzDataManager.lastMarketBasketRequest?.let { basketRequest ->
            if (basketRequest.addressId == addressId
                && basketRequest.branchId == branchId
                && basketRequest.basketId.isNotNullOrBlank()
            ) {
                return basketRequest
            }
        }

        return MarketBasketArg(
            branchId = branchId, addressId = addressId
        )
    }


    /**
     * A failure keeps the previous status.
     */
    fun fetchActiveOrderStatus() = viewModelScope.launch {
        when (val response = repository.getActiveOrderStatus()) {
            is NetworkResult.Failure -> {
            }

            is NetworkResult.Success -> {
                _activeOrderStatus.value = response.response?.data
            }
        }
    }

    /**
     * Re-reads the cached address, which another screen may have changed; a null cache clears the
     * selection.
     */
    fun refreshSelectedAddressFromCache() {
        val lastCachedAddress = PzDataManager.lastSelectedMarketAddress

        val currentSelected = _selectedAddress.value

        val addressHasChanged = currentSelected?.id != lastCachedAddress?.id

        _selectedAddress.value = lastCachedAddress?.copy()

        // Only a different id clears slot state and fetches slots for the new address; with no
        // address left, getBranchSlots requests nothing.
        if (addressHasChanged) {
            clearBranchValues()
            getBranchSlots()
        }

    }

    /**
     * The notification is sent from a coroutine, so the caller gets a Job back.
     */
    fun showErrorNotification(message: String) = viewModelScope.launch {
        NotificationPublisher.sendNotification(
            notificationType = NotificationTypeCompose.ERROR,
            message = message
        )
    }

    /**
     * A new id updates the cache, the flow, the availability flag and the slots. A repeat of the
     * current id refetches slots only when no slot id is set. Null clears branch values whether or
     * not an address was selected before.
     */
    fun setSelectedAddress(selectedAddress: AddressObj?) {
        val isSameAddress = selectedAddress?.id == _selectedAddress.value?.id

        if (isSameAddress.not()) {
            PzDataManager.lastSelectedMarketAddress = selectedAddress
            _selectedAddress.value = selectedAddress
            if (selectedAddress != null) {
                _isMarketDisabled.value = selectedAddress.isMarketAvailable == false
                getBranchSlots()
            }
        } else if (_selectedDeliverySlot.value?.slotId.orEmpty() == "") {
            getBranchSlots()
        }


        if (selectedAddress == null) {
            clearBranchValues()
        }
    }


    /**
     * A slot with a new id is cached, triggers a banner load and a basket update event, then
     * becomes selected; the same id changes nothing in this step. Null emits ClearBasket and
     * clears all branch values. Either way the slot message and the market-disabled flag are
     * recomputed.
     */
    fun setSelectedDeliverySlot(deliverySlot: DeliverySlot?) {

        deliverySlot?.let { slot ->
            if (slot.slotId != _selectedDeliverySlot.value?.slotId) {
                // Must come before loadBanners and getInitialBasketRequest, since both read the
                // branch id from this cached slot.
                PzDataManager.lastSelectedMarketDeliverySlot = slot
                loadBanners()
                viewModelScope.launch {
                    getInitialBasketRequest()?.let {
                        _marketHomeEvents.emit(MarketHomeEvents.UpdateBasket(it))
                    }
                }
                _selectedDeliverySlot.value = slot
            }
        }


        if (deliverySlot == null) {
            viewModelScope.launch {
                _marketHomeEvents.emit(MarketHomeEvents.ClearBasket)
            }
            clearBranchValues()

        }
        checkForSlotMessage(deliverySlot)
        // For example, a set slot with isMarketAvailable null leaves the market enabled;
        // isMarketAvailable false disables it even with a slot.
        _isMarketDisabled.value = deliverySlot == null || _selectedAddress.value?.isMarketAvailable == false


    }

    /**
     * Kept after the first success, so later calls show the sheet without another request.
     */
    private var companyInfo: CompanyInfo? = null

    fun fetchTazeyoInfo() {
        viewModelScope.launch {

            if (companyInfo != null) {
                _marketHomeEvents.emit(MarketHomeEvents.ShowCompanyInfoBottomSheet(companyInfo!!))
                return@launch
            }
            when (val response = repository.getTazeyoInfo()) {
                is NetworkResult.Failure -> {
                }

                is NetworkResult.Success -> {
                    companyInfo = response.response?.data
                    companyInfo?.let {
                        _marketHomeEvents.emit(MarketHomeEvents.ShowCompanyInfoBottomSheet(it))
                    }
                    // Also stored in PzDataManager, null included when the response has no data.
                    PzDataManager.marketMerchantData = companyInfo


                }
            }
        }
    }


    /**
     * Clears the slot selection, slot list, slot messages and cached basket request, both in
     * memory and in PzDataManager; the address and banners are left as they are.
     */
    private fun clearBranchValues() {
        PzDataManager.lastSelectedMarketDeliverySlot = null
        _selectedDeliverySlot.value = null
        _branchDeliverySlots.value = null
        fastSlotMessage = null
        appointmentSlotMessage = null
        PzDataManager.lastMarketBasketRequest = null
    }

    /**
     * For fast delivery, a null fast message leaves the current message unchanged; for appointment
     * delivery the message is set even when null.
     */
    private fun checkForSlotMessage(deliverySlot: DeliverySlot?) {
        if (deliverySlot != null) {
            if (deliverySlot.isFastDelivery) {
                fastSlotMessage?.let { _slotMessage.value = it }
            } else {
                _slotMessage.value = appointmentSlotMessage
            }
        } else {
            _slotMessage.value = null
        }
    }

    /**
     * Banners without a URL or with NO_ACTION do nothing; the others are handled as deep links.
     */
    fun onBannerClick(item: PzBannerItem) {
        if (item.seoUrl.isNullOrBlank() || item.actionType == PzBannerActionType.NO_ACTION) {
            return
        }
        onAction(MarketHomeNavigation.NavigateDeepLink(item.seoUrl?.let { Uri.parse(it) }))
    }

    /**
     * Needs a selected address id; without one nothing is requested.
     */
    private fun getBranchSlots() {
        _selectedAddress.value?.id?.let { id ->
            viewModelScope.launch {
                val response = addressRepository.getBranchSlots(id)
                // A response for an address that is no longer selected is dropped.
                if (_selectedAddress.value?.id != id) return@launch
                when (response) {
                    is NetworkResult.Failure -> {
                        setSelectedDeliverySlot(null)
                    }

                    is NetworkResult.Success -> {
                        // The cached slot is read before anything changes and is used to restore
                        // the previous choice only when no slot is selected yet.
                        val selectedSlot = PzDataManager.lastSelectedMarketDeliverySlot
                        val shouldUpdatedSlots = _selectedDeliverySlot.value == null
                        var autoSelectedSlot: DeliverySlot? = null

                        _branchDeliverySlots.value = response.response?.data

                        // The fast slot is marked isFastDelivery before it is stored, so
                        // checkForSlotMessage and the later id comparisons treat it as fast.
                        val defaultFastDeliverySlot = _branchDeliverySlots.value?.fastDeliverySlot
                            ?.copy(isFastDelivery = true)
                        _branchDeliverySlots.value = _branchDeliverySlots.value?.copy(
                            fastDeliverySlot = defaultFastDeliverySlot
                        )
                        fastSlotMessage = response.response?.data?.fastDeliverySlotMessage
                        appointmentSlotMessage = response.response?.data?.appoinmentDeliverySlotMessage
                        // A cached id matching the fast slot restores the fast slot; a match with
                        // an available appointment slot restores the cached slot object and wins
                        // if both match.
                        if (shouldUpdatedSlots && selectedSlot != null) {
                            if (_branchDeliverySlots.value?.fastDeliverySlot?.slotId == selectedSlot.slotId) {
                                autoSelectedSlot = _branchDeliverySlots.value?.fastDeliverySlot
                            }

                            if (_branchDeliverySlots.value?.appointmentDeliverySlots?.any {
                                    selectedSlot.slotId == it.slotId && it.isAvailableSlot
                                } == true) {
                                autoSelectedSlot = selectedSlot
                            }
                        }
                        // If nothing was restored, the fast slot is chosen by default, otherwise
                        // the first available appointment slot, and the sheet flag stays true.
                        val showBottomSheet = autoSelectedSlot == null
                        if (showBottomSheet) {

                            autoSelectedSlot =
                                defaultFastDeliverySlot ?: run {
                                    response.response?.data?.appointmentDeliverySlots?.firstOrNull { it.isAvailableSlot }
                                }


                        }
                        // When neither slot kind exists, null is passed, which clears the basket
                        // and disables the market.
                        setSelectedDeliverySlot(autoSelectedSlot)


                        // Show the bottom sheet if needed
                        if (showBottomSheet && _branchDeliverySlots.value?.fastDeliverySlot != null && (_branchDeliverySlots.value?.appointmentDeliverySlots?.size
                                ?: 0) > 0
                        ) {
                            _branchDeliverySlots.value?.let { branchDeliverySlots ->
                                _marketHomeEvents.emit(
                                    MarketHomeEvents.ShowDeliveryTypeSelection(
                                        branchDeliverySlots,
                                        autoSelectedSlot
                                    )
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Marks the market active, then fetches banners for the branch of the cached slot; without a
     * cached branch id nothing is fetched.
     */
    fun loadBanners() = viewModelScope.launch {
        PzDataManager.marketActive = true
        PzDataManager.lastSelectedMarketDeliverySlot?.branchId?.let { branchId ->
            when (val response = repository.getHomeMainBanners(branchId)) {
                is NetworkResult.Failure -> {
                }

                is NetworkResult.Success -> {
                    response.response?.data?.getBannerList?.let {
                        _homeBanners.value = it.toList()
                    }
                }
            }
        }
    }

}
