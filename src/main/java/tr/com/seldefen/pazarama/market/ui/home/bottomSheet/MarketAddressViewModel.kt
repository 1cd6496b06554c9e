/*
 * Holds the state behind the market address screens: the saved address list, the selected address
 * and delivery slot, search and geolocation lookups, city, tax office and service area data, and
 * the outcome of create, update, delete and default-address requests. Each public operation
 * launches a coroutine in viewModelScope, calls MarketAddressRepository, and on a
 * NetworkResult.Success writes the response into a private MutableStateFlow exposed read-only. On
 * a Failure it routes the error text to NotificationPublisher. Selecting an address can chain into
 * a branch slot lookup that auto-picks a delivery slot and emits a one-shot navigation event.
 * Write operations also set the shared loadingState, and on success drop a stored preference key
 * and post a home refresh.
 */
package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketCreateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketUpdateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.PhoneNumber
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.data.response.MarketAddressSearchResponse
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.data.response.RemoveAddressArg
import tr.com.seldefen.pazarama.market.data.response.UseLocationErrorType
import tr.com.seldefen.pazarama.market.data.response.UseLocationResult
import tr.com.seldefen.pazarama.market.data.response.toMapLibreServiceAreaUIModelList
import tr.com.seldefen.pazarama.market.data.response.toMarker
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketAddressRepository
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre.MapLibreServiceAreaUIModel
import tr.com.seldefen.pazarama.market.ui.base.AddressActions
import tr.com.seldefen.pazarama.market.ui.home.MarketHomeEvents
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.PzBottomSheetState

