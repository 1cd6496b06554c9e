/*
 * Holds the customer-service request list for the message screen, loading it from
 * CustomerServiceRepository in viewModelScope as soon as it is constructed and publishing each
 * stage as a Resource wrapped in an Event for the fragment to observe.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.customerservice.repository.CustomerServiceRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class MessageViewModel(private val repository: CustomerServiceRepository) : ViewModel() {

    private val _messageListEvent = MutableLiveData<Event<Resource<List<Demand>>>>()
    val messageListEvent: LiveData<Event<Resource<List<Demand>>>> = _messageListEvent

    init {
        fetchMessageList()
    }

    fun fetchMessageList() {
        // Loading is set before the coroutine starts, so observers see it before any result
        // arrives.
        _messageListEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.getDemandList()) {
                is NetworkResult.Success -> {
                    // A Success whose response or data is null posts nothing, leaving Loading as
                    // the last value.
                    result.response?.data?.let {
                        _messageListEvent.value = Event(Resource.Success(it))
                    }
                }
                is NetworkResult.Failure -> {
                    _messageListEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
                }
            }
        }
    }
}
