/*
 * Exposes three agreement requests from the repository as LiveData, one value each. Each method
 * runs its repository call inside a liveData builder, which starts when the LiveData gets an
 * active observer. A Success becomes Resource.Success carrying the response's data, and a Failure
 * becomes Resource.Error through resolveNetworkFailure. Every value is wrapped in an Event, and
 * the methods share no state.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import tr.com.seldefen.pazarama.account.ui.agreements.repository.MyAgreementsRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AgreementParentItem
import tr.com.seldefen.pazarama.network.response.ApprovedLinksResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class MyAgreementsViewModel(private val repository: MyAgreementsRepository) : ViewModel() {

    /**
     * Every call builds a new LiveData and so sends a new request, and an earlier LiveData gets no
     * further values.
     */
    fun getAgreementsWithGroup(): LiveData<Event<Resource<List<AgreementParentItem>?>>> = liveData {
        when (val result = repository.getAgreementsWithGroup()) {
            is NetworkResult.Success -> {
                // A null response yields Success(null), not an error.
                emit(Event(Resource.Success(result.response?.data)))
            }

            is NetworkResult.Failure -> {
                emit(Event(Resource.Error(result.resolveNetworkFailure())))
            }
        }
    }

    fun getApprovedAgreements(): LiveData<Event<Resource<ApprovedLinksResponse?>>> = liveData {
        when (val result = repository.getApprovedLinks()) {
            is NetworkResult.Success -> {
                emit(Event(Resource.Success(result.response?.data)))
            }

            is NetworkResult.Failure -> {
                emit(Event(Resource.Error(result.resolveNetworkFailure())))
            }
        }
    }

    /**
     * Shares the result type with getApprovedAgreements, but the data comes from a different
     * repository call.
     */
    fun getUpdatedAgreements(): LiveData<Event<Resource<ApprovedLinksResponse?>>> = liveData {
        when (val result = repository.getUpdatedAgreements()) {
            is NetworkResult.Success -> {
                emit(Event(Resource.Success(result.response?.data)))
            }

            is NetworkResult.Failure -> {
                emit(Event(Resource.Error(result.resolveNetworkFailure())))
            }
        }
    }
}
