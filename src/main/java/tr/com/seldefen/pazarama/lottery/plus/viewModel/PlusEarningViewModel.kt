/*
 * Fetches a quota earnings summary and paged, filtered earning details from PlusEarningRepository,
 * and publishes each outcome as a one-shot Event wrapping a Resource. Both requests run in
 * viewModelScope and report failures through resolveNetworkFailure. The summary list is also kept
 * in getQuotaEarningData, so screens can read the last successful result without observing.
 * tabInfo holds the tab selection passed to updateTabInfo.
 */
package tr.com.seldefen.pazarama.lottery.plus.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.lottery.repository.PlusEarningRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.QuotaEarningResponse
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse
import tr.com.seldefen.pazarama.network.response.TabInfo
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PlusEarningViewModel(
    private val earningRepository: PlusEarningRepository
) : ViewModel() {

    /**
     * Only updateTabInfo can change this value, and it stays null until that method is called.
     */
    var tabInfo: TabInfo? = null
        private set

    var getQuotaEarningData: List<QuotaEarningResponse>? = null
    var getQuotaTypeEarningData: QuotaEarningTypeResponse? = null

    private val _getQuotaEarnings = MutableLiveData<Event<Resource<List<QuotaEarningResponse>>>>()
    val getQuotaEarnings: LiveData<Event<Resource<List<QuotaEarningResponse>>>>
        get() = _getQuotaEarnings

    private val _getQuotaTypeEarnings = MutableLiveData<Event<Resource<QuotaEarningTypeResponse>>>()
    val getQuotaTypeEarnings: LiveData<Event<Resource<QuotaEarningTypeResponse>>>
        get() = _getQuotaTypeEarnings

    fun getQuotaEarningsInfo() {
        viewModelScope.launch {
            when (val result = earningRepository.getQuotaEarnings()) {
                is NetworkResult.Success -> {
                    result.response?.let {
                        // The cache is written before the event fires, so an observer that reads
                        // getQuotaEarningData sees the same list. A failure or a null response
                        // leaves the previous list in place.
                        getQuotaEarningData = it
                        _getQuotaEarnings.value = Event(Resource.Success(it))
                    }
                }
                is NetworkResult.Failure -> {
                    _getQuotaEarnings.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), true)
                }
            }
        }
    }

    /**
     * All five filters are passed through unchanged, nulls included, with no defaults or range
     * checks applied here. For example, pageIndex 2 with pageSize 20 reaches the repository
     * exactly as given. The response is emitted but not cached.
     */
    fun getQuotaTypeEarningsInfo(
        earningType: Int?,
        quotaType: Int?,
        tabType: Int?,
        pageIndex: Int?,
        pageSize: Int?
    ) {
        viewModelScope.launch {
            when (val result = earningRepository.getQuotaTypeEarnings(
                earningType,
                quotaType,
                tabType,
                pageIndex,
                pageSize
            )) {
                is NetworkResult.Success -> {
                    // A null response emits nothing, so observers keep their last event.
                    result.response?.let {
                        _getQuotaTypeEarnings.value = Event(Resource.Success(it))
                    }
                }
                is NetworkResult.Failure -> {
                    _getQuotaTypeEarnings.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), true)
                }
            }
        }
    }

    /**
     * Null is accepted and clears the selection. No LiveData is updated, so observers are not
     * notified of the change.
     */
    fun updateTabInfo(newTabInfo: TabInfo?) {
        this.tabInfo = newTabInfo
    }

}
