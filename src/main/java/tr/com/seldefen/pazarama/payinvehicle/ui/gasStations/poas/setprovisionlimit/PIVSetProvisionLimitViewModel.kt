/*
 * Loads the provision options for a company type and an optional vehicle as soon as the view model
 * is created, and sends a user-chosen amount back through the repository. Each call publishes its
 * outcome through LiveData as an Event wrapping a Resource: Loading first, then Success or Error.
 * The fetched min and max limits and the selected amount all re-run validation whenever they are
 * set, which recomputes the button visibility flag.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.setprovisionlimit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVUpdateProvisionRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionPrice
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionResponse
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PIVSetProvisionLimitViewModel(private val repository: PIVRepository,
                                    private val companyType: Int,
                                    private val vehicleId: String?) : ViewModel() {

    /**
     * Setting this or maxAmount re-runs validation, so limits that arrive after the user's choice
     * still update the button.
     */
    private var minAmount: PzPrice? = null
        set(value) {
            field = value
            checkValidation()
        }

    private var maxAmount: PzPrice? = null
        set(value) {
            field = value
            checkValidation()
        }

    var defaultProvisionAmount: Double? = null
        private set

    var provisionAmountList: List<PzProvisionPrice>? = null
        private set

    var selectedAmount: Double? = null
        set(value) {
            field = value
            checkValidation()
        }

    private val _provisionData = MutableLiveData<Event<Resource<PzProvisionResponse>>>()
    val provisionData: LiveData<Event<Resource<PzProvisionResponse>>> = _provisionData

    private val _updateProvisionEvent = MutableLiveData<Event<Resource<*>>>()
    val updateProvisionEvent: LiveData<Event<Resource<*>>> = _updateProvisionEvent

    /**
     * Starts false, so the button is hidden until a selection passes validation.
     */
    val buttonVisibilityEvent = MutableLiveData(false)

    /**
     * Loading is emitted to provisionData as soon as the view model is constructed.
     */
    init {
        getProvisionList()
    }

    // The button is visible only while the selected amount lies within [min, max].
    private fun checkValidation() {
        selectedAmount?.let {
            // A missing limit counts as 0.0; with min 100 and max 500, a selection of 250 shows
            // the button, while a null max hides it for any positive selection.
            buttonVisibilityEvent.value = it >= (minAmount?.value ?: 0.0) && it <=
                    (maxAmount?.value ?: 0.0)
        } ?: run { buttonVisibilityEvent.value = false }
    }

    fun getProvisionList() = viewModelScope.launch {
        _provisionData.value = Event(Resource.Loading)
        when (val response = repository.getProvisionListWithSelectedVehicle(companyType, vehicleId)) {
            is NetworkResult.Success -> {
                // When the body is null no Success is emitted and provisionData stays at Loading.
                response.response?.let {
                    // The external amount wins; otherwise the amount of the entry marked selected
                    // is used, and 0.0 if neither exists.
                    defaultProvisionAmount =
                            (it.externalAmount?.value ?: it.amounts?.find { price ->
                                price.isSelected
                            }?.amount?.value)
                                    ?: 0.0

                    // Assigned through the setters, so any earlier selection is re-checked against
                    // the new limits.
                    minAmount = it.minAmount
                    maxAmount = it.maxAmount

                    provisionAmountList = it.amounts

                    _provisionData.value = Event(Resource.Success(it))
                }
            }

            is NetworkResult.Failure -> _provisionData.value =
                    Event(Resource.Error(resolveNetworkFailure(response)), true)
        }
    }

    fun updateProvision() = viewModelScope.launch {
        _updateProvisionEvent.value = Event(Resource.Loading)
        // The request carries selectedAmount as currently set; the range check only affects the
        // button.
        val updateProvisionRequest = PzPIVUpdateProvisionRequest(selectedAmount)
        when (val response = repository.updateProvision(updateProvisionRequest)) {
            is NetworkResult.Success -> {
                (response.response)?.let {
                    _updateProvisionEvent.value = Event(Resource.Success(it))
                }
            }
            is NetworkResult.Failure -> _updateProvisionEvent.value =
                    Event(Resource.Error<Nothing>(resolveNetworkFailure(response)),
                            true)
        }
    }
}
