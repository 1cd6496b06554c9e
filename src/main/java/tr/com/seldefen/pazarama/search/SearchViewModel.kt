/*
 * Holds the search screen's state. Every value written to the query, even a repeat of the current
 * one, starts a new use-case search, and its results feed the list. A generation counter lets only
 * the newest search turn off loading and show the clear button. Entered queries and clicked items
 * become one-off result events.
 */
package tr.com.seldefen.pazarama.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import tr.com.seldefen.pazarama.search.data.SearchResult
import tr.com.seldefen.pazarama.search.list.HistoryHeaderUIModel
import tr.com.seldefen.pazarama.search.list.HistoryItemUIModel
import tr.com.seldefen.pazarama.search.list.SearchItemUIModel
import tr.com.seldefen.pazarama.utils.Event

class SearchViewModel(
    private val useCase: SearchUseCase
) : ViewModel() {

    private val _showLoading = MutableLiveData(false)
    private val _searchQuery = MutableLiveData("")
    /**
     * Each cursor notification stores a fresh Any, so observers receive a distinct value every
     * time.
     */
    var searchQueryCursor = MutableLiveData<Any>()
        private set
    private val _showInputClear = MutableLiveData(false)
    private val _searchResult = MutableLiveData<Event<SearchResult>>()
    /**
     * Bumped once per query value; a search that finishes with an older number leaves the loading
     * and clear-button flags alone.
     */
    private var searchGeneration = 0

    private val _listItems = _searchQuery.switchMap { query ->
        val generation = ++searchGeneration
        liveData(
            block = {
                _showLoading.postValue(true)
                _showInputClear.value = false
                val result = useCase.startSearch(query)
                emit(result)
                if (generation == searchGeneration) {
                    // This is true for a non-empty or null query; for an empty query such as ""
                    // the clear button stays hidden.
                    _showInputClear.value = _searchQuery.value?.isEmpty() != true
                    _showLoading.postValue(false)
                }
            }
        )
    }

    fun onQueryChanged(
        query: String,
        notifyCursor: Boolean = true
    ) {
        // Repeating the current text changes nothing, so no extra search or cursor signal is sent.
        if (_searchQuery.value == query) return
        _searchQuery.value = query
        if (notifyCursor) searchQueryCursor.value = Any()
    }

    fun onQueryEntered(
        query: String
    ) {
        if (query.isEmpty()) return
        val searchResult = useCase.onUserEnteredQuery(query)
        _searchResult.postValue(Event(searchResult, true))
    }

    fun onItemClick(
        item: SearchItemUIModel
    ) {
        val result = useCase.onUserClickedAnItem(item) ?: return
        _searchResult.postValue(Event(result, true))
    }

    fun onClearButtonClick(
        item: HistoryHeaderUIModel
    ) {
        useCase.clearHistory()
        // Writing back the same value makes switchMap run the search again, so the list shows the
        // cleared history.
        _searchQuery.value = _searchQuery.value
    }

    fun onRemoveButtonClick(
        item: HistoryItemUIModel
    ) {
        useCase.removeFromHistory(item)
        _searchQuery.value = _searchQuery.value
    }

    val listItems: LiveData<List<SearchItemUIModel>>
        get() = _listItems
    val searchQuery: LiveData<String>
        get() = _searchQuery
    val searchResult: LiveData<Event<SearchResult>>
        get() = _searchResult
    val showInputClear: LiveData<Boolean>
        get() = _showInputClear
    val showLoading: LiveData<Boolean>
        get() = _showLoading

}
