/*
 * Wraps RegisteredPetRepository calls in liveData builders that emit a Loading event followed by a
 * single success or error event. fetchPetInfo also keeps the last fetched pet list in
 * petProfileResponse for later reads.
 */
package tr.com.seldefen.pazarama.pet.ui.registeredpets

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeletePetRequest
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.pet.repository.RegisteredPetRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class RegisteredPetViewModel(private val repository: RegisteredPetRepository) : ViewModel() {

    /**
     * Each call returns a new LiveData whose block runs once it is observed. A success carries no
     * payload, and a failure becomes an error through resolveNetworkFailure.
     */
    fun deletePet(id: String): LiveData<Event<Resource<*>>> = liveData {
        emit(Event(Resource.Loading))
        emit(
            when (val result = repository.deletePet(DeletePetRequest(id))) {
                is NetworkResult.Success -> Event(Resource.Success(null))
                is NetworkResult.Failure -> Event(Resource.Error<Nothing>(result.resolveNetworkFailure()))
            }
        )
    }

    /**
     * Stays null until a fetch succeeds with data. It is set inside fetchPetInfo's block, so it
     * only changes while that LiveData is observed.
     */
    var petProfileResponse: PetListResponse? = null

    fun fetchPetInfo(): LiveData<Event<Resource<PetListResponse>>> = liveData {
        emit(Event(Resource.Loading))
        when (val result = repository.fetchPets()) {
            is NetworkResult.Success -> {
                // If the success has no response or no data, nothing follows Loading and
                // petProfileResponse keeps its earlier value.
                result.response?.data?.let { response ->
                    petProfileResponse = response
                    emit(Event(Resource.Success(response), true))
                }
            }
            is NetworkResult.Failure -> emit(
                Event(Resource.Error(result.resolveNetworkFailure()))
            )
        }
    }
}
