/*
 * Loads the user's past vehicle-payment transactions page by page and publishes each outcome as an
 * Event of PagingResource through LiveData. The first request runs from init, and later pages come
 * from callers passing the next request with isFirstReq false. A first-page success replaces the
 * cached list and total count. A later-page success appends to the same list. A failure publishes
 * an error that carries the same isFirstReq flag.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.pasttransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PIVTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVTransaction
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingResource

class PIVPastTransactionViewModel(
    private val repository: PIVRepository,
    transactionListReq: PIVTransactionRequest,
) :
    ViewModel() {
    private var lastPageIndex: Int = 1
    private var transactionsList: MutableList<PzPIVTransaction> = mutableListOf()
    private val _transactionsListData =
        MutableLiveData<Event<PagingResource<PzPIVTransaction>>>()
    val transactionsListData: LiveData<Event<PagingResource<PzPIVTransaction>>> =
        _transactionsListData

    /**
     * Set only from a first-page response, and 0 when that response has none; later pages leave it
     * unchanged.
     */
    var totalCount: Int = 0

    init {
        getTransactions(true, transactionListReq)
    }

    fun getTransactions(
        isFirstReq: Boolean, transactionListReq: PIVTransactionRequest
    ) {
        if (_transactionsListData.value == Event(PagingResource.Loading())) return
        // Loading is published before the coroutine starts and carries isFirstReq, so observers
        // can tell a first load from a next-page load.
        _transactionsListData.value = Event(PagingResource.Loading(isFirstReq))
        viewModelScope.launch {
            repository.getPastTransactions(transactionListReq).let { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        if (isFirstReq) {
                            lastPageIndex = 1
                            // A null response or list resets the cache to empty: if a 10-item
                            // first page is followed by a new first request with no list, 0 items
                            // remain.
                            transactionsList =
                                result.response?.userTransactionList?.toMutableList()
                                    ?: mutableListOf()
                            totalCount = result.response?.pageResponse?.totalCount ?: 0
                        } else {
                            ++lastPageIndex
                            // Appends to the list kept from earlier pages, and a page with no list
                            // adds nothing: 10 cached items plus 10 new ones gives 20, while
                            // totalCount keeps the first page's value.
                            transactionsList.addAll(
                                result.response?.userTransactionList?.toMutableList()
                                    ?: mutableListOf()
                            )
                        }
                        _transactionsListData.value = Event(
                            PagingResource.Success<PzPIVTransaction>(transactionsList, totalCount, isFirstReq),
                        )
                    }

                    is NetworkResult.Failure -> {
                        _transactionsListData.value =
                            Event(PagingResource.Error(result.resolveNetworkFailure(), isFirstReq), true)
                    }
                }
            }
        }
    }
}
