/*
 * Loads and changes the user's vehicles and their provision data for a gas-station screen. Each
 * public method launches a coroutine in viewModelScope, calls the repository and posts a Resource
 * wrapped in Event to a LiveData that observers read. A successful default-vehicle change starts
 * getCompanyVehicles. That call refreshes selectedVehicle, vehicleList and provisionInfoResponse.
 * getPlateHistory reads the plate of selectedVehicle, so it needs a vehicle list to have been
 * loaded first.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.payinvehicle.data.entity.ChangeDefaultVehicleRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PlateStatusResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVAllVehicleResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVUpdateProvisionRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicle
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionInfoResponse
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * companyType is passed unchanged to repository.getCompanyVehicles.
 */
class PoasViewModel(private val repository: PIVRepository, private val companyType : Int) : ViewModel() {
    private val _vehicleListEvent = MutableLiveData<Event<Resource<PzPIVAllVehicleResponse>>>()
    val vehicleListEvent: LiveData<Event<Resource<PzPIVAllVehicleResponse>>>
        get() = _vehicleListEvent

    private val _provisionInfoEvent = MutableLiveData<Event<Resource<PzProvisionInfoResponse>>>()
    val provisionInfoEvent: LiveData<Event<Resource<PzProvisionInfoResponse>>> = _provisionInfoEvent

    private val _defaultVehicleEvent = MutableLiveData<Event<Resource<Any?>>>()
    val defaultVehicleEvent: LiveData<Event<Resource<Any?>>> = _defaultVehicleEvent

    private val _plateHistoryEvent = MutableLiveData<Event<Resource<PlateStatusResponse?>>>()
    val plateHistoryEvent: LiveData<Event<Resource<PlateStatusResponse?>>> = _plateHistoryEvent

    /**
     * Both are written only by getCompanyVehicles in this class, but they are public
     * MutableLiveData, so outside code may also set them.
     */
    val selectedVehicle = MutableLiveData<PzPIVVehicle?>()
    val vehicleList = MutableLiveData<List<PzPIVVehicle>?>()
    /**
     * Written by getCompanyVehicles and by getProvisionInfo; the value from whichever call
     * finishes last stays.
     */
    var provisionInfoResponse : PzProvisionInfoResponse? = null

    fun changeDefaultVehicle(vehicleId: String?) = viewModelScope.launch {
        // The request is skipped when the id already matches the selected vehicle. Two nulls also
        // match, so a null id with no selected vehicle sends nothing and posts no event.
        if (selectedVehicle.value?.id == vehicleId) return@launch
        _defaultVehicleEvent.value = Event(Resource.Loading)
        val request = ChangeDefaultVehicleRequest(vehicleId)
        when (val response = repository.changeDefaultVehicle(request)) {
            is NetworkResult.Success -> {
                _defaultVehicleEvent.value = Event(Resource.Success(response.response))
                // getCompanyVehicles launches its own coroutine, so this Success is posted before
                // the list's Loading.
                getCompanyVehicles()
            }
            is NetworkResult.Failure -> {
                _defaultVehicleEvent.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }

    fun getCompanyVehicles() = viewModelScope.launch {
        _vehicleListEvent.value = Event(Resource.Loading)
        when (val response = repository.getCompanyVehicles(companyType)) {
            is NetworkResult.Success -> {
                // If the body is null, nothing is posted after Loading, and the stored vehicle
                // fields keep their old values.
                response.response?.apply {
                    // The first default vehicle wins, or else the last one. For [A(false),
                    // B(true), C(false)] this picks B; with no default it picks C. An empty or
                    // null list gives null.
                    selectedVehicle.value = userVehicleInfoList?.firstOrNull { it.isDefault }
                        ?: userVehicleInfoList?.lastOrNull()
                    vehicleList.value = userVehicleInfoList
                    provisionInfoResponse = provisionInfo
                    _vehicleListEvent.value = Event(Resource.Success(this), true)
                }
            }
            is NetworkResult.Failure -> {
                _vehicleListEvent.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }

    fun getPlateHistory() = viewModelScope.launch {
        // Unlike the other loaders, this one posts no Loading state. With no selected vehicle, the
        // plate passed is an empty string.
        when (val response = repository.getPlateHistory(selectedVehicle.value?.plate ?: "")) {
            is NetworkResult.Success -> {
                _plateHistoryEvent.value = Event(Resource.Success(response.response), true)
            }
            is NetworkResult.Failure -> {
                _plateHistoryEvent.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }

    /**
     * With the defaults, the request carries amount 0.0 and isQueryUserProvision true.
     */
    fun getProvisionInfo(
        amount: Double = 0.0,
        isQueryUserProvision: Boolean = true
    ) = viewModelScope.launch {
        _provisionInfoEvent.value = Event(Resource.Loading)
        val request = PzPIVUpdateProvisionRequest(amount, isQueryUserProvision)

        when (val response = repository.getProvisionInfo(request)) {
            is NetworkResult.Success -> {
                // A null body posts nothing after Loading and keeps the earlier
                // provisionInfoResponse.
                response.response?.let {
                    provisionInfoResponse = it
                    _provisionInfoEvent.value = Event(Resource.Success(it))
                }
            }
            is NetworkResult.Failure -> {
                _provisionInfoEvent.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }
}
