/*
 * Holds the state of a map-based delivery-point picker. It loads delivery points for the visible
 * map bounds, city, district and neighborhood lists and address suggestions through two
 * repositories, and publishes each outcome through LiveData. Each network call runs in
 * viewModelScope: NetworkResult.Failure becomes Resource.Error with a resolved message, and a
 * Success with a non-null response becomes Resource.Success, while a Success with a null response
 * publishes nothing. Markers, selected ids and the current delivery point are plain properties set
 * by the view and read back by later calls, so getDeliveryPoints and selectMarker depend on values
 * the view set before them.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.ktn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.googleAndHuaweiServices.map.GHMarker
import tr.com.seldefen.pazarama.googleAndHuaweiServices.map.LatLng
import tr.com.seldefen.pazarama.googleAndHuaweiServices.map.LatLongBounds
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeliveryCoordinate
import tr.com.seldefen.pazarama.network.request.DeliveryPointBillingAddressRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointsRequest
import tr.com.seldefen.pazarama.network.request.SaveDeliveryPointRequest
import tr.com.seldefen.pazarama.network.response.AutoSuggestionResponse
import tr.com.seldefen.pazarama.network.response.DeliveryPointItem
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class TabKTNViewModel (
    private val paymentRepository: PaymentSummaryRepository,
    private val addressRepository: AddressRepository
) : ViewModel() {

    private val _currentLocation = MutableLiveData<LatLng>()
    private val _deliveryPoints = MutableLiveData<Resource<List<DeliveryPointItem>>>()
    private val _cities = MutableLiveData<Event<Resource<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>>>()
    private val _districts = MutableLiveData<Event<Resource<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>>>()
    private val _neighborhood = MutableLiveData<Event<Resource<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>>>()
    private val _autoSuggestionEvent = MutableLiveData<Event<Resource<PazaramaResponse<AutoSuggestionResponse>>>>()

    private val _isSaveDeliveryPointOk = MutableLiveData<Event<Pair<Boolean, String>>>()
    /**
     * Every value posted to _deliveryPoints is built from this list, which is reused across calls
     * and refilled by getDeliveryPoints.
     */
    private val deliveryPointsList = mutableListOf<DeliveryPointItem>()
    private val _selectedMarkerItem = MutableLiveData<Event<GHMarker?>>()
    /**
     * Starts as false and is only ever set to true, by setDeliveryPointBillingAddress.
     */
    private val _isBillingAddressDataSuccess = MutableLiveData(false)

    val currentLocation: LiveData<LatLng> = _currentLocation
    val deliveryPoints: LiveData<Resource<List<DeliveryPointItem>>> = _deliveryPoints
    val cities: LiveData<Event<Resource<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>>> =
        _cities
    val districts: LiveData<Event<Resource<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>>> =
        _districts
    val neighborhood: LiveData<Event<Resource<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>>> =
        _neighborhood
    val autoSuggestionEvent: LiveData<Event<Resource<PazaramaResponse<AutoSuggestionResponse>>>> =
        _autoSuggestionEvent
    val selectedMarkerItem: LiveData<Event<GHMarker?>> = _selectedMarkerItem


    /**
     * Stays null until submitMarkerList is called; until then selectMarker and findMarker find
     * nothing.
     */
    var markers: List<GHMarker>? = null
        private set

    /**
     * Set from the first non-null location passed to setCurrentLocation; later calls leave it
     * unchanged.
     */
    var customerDefaultLocation: LatLng? = null
        private set

    var previousMarker: GHMarker? = null
        private set

    var selectedCityId: String? = null
        private set

    var selectedDistrictId: String? = null
        private set

    var currentSelectedDeliveryPoint: DeliveryPointItem? = null
        private set

    var isMoveComesFromTouchEvent: Boolean = false
        private set

    fun isBillingAddressDataSuccess(): LiveData<Boolean> {
        return _isBillingAddressDataSuccess
    }

    fun isSaveDeliveryPointOk(): LiveData<Event<Pair<Boolean, String>>> {
        return _isSaveDeliveryPointOk
    }

    fun setCurrentLocation(location: LatLng?) {
        // A null location is replaced by a fixed fallback coordinate for display only.
        // customerDefaultLocation records the caller's raw value, so after
        // setCurrentLocation(null) it stays null, and a later setCurrentLocation(p) can still set
        // it to p.
        _currentLocation.value = location ?: LatLng(41.001670, 29.013350)
        if (customerDefaultLocation == null) {
            customerDefaultLocation = location
        }
    }

    fun setIsMapMoveComesFromTouchEvent(isMoveComesFromTouchEvent: Boolean) {
        this.isMoveComesFromTouchEvent = isMoveComesFromTouchEvent
    }

    fun submitMarkerList(markerList: ArrayList<GHMarker>?) {
        markers = markerList
    }

    fun changePreviousMarker(selectedMarker: GHMarker?) {
        previousMarker = selectedMarker
    }

    fun changeSelectedCityId(selectedId: String?) {
        selectedCityId = selectedId
    }

    fun changeSelectedDistrictId(selectedId: String?) {
        selectedDistrictId = selectedId
    }

    fun changeCurrentSelectedDeliveryPoint(selectedPoint: DeliveryPointItem) {
        currentSelectedDeliveryPoint = selectedPoint
    }

    /**
     * The returned Job lets the caller cancel or join this search.
     */
    fun searchAddress(
        longitude: Double,
        latitude: Double,
        query: String
    ): Job {
        return viewModelScope.launch {
            when (val result = addressRepository.searchAddress(longitude, latitude, query)) {
                is NetworkResult.Failure -> {
                    _autoSuggestionEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
                }

                is NetworkResult.Success -> {
                    // A successful call with a null response emits no event, so observers get
                    // nothing for that query.
                    result.response?.let { response ->
                        _autoSuggestionEvent.value = Event(Resource.Success(response))
                    }
                }
            }
        }
    }

    fun fetchCityList() {
        viewModelScope.launch {
            when (val result = addressRepository.getCityList()) {
                is NetworkResult.Success -> {
                    result.response?.let { response ->
                        _cities.value = Event(Resource.Success(response))
                    }
                }

                is NetworkResult.Failure -> {
                    _cities.value = Event(Resource.Error(result.resolveNetworkFailure()))
                }
            }
        }
    }

    fun fetchDistrictList(selectedCityId: String?) {
        viewModelScope.launch {
            // A null city id is sent as an empty string, so the request is still made.
            when (val result = addressRepository.getDistrictList(selectedCityId.orEmpty())) {
                is NetworkResult.Success -> {
                    result.response?.let { response ->
                        _districts.value = Event(Resource.Success(response))
                    }
                }

                is NetworkResult.Failure -> {
                    _districts.value = Event(Resource.Error(result.resolveNetworkFailure()))
                }
            }
        }
    }

    fun fetchNeighborhoodList(selectedCityId: String?, selectedDistrictId: String?) {
        viewModelScope.launch {
            // Both ids fall back to empty strings when null, and the request is still sent.
            when (val result =
                addressRepository.getNeighBorHoodList(selectedCityId.orEmpty(), selectedDistrictId.orEmpty())) {
                is NetworkResult.Success -> {
                    result.response?.let { response ->
                        _neighborhood.value = Event(Resource.Success(response))
                    }
                }
                is NetworkResult.Failure -> {
                    _neighborhood.value = Event(Resource.Error(result.resolveNetworkFailure()))
                }
            }
        }
    }

    fun selectMarker(selectedPoint: LatLng?) {
        // Matching uses LatLng equality on each marker's position. If nothing matches, or no
        // markers were submitted, an Event holding null is emitted.
        val selectedMarker = markers?.firstOrNull { it.position == selectedPoint }
        _selectedMarkerItem.value = Event(selectedMarker)
    }

    /**
     * Same lookup as selectMarker, but it returns the marker without emitting anything.
     */
    fun findMarker(position: LatLng?): GHMarker? {
        return markers?.firstOrNull { it.position == position }
    }

    fun setCurrentDeliveryPoint(
        pointId: String?,
        name: String?,
        address: String?,
        description: String?
    ) {
        viewModelScope.launch {
            // The request takes description before address, which is not the order of this
            // method's parameters.
            val request = SaveDeliveryPointRequest(pointId, name, description, address)
            when (val result = paymentRepository.setDeliveryPoint(request)) {
                is NetworkResult.Failure -> {
                    _isSaveDeliveryPointOk.value =
                        Event(Pair(false, result.resolveNetworkFailure()))
                }

                is NetworkResult.Success -> {
                    // Success carries an empty message, and failure carries the resolved error
                    // text, so the Boolean gives the outcome and the String matters only on
                    // failure.
                    _isSaveDeliveryPointOk.value = Event(Pair(true, ""))
                }
            }
        }
    }

    fun getDeliveryPoints(location: LatLongBounds?) {
        viewModelScope.launch {
            // nearRight becomes the first coordinate and farLeft the second. A null bounds still
            // sends a request, with all coordinates null.
            val request = DeliveryPointsRequest(
                DeliveryCoordinate(
                    lat = location?.nearRight?.latitude,
                    lng = location?.nearRight?.longitude
                ),
                DeliveryCoordinate(
                    lat = location?.farLeft?.latitude,
                    lng = location?.farLeft?.longitude
                )
            )
            when (val result = paymentRepository.getDeliveryPoints(request)) {
                is NetworkResult.Failure -> {
                    _deliveryPoints.value = Resource.Error(result.resolveNetworkFailure())
                }

                is NetworkResult.Success -> {
                    result.response?.let { response ->
                        deliveryPointsList.clear()
                        // Missing data or items leave the list empty, and that empty list is still
                        // published.
                        deliveryPointsList.addAll(response.data?.items.orEmpty())
                        // A null latitude or longitude becomes 0.0 through orZero, so with no
                        // selection the point is (0.0, 0.0).
                        val currentSelectedPoint = LatLng(
                            currentSelectedDeliveryPoint?.latitude.orZero(),
                            currentSelectedDeliveryPoint?.longitude.orZero()
                        )
                        // contains compares items with the stored selection. When it is found,
                        // moveItemToFirstIndex publishes the reordered list; otherwise the list is
                        // published in the order received.
                        if (deliveryPointsList.contains(currentSelectedDeliveryPoint)) {
                            moveItemToFirstIndex(currentSelectedPoint)
                        } else {
                            _deliveryPoints.value = Resource.Success(deliveryPointsList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Publishes an empty success rather than an error, so observers receive a list with no points.
     */
    fun setDeliveryPointEmptyList() {
        deliveryPointsList.clear()
        _deliveryPoints.value = Resource.Success(deliveryPointsList)
    }

    /**
     * Finds the first point whose coordinates equal latlng, with an item's null coordinates
     * replaced by the same fallback used in setCurrentLocation. For example, [A, B, C] with B
     * matching becomes [B, A, C]. If nothing matches, the list stays unchanged and nothing is
     * published.
     */
    fun moveItemToFirstIndex(latlng: LatLng?) {
        deliveryPointsList.firstOrNull {
            latlng == LatLng(
                it.latitude?.toDouble() ?: 41.001670,
                it.longitude?.toDouble() ?: 29.013350
            )
        }?.let {
            // indexOf returns the position of this same first match, because any earlier equal
            // item would have matched first.
            val index = deliveryPointsList.indexOf(it)
            deliveryPointsList.removeAt(index)
            deliveryPointsList.add(0, it)
            // The list is published only after the move, so observers never see it half-reordered.
            _deliveryPoints.value = Resource.Success(deliveryPointsList)
        }
    }

    fun setDeliveryPointBillingAddress(billingAddress: String?) {
        viewModelScope.launch {
            // The request carries only the billing address, which may be null.
            val request = DeliveryPointBillingAddressRequest(billingAddress)
            // Only success is reported; failures leave the current value untouched
            if (paymentRepository.setDeliveryPointBillingAddress(request) is NetworkResult.Success) {
                _isBillingAddressDataSuccess.value = true
            }
        }
    }
}
