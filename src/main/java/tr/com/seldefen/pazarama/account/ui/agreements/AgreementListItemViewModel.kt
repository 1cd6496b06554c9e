/*
 * Wraps repository calls for agreements in LiveData streams of one-shot Event objects that hold
 * Resource states. Each stream emits Loading first. It then emits either an Error built by
 * resolveNetworkFailure or a Success carrying the data field of the response. Approval writes into
 * one shared MutableLiveData, while the agreement text is produced by a fresh liveData builder on
 * each call.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.agreements.repository.AgreementListItemRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class AgreementListItemViewModel(private val repository: AgreementListItemRepository) : ViewModel() {
    private val _approveAgreementEvent = MutableLiveData<Event<Resource<List<ApproveCommunicationAgreementResponse>?>>>()
    val approveAgreementEvent: LiveData<Event<Resource<List<ApproveCommunicationAgreementResponse>?>>>
        get() = _approveAgreementEvent

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared. That scope
     * uses the main dispatcher, which is why setting value directly is allowed here. Repeated
     * calls push their Loading and result states onto the same stream, one after another.
     */
    fun approveAgreement(agreementList: CommunicationAgreementRequest) = viewModelScope.launch {
        _approveAgreementEvent.value = Event(Resource.Loading)
        when (val result = repository.approveAgreement(agreementList)) {
            is NetworkResult.Failure -> {
                _approveAgreementEvent.value = Event(Resource.Error(resolveNetworkFailure(result)))
            }
            is NetworkResult.Success -> {
                val data = result.response
                // A successful call whose response body is null yields Success(null), not Error.
                _approveAgreementEvent.value = Event(Resource.Success(data?.data))
            }
        }
    }

    /**
     * The block runs only once the returned LiveData gets an active observer. Its results reach
     * only that LiveData instance, so each call to this method makes its own request.
     */
    fun getPlusAgreement(agreementType : Int) : LiveData<Event<Resource<String?>>> = liveData {
        emit(Event(Resource.Loading))
        when (val result = repository.getPlusAgreement(agreementType)){
            is NetworkResult.Failure -> {
                emit(Event(Resource.Error(resolveNetworkFailure(result))))
            }
            is NetworkResult.Success -> {
                val data = result.response
                emit(Event(Resource.Success(data?.data)))
            }
        }
    }
}
