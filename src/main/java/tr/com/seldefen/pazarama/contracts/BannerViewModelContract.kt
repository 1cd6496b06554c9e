package tr.com.seldefen.pazarama.contracts

import androidx.lifecycle.LiveData
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource

interface BannerViewModelContract {
    var totalCount: Int
    val bannerListEvent: LiveData<Event<PagingOutputResource<List<PzBanner>?>>>
    val homeBannerEvent: LiveData<Event<Resource<List<PzBanner>?>?>>
    fun fetchBanners(bannerLocationType: Int?, actionId: String?, seoUrl: String?)
    fun getBannerList(isFirstRequest: Boolean, actionId: String? = null)
}
