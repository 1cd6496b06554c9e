/*
 * Loads CMS banner content and digital Plus campaign data through two repositories and publishes
 * each outcome as a one-shot Event wrapping a Resource on its own LiveData. Every request runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared, and results are set on the
 * main thread. A successful campaign fetch chains into the campaign list fetch with the same
 * codeType, so the list observer always fires after the coupon observer. Only the CMS request
 * emits a Loading state first.
 */
package tr.com.seldefen.pazarama.lottery.plus.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.lottery.repository.PlusCampaignRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CampaignGetList
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.PlusCampaign
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PlusCampaignsViewModel(
    private val repository: PlusCampaignRepository,
    private val bannerRepository: BannerRepository
) : ViewModel() {
    var screenControl: Boolean = false

    private val _cmsEvent = MutableLiveData<Event<Resource<CmsResponseModel>>>()
    val cmsEvent: LiveData<Event<Resource<CmsResponseModel>>>
        get() = _cmsEvent

    private val _plusGetCouponEvent = MutableLiveData<Event<Resource<PlusCampaign>>>()
    val plusGetCouponEvent: LiveData<Event<Resource<PlusCampaign>>>
        get() = _plusGetCouponEvent

    private val _plusGetCouponListEvent = MutableLiveData<Event<Resource<List<CampaignGetList>>>>()
    val plusGetCouponListEvent: LiveData<Event<Resource<List<CampaignGetList>>>>
        get() = _plusGetCouponListEvent


    /**
     * Loading is set synchronously before the coroutine starts, so observers see it even if the
     * request returns at once. A Success whose response is null emits nothing afterwards, so
     * observers keep the Loading state.
     */
    fun getCmsData(contentName: String?) {
        _cmsEvent.value = Event(Resource.Loading)

        viewModelScope.launch {
            when (val result = bannerRepository.getCmsData(
                contentName,
                PazaramaContainer.appType.channelCode().toInt()
            )) {
                is NetworkResult.Success -> {
                    result.response?.let { data ->
                        _cmsEvent.value = Event(Resource.Success(data))
                    }
                }
                is NetworkResult.Failure -> {
                    // Every failure is mapped through resolveNetworkFailure into an Error
                    // resource, and the Event's second argument is true for each failure emitted
                    // in this class.
                    _cmsEvent.value = Event(Resource.Error(resolveNetworkFailure(result)), true)
                }
            }
        }
    }

    /**
     * No Loading state is emitted here, so observers first hear of this request when it succeeds
     * or fails.
     */
    fun getDigitalCampaign(codeType: Int?, isNewMember: Boolean?, subscriptionType: Int?) {
        viewModelScope.launch {
            when (val result = repository.getDigitalCampaign(
                codeType,
                isNewMember,
                subscriptionType
            )) {
                is NetworkResult.Success -> {
                    result.response?.let {
                        _plusGetCouponEvent.value = Event(Resource.Success(it))
                        // The list request starts only after a non-null coupon response and reuses
                        // the same codeType. A failure or a null response never triggers it, so
                        // the list LiveData keeps its previous value.
                        getDigitalCampaignList(codeType)
                    }
                }
                is NetworkResult.Failure -> {
                    _plusGetCouponEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), true)
                }
            }
        }
    }

    /**
     * This can also be called directly. Each call launches an independent coroutine, so
     * overlapping calls emit in completion order rather than call order.
     */
    fun getDigitalCampaignList(codeType: Int?) {
        viewModelScope.launch {
            when (val result = repository.getDigitalCampaignList(
                codeType
            )) {
                is NetworkResult.Success -> {
                    result.response?.let {
                        _plusGetCouponListEvent.value = Event(Resource.Success(it))
                    }
                }
                is NetworkResult.Failure -> {
                    _plusGetCouponListEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), true)
                }
            }
        }
    }
}
