package tr.com.seldefen.pazarama.ui.missingagreements

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * The agreements a logged-in user has not approved yet, and their approval. The lists of the
 * Pazarama user and of the bank (MM) user are both read for the user id of the session; either
 * approval posts the chosen agreement ids.
 */
class MissingAgreementsViewModel(
    private val repository: MissingAgreementsRepository,
) : ViewModel() {

    fun getMissingAgreementList(): LiveData<Event<Resource<List<PzAgreement>>>> =
        agreementList { repository.checkMissingAgreements(PzLoginManager.userId.orEmpty()) }

    fun getMissingAgreementListMM(): LiveData<Event<Resource<List<PzAgreement>>>> =
        agreementList { repository.checkMissingAgreements(PzLoginManager.userId.orEmpty()) }

    fun approveMissingAgreementListMM(agreementIdList: List<String>): LiveData<Event<Resource<String?>>> =
        approve(agreementIdList)

    fun approveNewMissingAgreements(agreementIdList: List<String>): LiveData<Event<Resource<String?>>> =
        approve(agreementIdList)

    /** The agreements added since the user's last approval; a failed call reports its message. */
    fun checkNewMissingAgreements(
        onSuccess: (List<PzAgreement>) -> Unit,
        onError: (String) -> Unit,
    ) {
        viewModelScope.launch {
            when (val result = repository.checkNewMissingAgreements()) {
                is NetworkResult.Success -> onSuccess(result.response?.data.orEmpty())
                is NetworkResult.Failure -> onError(result.resolveNetworkFailure())
                null -> onError("")
            }
        }
    }

    private fun agreementList(
        call: suspend () -> NetworkResult<PazaramaResponse<List<PzAgreement>>>?,
    ): LiveData<Event<Resource<List<PzAgreement>>>> = liveData {
        emit(Event(Resource.Loading))
        when (val result = call()) {
            is NetworkResult.Success -> emit(Event(Resource.Success(result.response?.data.orEmpty())))
            is NetworkResult.Failure -> emit(Event(Resource.Error(result.resolveNetworkFailure())))
            null -> emit(Event(Resource.Error("")))
        }
    }

    private fun approve(agreementIdList: List<String>): LiveData<Event<Resource<String?>>> = liveData {
        emit(Event(Resource.Loading))
        when (val result = repository.approveAgreements(agreementIdList)) {
            is NetworkResult.Success -> emit(Event(Resource.Success(result.response?.data)))
            is NetworkResult.Failure -> emit(Event(Resource.Error(result.resolveNetworkFailure())))
            null -> emit(Event(Resource.Error("")))
        }
    }
}
