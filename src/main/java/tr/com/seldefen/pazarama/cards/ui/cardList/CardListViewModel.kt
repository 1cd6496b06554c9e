/*
 * Loads the user's card list as soon as the view model is created, and exposes the outcome of
 * listing, selecting and deleting cards through three separate LiveData streams of Event-wrapped
 * Resource values. Each action launches in viewModelScope and maps the repository's NetworkResult
 * into Success or into an Error built by resolveNetworkFailure. A successful delete triggers a
 * fresh list load, so observers get the delete event first and then a new list event.
 */
package tr.com.seldefen.pazarama.cards.ui.cardList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.repository.CardRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class CardListViewModel(
    private val repository: CardRepository
) : ViewModel() {

    private val _cardListEvent = MutableLiveData<Event<Resource<List<CardObject>>>>()
    val cardListEvent: LiveData<Event<Resource<List<CardObject>>>> = _cardListEvent

    private val _selectCardEvent = MutableLiveData<Event<Resource<Any>>>()
    val selectCardEvent: LiveData<Event<Resource<Any>>> = _selectCardEvent

    private val _deleteCardEvent = MutableLiveData<Event<Resource<Boolean>>>()
    val deleteCardEvent: LiveData<Event<Resource<Boolean>>> = _deleteCardEvent

    /**
     * Runs once per view model instance, so a configuration change reuses the already loaded list
     * instead of fetching again.
     */
    init {
        getCardList()
    }

    fun getCardList() = viewModelScope.launch {
        when (val result = repository.getCardList()) {
            is NetworkResult.Success -> {
                // Any missing level (response, data or cardList) collapses to null here and
                // becomes an empty list below, so observers always receive Success with a non-null
                // list.
                val pzCardList = result.response?.data?.cardList
                _cardListEvent.value = Event(Resource.Success(pzCardList ?: emptyList()))
            }

            is NetworkResult.Failure -> {
                _cardListEvent.value = Event(
                    Resource.Error(resolveNetworkFailure(result)),
                    true
                )
            }
        }
    }

    /**
     * The token is passed through unchanged, including null.
     */
    fun onChangeDefaultClicked(cardToken: String?): Job = viewModelScope.launch {
        when (val result = repository.selectCard(cardToken)) {
            is NetworkResult.Failure -> {
                _selectCardEvent.value = Event(Resource.Error(resolveNetworkFailure(result)))
            }

            is NetworkResult.Success -> {
                // The response body is not read on success; an empty string fills the Any payload.
                _selectCardEvent.value = Event(Resource.Success(""))
            }
        }
    }

    fun onDeleteItem(cardObject: CardObject): Job = viewModelScope.launch {
        when (val result = repository.deleteCard(cardObject.cardToken)) {
            is NetworkResult.Failure -> {
                _deleteCardEvent.value = Event(Resource.Error(resolveNetworkFailure(result)), true)
            }

            is NetworkResult.Success -> {
                _deleteCardEvent.value = Event(Resource.Success(true))
                // Reload after the delete so the list stream reflects the removal.
                getCardList()
            }
        }
    }
}
