/*
 * A ViewModel for a social-commerce video feed. It pages video details by banner location, tracks
 * likes and views, loads product variants and adds products to the basket. Most operations launch
 * a coroutine in viewModelScope, call a repository and publish the outcome as an Event-wrapped
 * Resource in LiveData. loadVideos must first run with isInitialLoad true so that later calls have
 * a last video to continue from. bannerLocationId is replaced by each successful loadVideos
 * response and then sent by both loadVideos and getAllActiveForMobile, so the order of calls
 * affects the location requested.
 */
package tr.com.seldefen.pazarama.socialCommerce.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.VideoBannerIdRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.SocialCommerceListResponse
import tr.com.seldefen.pazarama.network.response.SocialVideoDetailListResponse
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.ProductListRepository
import tr.com.seldefen.pazarama.socialCommerce.repository.SocialCommerceRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * videoUrl and videoBannerId are sent only by the initial loadVideos call. videoBannerRepository
 * has the same type as socialCommerceRepository but is used only by getAllActiveForMobile.
 */
class SocialCommerceViewModel(
    private val socialCommerceRepository: SocialCommerceRepository,
    private val productListRepository: ProductListRepository,
    private val basketRepository: BasketRepository,
    private val videoBannerRepository: SocialCommerceRepository,
    private val videoUrl: String?,
    private var videoBannerId: String?,
    private var bannerLocationId : String?
) : ViewModel() {

    private val _addBasketEvent: MutableLiveData<Event<Resource<ProductModel>>> = MutableLiveData()
    val addBasketEvent: LiveData<Event<Resource<ProductModel>>> = _addBasketEvent

    private val _productVariantsEvent: MutableLiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>?>>> = MutableLiveData()
    val productVariantsEvent: LiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>?>>> = _productVariantsEvent

    private val _videoDetailEvent = MutableLiveData<Event<Resource<PazaramaResponse<SocialVideoDetailListResponse>>>>()
    val videoDetailEvent: LiveData<Event<Resource<PazaramaResponse<SocialVideoDetailListResponse>>>> = _videoDetailEvent

    private val _getAllActiveForMobileVideo: MutableLiveData<Event<Resource<PazaramaResponse<SocialCommerceListResponse>>>> = MutableLiveData()
    val getAllActiveForMobileVideo: LiveData<Event<Resource<PazaramaResponse<SocialCommerceListResponse>>>> = _getAllActiveForMobileVideo

    private val _getVideoLikeStatusEvent = MutableLiveData<Event<Resource<Boolean>>>()
    val getVideoLikeStatusEvent: LiveData<Event<Resource<Boolean>>> get() = _getVideoLikeStatusEvent

    /**
     * This is null until productToLog is set, for example by a successful fetchProductVariants.
     */
    val selectedProduct: ProductModel?
        get() = productToLog?.first
    var categoryIds: MutableList<String> = arrayListOf()

    var sellerId: String? = null
    var productId: String? = null
    var indexOfSelectedVariantableProduct: Int = 0
    /**
     * The first value is the product built from the variant response. fetchProductVariants carries
     * the second value over from the previous pair through safeGet.
     */
    var productToLog: Pair<ProductModel?, Int?>? = null

    /**
     * likeVideo and dislikeVideo set this before their requests start, and getVideoLikeStatus
     * overwrites it with the server's answer.
     */
    var isVideoLiked: MutableLiveData<Boolean> = MutableLiveData(false)

    var allItems: MutableList<SocialVideoResponse> = arrayListOf()


    /**
     * The list grows page by page in loadVideos. A non-initial load reads its last element to
     * choose the next request.
     */
    private val _videos = MutableLiveData<List<SocialVideoResponse>>(emptyList())
    val videos: LiveData<List<SocialVideoResponse>> get() = _videos

    /**
     * On success, the passed item is copied with product and insurance fields taken from the
     * response, which are null when the response lacks them. Only successful calls send the Adjust
     * event, with a sale price defaulting through orZero.
     */
    fun addBasket(req: PostBasketItemRequest, item: ProductModel) {
        viewModelScope.launch {
            when (val result = basketRepository.createBasket(req)) {
                is NetworkResult.Success -> {
                    val responseData = result.response?.data
                    _addBasketEvent.value = Event(
                        Resource.Success(
                            item.copy(
                                product = responseData?.product,
                                insuranceDetails = responseData?.insuranceDetails,
                                insuranceInfoWebViewUrl = responseData?.insuranceInfoWebViewUrl
                            )
                        ),
                        true
                    )
                    AdjustManager.getInstance().trackProductEvent("Added to Cart", item.id.orEmpty(), item.productSellerId.orEmpty(), item.salePrice?.value.orZero())
                }

                is NetworkResult.Failure -> _addBasketEvent.value =
                    Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
        }
    }

    /**
     * sellerId, productId and the index are stored before the request starts, so they can be read
     * while it is in flight and even if it fails.
     */
    fun fetchProductVariants(sellerId: String, productId: String, index: Int) {
        this.sellerId = sellerId
        this.productId = productId
        indexOfSelectedVariantableProduct = index
        viewModelScope.launch {
            when (val result = productListRepository.productVariants(sellerId, productId)) {
                is NetworkResult.Success -> {
                    // A missing image becomes an empty string, so imageUrl always holds exactly
                    // one element.
                    val imageUrl = result.response?.data?.image?.imageUrl.orEmpty()
                    val product = ProductModel(
                        displayName = result.response?.data?.displayName,
                        imageUrl = listOf(imageUrl)
                    )
                    productToLog = Pair(product, productToLog?.second.safeGet())
                    _productVariantsEvent.value = Event(Resource.Success(result.response), true)
                }

                is NetworkResult.Failure -> _productVariantsEvent.value =
                    Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
        }
    }

    /**
     * The request's result is not read, and no event is published.
     */
    fun increaseViewCount(videoBannerId: String?) {
        viewModelScope.launch {
            socialCommerceRepository.increaseVideoViewCount(VideoBannerIdRequest(videoBannerId))
        }
    }

    /**
     * isVideoLiked changes at once. The request's result is not read, so the flag keeps this value
     * whatever the server returns.
     */
    fun likeVideo(videoBannerId: String?) {
        isVideoLiked.value = true
        viewModelScope.launch {
            socialCommerceRepository.likeVideo(VideoBannerIdRequest(videoBannerId))
        }
    }

    fun dislikeVideo(videoBannerId: String?) {
        isVideoLiked.value = false
        viewModelScope.launch {
            socialCommerceRepository.dislikeVideo(VideoBannerIdRequest(videoBannerId))
        }
    }

    fun getVideoLikeStatus(videoBannerId: String?, position: Int) {
        // Logged-out users get no request and no event; on failure isVideoLiked is reset to
        // false and no event is sent.
        if (!PzLoginManager.isLogin()) return
        viewModelScope.launch {
            when (val result = socialCommerceRepository.getVideoLikeStatus(VideoBannerIdRequest(videoBannerId))) {
                is NetworkResult.Success -> {
                    isVideoLiked.value = result.response?.data?.isLiked.orFalse()
                    val isLikedStatus = result.response?.data?.isLiked.orFalse()
                    _getVideoLikeStatusEvent.value = Event(Resource.Success(isLikedStatus), true)
                }
                is NetworkResult.Failure -> {
                    isVideoLiked.value = false
                }
            }
        }
    }

    /**
     * getAllActiveForMobile updates these counters but does not read them. lastPageIndex starts at
     * 1 and rises by one per successful response, so it is 3 after two successes.
     */
    var totalCount: Int = 0
    var lastPageIndex = 1
    var lastPageSize = 10
    /**
     * Set before launching and cleared in both result branches. While a request is pending,
     * further loadVideos calls return without doing anything.
     */
    private var isFetchingVideos = false

    fun loadVideos(isInitialLoad: Boolean = false) {
        if (isFetchingVideos) return

        // Example: if the list holds A, B and C, a non-initial call sends C's id and no video URL.
        val videoBannerIdToSend = if (isInitialLoad) {
            videoBannerId
        } else {
            _videos.value?.lastOrNull()?.videoBannerId
        }

        val videoUrlToSend = if (isInitialLoad) videoUrl else null


        // An empty list, or a last video with no id, ends a non-initial load before any request,
        // and isFetchingVideos stays false.
        if (!isInitialLoad && videoBannerIdToSend == null) {
            return
        }

        isFetchingVideos = true

        viewModelScope.launch {
            when (val result = socialCommerceRepository.getVideoDetailByLocation(videoBannerIdToSend, videoUrlToSend, bannerLocationId)) {
                is NetworkResult.Success -> {
                    // This is overwritten even with null when the response has no location, and
                    // later calls send that value.
                    bannerLocationId = result.response?.data?.bannerLocationId
                    val newVideos = result.response?.data?.videoDetails ?: emptyList()

                    // An initial load replaces the list, and it becomes empty if the response
                    // carries no details.
                    if (isInitialLoad) {
                        _videos.value = newVideos
                    } else {
                        // The first returned video is the one the page was requested from
                        val filteredNewVideos = newVideos.drop(1)
                        // Continuing the example, a response of C, D and E becomes D and E after
                        // the drop, giving A, B, C, D and E.
                        _videos.value = _videos.value.orEmpty() + filteredNewVideos
                    }

                    isFetchingVideos = false
                }

                is NetworkResult.Failure -> {
                    // Only failures are published on videoDetailEvent. The list is left unchanged,
                    // and success is seen through videos instead.
                    _videoDetailEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
                    isFetchingVideos = false
                }
            }
        }
    }
    /**
     * Loading is emitted first. If a success has a null response, no further event follows that
     * Loading. There is no guard against overlapping calls, so each success increments
     * lastPageIndex.
     */
    fun getAllActiveForMobile(pageIndex: Int?, pageSize: Int?) {
        viewModelScope.launch {
            _getAllActiveForMobileVideo.value = Event(Resource.Loading)

            when (val result = videoBannerRepository.getAllActiveForMobileVideo(pageIndex, pageSize, bannerLocationId)) {
                is NetworkResult.Success -> {
                    result.response?.let {
                        _getAllActiveForMobileVideo.value = Event(Resource.Success(it))
                        // Missing page data sets totalCount to 0 and lastPageSize to 10.
                        totalCount = it.data?.pageResponse?.totalCount ?: 0
                        lastPageIndex += 1
                        lastPageSize = it.data?.pageResponse?.pageSize ?: 10
                    }
                }

                is NetworkResult.Failure -> {
                    _getAllActiveForMobileVideo.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
                }
            }
        }
    }

}
