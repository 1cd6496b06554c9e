/*
 * Drives a product detail screen by loading one product and then gathering everything shown around
 * it. Construction starts the detail request, refreshes the basket count and resolves the favorite
 * list id. A successful detail load stores the product's fields and rebuilds productDetailUIModel.
 * It then fans out follow-up requests: questions, seller rates, recommendations, badges, card
 * points, preview comments, related categories, favorites, rating counts and coupons. Each result
 * is copied into productDetailUIModel by an add…ToUIModel helper and also emitted on its own
 * LiveData. Because convertToUIModel replaces the whole model, those helpers only keep their data
 * if they run after it, as they do within getProductDetail.
 */
package tr.com.seldefen.pazarama.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseRemoteConfig
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.datamanager.FollowEventData
import tr.com.seldefen.pazarama.datamanager.FollowersManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.detail.repository.ProductDetailRepository
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.toOtherSeller
import tr.com.seldefen.pazarama.extensions.toOtherSellersUIModel
import tr.com.seldefen.pazarama.extensions.toPreviewSellerUIModel
import tr.com.seldefen.pazarama.extensions.toPreviewUIModel
import tr.com.seldefen.pazarama.extensions.toProductBasketUIModel
import tr.com.seldefen.pazarama.extensions.toProductCommentsUIModel
import tr.com.seldefen.pazarama.extensions.toProductFeaturesUIModel
import tr.com.seldefen.pazarama.extensions.toProductInformationUIModel
import tr.com.seldefen.pazarama.extensions.toProductListModelForBrand
import tr.com.seldefen.pazarama.extensions.toProductListModelForCategories
import tr.com.seldefen.pazarama.extensions.toProductListModelForCategory
import tr.com.seldefen.pazarama.extensions.toProductTagList
import tr.com.seldefen.pazarama.extensions.toSellerUIModel
import tr.com.seldefen.pazarama.extensions.toSpanStyle
import tr.com.seldefen.pazarama.model.CategoryListObject
import tr.com.seldefen.pazarama.model.OtherSellerModel
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.model.ProductAttributesUIModel
import tr.com.seldefen.pazarama.model.ProductCommentsListStyle
import tr.com.seldefen.pazarama.model.ProductDescriptionUIModel
import tr.com.seldefen.pazarama.model.ProductDetailUIModel
import tr.com.seldefen.pazarama.model.ProductListObject
import tr.com.seldefen.pazarama.model.ProductTag
import tr.com.seldefen.pazarama.model.SellerCommentsListStyle
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.CardPointsForProductRequest
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.FollowToWinRequest
import tr.com.seldefen.pazarama.network.request.Parameters
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.RateReviewProductListResponse
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerListResponse
import tr.com.seldefen.pazarama.network.request.RecommendationRemoteConfigRequest
import tr.com.seldefen.pazarama.network.request.RelatedCategoriesOfProductRequest
import tr.com.seldefen.pazarama.network.request.RelatedProductItemsRequestModel
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.network.response.Attribute
import tr.com.seldefen.pazarama.network.response.CardPointsForProductResponse
import tr.com.seldefen.pazarama.network.response.EligibleCodesResponse
import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusAdvantagesResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailFavoriteResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.network.response.RelatedCategories
import tr.com.seldefen.pazarama.network.response.SubscriptionStatus
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.network.response.paymentType
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository
import tr.com.seldefen.pazarama.repository.RateAndReviewCoreRepository
import tr.com.seldefen.pazarama.repository.RecommendationRepository
import tr.com.seldefen.pazarama.repository.SellerFollowRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

private const val NUMBER_OF_ATTRIBUTES_TO_SHOW = 3
private const val NUMBER_OF_SELLERS_TO_SHOW = 2
private const val PREVIEW_COMMENT_COUNT = 2
/**
 * Quantity sent both when adding the product to the basket and when asking which coupon codes
 * apply.
 */
private const val NUMBER_OF_QUANTITY = 1
/**
 * Returned by getDataroidsWidgetComponent; fetchSingleRecommendationProductWidget falls back to
 * the same text when a request names no firebase parameter.
 */
private const val RECOMMENDATION_DEFAULT_PARAMETER_NAME = "recommendation_similar_products"

/**
 * The sellerId, productId and url constructor parameters only feed the first load in init; the
 * same-named sellerId and productId properties below are separate vars that getProductDetail
 * overwrites.
 */
