/*
 * Loads banners in two ways: a single fetch whose result goes to homeBannerEvent, and a paged list
 * of 10 banners per page whose state goes to bannerListEvent. getBannerList checks the last
 * emitted event and the page counters, resets paging on a first request, then requests a page.
 * handleBannersListResponse appends each page to bannerList and advances the page index. These
 * steps share lastPageIndex, totalPages, totalCount and bannerList, and they set LiveData values
 * from viewModelScope coroutines.
 */
package tr.com.seldefen.pazarama.banner.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource

class BannerViewModel(
    private val bannerRepository: BannerRepository,
    private val bannerLocationType: BannerLocationType? = null
) : ViewModel(),BannerViewModelContract {
    /**
     * Set only from the first page's response and kept for later pages.
     */
    override var totalCount: Int = 0

    /**
     * The 1-based page requested next, incremented after each successful page.
     */
    private var lastPageIndex: Int = 1
    private var totalPages: Int = 1
    /**
     * Collects every page loaded since the last first request, and each Success event carries this
     * same list.
     */
    private var bannerList = mutableListOf<PzBanner>()

    private val _bannerListEvent =
        MutableLiveData<Event<PagingOutputResource<List<PzBanner>?>>>()
    override val bannerListEvent: LiveData<Event<PagingOutputResource<List<PzBanner>?>>> =
            _bannerListEvent

    private val _homeBannerEvent =
            MutableLiveData<Event<Resource<List<PzBanner>?>?>>()
    override val homeBannerEvent: LiveData<Event<Resource<List<PzBanner>?>?>> =
            _homeBannerEvent

    override fun fetchBanners(bannerLocationType: Int?, actionId: String?, seoUrl: String?) {
        viewModelScope.launch {
            // Falls back to the location type given at construction
            val type = bannerLocationType ?: this@BannerViewModel.bannerLocationType?.type
            // A failure becomes an Error resource built by resolveNetworkFailure, and a success
            // wraps the raw response, which may be null.
            when (val networkResult = bannerRepository.getBanners(type, actionId, seoUrl)) {
                is NetworkResult.Failure -> _homeBannerEvent.value =
                    Event(Resource.Error(networkResult.resolveNetworkFailure()), true)
                is NetworkResult.Success -> _homeBannerEvent.value =
                    Event(Resource.Success(networkResult.response))
            }
        }
    }

    override fun getBannerList(isFirstRequest: Boolean, actionId: String?) {
        // A page is already in flight while the last emitted value is Loading, but a first request
        // skips this check so it can always restart.
        if (!isFirstRequest && isLoading()) return
        // Pages run from 1 to totalPages, so with totalPages 3 the fourth call finds lastPageIndex
        // 4 and returns without requesting. A first request skips this check.
        if (!isFirstRequest && lastPageIndex > this.totalPages) return
        // The Success(true, null) set here is replaced at once by the Loading on the next line.
        if (isFirstRequest) resetPagination()
        _bannerListEvent.value = Event(PagingOutputResource.Loading(!isFirstRequest))

        viewModelScope.launch {
            val type = bannerLocationType?.type
            when (val networkResult =
                bannerRepository.getHomePagingBanners(type, actionId, null, lastPageIndex, 10)) {
                is NetworkResult.Failure -> _bannerListEvent.value =
                    Event(PagingOutputResource.Error(networkResult.resolveNetworkFailure(), !isFirstRequest))
                is NetworkResult.Success -> networkResult.response?.let {
                    handleBannersListResponse(it, isFirstRequest)
                }
            }
        }
    }

    private fun handleBannersListResponse(homePageResponse: HomePagingResponse, isFirstReq: Boolean) {
        if (isFirstReq) {
            totalCount = homePageResponse.pageResponse?.totalCount ?: 0
            // When this is missing it becomes 0, so the next non-first call finds lastPageIndex 2
            // > 0 and stops.
            totalPages = homePageResponse.pageResponse?.totalPages ?: 0
            // Old pages are dropped only when the first page arrives, not when paging is reset.
            bannerList.clear()
        }

        bannerList.addAll(homePageResponse.getBannerList?.filterNotNull().orEmpty())
        // After the first page arrives, lastPageIndex goes from 1 to 2, so the next call asks for
        // page 2.
        lastPageIndex++
        _bannerListEvent.value = Event(PagingOutputResource.Success(isFirstReq, bannerList))
    }

    private fun isLoading(): Boolean {
        return this._bannerListEvent.value?.peekContent() is PagingOutputResource.Loading
    }

    private fun resetPagination() {
        lastPageIndex = 1
        // bannerList is left as it is here.
        _bannerListEvent.value = Event(PagingOutputResource.Success(true, null))
    }
}
