/*
 * Cancels a POAS transaction through the repository and reports progress as Event-wrapped Resource
 * states. Loading is posted first, then Success with the response data or Error with a message
 * resolved from the failure.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.transactionCancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PIVTransactionCancellationViewModel(
    private val repository: PIVRepository,
) : ViewModel() {

    private val _poasTransactionCancelEvent: MutableLiveData<Event<Resource<Any?>>> = MutableLiveData()
    val poasTransactionCancelEvent: LiveData<Event<Resource<Any?>>> get() = _poasTransactionCancelEvent

    fun cancelPoasTransaction() {
        // Loading is set on the calling thread before the coroutine starts, so observers see it
        // before the request suspends. LiveData's value setter must be called on the main thread.
        _poasTransactionCancelEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.cancelPoasTransaction()) {
                is NetworkResult.Success -> {
                    // The response can be null, and then Success carries null data.
                    _poasTransactionCancelEvent.value = Event(Resource.Success(result.response?.data))
                }

                is NetworkResult.Failure -> {
                    _poasTransactionCancelEvent.value = Event(
                        Resource.Error(
                            message = result.resolveNetworkFailure(),
                        ),
                    )
                }
            }
        }
    }
}
