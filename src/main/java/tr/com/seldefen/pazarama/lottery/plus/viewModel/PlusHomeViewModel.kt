/*
 * Loads the content for the plus home screen (paged banners, CMS content and welcome data) from
 * two repositories and publishes each result to observers as an Event-wrapped Resource through
 * read-only LiveData. Each loader runs in viewModelScope, so pending requests are cancelled when
 * the view model is cleared. Banner loading is guarded by a flag, so a second call made while a
 * request is in flight is ignored. The class also logs select_content analytics events.
 */
package tr.com.seldefen.pazarama.lottery.plus.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.lottery.repository.PlusHomeRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PlusWelcomeResponse
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PlusHomeViewModel(
    private val homeRepository: PlusHomeRepository,
    private val bannerRepository: BannerRepository
) : ViewModel() {

    private val _plusBannerListEvent = MutableLiveData<Event<Resource<HomePagingResponse>>>()
    val plusBannerListEvent: LiveData<Event<Resource<HomePagingResponse>>>
        get() = _plusBannerListEvent

    private val _cmsEvent = MutableLiveData<Event<Resource<CmsResponseModel>>>()
    val cmsEvent: LiveData<Event<Resource<CmsResponseModel>>>
        get() = _cmsEvent

    private val _getPlusWelcome = MutableLiveData<Event<Resource<PlusWelcomeResponse>>>()
    val getPlusWelcome: LiveData<Event<Resource<PlusWelcomeResponse>>>
        get() = _getPlusWelcome

    var webviewUrl = PzLoginManager.bePlusMemberDeeplink
    /**
     * Sent as pageIndex on every banner request; nothing in this class changes it, so each call
     * fetches whatever page it holds at that moment, page 1 by default.
     */
    var lastPageIndex = 1

    /**
     * True only while a banner request is running; read and written from the main thread through
     * viewModelScope.
     */
    private var isBannerLoading = false

    fun getCmsData(contentName: String?) {
        // Loading is emitted before the request starts, so observers can show progress at once.
        _cmsEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val pageResponse =
                bannerRepository.getCmsData(contentName, PazaramaContainer.appType.channelCode().toInt())) {
                is NetworkResult.Failure -> {
                    _cmsEvent.value = Event(Resource.Error(pageResponse.resolveNetworkFailure()), true)
                }
                is NetworkResult.Success -> {
                    // A success whose body is null emits nothing, so observers stay on the earlier
                    // Loading state.
                    pageResponse.response?.let { response ->
                        _cmsEvent.value = Event(Resource.Success(response))
                    }
                }
            }
        }
    }

    fun getPlusBannerList() {
        // A call made while a request is in flight returns without emitting anything, even
        // Loading, so overlapping requests are dropped rather than queued.
        if (isBannerLoading)
            return

        isBannerLoading = true
        _plusBannerListEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val response =
                bannerRepository.getHomePagingBanners(
                    BannerLocationType.PZ_PLUS_HOME.type,
                    pageIndex = lastPageIndex,
                    pageSize = 20
                )) {
                is NetworkResult.Failure -> {
                    _plusBannerListEvent.value =
                        Event(Resource.Error(response.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    response.response?.let {
                        _plusBannerListEvent.postValue(
                            Event(Resource.Success(it))
                        )
                    }
                }
            }
            // Reached after both the failure and success branches, so a failed request still lets
            // the next call go through.
            isBannerLoading = false
        }
    }

    fun getPlusWelcome() {
        // Unlike the other loaders, this one emits no Loading state first; observers receive only
        // the final result.
        viewModelScope.launch {
            when (val response = homeRepository.getPlusWelcome()) {
                is NetworkResult.Failure -> {
                    _getPlusWelcome.value = Event(Resource.Error(response.resolveNetworkFailure()), true)
                }
                is NetworkResult.Success -> {
                    response.response?.let {
                        _getPlusWelcome.value = Event(Resource.Success(it))
                    }
                }
            }
        }
    }

    /**
     * contentId defaults to empty for events that have no specific item.
     */
    fun sendSelectContentEvent(contentType: String, contentId: String = "") {
        val tmModel = GTMModel(
            eventName = "select_content",
            contentType = contentType,
            contentId = contentId
        )
        GoogleFirebaseTagManager.getInstance().logModelEvent(tmModel)
    }
}
