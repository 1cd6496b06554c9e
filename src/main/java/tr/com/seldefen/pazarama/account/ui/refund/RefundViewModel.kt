package tr.com.seldefen.pazarama.account.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.refund.repository.RefundRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.Refund
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * The refunds list: pages are requested one after another and appended; a missing list counts as
 * empty.
 */
class RefundViewModel(private val repository: RefundRepository) : ViewModel() {

    private val _refundListEvent = MutableLiveData<Event<Resource<List<Refund>>>>()
    val refundListEvent: LiveData<Event<Resource<List<Refund>>>> = _refundListEvent

    private val refunds = mutableListOf<Refund>()
    private var nextPage = FIRST_PAGE
    private var isLastPage = false
    private var isLoading = false

    fun getFirstRefunds() {
        refunds.clear()
        nextPage = FIRST_PAGE
        isLastPage = false
        getRefunds()
    }

    /** Asks for the next page unless one is loading or the last page has arrived. */
    fun getRefunds() {
        if (isLoading || isLastPage) return
        isLoading = true
        _refundListEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.getRefunds(nextPage, PAGE_SIZE)) {
                is NetworkResult.Success -> {
                    val page = result.response?.data.orEmpty()
                    refunds.addAll(page)
                    isLastPage = page.size < PAGE_SIZE
                    nextPage++
                    _refundListEvent.value = Event(Resource.Success(refunds.toList()))
                }
                is NetworkResult.Failure ->
                    _refundListEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
            isLoading = false
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 20
    }
}
