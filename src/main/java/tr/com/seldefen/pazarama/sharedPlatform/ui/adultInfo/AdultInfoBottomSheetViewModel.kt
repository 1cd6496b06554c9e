/*
 * Drives the adult-content bottom sheet: it fetches the adult agreement as soon as it is created,
 * lets the UI confirm adulthood, and writes the adult flag into PzLoginManager. Loading the
 * agreement and sending the update each publish Loading and then Success or Error, wrapped in
 * Event, through their own LiveData. checkAndSetIsUserAdult publishes nothing and only writes the
 * flag. All three run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.adultInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AdultInfoModel
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.sharedPlatform.repository.adultinfo.AdultInfoRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class AdultInfoBottomSheetViewModel(private val adultInfoRepository: AdultInfoRepository) : ViewModel() {

    private val _adultAgreement = MutableLiveData<Event<Resource<PzAgreement?>>>()
    val adultAgreement: LiveData<Event<Resource<PzAgreement?>>> get() = _adultAgreement

    private val _adultInfoUpdate = MutableLiveData<Event<Resource<AdultInfoModel?>>>()
    val adultInfoUpdate: LiveData<Event<Resource<AdultInfoModel?>>> get() = _adultInfoUpdate

    /**
     * Loading starts here, before any observer subscribes, and LiveData hands the latest value to
     * observers when they attach.
     */
    init {
        loadAdultAgreement()
    }

    /**
     * A failed request sets the flag to false, while a success with a null body leaves the flag
     * unchanged.
     */
    fun checkAndSetIsUserAdult(): Job = viewModelScope.launch {
        when (val response = adultInfoRepository.isUserAdult()) {
            is NetworkResult.Success -> response.response?.let { PzLoginManager.setAdult(it.isAdult) }
            is NetworkResult.Failure -> PzLoginManager.setAdult(false)
        }
    }

    fun updateAdultInfo(): Job = viewModelScope.launch {
        _adultInfoUpdate.value = Event(Resource.Loading)
        // The request body is always true, and the flag is set to true only after the server
        // accepts it.
        val adultInfoModel = AdultInfoModel(true)
        when (val response = adultInfoRepository.updateUserAdultInfo(adultInfo = adultInfoModel)) {
            is NetworkResult.Success -> {
                // Success carries null data, so observers can react only to the state change.
                _adultInfoUpdate.value = Event(Resource.Success(data = null))
                PzLoginManager.setAdult(true)
            }
            is NetworkResult.Failure -> _adultInfoUpdate.value = Event(Resource.Error(message = response.resolveNetworkFailure()))
        }
    }

    private fun loadAdultAgreement(): Job = viewModelScope.launch {
        _adultAgreement.value = Event(Resource.Loading)
        when (val response = adultInfoRepository.getAdultAgreement()) {
            is NetworkResult.Success -> _adultAgreement.value = Event(Resource.Success(data = response.response))
            is NetworkResult.Failure -> _adultAgreement.value =  Event(Resource.Error(message = response.resolveNetworkFailure()))
        }
    }
}
