/*
 * Loads insurance details and adds an insurance item to the basket through BasketRepository,
 * posting each successful result as a one-shot Event wrapping Resource.Success on its own
 * LiveData. Each call launches a coroutine in viewModelScope, which is cancelled when the
 * ViewModel is cleared and runs on the main thread, so setting value directly is allowed. Any
 * non-success result is dropped, so observers get nothing on failure.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InsuranceRequest
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class InsuranceViewModel(
    private val basketRepository: BasketRepository,
) : ViewModel() {

    private val _getInsuranceInfo = MutableLiveData<Event<Resource<InsuranceResponse?>>>()
    val getInsuranceInfo: LiveData<Event<Resource<InsuranceResponse?>>> = _getInsuranceInfo

    private val _addBasketInsuranceItem = MutableLiveData<Event<Resource<EmptyResponse?>>>()
    val addBasketInsuranceItem: LiveData<Event<Resource<EmptyResponse?>>> = _addBasketInsuranceItem

    fun addInsuranceItemToBasket(insuranceProductRequest: InsuranceProductRequest?) {
        viewModelScope.launch {
            val response = basketRepository.getInsuranceItem(insuranceProductRequest)
            when (response) {
                is NetworkResult.Success -> {
                    // A success can still carry null data, because response.response?.data may be
                    // null, so observers must handle Resource.Success(null).
                    _addBasketInsuranceItem.value =
                        Event(Resource.Success(response.response?.data), true)
                }
                else -> {}
            }
        }
    }

    fun getInsuranceInfo(insuranceRequest: InsuranceRequest?) {
        viewModelScope.launch {
            val response = basketRepository.getInsurance(insuranceRequest)
            // Each call starts a new coroutine without cancelling earlier ones, so with
            // overlapping requests the last response to arrive sets the LiveData.
            when (response) {
                is NetworkResult.Success -> {
                    _getInsuranceInfo.value = Event(Resource.Success(response.response?.data), true)
                }
                else -> {}
            }
        }
    }

}