class ProductDetailViewModel(
    application: Application,
    sellerId: String,
    productId: String,
    url: String? = null,
    private val repository: ProductDetailRepository,
    private val basketRepository: BasketRepository,
    private val favoriteRepository: MyFavoritesRepository,
    private val rateReviewRepository: RateAndReviewCoreRepository,
    private val recommendationRepository: RecommendationRepository,
    private val questionAnswerRepository: QuestionAnswerRepository,
    private val favoriteListIdUseCase: FavoriteListIdUseCaseContract,
    private val sellerFollowRepository: SellerFollowRepository
) : AndroidViewModel(application) {

    /**
     * Resolved from the global Koin container when the view model is built, so a binding for
     * BasketItemCountPublisherContract must exist by then.
     */
    private val basketItemCountPublisher: BasketItemCountPublisherContract = KoinJavaComponent
        .getKoin()
        .get()

    /**
     * Written only by setIndex.
     */
    private val position: MutableLiveData<Int> = MutableLiveData()

    /**
     * Raw data of the last successful detail load; otherSellerList, brandRequest, categoryRequest
     * and categoriesRequest map from it, and getProductPreviewComments reads its royalGroupCode.
     */
    private val productDetailResponse = MutableLiveData<ProductDetailResponse>()
    /**
     * Rebuilt as a whole by convertToUIModel and patched field by field through copy by the
     * add…ToUIModel helpers.
     */
    val productDetailUIModel = MutableLiveData<ProductDetailUIModel>()

    /**
     * Moves to Loading at the start of each getProductDetail call, then to Error, or to Success
     * from handleProductDetailSuccessResponse when the body has data.
     */
    private val _productDetailEvent = MutableLiveData<Event<Resource<PazaramaResponse<ProductDetailResponse>>>>()
    val productDetailEvent = _productDetailEvent

    private val _productDetailPreviewCommentsEvent = MutableLiveData<Event<Resource<ProductCommentsListStyle?>>>()
    val productDetailPreviewCommentsEvent: LiveData<Event<Resource<ProductCommentsListStyle?>>> = _productDetailPreviewCommentsEvent

    private val _createBasketEvent = MutableLiveData<Event<Resource<PazaramaResponse<OrderProduct>?>>>()
    val createBasketEvent: LiveData<Event<Resource<PazaramaResponse<OrderProduct>?>>> = _createBasketEvent

    private val _productDetailPreviewSellerRatesEvent = MutableLiveData<Event<Resource<SellerCommentsListStyle?>>>()
    val productDetailPreviewSellerRatesEvent: LiveData<Event<Resource<SellerCommentsListStyle?>>> = _productDetailPreviewSellerRatesEvent

    private val _productVariantsEvent = MutableLiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>>()
    val productVariantsEvent: LiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>> = _productVariantsEvent

    private val _favoriteEvent = MutableLiveData<Event<Resource<FavoriteModel>>>()
    val favoriteEvent: LiveData<Event<Resource<FavoriteModel>>> = _favoriteEvent

    private val _recommendationEvent = MutableLiveData<Event<Resource<List<RecommendationResponse>>>>()
    val recommendationEvent: LiveData<Event<Resource<List<RecommendationResponse>>>> = _recommendationEvent

    private val _rateReviewCountEvent = MutableLiveData<Event<Resource<RateReviewProductRateProductIdResponse>>>()
    val rateReviewCountEvent: LiveData<Event<Resource<RateReviewProductRateProductIdResponse>>> = _rateReviewCountEvent

    private val _productDetailRelatedCategoriesEvent = MutableLiveData<Event<Resource<RelatedCategories?>>>()
    val productDetailRelatedCategoriesEvent: LiveData<Event<Resource<RelatedCategories?>>> = _productDetailRelatedCategoriesEvent

    private val _stampSubtitleBadgeEvent = MutableLiveData<Event<Resource<ProductTagsSubtitles?>>>()
    val stampSubtitleBadgeEvent: LiveData<Event<Resource<ProductTagsSubtitles?>>> = _stampSubtitleBadgeEvent

    private val _plusAdvantagesEvent = MutableLiveData<Event<Resource<PlusAdvantagesResponse?>>>()
    val plusAdvantagesEvent: LiveData<Event<Resource<PlusAdvantagesResponse?>>> = _plusAdvantagesEvent

    /**
     * Posted with postValue by fetchQuestionAnswer and read through isQuestionAnswer().
     */
    private val _isQuestionAnswer = MutableLiveData<Event<Resource<Pair<Boolean, Int>>>>()
    private val isQuestionAnswer: LiveData<Event<Resource<Pair<Boolean, Int>>>> = _isQuestionAnswer

    private val _favoriteProductIdListEvent = MutableLiveData<Event<Resource<ProductDetailFavoriteResponse>>>()
    val favoriteProductIdListEvent: LiveData<Event<Resource<ProductDetailFavoriteResponse>>> = _favoriteProductIdListEvent

    /**
     * Holds a bare Resource instead of an Event, like the generic-code and card-points streams
     * below.
     */
    private val _getCouponsEvent = MutableLiveData<Resource<PazaramaResponse<EligibleCodesResponse>?>>()
    val getCouponsEvent: LiveData<Resource<PazaramaResponse<EligibleCodesResponse>?>> = _getCouponsEvent

    /**
     * Set from the response's delivery regions at the end of a successful detail load and exposed
     * read-only through deliveryRegionList.
     */
    private val _deliveryRegionList = MutableLiveData<List<String>>()

    private val _assignGenericCodeEvent = MutableLiveData<Resource<PazaramaResponse<AssignGenericCodeResponse>>>()
    val assignGenericCodeEvent: LiveData<Resource<PazaramaResponse<AssignGenericCodeResponse>>> = _assignGenericCodeEvent

    private val _cardPointsForProductEvent = MutableLiveData<Resource<PazaramaResponse<CardPointsForProductResponse>>>()
    val cardPointsForProductEvent: LiveData<Resource<PazaramaResponse<CardPointsForProductResponse>>> = _cardPointsForProductEvent

    private val _followSellerToWinEvent = MutableLiveData<Event<Resource<Pair<FollowSellerToWinResponse?, Coupons?>>>>()
    val followSellerToWinEvent: LiveData<Event<Resource<Pair<FollowSellerToWinResponse?, Coupons?>>>> = _followSellerToWinEvent

    var categoryData: PZGTMCategoryHierarchyResponse? = null
    /**
     * Starts as null and is set to false after a generic code is assigned or card points arrive.
     */
    var hasCouponBottomSheetBeenOpened: Boolean? = null
    var gtmEventsBundleItemList: ArrayList<GTMModel> = ArrayList()

    /**
     * The setter mirrors the value into favoriteStatus, where both null and false become false.
     */
    var isFavorite: Boolean? = null
        set(value) {
            field = value
            _favoriteStatus.value = value == true
        }

    /**
     * Stays false until isFavorite is first assigned, which happens once the favorite id list
     * comes back.
     */
    private val _favoriteStatus = MutableStateFlow(false)

    /** The current product's favorite state, followed by the screen while it is shown. */
    val favoriteStatus: StateFlow<Boolean> = _favoriteStatus
    var productDescriptionVisibility = MutableLiveData(false)
    var otherSellersUiModel: OtherSellersUIModel? = null
    var showSkeleton = MutableLiveData(false)

    /**
     * Set to the requested ids at the start of getProductDetail, then replaced by the ids in the
     * response; a response without them leaves empty strings.
     */
    var sellerId: String = ""
    var sellerName: String = ""
    var productName: String = ""
    var imageUrl: String = ""
    var otherSellerImageUrl: String? = null
    /**
     * Filled from the response's installments text and replaceable through setInstallmentHtml.
     */
    private var installmentHtml: String = ""
    var paymentOptions: List<paymentType>? = ArrayList()
    var productId: String = ""
    private var royalGroupCode: String = ""
    private var shareUrl: String = ""

    var categoryId: String = ""
    /**
     * Changed here only through setStockCount.
     */
    private var stockCount: Int? = 0
    /**
     * Changed here only through setShipping.
     */
    private var shipping: Double? = 0.0
    var itemId: String? = ""
    var parentItemId: String? = null
    var productData: ProductDetailResponse? = null
    var productSellerId: String? = ""
    /**
     * Cleared at the start of each recommendation fetch and refilled with one entry per non-empty
     * widget, in configured order.
     */
    var recommendationList: MutableList<RecommendationResponse> = mutableListOf()
    /**
     * LinkedHashSet keeps insertion order and ignores duplicates. Fetches add to it rather than
     * replace it, and setFavoriteProductIdList swaps in a new set.
     */
    private var favoriteProductIdList: MutableSet<String> = LinkedHashSet()
    /**
     * getCoupons appends the codes whose clickClaim is true.
     */
    var coupon: MutableList<Coupons>? = mutableListOf()

    /**
     * The three steps each launch their own coroutine and do not wait for one another; the detail
     * load passes skipSpinner = true, so showSkeleton becomes true.
     */
    init {
        getProductDetail(sellerId, productId, url, skipSpinner = true)
        getBasketCount()
        getFavoriteListId()
    }

    /**
     * Only a non-empty comment list is applied, so a null or empty result keeps what is already
     * there. When no model exists yet, a fresh one is made holding only this field.
     */
    private fun addPreviewCommentsToUIModel(commentsUIModel: ProductCommentsListStyle?) {
        if ((commentsUIModel?.comments?.size ?: 0) > 0) {
            if (productDetailUIModel.value == null) {
                productDetailUIModel.value = ProductDetailUIModel(productCommentsListStyle = commentsUIModel)
            } else {
                productDetailUIModel.value = productDetailUIModel.value?.copy(productCommentsListStyle = commentsUIModel)
            }
        }
    }

    /**
     * Same rule as the other helpers: an empty or null list changes nothing. The list is stored as
     * given, so passing recommendationList stores that same mutable instance.
     */
    private fun addRecommendationToUIModel(response: List<RecommendationResponse>?) {
        if (response != null && response.isNotEmpty()) {
            if (productDetailUIModel.value == null) {
                productDetailUIModel.value =
                    ProductDetailUIModel(
                        recommendationList = response
                    )
            } else {
                productDetailUIModel.value =
                    productDetailUIModel.value?.copy(recommendationList = response)
            }
        }
    }

    /**
     * A RelatedCategories whose categories list is null or empty is ignored.
     */
    private fun addRelatedCategoriesToUIModel(relatedCategories: RelatedCategories?) {
        if ((relatedCategories?.categories?.size ?: 0) > 0) {
            if (productDetailUIModel.value == null) {
                productDetailUIModel.value = ProductDetailUIModel(relatedCategories = relatedCategories)
            } else {
                productDetailUIModel.value = productDetailUIModel.value?.copy(relatedCategories = relatedCategories)
            }
        }
    }

    /**
     * A seller comment list that is null or empty leaves the model unchanged.
     */
    private fun addSellerRateToUIModel(sellerCommentsUIModel: SellerCommentsListStyle?) {
        if ((sellerCommentsUIModel?.sellerComments?.size ?: 0) > 0) {
            if (productDetailUIModel.value == null) {
                productDetailUIModel.value = ProductDetailUIModel(sellerCommentsListStyle = sellerCommentsUIModel)
            } else {
                productDetailUIModel.value = productDetailUIModel.value?.copy(sellerCommentsListStyle = sellerCommentsUIModel)
            }
        }
    }

    /**
     * Unlike the other helpers there is no emptiness check, so a pair such as (false, 0) is always
     * stored.
     */
    private fun addQuestionToUIModel(response: Pair<Boolean, Int>) {
        if (productDetailUIModel.value == null) {
            productDetailUIModel.value = ProductDetailUIModel(isQuestionAnswer = response)
        } else {
            productDetailUIModel.value = productDetailUIModel.value?.copy(isQuestionAnswer = response)
        }
    }

    /**
     * Replaces the whole model, dropping any comments, recommendations or categories merged in
     * earlier. A null response yields a default ProductDetailUIModel, and missing name, brand,
     * image and id become empty strings.
     */
    private fun convertToUIModel(response: ProductDetailResponse?) {
        productDetailUIModel.value = response?.let {
            ProductDetailUIModel(
                name = it.name ?: "",
                brandName = it.brandName ?: "",
                singleImageUrl = it.images?.firstOrNull()?.imageUrl ?: "",
                productId = it.productId ?: "",
                isFavorite = it.isFavorite,
                productFeatures = it.toProductFeaturesUIModel(),
                productComments = it.toProductCommentsUIModel(),
                productBasket = it.toProductBasketUIModel(),
                stockInformation = it.stockInformation?.toSpanStyle(),
                fastCargoTime = it.deliveryOptions?.fastCargoTimeText?.toSpanStyle(),
                cargoTime = it.deliveryOptions?.cargoTimeText?.toSpanStyle(),
                categoryText = it.allCategoryText?.toSpanStyle(),
                brandText = it.allBrandText?.toSpanStyle(),
                sellerModel = it.toSellerUIModel(),
                productInformation = it.toProductInformationUIModel(),
                royalGroupCode = it.royalGroupCode
            )
        } ?: ProductDetailUIModel()
    }

    /**
     * Returns an empty list when no product is given; addSecondVariantToo is passed straight to
     * toProductTagList.
     */
    fun convertVariantUIModel(productGroup: ProductDetailResponse?, addSecondVariantToo: Boolean? = false): List<ProductTag> {
        return productGroup?.toProductTagList(addSecondVariantToo) ?: emptyList()
    }

    /**
     * Mutates the response in place by appending each delivery badge's type to categoryTags. For
     * example, tags ["a"] with badges of type x and y become ["a", "x", "y"]. getProductDetail
     * calls this before building the card-points request, so that request carries the badge types.
     */
    private fun copyProductBadgesToCategoryTags(pzResponse: ProductDetailResponse?) {
        pzResponse?.apply {
            if (categoryTags == null) categoryTags = emptyList()

            deliveryOptions?.badges?.forEach {
                categoryTags = categoryTags?.plus(it.type)
            }
        }
    }

    /**
     * A null selectedSellerId falls back to the current sellerId. The request always asks for a
     * quantity of one and passes the current productId and categoryId. The seller image is
     * remembered only when the basket call succeeds.
     */
    fun createBasket(selectedSellerId: String? = null, sellerImageUrl: String? = null, isMekan: String? = null, relatedProductItems: List<RelatedProductItemsRequestModel>? = null) {
        _createBasketEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = basketRepository.createBasket(PostBasketItemRequest(selectedSellerId ?: sellerId, productId, NUMBER_OF_QUANTITY, isMekan, relatedProductItems, categoryId))) {
                is NetworkResult.Success -> {
                    otherSellerImageUrl = sellerImageUrl
                    _createBasketEvent.value = Event(Resource.Success(result.response), true)
                }
                is NetworkResult.Failure -> {
                    _createBasketEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * The sellerId and productId given here are used as passed and are not written to this view
     * model's properties.
     */
    fun fetchProductVariants(sellerId: String, productId: String) {
        // a request is already in flight
        if (_productVariantsEvent.value == Event(Resource.Loading)) return
        _productVariantsEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.productVariants(sellerId, productId)) {
                is NetworkResult.Success -> {
                    _productVariantsEvent.value = Event(Resource.Success(result.response!!), true)
                }
                is NetworkResult.Failure -> {
                    _productVariantsEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
                }
            }
        }
    }

    /**
     * A failure, or a success with no body, emits nothing. On success, the same mapping feeds both
     * the UI model and the seller-rates event.
     */
    private fun fetchPreviewSellerRates(pzResponse: ProductDetailResponse?) {
        viewModelScope.launch {
           val result = async { rateReviewRepository.getRateReviewSellerList(pzResponse?.productId ?: "", null, 1, 10, 0, 0) }.await()
            if (result is NetworkResult.Success) {
                result.response?.let {
                    addSellerRateToUIModel(sellerRatePreviewUIModel(it.data))
                    _productDetailPreviewSellerRatesEvent.value = Event(Resource.Success(sellerRatePreviewUIModel(it.data)))
                }
            }
        }
    }

    /**
     * Both requests run in parallel and both must succeed before anything is emitted. A missing
     * canAskSeller counts as false and a missing count as 0; for example, null and 5 give the pair
     * (false, 5).
     */
    private fun fetchQuestionAnswer(pzResponse: ProductDetailResponse?) {
        viewModelScope.launch {
            val deferredSellerConfigResult = async {
                questionAnswerRepository.getSellerConfig(pzResponse?.sellerId)
            }
            val deferredQuestionCountResult = async {
                questionAnswerRepository.getQuestionCount(
                    pzResponse?.productId,
                    null
                )
            }
            val result = deferredSellerConfigResult.await()
            val resultCount = deferredQuestionCountResult.await()
            if (result is NetworkResult.Success && resultCount is NetworkResult.Success) {
                val question = result.response?.run {
                    data?.canAskSeller
                }
                val count = resultCount.response?.run {
                    data
                }
                // The UI model is patched directly because the caller is already on the main
                // dispatcher, while the event goes through postValue.
                addQuestionToUIModel(Pair(question.orFalse(), count ?: 0))
                _isQuestionAnswer.postValue(Event(Resource.Success(Pair(question.orFalse(), count ?: 0))))
            }
        }
    }

    /**
     * Runs from the remote-config callback. It drops the requests that
     * shouldSkipRecommendationRequest rejects, fetches the rest concurrently, appends each
     * non-empty widget in configured order, and finally publishes the list.
     */
    private fun fetchRecommendationProducts(requestInfo: List<RecommendationRemoteConfigRequest>?, abGroupCode: String?) {
        viewModelScope.launch {
            recommendationList.clear()
            val filteredRequestInfo = requestInfo?.filterNot { request ->
                shouldSkipRecommendationRequest(request)
            }
            // When nothing is left after filtering, the list has already been cleared but neither
            // the UI model nor the event is updated.
            if (filteredRequestInfo.isNullOrEmpty()) return@launch

            // requests run in parallel, results are handled in the configured order
            filteredRequestInfo.mapIndexed { index, request ->
                index to async { fetchSingleRecommendationProductWidget(request, abGroupCode) }
            }.sortedBy { it.first }
                .forEach { (_, result) -> handleRecommendationResponse(result.await()) }

            // addRecommendationToUIModel skips an empty list, yet the event below is still posted
            // with it.
            addRecommendationToUIModel(recommendationList)
            _recommendationEvent.postValue(Event(Resource.Success(recommendationList)))
        }
    }

    /** The A/B group code the recommendation rows were last asked for with (null without one). */
    var recommendationAbGroupCode: String? = null

    /** The recommendation component of this page, as its widgets are reported. */
    fun getDataroidsWidgetComponent() = RECOMMENDATION_DEFAULT_PARAMETER_NAME

    /**
     * Requests come from Firebase Remote Config, so recommendations load only after that callback
     * fires.
     */
    private fun fetchRemoteConfig() {
        GoogleFirebaseRemoteConfig.getInstance().fetchRecommendationConfig { requestInfo, abGroupCode ->
            recommendationAbGroupCode = abGroupCode
            fetchRecommendationProducts(requestInfo, abGroupCode)
        }
    }

    /**
     * A null couponId is sent as an empty string. On success, an event is emitted only when the
     * body is non-null, and the coupon sheet flag is reset at the same time.
     */
    fun assignGenericCodeRequest(couponId: String?) {
        _assignGenericCodeEvent.value = Resource.Loading
        viewModelScope.launch {
            when (val result = repository.assignGenericCodes(couponId.orEmpty())) {
                is NetworkResult.Failure -> {
                    _assignGenericCodeEvent.value = Resource.Error(result.resolveNetworkFailure())
                }
                is NetworkResult.Success -> {
                    result.response?.let {
                        hasCouponBottomSheetBeenOpened = false
                        _assignGenericCodeEvent.value = Resource.Success(it)
                    }
                }
            }
        }
    }

    /**
     * Builds the query shared by every recommendation call. For example, firebase item "x" with a
     * null group code gives {deviceId: <device id>, x: ""}.
     */
    private fun buildCommonParams(
        paramsFirebaseItem: String,
        abGroupCode: String?
    ): Map<String, String> {
        return mapOf(
            "deviceId" to PzDataManager.deviceId,
            paramsFirebaseItem to (abGroupCode ?: "")
        )
    }

    /**
     * Only the keys "productId" and "categoryId" are recognised, and they are filled from the
     * current properties at call time. For example, ["productId", "color"] yields {productId:
     * <current id>}.
     */
    private fun buildProductParams(requestParams: Parameters): Map<String, String> {
        return buildMap {
            requestParams.product?.forEach { key ->
                when (key) {
                    "productId" -> put(key, productId)
                    "categoryId" -> put(key, categoryId)
                }
            }
        }
    }

    /**
     * Only a success with a body emits a value, so a failure leaves the stream at Loading.
     */
    private fun cardPointsForProductRequest(request: CardPointsForProductRequest) {
        _cardPointsForProductEvent.value = Resource.Loading
        viewModelScope.launch {
            val result = repository.cardPointsForProduct(request)
            if (result is NetworkResult.Success) {
                result.response?.let {
                    hasCouponBottomSheetBeenOpened = false
                    _cardPointsForProductEvent.value = Resource.Success(it)
                }
            }
        }
    }

    /**
     * The campaign id comes from the coupon, or is empty when there is none, and the seller is the
     * current sellerId. On success the result is emitted with the coupon and a following status is
     * broadcast through FollowersManager.
     */
    fun followSellerToWin(coupon: Coupons?) {
        viewModelScope.launch {
            val result = sellerFollowRepository.followSellerToWin(
                FollowToWinRequest(
                    campaignId = coupon?.id.orEmpty(),
                    sellerId = sellerId
                )
            )

            if (result is NetworkResult.Success) {
                _followSellerToWinEvent.value = Event(Resource.Success(Pair(result.response?.data, coupon)), true)
                FollowersManager.postUpdatedFollowStatus(FollowEventData(sellerId, isFollowing = true))
            }
            else if (result is NetworkResult.Failure) {
                // The failure is resolved here but nothing is emitted to observers.
                result.resolveNetworkFailure()
            }
        }
    }

    /**
     * With a predicted discount it is sale minus predicted price; for example, 100 − 80 = 20.
     * Otherwise it is list minus sale; for example, 120 − 100 = 20. Missing prices count as zero,
     * and no productData gives 0.
     */
    val analyticsDiscount get() = (productData?.prices?.let {
        if (it.predictDiscountInfo?.predictDiscount == true) {
            it.salePrice?.value.orZero() - (it.predictDiscountInfo?.predictDiscountPrice?.value).orZero()
        } else {
            it.listPrice?.value.orZero() - it.salePrice?.value.orZero()
        }
    }).orZero()

    /**
     * Read-only view of the list set at the end of getProductDetail.
     */
    val deliveryRegionList get() = _deliveryRegionList as LiveData<List<String>>

    fun getFavoriteProductIdList() = favoriteProductIdList

    fun getInstallmentHtml() = installmentHtml

    /**
     * Joins the selected attribute value of the first and second variant groups with "-"; for
     * example, Red and XL give "Red-XL".
     */
    val itemVariantForAnalytics: String? get() {
        val productVariants = listOf(
            productData?.firstVariantGroup?.firstOrNull { it.isSelected }?.attributeValue,
            productData?.secondVariantGroup?.firstOrNull { it.isSelected }?.attributeValue
        ).takeIf { it.isNotEmpty() }

        return productVariants?.joinToString(separator = "-")
    }

    /**
     * The channel code is converted with toInt(), which throws if it is not numeric. Only a
     * success emits a result.
     */
    fun getPlusAdvantages() {
        _plusAdvantagesEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result =
                repository.getPlusAdvantages("plus-avantajlari", PazaramaContainer.appType.channelCode().toInt())) {
                is NetworkResult.Success -> {
                    _plusAdvantagesEvent.value = Event(Resource.Success(result.response?.data))
                }
                else -> {}
            }
        }
    }

    /**
     * Updates sellerId and productId right away, before the request runs, so getters see the new
     * ids even while loading.
     */
    fun getProductDetail(sellerId: String, productId: String, url: String? = null, skipSpinner: Boolean? = null) {
        this.sellerId = sellerId
        this.productId = productId
        viewModelScope.launch {
            _productDetailEvent.value = Event(Resource.Loading)
            // skipSpinner is nullable, so showSkeleton can receive null as well as true or false.
            showSkeleton.value = skipSpinner
            val result = getProductGeneralInfo(sellerId = sellerId, productId = productId, url = url, skipSpinner = skipSpinner).await()
            when (result) {
                is NetworkResult.Failure -> {
                    _productDetailEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
                }
                is NetworkResult.Success -> {
                    // A success without a body ends the flow here, leaving productDetailEvent at
                    // Loading.
                    val resultResponse = result.response ?: return@launch
                    handleProductDetailSuccessResponse(resultResponse)

                    // These three launch their own coroutines and are not awaited, so they finish
                    // in any order after this point.
                    fetchQuestionAnswer(resultResponse.data)
                    fetchPreviewSellerRates(resultResponse.data)
                    fetchRemoteConfig()
                    // Has to run before the card-points request below, which reads the
                    // categoryTags this adds to.
                    copyProductBadgesToCategoryTags(resultResponse.data)

                    // Ids are taken again from the response so that getBadges and the later calls
                    // use the server's values, which can differ from the requested ones when
                    // loading by url.
                    this@ProductDetailViewModel.productId = resultResponse.data?.productId ?: ""
                    this@ProductDetailViewModel.sellerId = resultResponse.data?.sellerId ?: ""

                    getBadges()

                    // Card points are asked for only for a logged-in user.
                    if (PzLoginManager.isLogin) {
                        cardPointsForProductRequest(
                           CardPointsForProductRequest(
                               sellerId = resultResponse.data?.sellerId,
                               categoryTags = resultResponse.data?.categoryTags
                           )
                        )
                    }

                    // Awaited in sequence; the request reads productId and the royalGroupCode
                    // stored by handleProductDetailSuccessResponse.
                    val previewCommentsResult = getProductPreviewComments().await()
                    if (previewCommentsResult is NetworkResult.Success) {
                        previewCommentsResult.response?.let {
                            addPreviewCommentsToUIModel(productPreviewCommentUIModel(it))
                            _productDetailPreviewCommentsEvent.value = Event(Resource.Success(productPreviewCommentUIModel(it)))
                        }
                    }

                    // Skipped when the product has no categoryId, in which case the null result
                    // fails the Success check.
                    val relatedCategoriesResult = resultResponse.data?.categoryId?.let { getRelatedCategories(it).await() }
                    if (relatedCategoriesResult is NetworkResult.Success) {
                        relatedCategoriesResult.response?.let {
                            addRelatedCategoriesToUIModel(it.data)
                            _productDetailRelatedCategoriesEvent.value = Event(Resource.Success(it.data))
                        }
                    }

                    // Asks for this product's favorite state and flags the result as coming from
                    // the detail page.
                    getFavoriteProductIdList(listOf(this@ProductDetailViewModel.productId), true)
                    getRateReviewCounts(this@ProductDetailViewModel.productId, this@ProductDetailViewModel.royalGroupCode)
                    // Coupons are priced from productData, which this view model reads but does
                    // not assign itself.
                    getCoupons()
                    _deliveryRegionList.value = resultResponse.data?.deliveryRegions
                }
            }
        }
    }

    fun getProductDetailResponse() = productDetailResponse

    /**
     * Counts are requested across all sellers, since sellerId is null; a failure or an empty body
     * emits nothing.
     */
    fun getRateReviewCounts(productId: String, royalGroupCode: String) {
        viewModelScope.launch {
            when (val result = rateReviewRepository.getRateReviewProductRateProductId(
                productId = productId,
                royalGroupCode = royalGroupCode,
                sellerId = null
            )) {
                is NetworkResult.Success -> {
                    result.response?.let {
                        _rateReviewCountEvent.value = Event(Resource.Success(it))
                    }
                }
                else -> {}
            }
        }
    }

    fun getRoyalGroupCode() = royalGroupCode

    fun getShareUrl() = shareUrl

    fun getShipping() = shipping

    fun getStockCount() = stockCount

    /**
     * Returns the first ProductDescriptionUIModel among the product information entries, or null
     * when there is none or before a load.
     */
    fun informationModel(): ProductDescriptionUIModel? {
        return this.productDetailUIModel.value?.productInformation?.filterIsInstance(ProductDescriptionUIModel::class.java)?.getOrNull(0)
    }

    /**
     * ACTIVE, HOLD and SUSPEND all count as membership; any other status does not.
     */
    fun isPlusMember(): Boolean {
        return PzLoginManager.plusStatusResponse.subscriptionStatus == SubscriptionStatus.ACTIVE ||
                PzLoginManager.plusStatusResponse.subscriptionStatus == SubscriptionStatus.HOLD ||
                PzLoginManager.plusStatusResponse.subscriptionStatus == SubscriptionStatus.SUSPEND
    }

    /**
     * Exposes the private question stream; it carries the pair of whether a question can be asked
     * and the question count.
     */
    fun isQuestionAnswer() = isQuestionAnswer

    /**
     * Null until a detail load has succeeded.
     */
    fun otherSellerList(): OtherSellerModel? {
        return this.productDetailResponse.value?.toOtherSeller()
    }

    fun productPreviewCommentUIModel(commentResponse: RateReviewProductListResponse?): ProductCommentsListStyle? {
        return commentResponse?.toPreviewUIModel()
    }

    fun sellerRatePreviewUIModel(rateSellerResponse: RateReviewSellerListResponse?): SellerCommentsListStyle? {
        return rateSellerResponse?.toPreviewSellerUIModel()
    }

    /**
     * Stores the given set itself, so later adds and removes here also change the caller's set.
     */
    fun setFavoriteProductIdList(favoriteProductIdList: MutableSet<String>) {
        this.favoriteProductIdList = favoriteProductIdList
    }

    fun setIndex(index: Int) {
        position.value = index
    }

    fun setInstallmentHtml(installmentHtml: String) {
        this.installmentHtml = installmentHtml
    }


    /**
     * Uses postValue, so it can be called off the main thread and the value lands asynchronously.
     */
    fun setProductDescriptionVisibility(isVisible: Boolean = true) {
        productDescriptionVisibility.postValue(isVisible)
    }

    fun setShareUrl(shareUrl: String) {
        this.shareUrl = shareUrl
    }

    fun setShipping(shipping: Double?) {
        this.shipping = shipping
    }


    fun setStockCount(stockCount: Int?) {
        this.stockCount = stockCount
    }

    /**
     * The first call returns false and every later call returns true, so the initial resume can be
     * told apart from returns to the screen.
     */
    private var isFirstResume = true
    fun shouldHandleResume(): Boolean {
        return if (isFirstResume) {
            isFirstResume = false
            false
        } else {
            true
        }
    }

    /**
     * Targets the recommendation product when one is given, otherwise the current product. Whether
     * to add or remove is decided by membership in favoriteProductIdList. The reported state, the
     * set update and the FavoritesManager broadcast all follow the server's returned status, not
     * the request.
     */
    fun updateFavorite(recommendationProduct: ProductModel? = null, recommendationProductPosition: Int? = null) = viewModelScope.launch {
        _favoriteEvent.value = Event(Resource.Loading)
        val result = favoriteRepository.updateFavoriteStatus(
            UpdateFavoriteStatusModel(
                productId = recommendationProduct?.id ?: productId,
                favoriteStatus = if (favoriteProductIdList.contains(recommendationProduct?.id ?: productId)) {
                    FavoriteStatusType.REMOVE_FROM_FAVORITES.tranType
                } else {
                    FavoriteStatusType.ADD_TO_FAVORITES.tranType
                },
                listId = PzDataManager.favoriteListId
            )
        )
        when (result) {
            is NetworkResult.Failure -> {
                _favoriteEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
            is NetworkResult.Success -> {
                val favoriteModel = FavoriteModel(
                    selectedItem = ProductModel(id = recommendationProduct?.id ?: productId),
                    isFavorite = result.response?.favoriteStatus == FavoriteStatusType.ADD_TO_FAVORITES.tranType,
                    isRecommendationAdapterProduct = recommendationProduct?.id.isNotNullOrBlank(),
                    recommendationProductPosition = recommendationProductPosition
                )
                _favoriteEvent.value = Event(Resource.Success(favoriteModel), true)

                if (result.response?.favoriteStatus == FavoriteStatusType.ADD_TO_FAVORITES.tranType) {
                    // The id comes from the response, and falls back to an empty string when it is
                    // missing.
                    favoriteProductIdList.add(result.response?.productId.orEmpty())
                } else {
                    favoriteProductIdList.remove(result.response?.productId.orEmpty())
                }

                FavoritesManager.postUpdatedFavoriteStatus(FavoriteEventData(result.response?.productId.orEmpty(), favoriteModel.isFavorite))
            }
        }
    }

    /**
     * Applies a favorite change made elsewhere. The emitted flag is true only when the changed id
     * is the product on this screen.
     */
    fun updateFavoriteProductIdList(newFavoriteStatus: Boolean, productId: String) {
        if (!newFavoriteStatus) {
            favoriteProductIdList.remove(productId)
        } else {
            favoriteProductIdList.add(productId)
        }
        _favoriteProductIdListEvent.value = Event(Resource.Success(ProductDetailFavoriteResponse(favoriteProductIdList, productId == this.productId)))
    }

    /**
     * The request holds a single entry for the current seller and product; only a success updates
     * the stream, so a failure leaves it at Loading.
     */
    private fun getBadges() {
        _stampSubtitleBadgeEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.getProductBadgeStampSubtitles(getFilteredIdsFromProductListResponse())) {
                is NetworkResult.Success -> {
                    _stampSubtitleBadgeEvent.value = Event(Resource.Success(result.response?.data))
                }
                else -> {}
            }
        }
    }

    /**
     * Only tells the publisher the count may have changed; the publisher does the refresh.
     */
    private fun getBasketCount() {
        viewModelScope.launch {
            basketItemCountPublisher.notifyCountMayChanged()
        }
    }

    /**
     * Only codes with clickClaim set to true are kept, and null entries are dropped. A failure
     * leaves the stream at Loading.
     */
    private fun getCoupons() {
        _getCouponsEvent.value = Resource.Loading
        viewModelScope.launch {
            when (val result = repository.getEligibleCodes(
                id = productId,
                sellerId = sellerId,
                quantity = NUMBER_OF_QUANTITY.toDouble(),
                salePrice = productData?.prices?.salePrice?.value
            )) {
                is NetworkResult.Success -> {
                    val response = result.response
                    coupon?.addAll((response?.data?.codes?.filter { it?.clickClaim == true })?.filterNotNull().orEmpty())
                    _getCouponsEvent.value = Resource.Success(response)
                }
                else -> {}
            }
        }
    }

    /**
     * Runs the favorite-list-id use case once at construction.
     */
    private fun getFavoriteListId() = viewModelScope.launch {
        favoriteListIdUseCase()
    }

    /**
     * Wraps the current sellerId and productId as the one product whose stamps and subtitles are
     * requested.
     */
    private fun getFilteredIdsFromProductListResponse(): ProductTagsRequest {
        val addToCartRequestList = arrayListOf<ProductBadgeStampSubtitleRequest>()
        addToCartRequestList.add(ProductBadgeStampSubtitleRequest(sellerId, productId))
        return ProductTagsRequest(addToCartRequestList, 2)
    }

    /**
     * A url that is null, empty or the literal text "null" falls back to loading by seller and
     * product id; any other url loads by url, ignoring the ids and skipSpinner.
     */
    private fun getProductGeneralInfo(sellerId: String, productId: String, url: String? = null, skipSpinner: Boolean?): Deferred<NetworkResult<PazaramaResponse<ProductDetailResponse>>> {
        return viewModelScope.async {
            if (url.isNullOrEmpty() || url == "null") {
                repository.getProductDetail(sellerId, productId, skipSpinner)
            } else {
                repository.getProductDetailByUrl(url)
            }
        }
    }

    /**
     * Asks for the first page of two reviews for the current productId, using the royalGroupCode
     * of the stored response.
     */
    private fun getProductPreviewComments(): Deferred<NetworkResult<RateReviewProductListResponse>> {
        return viewModelScope.async {
            rateReviewRepository.getRateReviewProductList(
                productId = productId,
                rate = 0,
                page = 1,
                size = 2,
                royalGroupCode = productDetailResponse.value?.royalGroupCode.orEmpty()
            )
        }
    }

    /**
     * The category id is the one from the freshly loaded response, passed in by getProductDetail.
     */
    private fun getRelatedCategories(categoryIdOfProduct: String): Deferred<NetworkResult<PazaramaResponse<RelatedCategories>>> {
        return viewModelScope.async {
            recommendationRepository.getRelatedCategoriesOfProduct(
                RelatedCategoriesOfProductRequest(categoryId = categoryIdOfProduct)
            )
        }
    }

    /**
     * Does nothing when the body has no data. Fields are filled and the UI model rebuilt before
     * the Success event is set, so observers reacting to it see them already populated.
     */
    private fun handleProductDetailSuccessResponse(result: PazaramaResponse<ProductDetailResponse>) {
        Event(Resource.Success(result))
        result.data?.let { data ->
            productId = data.productId ?: ""
            royalGroupCode = data.royalGroupCode ?: ""
            productDetailResponse.value = data
            sellerName = data.sellerName ?: ""
            convertToUIModel(data)
            productName = data.displayName ?: ""
            imageUrl = data.images?.getOrNull(0)?.imageUrl ?: ""
            installmentHtml = result.data?.installments ?: ""
            paymentOptions = result.data?.paymentTypeList
            shareUrl = result.data?.shareUrl ?: ""
            _productDetailEvent.value = Event(Resource.Success(result))
        }
    }

    /**
     * Only successes with a non-empty product list are appended. Favorite ids are then requested
     * for the products of the first row in recommendationList, not necessarily the row just added.
     */
    private fun handleRecommendationResponse(response: NetworkResult<PazaramaResponse<RecommendationResponse?>>?) {
        if (response is NetworkResult.Success) {
            val data = response.response?.data
            if (data?.productList.isNotNullOrEmpty()) {
                data?.let { recommendationList.add(it) }
                val productIdList =  recommendationList.firstOrNull()?.productList?.map {
                    it.id.orEmpty()
                }
                productIdList?.let { getFavoriteProductIdList(it) }
            }
        }
    }

    /**
     * A request is skipped when it lists channels that do not include the current one; a null
     * channel list is never skipped for that reason. It is also skipped when it needs login and
     * the user is logged out.
     */
    private fun shouldSkipRecommendationRequest(request: RecommendationRemoteConfigRequest): Boolean {
        if (request.channels?.contains(PazaramaContainer.appType.channelCode().toInt()) == false) return true
        return request.authRequired.orFalse() && !PzLoginManager.isLogin
    }

    /**
     * Returns null when the request has no parameters, which handleRecommendationResponse then
     * ignores. The method check is case-insensitive and anything other than POST is sent as a GET.
     * POST sends only the common parameters, while GET adds the product parameters too.
     */
    private suspend fun fetchSingleRecommendationProductWidget(
        request: RecommendationRemoteConfigRequest,
        abGroupCode: String?
    ): NetworkResult<PazaramaResponse<RecommendationResponse?>>? {
        val requestParams = request.parameters
        return requestParams?.let { params ->
            val paramsFirebaseItem = params.firebase?.firstOrNull() ?: "recommendation_similar_products"
            val commonParams = buildCommonParams(paramsFirebaseItem, abGroupCode)
            val productsParams = buildProductParams(params)
            if (request.method?.uppercase() == "POST") {
                recommendationRepository.postRecommendationProducts(
                    serviceUrl = request.serviceUrl.orEmpty(),
                    queryParameters = commonParams
                )
            } else {
                recommendationRepository.getRecommendationProducts(
                    serviceUrl = request.serviceUrl.orEmpty(),
                    queryParameters = commonParams + productsParams
                )
            }
        }
    }

    /**
     * Returns the first ProductAttributesUIModel in the product information, or null.
     */
    fun attributesModel(): ProductAttributesUIModel? {
        return this.productDetailUIModel.value?.productInformation?.
                filterIsInstance(ProductAttributesUIModel::class.java)?.getOrNull(0)
    }

    /**
     * Null before the first successful load.
     */
    fun brandRequest(): ProductListObject? {
        return this.productDetailResponse.value?.toProductListModelForBrand()
    }

    fun categoriesRequest(): CategoryListObject? {
        return this.productDetailResponse.value?.toProductListModelForCategories()
    }

    fun categoryRequest(): ProductListObject? {
        return this.productDetailResponse.value?.toProductListModelForCategory()
    }

    /**
     * Returns at most three attributes: five give the first three, two give both, and a null list
     * gives null.
     */
    fun convertAttributeList(productGroup: ProductDetailResponse?): List<Attribute>? {
        return productGroup?.attributes?.takeIf { it.size > 3 }?.take(3) ?: productGroup?.attributes
    }

    /**
     * Returns at most two sellers; with two or fewer, the mapping runs again and its full result
     * is returned.
     */
    fun convertSellerList(productGroup: ProductDetailResponse?): List<OtherSellersUIModel>? {
        return (productGroup?.toOtherSellersUIModel()?.takeIf { it.size > 2 }?.take(2) ?: productGroup?.toOtherSellersUIModel())
    }

    /**
     * Does nothing for a logged-out user. Returned ids are added to the set, not swapped in, and
     * isFavorite is recomputed against the current productId. The event then carries the whole set
     * and the isProductDetail flag.
     */
    private fun getFavoriteProductIdList(productIds: List<String>? = null, isProductDetail: Boolean = false) {
        if (PzLoginManager.isLogin.not()) return

        val request = FavoriteProductIdListModel(productIds ?: emptyList(), false)
        viewModelScope.launch {
            when (val result = favoriteRepository.getFavoriteProductIdList(request)) {
                is NetworkResult.Success -> {
                    favoriteProductIdList.addAll(result.response?.list ?: emptyList())
                    isFavorite = favoriteProductIdList.contains(productId)
                    _favoriteProductIdListEvent.value =
                        Event(Resource.Success(ProductDetailFavoriteResponse(favoriteProductIdList, isProductDetail)))
                }
                else -> {}
            }
        }
    }
}
