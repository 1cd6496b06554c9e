/*
 * Holds the agreement dialog's state: whether approve is enabled, and the outcome of the approval
 * request. approveAndCheckAgreements publishes Loading synchronously, calls the repository with
 * the selected ids inside viewModelScope, then publishes Success or a resolved Error, each wrapped
 * in an Event.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.auth.domain.repository.UpdatedAgreementListRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class UpdatedAgreementListViewModel(private val repository: UpdatedAgreementListRepository) :
    ViewModel() {
    private val _approveAgreementEvent = MutableLiveData<Event<Resource<Nothing?>>>()
    val approveAgreementEvent: LiveData<Event<Resource<Nothing?>>> = _approveAgreementEvent
    /**
     * Starts false so the approve button is disabled before any validity is reported.
     */
    private val _buttonEnabledEvent = MutableLiveData(false)
    val buttonEnabledEvent: LiveData<Boolean>
        get() = _buttonEnabledEvent

    fun approveAndCheckAgreements(userId: String, selectedAgreementList: List<PzAgreement>) {
        // Set before the coroutine launches, so the view shows loading even before the request
        // begins.
        _approveAgreementEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            val selectedIds = selectedAttributeIds(selectedAgreementList)
            when (val response = repository.approveAndCheckAgreements(userId, selectedIds)) {
                is NetworkResult.Success -> _approveAgreementEvent.value = Event(Resource.Success(null))
                is NetworkResult.Failure -> {
                    // Turns the failure into the error passed to Resource.Error, which the dialog
                    // displays as an alert message.
                    val resolvedError = resolveNetworkFailure(response)
                    _approveAgreementEvent.value =
                        Event(Resource.Error(resolvedError), true)
                }
            }
        }
    }

    fun checkButtonEnabled(isValidate: Boolean) {
        _buttonEnabledEvent.value = isValidate
    }

    /**
     * Agreements without an id are dropped; for ids "a", null, "b" the result is ["a","b"]. Both
     * approval paths use this mapping.
     */
    fun selectedAttributeIds(selectedAgreementList: List<PzAgreement>): List<String> =
        selectedAgreementList.mapNotNull { it.id }
}
