package tr.com.seldefen.pazarama.payinvehicle.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVHomeResponse
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * The pay-in-vehicle home: the user's default vehicle, fuel companies, campaigns and last
 * transactions, in one request.
 */
class PIVHomeViewModel(private val repository: PIVRepository) : ViewModel() {

    private val _homeEvent = MutableLiveData<Event<Resource<PzPIVHomeResponse?>>>()
    val homeEvent: LiveData<Event<Resource<PzPIVHomeResponse?>>> get() = _homeEvent

    fun getHomeData() {
        _homeEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            _homeEvent.value = when (val result = repository.getPIVHomeData()) {
                is NetworkResult.Success -> Event(Resource.Success(result.response))
                is NetworkResult.Failure -> Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }
}
