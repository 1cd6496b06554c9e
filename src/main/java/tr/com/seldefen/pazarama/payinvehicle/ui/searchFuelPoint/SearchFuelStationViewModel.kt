/*
 * Runs two repository calls for a fuel-station transaction and publishes each outcome as a
 * one-shot Event on its own LiveData. It also builds analytics models for checkout failure and
 * success from the checkout details given at construction. Both calls send the same
 * constructor-supplied request, which may be null. Each call runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.searchFuelPoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVSearchFuelResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.UserLastTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class SearchFuelStationViewModel(
    private val repository: PIVRepository,
    private val transactionRequest: UserLastTransactionRequest? = null,
    private val checkoutDetailResponse: CheckoutDetailResponse? = null
) : ViewModel() {

    /**
     * Only postUserLastTransaction writes this.
     */
    private val _userLastTransaction = MutableLiveData<Event<Resource<PzPIVSearchFuelResponse>>>()
    val userLastTransaction: LiveData<Event<Resource<PzPIVSearchFuelResponse>>> =
        _userLastTransaction

    /**
     * Only lastTransaction() writes this, despite the similar name of the public field below.
     */
    private val _lastTransaction = MutableLiveData<Event<Resource<PzPIVSearchFuelResponse>>>()
    val lastTransaction: LiveData<Event<Resource<PzPIVSearchFuelResponse>>> =
        _lastTransaction

    /**
     * A Failure posts an Error event, while a Success whose response is null posts nothing, so
     * observers get no update in that case.
     */
    fun lastTransaction(): Job = viewModelScope.launch {
        when (val result = repository.getTransaction(transactionRequest)) {
            is NetworkResult.Failure -> {
                // The error event gets a second argument of true, which success events leave at
                // its default.
                _lastTransaction.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
            is NetworkResult.Success -> {
                result.response?.let {
                    _lastTransaction.value = Event(Resource.Success(it))
                }
            }
        }
    }

    /**
     * Same flow as lastTransaction(), but it calls a different repository method and writes to the
     * other LiveData.
     */
    fun postUserLastTransaction(): Job = viewModelScope.launch {
        when (val result = repository.postUserLastTransaction(transactionRequest)) {
            is NetworkResult.Failure -> {
                _userLastTransaction.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
            is NetworkResult.Success -> {
                result.response?.let {
                    _userLastTransaction.value = Event(Resource.Success(it))
                }
            }
        }
    }

    // The plate is reported without any whitespace.
    fun getFuelFailModel(errorMessage: String?, errorCode: String?): GTMModel {
        // Every field built from checkoutDetailResponse is null when no checkout details were
        // passed in.
        return GTMModel(event = "fuel_checkout_failed",
        error_message = errorMessage,
        error_code = errorCode,
        error_vehicle = checkoutDetailResponse?.formattedPlate?.text?.filterNot { it.isWhitespace() },
        vendor_name = checkoutDetailResponse?.gasStationInfo?.station?.companyName?.text)
    }

    /**
     * Currency is fixed to TRY, and revenue is taken from grandTotal; a plate text of "34 ABC 123"
     * is reported as "34ABC123".
     */
    fun getFuelOkModel(): GTMModel {
        return GTMModel(
            event = "fuel_checkout_completed",
            currency = "TRY",
            revenue = checkoutDetailResponse?.grandTotal?.value,
            ga4_transaction_id = checkoutDetailResponse?.gasStationInfo?.transactionId,
            error_vehicle = checkoutDetailResponse?.formattedPlate?.text?.filterNot { it.isWhitespace() },
            vendor_name = checkoutDetailResponse?.gasStationInfo?.station?.companyName?.text

        )
    }
}
