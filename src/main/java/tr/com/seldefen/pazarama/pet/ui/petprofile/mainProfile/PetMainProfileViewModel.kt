/*
 * Loads one pet's details for the main profile screen and posts each successful result to LiveData
 * wrapped in Event and Resource.Success. Failures are handed to resolveNetworkFailure and never
 * reach that LiveData. Creating the instance also starts a banner request through the injected
 * contract.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PetDetailsResponse
import tr.com.seldefen.pazarama.pet.repository.PetProfileRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PetMainProfileViewModel(
    private val bannerViewModelContract: BannerViewModelContract,
    private val petProfileRepository: PetProfileRepository
) : ViewModel() {

    private val _petMainProfileEvent = MutableLiveData<Event<Resource<PetDetailsResponse?>>>()
    /**
     * Only Resource.Success values are ever posted here by this class.
     */
    val petMainProfileEvent: LiveData<Event<Resource<PetDetailsResponse?>>> = _petMainProfileEvent

    init {
        // This runs at construction, so the banner request starts before the screen calls
        // anything.
        bannerViewModel().getBannerList(true)
    }

    fun bannerViewModel(): BannerViewModelContract {
        return bannerViewModelContract
    }

    fun getPetDetailInfo(petId: String) {
        // The request is cancelled when the ViewModel is cleared. Overlapping calls each post
        // their result in the order they finish.
        viewModelScope.launch {
            when (val response: NetworkResult<PetDetailsResponse> = petProfileRepository.getPetDetails(
                petId
            )) {
                is NetworkResult.Success -> _petMainProfileEvent.value =
                    Event(Resource.Success(response.response))

                is NetworkResult.Failure -> resolveNetworkFailure(response)
            }
        }
    }
}