class MarketAddressViewModel(
    private val repository: MarketAddressRepository,
    private val marketNavigator: MarketNavigator
) : ViewModel(), AddressActions {

    /**
     * City id of the last getBranchServiceAreas call that got past its early return; repeat calls
     * for this id do nothing.
     */
    var currentCityId: String? = null

    /**
     * Pending or running useLocationAddress job, kept so that the next call can cancel it.
     */
    private var searchAddressTaskJob: Job? = null

    var shouldRefreshOnResumeAfterSettings: Boolean = false

    /**
     * Bottom sheet states start with a null argument.
     */
    val removeAddressBottomSheetState = PzBottomSheetState<RemoveAddressArg>(null)
    val otpVerificationBottomSheetState = PzBottomSheetState<PhoneNumber>(null)
    val otpVerificationForUpdateBottomSheetState = PzBottomSheetState<PhoneNumber>(null)

    /**
     * Replaced on each successful fetchAddresses and patched in place by defaultAddress.
     */
    private val _addressList = MutableStateFlow<List<AddressObj>>(emptyList())
    var addressList: StateFlow<List<AddressObj>> = _addressList.asStateFlow()

    private val _selectedAddress = MutableStateFlow<AddressObj?>(null)
    var selectedAddress: StateFlow<AddressObj?> = _selectedAddress.asStateFlow()

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    private val _useLocationAddress = MutableStateFlow<UseLocationResult?>(null)
    val useLocationAddress: StateFlow<UseLocationResult?> =
        _useLocationAddress.asStateFlow()

    /**
     * Emitting null on a failed search lets observers clear an earlier result instead of keeping
     * it.
     */
    private val _searchAddress =
        MutableStateFlow<PazaramaResponse<MarketAddressSearchResponse>?>(null)
    val searchAddress: StateFlow<PazaramaResponse<MarketAddressSearchResponse>?> =
        _searchAddress.asStateFlow()

    private val _createAddress = MutableStateFlow<PazaramaResponse<AddressObj>?>(null)
    val createAddress: StateFlow<PazaramaResponse<AddressObj>?> = _createAddress.asStateFlow()

    private val _updateAddress = MutableStateFlow<PazaramaResponse<AddressObj>?>(null)
    val updateAddress: StateFlow<PazaramaResponse<AddressObj>?> = _updateAddress.asStateFlow()

    private val _deleteAddress = MutableStateFlow<PazaramaResponse<EmptyResponse>?>(null)
    val deleteAddress: StateFlow<PazaramaResponse<EmptyResponse>?> = _deleteAddress.asStateFlow()

    private val _branchDeliverySlots = MutableStateFlow<BranchDeliverySlots?>(null)
    var branchDeliverySlots: StateFlow<BranchDeliverySlots?> = _branchDeliverySlots.asStateFlow()

    private val _selectedDeliverySlot = MutableStateFlow<DeliverySlot?>(null)
    var selectedDeliverySlot: StateFlow<DeliverySlot?> = _selectedDeliverySlot.asStateFlow()

    private val _getCity = MutableStateFlow<ArrayList<GetCityResponseDataItem>?>(null)
    var getCity: StateFlow<ArrayList<GetCityResponseDataItem>?> = _getCity.asStateFlow()

    private val _getTaxOffices = MutableStateFlow<List<TaxOfficeResponse>?>(null)
    var getTaxOffices: StateFlow<List<TaxOfficeResponse>?> = _getTaxOffices.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is lost. A slow collector keeps only
     * the newest pending event, because one extra slot with DROP_OLDEST means emit never suspends.
     */
    private val _navigationEvents =
        MutableSharedFlow<MarketHomeEvents>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val navigationEvents: SharedFlow<MarketHomeEvents> = _navigationEvents.asSharedFlow()

    private val _defaultAddress = MutableStateFlow<PazaramaResponse<AddressObj>?>(null)
    val defaultAddress: StateFlow<PazaramaResponse<AddressObj>?> = _defaultAddress.asStateFlow()

    private val _serviceAreas =
        MutableStateFlow<List<MapLibreServiceAreaUIModel>?>(null)
    val serviceAreas: StateFlow<List<MapLibreServiceAreaUIModel>?> = _serviceAreas.asStateFlow()

    private val _markers = MutableStateFlow<List<PzCoordinates>?>(null)
    val markers: StateFlow<List<PzCoordinates>?> = _markers.asStateFlow()

    /**
     * Resolved through Koin the first time it is read, not when the view model is built.
     */
    val sharedPrefHelper: SharedPrefHelper by KoinJavaComponent.inject(SharedPrefHelper::class.java)

    /**
     * Does nothing when no address is selected. On success it shows the delivery type choice only
     * when both a fast slot and at least one appointment slot exist, and otherwise navigates home.
     */
    private fun getBranchSlots() {
        val currentSelectedAddress = _selectedAddress.value ?: return
        viewModelScope.launch {
            when (val result = repository.getBranchSlots(currentSelectedAddress.id.toString())) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                }

                is NetworkResult.Success -> {
                    // A success with null data ends here with no state change and no navigation
                    // event.
                    val data = result.response?.data ?: return@launch
                    // The fast slot, when present, is always marked available before it is stored
                    // or auto-selected.
                    val updatedFastDeliverySlot =
                        data.fastDeliverySlot?.copy(isAvailableSlot = true)
                    val branchSlots = data.copy(fastDeliverySlot = updatedFastDeliverySlot)
                    _branchDeliverySlots.value = branchSlots

                    // Prefer the fast slot, otherwise the first available appointment slot
                    val autoSelectedSlot = updatedFastDeliverySlot
                        ?: branchSlots.appointmentDeliverySlots?.firstOrNull { it.isAvailableSlot }

                    if (autoSelectedSlot != null) {
                        setSelectedDeliverySlot(autoSelectedSlot)
                    }

                    // Reads the flow value just written above, so this is the same fast slot as
                    // updatedFastDeliverySlot.
                    val shouldShowDeliverySelection =
                        _branchDeliverySlots.value?.fastDeliverySlot.isNotNull() &&
                                branchSlots.appointmentDeliverySlots.isNotNullOrEmpty()

                    if (shouldShowDeliverySelection == true) {
                        _navigationEvents.emit(
                            MarketHomeEvents.ShowDeliveryTypeSelectionAddress(
                                branchSlots,
                                autoSelectedSlot,
                                currentSelectedAddress
                            )
                        )
                    } else {
                        _navigationEvents.emit(MarketHomeEvents.NavigateToHome)
                    }
                }
            }
        }
    }

    /**
     * Because a StateFlow hands its latest value to every new collector, clearing it stops a
     * consumed response from being handled again.
     */
    fun clearCreateAddressResponse() {
        viewModelScope.launch { _createAddress.emit(null) }
    }

    /**
     * Resets only the loading state; stored responses and lists are left as they are.
     */
    fun clearError() {
        _loadingState.value = LoadingState.Idle
    }

    fun clearUpdateAddressResponse() {
        viewModelScope.launch { _updateAddress.emit(null) }
    }

    /**
     * On success the created address is published through createAddress, and loading returns to
     * Idle.
     */
    fun createAddress(
        marketCreateAddressRequest: MarketCreateAddressRequest
    ) {
        viewModelScope.launch {
            _loadingState.value = LoadingState.Loading
            when (val result = repository.createAddress(marketCreateAddressRequest)) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                }

                is NetworkResult.Success -> {
                    // Create, update and delete all clear this key and post true to the home
                    // refresh event before publishing their result.
                    sharedPrefHelper.remove("market_shared_pref_key")
                    PzDataManager.refreshHomeEvent.postValue(true)
                    _createAddress.emit(result.response)
                    _loadingState.value = LoadingState.Idle
                }
            }
        }
    }

    /**
     * Sets the given address as default on the server. When the response reports success, the
     * local list is updated without a refetch.
     */
    fun defaultAddress(
        marketUpdateAddressRequest: AddressObj?
    ) {
        viewModelScope.launch {
            _loadingState.value = LoadingState.Loading
            val response = when (val result = repository.getDefaultAddress(marketUpdateAddressRequest)) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                    // Leaves the coroutine before the list patch and the final Idle assignment.
                    return@launch
                }

                is NetworkResult.Success -> {
                    _defaultAddress.emit(result.response)
                    result.response
                }
            }
            // Example: list ids 1, 2, 3 with target 2 becomes isDefaultAddress false, true, false.
            // A null id or an unsuccessful response leaves the list unchanged.
            val targetId = marketUpdateAddressRequest?.id
            if (response?.success == true && targetId != null) {
                _addressList.value = _addressList.value.map { address ->
                    address.copy(isDefaultAddress = address.id == targetId)
                }
            }
            _loadingState.value = LoadingState.Idle
        }
    }

    /**
     * addressType is not sent with the delete. It only selects which list fetchAddresses reloads
     * afterwards.
     */
    fun deleteAddress(
        addressType: Int?,
        id: DeleteAddressRequest?
    ) {
        viewModelScope.launch {
            _loadingState.value = LoadingState.Loading
            when (val result = repository.deleteAddress(id)) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                }

                is NetworkResult.Success -> {
                    sharedPrefHelper.remove("market_shared_pref_key")
                    PzDataManager.refreshHomeEvent.postValue(true)
                    // The reload sets loadingState back to Idle when it succeeds, which ends the
                    // Loading set above.
                    fetchAddresses(addressType)
                }
            }
        }
    }

    /**
     * A null data payload yields an empty list rather than keeping the old one.
     */
    fun fetchAddresses(addressType: Int?) {
        viewModelScope.launch {
            when (val result = repository.fetchAddresses(addressType)) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                }

                is NetworkResult.Success -> {
                    _addressList.value = result.response?.data ?: emptyList()
                    _loadingState.value = LoadingState.Idle
                }
            }
        }
    }

    /**
     * Skips the request when called again with the city id of the last call. currentCityId is set
     * before the request starts, so a second call for the same city during an in-flight request
     * does not launch another.
     */
    fun getBranchServiceAreas(cityId: String) {
        if (cityId == currentCityId) {
            return
        }
        currentCityId = cityId
        viewModelScope.launch {
            // A failure is ignored here, so serviceAreas and markers keep their previous values.
            when (val result = repository.getBranchServiceAreas()) {
                is NetworkResult.Failure -> {
                }

                is NetworkResult.Success -> {
                    // Both values come from the same response data, through two different
                    // mappings.
                    _serviceAreas.value =
                        result.response?.data?.toMapLibreServiceAreaUIModelList()
                    _markers.value =
                        result.response?.data?.toMarker()?.toList()
                }
            }
        }
    }

    /**
     * City list and tax office lookups store data directly and do not touch loadingState.
     */
    fun getCityList() {
        viewModelScope.launch {
            when (val result = repository.getCityList()) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                }

                is NetworkResult.Success -> {
                    _getCity.value = result.response?.data
                }
            }
        }
    }

    fun getTaxOfficesList(cityId: String) {
        viewModelScope.launch {
            when (val result = repository.getTaxOfficesList(cityId)) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                }

                is NetworkResult.Success -> {
                    _getTaxOffices.value = result.response?.data
                }
            }
        }
    }

    /**
     * Returns the launched Job so a caller can wait on or cancel the navigation call.
     */
    fun onAction(action: MarketAddressNavigation): Job {
        return viewModelScope.launch {
            when (action) {
                MarketAddressNavigation.OnNavigateBack -> marketNavigator.navigateToBack()

                is MarketAddressNavigation.OnNavigateHome -> {
                    // Passes the destination route to navigateToBack instead of making the plain
                    // back call.
                    marketNavigator.navigateToBack(action.destination.route)
                }

                is MarketAddressNavigation.NavigateToMarketAddAddress -> marketNavigator.navigateToMarketAddAddress(
                    action.args
                )

                is MarketAddressNavigation.NavigateToMarketAddressDetail -> marketNavigator.navigateToMarketAddressDetail(
                    action.args
                )

                is MarketAddressNavigation.NavigateToMarketSelectDelivery -> marketNavigator.navigateToMarketSelectDelivery(
                    action.args
                )

                is MarketAddressNavigation.NavigateToMarketAddressList -> marketNavigator.navigateToMarketAddressList(
                    action.addressType
                )
            }
        }
    }

    /**
     * Unlike the write operations, search does not change loadingState or show a notification on
     * failure.
     */
    fun searchAddress(
        marketAddressSearchAddressRequest: UseLocationRequestAddress?
    ) {
        viewModelScope.launch {
            when (val result = repository.searchAddress(marketAddressSearchAddressRequest)) {
                is NetworkResult.Failure -> {
                    _searchAddress.emit(null)
                }

                is NetworkResult.Success -> {
                    _searchAddress.emit(result.response)
                }
            }
        }
    }

    /**
     * Empty messages are dropped, so an error without text produces no notification. The call
     * returns the launched Job.
     */
    fun showErrorNotification(message: String) = viewModelScope.launch {
        if (message.isEmpty()) {
            return@launch
        }
        NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, message)
    }

    /**
     * Same as showErrorNotification, but sends the BLUE notification type.
     */
    fun showWarningNotification(message: String) = viewModelScope.launch {
        if (message.isEmpty()) {
            return@launch
        }
        NotificationPublisher.sendNotification(NotificationTypeCompose.BLUE, message)
    }

    /**
     * Mirrors createAddress: on success the response goes to updateAddress and loading returns to
     * Idle.
     */
    fun updateAddress(
        marketUpdateAddressRequest: MarketUpdateAddressRequest?
    ) {
        viewModelScope.launch {
            _loadingState.value = LoadingState.Loading
            when (val result = repository.updateAddress(marketUpdateAddressRequest)) {
                is NetworkResult.Failure -> {
                    val s = result.getNetworkErrorText()
                    showErrorNotification(s)
                }

                is NetworkResult.Success -> {
                    sharedPrefHelper.remove("market_shared_pref_key")
                    PzDataManager.refreshHomeEvent.postValue(true)
                    _updateAddress.emit(result.response)
                    _loadingState.value = LoadingState.Idle
                }
            }
        }
    }

    /**
     * Debounces location lookups by debounceTimeMs. For example, calls at 0 ms and 100 ms cancel
     * the first while it is still in its delay, so only the second request runs, at about 400 ms.
     * useBaseScreen only controls whether network failures are shown.
     */
    fun useLocationAddress(
        useLocationRequest: UseLocationRequestAddress, useBaseScreen: Boolean = true
    ) {
        // Debounce: a new request cancels the pending one
        searchAddressTaskJob?.cancel()
        // Replaced on every call, so only the newest lookup can reach the repository or publish a
        // result.
        searchAddressTaskJob =
            viewModelScope.launch {
                // Cancelling the job during this delay ends it before any request is made.
                delay(debounceTimeMs)
                // Once the delay has passed, the request runs in a child coroutine of
                // searchAddressTaskJob. A later call therefore cancels both a call still waiting
                // out the delay and a request already sent.
                launch {
                    // A successful response can still carry an error. That error is shown no
                    // matter what useBaseScreen is, and processing continues.
                    when (val result = repository.useLocationAddress(useLocationRequest)) {
                        is NetworkResult.Failure -> {
                            if (useBaseScreen) {
                                val s = result.getNetworkErrorText()
                                showErrorNotification(s)
                            }
                        }

                        is NetworkResult.Success -> {
                            result.response?.data?.error?.let {
                                val message = it.message.orEmpty()
                                // The BLUE error type is shown as a warning; any other type is
                                // shown as an error.
                                if (it.type == UseLocationErrorType.BLUE) {
                                    showWarningNotification(message)
                                } else {
                                    showErrorNotification(message)
                                }
                            }
                            // A returned city id triggers a service area load, which is skipped if
                            // it is the same city as before.
                            result.response?.data?.city?.id?.let {
                                getBranchServiceAreas(it)
                            }
                            // The result is published even when the response carried an error.
                            // showAddress follows whether the request's words pass
                            // isNotNullOrBlank.
                            _useLocationAddress.emit(
                                UseLocationResult(
                                    response = result.response?.data,
                                    showAddress = useLocationRequest.words.isNotNullOrBlank()
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Implements AddressActions. The selected address is stored first because getBranchSlots reads
     * it from _selectedAddress.
     */
    override fun setSelectedAddress(selectedAddress: AddressObj?, shouldGetBranchSlots: Boolean) {
        _selectedAddress.value = selectedAddress
        if (shouldGetBranchSlots) {
            getBranchSlots()
        }
    }

    /**
     * Writes the slot both to the process-wide PzDataManager field and to this view model's flow.
     */
    fun setSelectedDeliverySlot(deliverySlot: DeliverySlot) {
        PzDataManager.lastSelectedMarketDeliverySlot = deliverySlot
        _selectedDeliverySlot.value = deliverySlot
    }

    private companion object {
        /**
         * Debounce delay used by useLocationAddress, in milliseconds.
         */
        const val debounceTimeMs = 300L
    }
}
