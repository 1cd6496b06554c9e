/*
 * Loads the opportunities list through the repository when the view model is created, then asks
 * the banner contract for its banner list once that load has finished. A successful response with
 * a body updates opportunityListSize and posts the body as a one-shot Event wrapping
 * Resource.Success. Failed responses and empty bodies post nothing.
 */
package tr.com.seldefen.pazarama.campaigns.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.campaigns.repository.OpportunitiesRepository
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.OpportunitiesRequest
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class CampaignsViewModel(
	private val opportunitiesRepository: OpportunitiesRepository, private val bannerViewModelContract: BannerViewModelContract
															  ) : ViewModel() {
	/**
	 * Holds the size of the last successful response's list, falling back through or(0) when that
	 * list is null. It keeps its previous value when a fetch fails.
	 */
	var opportunityListSize = 0
	private val _opportunitiesEvent: MutableLiveData<Event<Resource<OpportunitiesRequest>>> = MutableLiveData()

	init {
		// Starts the load as soon as the view model is constructed, so observers may receive the
		// event without asking for it.
		getFirstRequest()
	}

	val opportunitiesEvent
		get() : LiveData<Event<Resource<OpportunitiesRequest>>> = _opportunitiesEvent

	private fun fetchOpportunities(): Deferred<Unit> {
		// Returns a Deferred rather than launching, so that getFirstRequest can wait for the
		// response to be handled.
		return viewModelScope.async {
			val response = opportunitiesRepository.getOpportunities()
			// Non-success results and a null response body are dropped silently, with no error
			// Resource posted.
			if (response is NetworkResult.Success) {
				response.response?.let {
					opportunityListSize = it.opportunityList?.size.or(0)
					_opportunitiesEvent.value = Event(Resource.Success(it))
				}
			}
		}
	}

	fun bannerViewModel(): BannerViewModelContract {
		return bannerViewModelContract
	}

	fun getFirstRequest() {
		viewModelScope.launch {
			// The await keeps the order fixed: the banner request starts only after the
			// opportunities have been set.
			fetchOpportunities().await()
			bannerViewModel().getBannerList(true)
		}
	}
}
