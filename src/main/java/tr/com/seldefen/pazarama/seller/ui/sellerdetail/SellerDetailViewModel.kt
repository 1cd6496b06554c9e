/*
 * Runs a seller's store page: it loads the first page of the seller's products by id or by
 * deep-link URL, then pages, sorts, filters and searches within that seller's products, and sends
 * the results to the UI through LiveData events and one StateFlow. Each network call runs in
 * viewModelScope and returns a NetworkResult. The Success branch updates the shared mutable fields
 * (productList, lastPageIndex, filterProcessObj, sellerId) before emitting. Product pages go
 * through handleProductListResponse or handleProductListResponseForSellerSearch, which start the
 * favorite-id lookup for the new items, while the callers start the badge and stamp subtitle
 * request. After a first page succeeds, the follow state and follower count are loaded, and VIP
 * stores also fetch banners whose products join the badge request. Two top-level suspend functions
 * do the favorite toggle and the favorite-id query for the view model.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import android.app.Application
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.datamanager.FollowEventData
import tr.com.seldefen.pazarama.datamanager.FollowersManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.changeStampState
import tr.com.seldefen.pazarama.extensions.collectNotRequestedStampBadge
import tr.com.seldefen.pazarama.extensions.generateCustomPriceFilterValueFiled
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getSelectedFilterCount
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.FollowToWinRequest
import tr.com.seldefen.pazarama.network.request.ListingFilterType
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.request.UpdateSellerFollowingStatus
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.FollowToWinInfo
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.InfoArea
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.network.response.SellerFollowType
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.network.response.StampBadgeState
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.ProductListRepository
import tr.com.seldefen.pazarama.repository.SellerFollowRepository
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.seller.model.FollowToWinBottomSheetState
import tr.com.seldefen.pazarama.seller.model.SellerDetailInfoUiModel
import tr.com.seldefen.pazarama.seller.model.SellerDetailOutputResource
import tr.com.seldefen.pazarama.seller.model.SellerFollowingState
import tr.com.seldefen.pazarama.seller.model.request.GetSellerPageByUrlRequest
import tr.com.seldefen.pazarama.seller.model.response.GetSellerPageResponse
import tr.com.seldefen.pazarama.seller.model.response.SellerInfo
import tr.com.seldefen.pazarama.seller.repository.SellerRepository
import tr.com.seldefen.pazarama.sharedPlatform.usecase.BannerProductFavoriteStatusUseCase
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Gets its repositories and use cases through the constructor. productListRequestModel acts as a
 * template: the paging, sorting and search requests copy it with overrides, so the fields they
 * don't override go into those requests unchanged.
 */
class SellerDetailViewModel(
    application: Application,
    private val sellerRepository: SellerRepository,
    private val sellerFollowRepository: SellerFollowRepository,
    private val basketRepository: BasketRepository,
    val favRepository: MyFavoritesRepository,
    private val bannerRepository: BannerRepository,
    private val productListRepository: ProductListRepository,
    private val productListRequestModel: PzProductListRequestModel,
    private val favoriteListIdUseCase: FavoriteListIdUseCaseContract,
    private val bannerProductFavoriteStatusUseCase: BannerProductFavoriteStatusUseCase
) : AndroidViewModel(application) {

    /**
     * Seller info from the latest first-page success or the analytics step. Paging responses are
     * rebuilt around this stored value, not the one in the new response.
     */
    var sellerInfo: SellerInfo? = null
    /**
     * UI model built from sellerInfo on each first-page success, including when sellerInfo is
     * null.
     */
    var infoUiModel: SellerDetailInfoUiModel? = null
    /**
     * Empty until a first page succeeds or handleProductListResponse copies the seller id of the
     * first product. When it is not blank, fetchSellerPageData uses it before any id argument or
     * URL. Paging, sorting, follow and campaign requests all send it.
     */
    var sellerId: String = ""
    /**
     * Rewritten from the seller info or search response on every handled page. It becomes empty
     * when the response has none.
     */
    var shareUrl = ""
    var categoryId: String = ""
    /**
     * These three hold the inputs of the latest variant tap. They are stored before the loading
     * guard, so they match the last tap even when that request is skipped.
     */
    var lastSelectedVariantSellerId: String? = null
    var lastSelectedVariantProductId: String? = null
    var indexOfSelectedVariantableProduct: Int = 0
    /**
     * Compared with each new search query to detect a changed search. fetchSmartSorting re-runs
     * the search with it.
     */
    var lastSearchedQuery: String? = null
    /**
     * Next page index to request. Page handlers set it to 1 on a first page and then add 1, so
     * after page 1 it is 2. getProductListForPaging sends it as pageIndex.
     */
    var lastPageIndex = 1
    var productId: String = ""
    var followToWinCampaignInfo: FollowToWinInfo? = null
    var parentItemId: String? = null
    var smartSortingTypes: List<SmartSortingType>? = null
    var aboutSorting: AboutSorting? = null
    var basketData: ProductModel? = null
    /**
     * 0 until handleProductListResponse first sets up the sorting options, then 1. Later seller
     * pages therefore keep the user's sorting choice instead of resetting it from the response's
     * orderBy.
     */
    private var sortingCount: Int = 0
    /**
     * True from the start of a re-sort until a seller page has been handled or the sorting request
     * fails.
     */
    var isFetching = false
    /**
     * Holds the full filter list, the current selection and the chosen smart sorting. Every
     * request reads it and every page handler rewrites it.
     */
    var filterProcessObj = FilterProcessObj()
    /**
     * Snapshot of the selection, taken by getSelectedFilters while isFirstFilter is true. It is
     * compared in isSelectedFilterEqualWithInit and restored by a clear-search request when
     * initialFilter is null.
     */
    var initSelectedFilters: MutableList<PzProductFilterValueModel> = mutableListOf()
    /**
     * Captured from the first response whose selected filters leave it non-empty. It is never
     * overwritten after that. A clear-search first-page request restores it as the selection.
     */
    var initialFilter: MutableList<PzProductFilterValueModel>? = mutableListOf()
    var isFirstFilter = true
    var deepLinkUrl: String? = ""
    var totalCount: Int = 0
    /**
     * Non-zero only after a seller search has returned its first page. fetchSmartSorting uses it
     * to choose between re-running the search and re-sorting the store listing. Each first-page
     * request resets it to 0.
     */
    var totalSellerSearchProductCount = 0
    var isVip: Boolean? = null
    /**
     * While true, fetchSmartSorting records the new sorting but sends no request.
     */
    var isEmptyStateShown = false
    var isFilterEqualWithInit = false
    /**
     * Set from isVip on each first-page request. Banners are fetched only when this is true and
     * the seller uses banners.
     */
    private var isRequestForVipStore = false
    /**
     * Banner page of a VIP store. The banner use case updates its product favorite flags, and
     * handleBadgeStampAndSubtitleResponse fills in its product tags. It stays null for other
     * stores.
     */
    private var sellerBannerResponse: HomePagingResponse? = null
    /**
     * True until the first successful seller search. While true, a changed query still sends the
     * caller's filters instead of initialSellerFilter.
     */
    var isInitialRequestForSeller: Boolean = true

    /**
     * Products of all pages loaded so far. A first page replaces it with a new list, and later
     * pages append to it.
     */
    var productList: MutableList<ProductModel> = mutableListOf()
    var gtmEventsBundleItemList: ArrayList<GTMModel> = arrayListOf()

    /**
     * Main listing stream. When its current value is Loading, new paging and search calls are
     * refused. When a request is loading, the badge handler doesn't emit on it.
     */
    private val _productListEvent: MutableLiveData<Event<SellerDetailOutputResource>> =
        MutableLiveData<Event<SellerDetailOutputResource>>()
    val productListEvent: LiveData<Event<SellerDetailOutputResource>> get() = _productListEvent

    var productListLiveData: MutableLiveData<Event<List<ProductModel>>> =
        MutableLiveData()

    /**
     * Receives the whole productList each time a badge and subtitle response has been applied.
     */
    var stampsBadgesSubtitlesLiveData: MutableLiveData<List<ProductModel>> = MutableLiveData()

    private val _bannerProductListEvent: MutableLiveData<Event<SellerDetailOutputResource>> =
        MutableLiveData<Event<SellerDetailOutputResource>>()
    val bannerProductListEvent: LiveData<Event<SellerDetailOutputResource>> get() = _bannerProductListEvent

    /**
     * Carries the active smart sorting after every handled page, or null when none is selected.
     */
    private val smartSortEvent = MutableLiveData<Event<Resource<SmartSortingType?>>>()
    val smartSortEventLiveData: LiveData<Event<Resource<SmartSortingType?>>> get() = smartSortEvent

    val _favoriteEvent = MutableLiveData<Event<Resource<FavoriteModel>>>()
    val favoriteEvent: LiveData<Event<Resource<FavoriteModel>>> get() = _favoriteEvent

    private val _addBasketEvent = MutableLiveData<Event<Resource<ProductModel>>>()
    val addBasketEvent: LiveData<Event<Resource<ProductModel>>> get() = _addBasketEvent

    private val _productVariantsEvent =
        MutableLiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>>()
    val productVariantsEvent: LiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>>
        get() = _productVariantsEvent

    /**
     * Scroll state of the product list that the view saves and restores.
     */
    private val _layoutManagerState = MutableLiveData<Parcelable?>(null)
    val layoutManagerState: LiveData<Parcelable?>
        get() = _layoutManagerState

    private val sellerInfoModel = MutableLiveData<Event<SellerDetailInfoUiModel>>()
    val sellerInfoModelLiveData: LiveData<Event<SellerDetailInfoUiModel>> get() = sellerInfoModel

    val _favoriteProductIdListEvent =
        MutableLiveData<Event<Resource<Set<String>>>>()
    val favoriteProductIdListEvent: LiveData<Event<Resource<Set<String>>>> get() = _favoriteProductIdListEvent

    private val _infoAreaEvent = MutableLiveData<Pair<InfoArea?, Int?>>()
    val infoAreaEvent: LiveData<Pair<InfoArea?, Int?>> get() = _infoAreaEvent

    private val _followToWinBottomSheetState =
        MutableLiveData<Event<FollowToWinBottomSheetState>>()
    val followToWinBottomSheetState: LiveData<Event<FollowToWinBottomSheetState>>
        get() = _followToWinBottomSheetState

    /**
     * Null until the status call succeeds. It is also null after a failed call or an unknown
     * follow type.
     */
    private val _followingState = MutableStateFlow<SellerFollowingState?>(null)
    val followingState: StateFlow<SellerFollowingState?> = _followingState.asStateFlow()

    private val _followerCount = MutableLiveData<String?>()
    val followerCount: LiveData<String?>
        get() = _followerCount

    var shareUrlEvent: MutableLiveData<Event<String>> = MutableLiveData()

    var selectedFilterText: MutableLiveData<String> = MutableLiveData()

    var sellerDetailInfo = ObservableField<SellerInfo.ViewEntity>()

    var seeAllButtonEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var redirectUrl: MutableLiveData<String?> = MutableLiveData()

    /**
     * Ids of favorite products among those loaded. As a LinkedHashSet it keeps insertion order and
     * ignores duplicate ids.
     */
    var favoriteProductIdList: MutableSet<String> = LinkedHashSet()

    /**
     * Launches the favorite-list-id use case once, when the view model is created, before any page
     * is requested.
     */
    init {
        getFavoriteListId()
    }

    /**
     * Adds, in place, a ProductModel holding only id and sellerId for every product of every
     * stored banner to the given product list, so that one badge request covers store and banner
     * products. Example: banners with 3 and 2 products add 5 entries. A null banner adds nothing.
     * It returns the same object it received, or null.
     */
    private fun appendBannerProductsToSellerProducts(sellerProductsModel: ProductListResponseModel?): ProductListResponseModel? {
        val sellerBanners = sellerBannerResponse?.getBannerList ?: emptyList()

        val bannerProducts = sellerBanners
            .flatMap { it?.productList ?: emptyList() }
            .map { bannerProduct ->
                ProductModel(
                    id = bannerProduct.id,
                    sellerId = bannerProduct.sellerId,
                )
             }

        sellerProductsModel?.productList?.addAll(bannerProducts.toMutableList())

        return sellerProductsModel
    }

    /**
     * Requests a seller page by id. It copies the template with the current selected filters and
     * the sorting id, which is 0 when no sorting is chosen. VIP stores ask for 6 items per page,
     * other stores for 10.
     */
    private suspend fun fetchSellerPageById(
        sellerId: String,
        isVip: Boolean
    ): NetworkResult<PazaramaResponse<GetSellerPageResponse>> {

        val selectedItems = filterProcessObj.selectedItems
        val orderBy = filterProcessObj.smartSorting?.id ?: 0
        val pagerInput = PagerInputModel(
            pageSize = if (isVip) 6 else 10
        )

        return sellerRepository.getSellerPage(
            productListRequestModel.copy(
                filterModel = selectedItems.toMutableList(),
                orderBy = orderBy,
                pagerInput = pagerInput,
                isVisibleAllFilters = false,
                sellerId = sellerId
            )
        )
    }

    /**
     * Requests a page from a deep-link URL, sending only the page size (6 for VIP, 10 otherwise).
     * deepLinkUrl is stored only when the request succeeds.
     */
    private suspend fun fetchSellerPageByUrl(
        url: String,
        isVip: Boolean
    ): NetworkResult<PazaramaResponse<GetSellerPageResponse>> {

        val request = GetSellerPageByUrlRequest(
            url = url,
            pagerInput = PagerInputModel(
                pageSize = if (isVip) 6 else 10
            ),
        )

        val response = sellerRepository.getSellerPageByUrl(request)

        if (response is NetworkResult.Success) {
            deepLinkUrl = url
        }

        return response
    }

    /**
     * Picks the request in a fixed order: the stored this.sellerId when it is not blank, then the
     * URL when it is non-empty, then the sellerId argument, with null turned into an empty id. The
     * argument is used only when no id is stored and no URL is given.
     */
    private suspend fun fetchSellerPageData(
        sellerId: String?,
        url: String?,
        isVip: Boolean
    ): NetworkResult<PazaramaResponse<GetSellerPageResponse>> {

        return when {
            this.sellerId.isNotNullOrBlank() -> {
                fetchSellerPageById(this.sellerId, isVip)
            }

            !url.isNullOrEmpty() -> {
                fetchSellerPageByUrl(url, isVip)
            }

            else -> {
                fetchSellerPageById(sellerId.orEmpty(), isVip)
            }
        }
    }

    /**
     * Runs only when the filter object reports a custom price filter. It looks for a selected
     * SalePrice filter that has no values of its own. Each SalePrice group whose first value id
     * differs from that filter's id then gets the generated custom price value inserted at index
     * 0. Example: selected id X with no values, and a group starting with id Y: the custom value
     * becomes the first entry of that group.
     */
    private fun getControlCustomPrice(filterProcessObj: FilterProcessObj) {
        val filteredItem =
            filterProcessObj.selectedItems.firstOrNull { it?.filterField == "SalePrice" }

        if (filterProcessObj.isThereCustomFilter == true) {
            filterProcessObj.allItems.forEach { item ->
                if (item?.value?.firstOrNull()?.filterField == "SalePrice") {
                    if (item.value?.firstOrNull()?.id != filteredItem?.id) {
                        if (filteredItem != null) {
                            if (filteredItem.value.isNullOrEmpty()) {
                                item.value?.add(
                                    0, filteredItem.generateCustomPriceFilterValueFiled()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only starts the use case and does not wait for it, so the constructor returns at once.
     */
    private fun getFavoriteListId() = viewModelScope.launch {
        favoriteListIdUseCase.invoke()
    }

    /**
     * Builds one product-id/seller-id pair per product, in list order. A null product gives a pair
     * of nulls. An empty or null list gives a request with an empty list.
     */
    private fun getFilteredIdsFromProductListResponse(productList: List<ProductModel?>?): ProductTagsRequest {

        val badgeStampRequestList: MutableList<ProductBadgeStampSubtitleRequest> = mutableListOf()

        if (!productList.isNullOrEmpty()) {
            productList.forEach { product ->
                badgeStampRequestList.add(
                    ProductBadgeStampSubtitleRequest(
                        sellerId = product?.sellerId,
                        productId = product?.id
                    )
                )
            }
        }

        return ProductTagsRequest(ArrayList(badgeStampRequestList), 1)
    }

    /**
     * Starts a first page. The reset runs synchronously before the launch, so paging state and the
     * listing event are cleared even if the request later fails. isClearSearch restores the
     * initial filters, and isDetailFragment also logs a listing view once the page succeeds.
     */
    fun getFirstProductList(
        sellerId: String?, url: String? = null, isDetailFragment: Boolean = false,
        isVip: Boolean = false, isClearSearch : Boolean = false,
    ) {
        initializeFirstProductListRequest(isClearSearch, isVip)

        viewModelScope.launch {
            val response = fetchSellerPageData(sellerId, url, isVip)
            handleSellerPageResult(response, sellerId, isDetailFragment)
        }
    }

    /**
     * After a re-sort, reloads only the filter list (ONLY_FILTERS) with the current selection and
     * sorting. It builds a new request model instead of copying the template. From a success it
     * keeps only the product filters and the share URL.
     */
    private fun getProductListAndOnlyFilter() {
        viewModelScope.launch {

            val request = PzProductListRequestModel(
                filterModel = filterProcessObj.selectedItems.toMutableList(),
                orderBy = filterProcessObj.smartSorting?.id,
                ListingFilterType = ListingFilterType.ONLY_FILTERS.type,
                pagerInput = PagerInputModel(),
                isVisibleAllFilters = false,
                isSellerVisible = true,
            )

            when (val response = productListRepository.getProductListAndFilter(request)) {
                is NetworkResult.Success -> {
                    // A response without filters replaces the list with an empty one.
                    filterProcessObj.allItems =
                        (response.response?.data?.productFilters ?: arrayListOf()) as MutableList<ProductFilterModel?>

                    if (filterProcessObj.isThereCustomFilter == true) {
                        handleCustomPriceFilteredItems()
                    }

                    shareUrl = response.response?.data?.shareUrl ?: ""
                }

                is NetworkResult.Failure -> {
                    val errorMessage = resolveNetworkFailure(response)
                    _productListEvent.value = Event(
                        SellerDetailOutputResource.Error(errorMessage, isSuccessLoadingAll = true)
                    )
                }
            }
        }
    }

    /*
     * Tedarikci detay sayfasi icindeki arama islemlerinde kullandigimiz method.
     * isFirstReq == true ise ilk istektir ve sayfa 1 olarak gonderilir.
     * isFirstReq == false ise sonraki sayfanin urunleri istenir.
     */
    fun getProductListForSellerSearch(
        query: String? = null,
        isVelocity: Boolean = false,
        isFirstReq: Boolean = true,
        selectedFilters: MutableList<PzProductFilterValueModel>? = null,
        initialSellerFilter: List<PzProductFilterValueModel>? = null
    ) {
        // A request that is still loading makes this call return without doing anything, so fast
        // repeated scrolls or typing don't start parallel searches.
        if (_productListEvent.value?.peekContent() is SellerDetailOutputResource.Loading) {
            return
        }

        // Compared by equality, so null and an empty query count as different searches.
        val searchParamChanged = lastSearchedQuery != query

        if (searchParamChanged) {
            lastSearchedQuery = query
        }

        _productListEvent.value = Event(SellerDetailOutputResource.Loading(isLoading = true))

        viewModelScope.launch {

            // After the first successful search, a changed query resets the filters to
            // initialSellerFilter. Otherwise the caller's filters are sent, or the current
            // selection when the caller passes none. Example: the first search "a" keeps the given
            // filters, and a later search "b" sends initialSellerFilter.
            val filters = if (searchParamChanged && !isInitialRequestForSeller) {
                initialSellerFilter?.toMutableList()
            } else {
                selectedFilters ?: filterProcessObj.selectedItems
            }
            val sorting = filterProcessObj.smartSorting?.id

            // A first request always asks for page 1. Follow-up requests ask for lastPageIndex,
            // which the previous response advanced.
            val pagerInput = PagerInputModel(
                pageIndex = if (isFirstReq) 1 else lastPageIndex,
            )

            val request = productListRequestModel.copy(
                query = query,
                filterModel = filters?.toMutableList(),
                orderBy = sorting,
                ListingFilterType = null,
                pagerInput = pagerInput,
                isVisibleAllFilters = true,
            )

            when (val result = productListRepository.getProductListAndFilter(request)) {
                is NetworkResult.Success -> {
                    // Cleared only on success, so a failed first search still counts as the
                    // initial request.
                    isInitialRequestForSeller = false
                    handleProductListResponseForSellerSearch(
                        productListResponse = result.response?.data,
                        isFirstReq = isFirstReq
                    )
                    // With isVelocity, the items are marked Pending and the badge request goes out
                    // at once. Otherwise they are marked NotRequested, which leaves them for
                    // fetchItemsStateNotRequested.
                    if (isVelocity) {
                        result.response?.data?.changeStampState(StampBadgeState.Pending)
                        handleBadgeStampAndSubtitleRequest(result.response?.data)
                    } else {
                        result.response?.data?.changeStampState(StampBadgeState.NotRequested)
                    }
                }

                is NetworkResult.Failure -> {
                    val errorMessage = resolveNetworkFailure(result)
                    _productListEvent.value = Event(
                        SellerDetailOutputResource.Error(errorMessage, isSuccessLoadingAll = true)
                    )
                }
            }
        }
    }

    /**
     * While isFirstFilter is true, the current selection is copied into initSelectedFilters and
     * returned. Once the flag is false, a copy of that snapshot is returned instead of the current
     * selection.
     */
    private fun getSelectedFilters(): MutableList<PzProductFilterValueModel> {

        var selectedFilters = filterProcessObj.selectedItems.toMutableList()

        if (isFirstFilter) {
            initSelectedFilters = selectedFilters.toMutableList()
        } else {
            selectedFilters = initSelectedFilters.toMutableList()
        }

        return selectedFilters
    }

    /**
     * Publishes the follower count text from the response. A failure publishes null, which clears
     * any earlier count.
     */
    private fun getSellerFollowerCount() {
        viewModelScope.launch {

            val result = sellerFollowRepository.getSellerFollowerCount(sellerId)

            when (result) {
                is NetworkResult.Success -> {
                    _followerCount.value = result.response?.data?.text
                }

                is NetworkResult.Failure -> {
                    _followerCount.value = null
                    resolveNetworkFailure(result)
                }
            }
        }
    }

    /**
     * Maps the server's follow type to a UI state. FOLLOW_TO_WIN also stores the campaign and
     * opens the campaign information sheet. Any other type yields null.
     */
    private fun getSellerFollowingStatus() {
        viewModelScope.launch {

            val result = sellerFollowRepository.getSellerFollowingStatus(sellerId)

            when (result) {
                is NetworkResult.Success -> {
                    val sellerFollowingCheckResponse = result.response?.data

                    _followingState.value = when (sellerFollowingCheckResponse?.followType) {
                        SellerFollowType.FOLLOW_TO_WIN.type -> {
                            setFollowToWinInformationState(sellerFollowingCheckResponse?.followToWin)
                            SellerFollowingState.FollowToWin
                        }

                        SellerFollowType.FOLLOW.type -> {
                            SellerFollowingState.Follow
                        }

                        SellerFollowType.ALREADY_FOLLOWED.type -> {
                            SellerFollowingState.AlreadyFollowed
                        }

                        else -> null
                    }
                }

                is NetworkResult.Failure -> {
                    _followingState.value = null
                    resolveNetworkFailure(result)
                }
            }
        }
    }

    /**
     * Restarts the store listing under a new sort. It clears the products, publishes the empty
     * list, emits a first-page Success and then a non-loading state so the view resets, and then
     * requests page 1 with the current filters and sorting.
     */
    private fun getSortingProductList() {

        isFetching = true
        lastPageIndex = 1
        productList.clear()

        // forceTrigger lets the empty list through even though the same list object was published
        // before.
        productListLiveData.value = Event(productList, forceTrigger = true)

        _productListEvent.postValue(
            Event(
                SellerDetailOutputResource.Success(
                    selectedItems = null,
                    bannerList = null,
                    favoriteProductIdList = arrayListOf(),
                    isFirstDataLoading = true
                )
            )
        )
        _productListEvent.postValue(Event(SellerDetailOutputResource.Loading(isLoading = false)))


        viewModelScope.launch {

            val request = productListRequestModel.copy(
                filterModel = filterProcessObj.selectedItems.toMutableList(),
                orderBy = filterProcessObj.smartSorting?.id,
                ListingFilterType = ListingFilterType.ONLY_PRODUCTS_AND_QUICK_FILTERS.type,
                pagerInput = PagerInputModel(),
                isVisibleAllFilters = false,
                isSellerVisible = true,
                sellerId = sellerId
            )

            when (val response = sellerRepository.getSellerPage(request)) {
                is NetworkResult.Success -> {

                    // The response is rebuilt with orderBy 0, which handleProductListResponse
                    // reads only while sortingCount is still 0. Once sorting has been set up, the
                    // user's chosen sort stays.
                    handleProductListResponse(
                        response.response?.data?.let {
                            GetSellerPageResponse(sellerInfo = it.sellerInfo, products = it.products, orderBy = 0)
                        },
                        isFirstReq = true,
                        bannerResponse = null
                    )

                    // After the products, their badges are requested and the full filter list is
                    // reloaded, because this request asked only for products and quick filters.
                    handleBadgeStampAndSubtitleRequest(response.response?.data?.products)
                    getProductListAndOnlyFilter()
                }

                is NetworkResult.Failure -> {
                    // Cleared here as well, because handleProductListResponse, which clears it on
                    // success, doesn't run on a failure.
                    isFetching = false
                    val errorMessage = resolveNetworkFailure(response)
                    _productListEvent.value = Event(
                        SellerDetailOutputResource.Error(errorMessage, isSuccessLoadingAll = true)
                    )
                }
            }
        }
    }

    /**
     * Applies a badge response. A product matches a result only when both its product id and
     * seller id are equal. Its tags are then appended and it is marked Compeleted. Every product
     * is compared with every result, so n products and m results make n×m checks. Banner products
     * that match get their tags replaced, not appended.
     */
    private fun handleBadgeStampAndSubtitleResponse(
        productListResponse: List<ProductModel?>?,
        badgeSubtitlesResponse: ProductTagsSubtitles?
    ) {

        productListResponse?.forEach { product ->

            badgeSubtitlesResponse?.productSellerStampsAndTags?.forEach { resultItem ->

                if (resultItem.productId == product?.id && resultItem.sellerId == product?.sellerId) {

                    product?.stampBadgeTags?.addAll(
                        resultItem.tags ?: emptyList()
                    )

                    product?.stampBadgeState = StampBadgeState.Compeleted
                }
            }
        }

        // Publishes the whole accumulated productList, not only the products passed in.
        stampsBadgesSubtitlesLiveData.value = productList

        sellerBannerResponse?.getBannerList?.forEach { pzBanner ->
            pzBanner?.productList?.forEach { pzBannerProduct ->
                badgeSubtitlesResponse?.productSellerStampsAndTags?.forEach { resultItem ->
                    if (resultItem.productId == pzBannerProduct.id &&
                        resultItem.sellerId == pzBannerProduct.sellerId
                    ) {
                        pzBannerProduct.stampBadgeTags = resultItem.tags
                    }
                }
            }
        }

        val selectedItems = filterProcessObj.selectedItems

        // This emits isFirstDataLoading = false, so the badge refresh updates the current items
        // and is not treated as a new first page. It is not emitted while a request is loading.
        if (_productListEvent.value?.peekContent() !is SellerDetailOutputResource.Loading) {
            _productListEvent.value = Event(
                SellerDetailOutputResource.Success(
                    selectedItems = selectedItems,
                    bannerList = sellerBannerResponse?.getBannerList,
                    sellerInfo = sellerInfo,
                    isFirstDataLoading = false,
                )
            )
        }
    }

    /**
     * Does nothing for users who are not logged in. It refreshes the favorite flags of all banner
     * products through the use case and keeps the result as a copy of the banner page. When an
     * event is given, that one change is also applied, and the bulk list is then emitted on the
     * banner stream.
     */
    fun handleBannerProductsFavoriteStatus(favoriteEventData: FavoriteEventData? = null) {
        if (PzLoginManager.isLogin().not()) return

        viewModelScope.launch {

            val updatedSellerBannerList = bannerProductFavoriteStatusUseCase.updateAllBannerProductsFavoriteStatus(
                sellerBannerResponse?.getBannerList,
            )

            sellerBannerResponse = sellerBannerResponse?.copy(getBannerList = updatedSellerBannerList)

            if (favoriteEventData != null) {
                updateSpecificBannerProductFavoriteStatus(favoriteEventData)
            }

            _bannerProductListEvent.value =
                Event(
                    SellerDetailOutputResource.SuccessBannerProductFavoriteStatus(
                        bannerList = updatedSellerBannerList
                    )
                )
        }
    }

    /**
     * Requests VIP_SELLER banners for the seller: page 0, 10 banners. The result goes to one of
     * the two callbacks, and a failure passes no error details.
     */
    private fun handleBannerRequest(
        sellerId: String = "",
        onSuccess: (HomePagingResponse?) -> Unit,
        onFailure: () -> Unit
    ) {
        viewModelScope.launch {

            when (val bannerResponse = bannerRepository.getHomePagingBanners(
                    bannerLocationType = BannerLocationType.VIP_SELLER.type,
                    actionId = sellerId,
                    pageIndex = 0,
                    pageSize = 10,
                )
            ) {
                is NetworkResult.Failure -> {
                    onFailure()
                }

                is NetworkResult.Success -> {
                    onSuccess(bannerResponse.response)
                }
            }
        }
    }

    /**
     * Called only when the filter object reports a custom price filter. It puts the generated
     * custom price value first in each SalePrice group whose first value id differs from the
     * selected SalePrice filter, but only when that selected filter has no values.
     */
    private fun handleCustomPriceFilteredItems() {
        val filteredItem =
            filterProcessObj.selectedItems.firstOrNull { it?.filterField == "SalePrice" }

        filterProcessObj.allItems.forEach { item ->
            if (item?.value?.firstOrNull()?.filterField == "SalePrice") {
                if (item.value?.firstOrNull()?.id != filteredItem?.id) {
                    if (filteredItem != null) {
                        if (filteredItem.value.isNullOrEmpty()) {
                            item.value?.add(
                                0, filteredItem.generateCustomPriceFilterValueFiled()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * sellerId is the id resolved by handleSellerPageResult. When it is not blank, the stored id
     * is replaced with the response's seller id, which is empty when the response has none.
     */
    private fun handleFirstPageSuccess(
        success: NetworkResult.Success<PazaramaResponse<GetSellerPageResponse>>,
        sellerId: String = ""
    ) {
        if (sellerId.isNotNullOrBlank()) {
            this.sellerId = success.response?.data?.sellerInfo?.sellerId ?: ""
        }

        // Both are launched after the id update above, so they query the seller that was just
        // loaded.
        getSellerFollowingStatus()
        getSellerFollowerCount()

        sellerInfo = success.response?.data?.sellerInfo
        val sellerInfoViewModel =
            SellerDetailInfoUiModel(
                sellerTradeName = sellerInfo?.sellerTradeName,
                sellerName = sellerInfo?.sellerName,
                sellerCityName = sellerInfo?.sellerCityName,
                sellerDistrictName = sellerInfo?.sellerDistrictName,
                mersisNo = sellerInfo?.sellerMersisNumber,
                kep = sellerInfo?.kep,
                taxNumber = sellerInfo?.taxNumber,
                sellerAddress = sellerInfo?.sellerAddress,
                sellerContactNumber = sellerInfo?.sellerContactNumber,
                deliveryType = sellerInfo?.deliveryType,
                isVip = sellerInfo?.isVip,
                eMail = sellerInfo?.customerVisibleEmail,
                sellerTags = sellerInfo?.sellerTags
            )

        infoUiModel = sellerInfoViewModel
        // infoUiModel is always updated, but the event is sent only when the response carried
        // seller info.
        if (sellerInfo != null) {
            sellerInfoModel.value = Event(sellerInfoViewModel)
        }

        redirectUrl.value = success.response?.data?.redirectUrl

        val useBanner = success.response?.data?.sellerInfo?.useSellerBanner == true
        // Banners are fetched only for a VIP-flagged request whose seller uses banners. Otherwise
        // the page is handled at once, without banners.
        val hasBannerToFetch = useBanner && isRequestForVipStore

        if (hasBannerToFetch) {
            // The success callback stores the banners first, because
            // appendBannerProductsToSellerProducts and the badge handler read
            // sellerBannerResponse. The stubs are appended after handleProductListResponse has
            // copied the products into a new list, so they widen only the badge request and don't
            // appear in productList. If the banner request fails, the page is shown without
            // banners.
            handleBannerRequest(
                sellerId = sellerId,
                onSuccess = { bannerProductsResponse ->
                    this.sellerBannerResponse = bannerProductsResponse
                    handleProductListResponse(
                        response = success.response?.data,
                        isFirstReq = true,
                        bannerResponse = bannerProductsResponse?.getBannerList,
                    )

                    handleBadgeStampAndSubtitleRequest(appendBannerProductsToSellerProducts(success.response?.data?.products))

                    handleBannerProductsFavoriteStatus()
                },
                onFailure = {
                    handleProductListResponse(
                        response = success.response?.data,
                        isFirstReq = true,
                    )
                    handleBadgeStampAndSubtitleRequest(success.response?.data?.products)
                }
            )

        } else {
            handleProductListResponse(
                response = success.response?.data,
                isFirstReq = true,
            )
            handleBadgeStampAndSubtitleRequest(success.response?.data?.products)
        }
    }

    /**
     * Used when a badge request fails. Each requested item is looked up in productList by product
     * id and seller id, and only those still Pending go back to NotRequested so that a later fetch
     * asks for them again. Other states stay as they are.
     */
    private fun handleNotRequestedStampBadges(
        itemsNotRequestedList: List<ProductModel>,
        productList: List<ProductModel>
    ) {
        itemsNotRequestedList.forEach { item ->
            productList.find { it.id == item.id && it.sellerId == item.sellerId }
                ?.let { currentProduct ->
                    if (currentProduct.stampBadgeState == StampBadgeState.Pending) currentProduct
                    else null
                }?.stampBadgeState = StampBadgeState.NotRequested
        }
    }

    /**
     * Core handler for seller pages. It stores or appends products, updates filters, sorting,
     * share URL and sellerId, and emits the list, the sorting and a Success event. It then starts
     * the favorite-id lookup for the products of this response.
     */
    private fun handleProductListResponse(
        response: GetSellerPageResponse?,
        isFirstReq: Boolean,
        bannerResponse: ArrayList<PzBanner>? = null
    ) {
        val products = response?.products?.productList ?: arrayListOf()

        // A first page replaces the list with a new list object and resets the paging index. A
        // later page appends its non-null products to the current list.
        if (isFirstReq) {
            this.productList.clear()
            lastPageIndex = 1
            this.productList = products.filterNotNull().toMutableList()
            totalCount = response?.products?.totalCount ?: 0
        } else {
            this.productList.addAll(products.filterNotNull())
        }

        // Seller pages carry no info area, so any banner left from a search is cleared.
        _infoAreaEvent.postValue(Pair(null, null))

        // The full filter list is replaced only when the response brings filters, so a page
        // without filters keeps the current list.
        if (!response?.products?.productFilters.isNullOrEmpty()) {
            filterProcessObj.allItems = response?.products?.productFilters as MutableList<ProductFilterModel?>
        }

        if (initialFilter.isNullOrEmpty()) {
            initialFilter = response?.products?.selectedFilters?.filterNotNull()?.toMutableList()
        }

        // The selection always follows the server. A response without selected filters clears it.
        filterProcessObj.selectedItems =
            response?.products?.selectedFilters?.filterNotNull()?.toMutableList() ?: mutableListOf()

        getControlCustomPrice(filterProcessObj)
        // Example: a first page sets the index to 1 and then 2. The next paging call asks for page
        // 2, and its response moves the index to 3.
        lastPageIndex += 1

        // Done once. An option is checked when its id equals the response's orderBy. When none
        // matches, the first option is checked and chosen. Example: orderBy 0 with option ids 1
        // and 2 selects option 1.
        if (sortingCount == 0) {
            response?.products?.smartSortingTypes?.forEach {
                it.isChecked = (response.orderBy == it.id)
            }

            val selectedSmartSorting = response?.products?.smartSortingTypes?.find { it.isChecked == true }
            filterProcessObj.smartSorting = selectedSmartSorting

            if (filterProcessObj.smartSorting == null) {
                val defaultSmartSorting =
                    response?.products?.smartSortingTypes?.firstOrNull()?.apply { isChecked = true }
                filterProcessObj.smartSorting = defaultSmartSorting
            }

            smartSortingTypes = response?.products?.smartSortingTypes
            aboutSorting = response?.products?.aboutSorting
            sortingCount = 1
        }

        smartSortEvent.value = Event(Resource.Success(filterProcessObj.smartSorting))

        isFetching = false

        productListLiveData.value = Event(this.productList)
        val sellerInfo = response?.sellerInfo
        val selectedItems = filterProcessObj.selectedItems

        // isFirstDataLoading tells the view whether to replace or extend the items it shows.
        _productListEvent.value = Event(
            SellerDetailOutputResource.Success(
                selectedItems = selectedItems,
                bannerList = bannerResponse,
                sellerInfo = sellerInfo,
                isFirstDataLoading = isFirstReq
            )
        )

        sellerDetailInfo.set(response?.sellerInfo?.toViewEntity())
        shareUrl = response?.sellerInfo?.shareUrl ?: ""

        val firstProduct = this.productList.firstOrNull()
        // sellerId is rewritten from the first product of the accumulated list, so a page with no
        // products keeps the current value. Later paging, sorting, follow and campaign calls
        // send whatever value this leaves.
        this.sellerId = firstProduct?.sellerId ?: this.sellerId

        // The filter label is recomputed only when this response lists filters.
        val filterSize = response?.products?.productFilters?.size ?: 0

        if (filterSize > 0) {
            setSelectedFiltersText(response?.products)
        }

        // The favorite lookup covers only the products of this response. Ids already in the set
        // stay there.
        val productIds = products.mapNotNull { it?.id }

        getFavoriteProductIdList(productIds)
    }

    /**
     * On success, the seller id comes from the response, then from the argument, then falls back
     * to empty. The analytics listing view is logged only for the detail fragment. A failure is
     * shown as a first-page error.
     */
    private fun handleSellerPageResult(
        result: NetworkResult<PazaramaResponse<GetSellerPageResponse>>,
        sellerId: String?,
        isDetailFragment: Boolean
    ) {
        when (result) {
            is NetworkResult.Success -> {

                val sellerId = result.response?.data?.sellerInfo?.sellerId ?: sellerId ?: ""

                handleFirstPageSuccess(
                    success = result,
                    sellerId = sellerId
                )

                if (isDetailFragment) {
                    sendDataToGtm(sellerId, result)
                }
            }

            is NetworkResult.Failure -> {

                val errorMessage = resolveNetworkFailure(result)
                handleFirstPageError(errorMessage)
            }
        }
    }

    /**
     * Resets the search count and paging index and records whether this is a VIP request. With
     * isClearSearch, the initial filters become the selection. It posts a first-page Success
     * followed by a non-loading state, so the view clears before the new data arrives.
     */
    private fun initializeFirstProductListRequest(isClearSearch: Boolean, isVip: Boolean) {
        totalSellerSearchProductCount = 0
        lastPageIndex = 1
        isRequestForVipStore = isVip

        if (isClearSearch) {
            filterProcessObj.selectedItems = initialFilter ?: initSelectedFilters
        }

        _productListEvent.postValue(Event(SellerDetailOutputResource.Success(selectedItems = null, bannerList = null, favoriteProductIdList = arrayListOf(), isFirstDataLoading = true)))
        _productListEvent.postValue(Event(SellerDetailOutputResource.Loading(isLoading = false)))
    }

    /**
     * True when both lists hold the same filters, in any order and with any duplicates, using the
     * elements' equals. Example: [A, B] and [B, A, A] give true. A null selection is treated as
     * empty, so it matches only an empty snapshot.
     */
    private fun isSelectedFilterEqualWithInit(productListResponse: ProductListResponseModel?): Boolean {
        val selectedFilters = productListResponse?.selectedFilters ?: arrayListOf()
        return selectedFilters.containsAll(initSelectedFilters) && initSelectedFilters.containsAll(
            selectedFilters
        )
    }

    /**
     * Stores the seller info, then logs a "store" listing view with the seller's name and the
     * resolved id.
     */
    private fun sendDataToGtm(
        sellerId: String,
        result: NetworkResult.Success<PazaramaResponse<GetSellerPageResponse>>
    ) {
        this.sellerInfo = result.response?.data?.sellerInfo

        GoogleFirebaseTagManager.getInstance().logListingView(
            "store",
            sellerInfo?.sellerName,
            sellerId
        )
    }

    /**
     * Stores the campaign so that a later follow can use it, and opens the information sheet with
     * a forced event.
     */
    private fun setFollowToWinInformationState(followToWinInfo: FollowToWinInfo?) {
        followToWinCampaignInfo = followToWinInfo
        _followToWinBottomSheetState.value =
            Event(FollowToWinBottomSheetState.FollowToWinInformation(followToWinInfo), true)
    }

    /**
     * A new add returns at once while the current value equals a Loading event. On success, the
     * tapped item is copied with the product and insurance fields from the server, so the view
     * gets the insurance options of the added item.
     */
    fun addBasket(req: PostBasketItemRequest, item: ProductModel) {
        if (_addBasketEvent.value == Event(Resource.Loading)) return
        _addBasketEvent.value = Event(Resource.Loading)

        viewModelScope.launch {
            when (val response = basketRepository.createBasket(req)) {
                is NetworkResult.Success -> {
                    val orderProduct = response.response?.data
                    val productWithInsuranceOptions = item.copy(
                        product = orderProduct?.product,
                        insuranceDetails = orderProduct?.insuranceDetails,
                        insuranceInfoWebViewUrl = orderProduct?.insuranceInfoWebViewUrl
                    )
                    _addBasketEvent.value =
                        Event(Resource.Success(productWithInsuranceOptions), true)
                }

                is NetworkResult.Failure -> {
                    val errorMessage = resolveNetworkFailure(response)
                    val errorObject = Resource.Error<ProductModel>(errorMessage)
                    _addBasketEvent.value = Event(errorObject, true)
                }
            }
        }
    }

    /**
     * Sends one badge request for the products the extension reports as not yet requested. Nothing
     * is sent when there are none. A success applies the tags. A failure puts Pending items back
     * to NotRequested.
     */
    fun fetchItemsStateNotRequested() {
        val requestModel = productList.collectNotRequestedStampBadge()

        if (requestModel.isNotEmpty()) {
            val remainingDatas = ProductListResponseModel(productList = requestModel.toMutableList())
            viewModelScope.launch {
                when (val badgeStampSubtitlesResponse =
                    productListRepository.getProductBadgeStampSubtitles(
                        getFilteredIdsFromProductListResponse(
                            remainingDatas.productList
                        )
                    )) {
                    is NetworkResult.Success -> {
                        handleBadgeStampAndSubtitleResponse(
                            productListResponse = requestModel,
                            badgeSubtitlesResponse = badgeStampSubtitlesResponse.response?.data
                        )
                    }

                    is NetworkResult.Failure -> {
                        handleNotRequestedStampBadges(requestModel, productList)
                    }
                }
            }
        }
    }

    /**
     * Loads the variants of a tapped product. While the current value equals a Loading event, new
     * requests are skipped. Results are sent as forced events.
     */
    fun fetchProductVariants(sellerId: String, productId: String, index: Int) {
        lastSelectedVariantSellerId = sellerId
        lastSelectedVariantProductId = productId
        indexOfSelectedVariantableProduct = index

        if (_productVariantsEvent.value == Event(Resource.Loading)) return
        _productVariantsEvent.value = Event(Resource.Loading)

        viewModelScope.launch {
            when (val response = productListRepository.productVariants(sellerId, productId)) {
                is NetworkResult.Success -> {
                    _productVariantsEvent.value = Event(
                        Resource.Success(
                            response.response!!
                        ),
                        true
                    )
                }

                is NetworkResult.Failure -> {
                    val errorMessage = resolveNetworkFailure(response)
                    _productVariantsEvent.value = Event(Resource.Error(errorMessage), true)
                }
            }
        }
    }

    /**
     * The sorting and the request's orderBy are set first, so the choice is kept even when the
     * empty state stops the request. With search results loaded, the search is run again with the
     * last query. Otherwise the store listing is re-sorted, but only when a request model was
     * passed.
     */
    fun fetchSmartSorting(type: SmartSortingType?, req: PzProductListRequestModel?) {

        filterProcessObj.smartSorting = type
        req?.orderBy = type?.id

        if (isEmptyStateShown) return

        // Example: a search that returned 25 products re-runs that search under the new sort,
        // while a store listing with no search count calls getSortingProductList.
        if (totalSellerSearchProductCount > 0) {
            productList.clear()
            getProductListForSellerSearch(lastSearchedQuery)
        } else if (req != null) {
            getSortingProductList()
        }
    }

    /**
     * Follows the current seller under a campaign, sending an empty campaign id when it is null.
     * On success, the follow status is reloaded, the result sheet is shown and a follow event goes
     * out to other screens. A failure only goes through the failure resolver.
     */
    fun followSellerWithCampaign(campaignId: String?) {
        viewModelScope.launch {

            val request = FollowToWinRequest(campaignId = campaignId.orEmpty(), sellerId)

            val result = sellerFollowRepository.followSellerToWin(request)

            when (result) {
                is NetworkResult.Success -> {
                    getSellerFollowingStatus()
                    _followToWinBottomSheetState.value =
                        Event(
                            FollowToWinBottomSheetState.FollowToWinResult(
                                result.response?.data
                            ),
                            true
                        )
                    FollowersManager.postUpdatedFollowStatus(FollowEventData(sellerId, true))
                }

                is NetworkResult.Failure -> {
                    resolveNetworkFailure(result)
                }
            }
        }
    }

    /**
     * Loads the next seller page at lastPageIndex with the current filters and sorting. It is
     * refused while a request is loading, and it sets Loading before it launches.
     */
    fun getProductListForPaging(isVelocity: Boolean) {
        if (_productListEvent.value?.peekContent() is SellerDetailOutputResource.Loading) {
            return
        }

        _productListEvent.value = Event(SellerDetailOutputResource.Loading(isLoading = true))

        viewModelScope.launch {

            val pagerInput = PagerInputModel(pageIndex = lastPageIndex)

            val request = productListRequestModel.copy(
                filterModel = filterProcessObj.selectedItems.toMutableList(),
                orderBy = filterProcessObj.smartSorting?.id,
                ListingFilterType = ListingFilterType.ONLY_PRODUCTS_AND_QUICK_FILTERS.type,
                pagerInput = pagerInput,
                isVisibleAllFilters = false,
                isSellerVisible = true,
                sellerId = sellerId
            )

            when (val result = sellerRepository.getSellerPage(request)) {
                is NetworkResult.Success -> {
                    handleProductListResponse(
                        response = result.response?.data?.let {
                            // The stored sellerInfo is used, not the one in the new response.
                            GetSellerPageResponse(sellerInfo = sellerInfo, products = it.products, orderBy = 0)
                        },
                        isFirstReq = false,
                        bannerResponse = null
                    )

                    // As with search, isVelocity asks for badges at once. Otherwise the new items
                    // are left NotRequested.
                    if (isVelocity) {
                        result.response?.data?.products.changeStampState(StampBadgeState.Pending)
                        handleBadgeStampAndSubtitleRequest(result.response?.data?.products)
                    } else {
                        result.response?.data?.products.changeStampState(StampBadgeState.NotRequested)
                    }
                }

                is NetworkResult.Failure -> {
                    val errorMessage = resolveNetworkFailure(result)
                    _productListEvent.value = Event(
                        SellerDetailOutputResource.Error(errorMessage, isSuccessLoadingAll = true)
                    )
                }
            }
        }
    }

    /**
     * Returns the distinct SellerId filters from getSelectedFilters. That list is the snapshot,
     * not the live selection, once isFirstFilter is false.
     */
    fun getSelectedSellerList(): List<PzProductFilterValueModel> =
        getSelectedFilters().distinct().filter { it?.filterField == "SellerId" }

    /**
     * Requests badges and subtitles for the given products and applies them on success. A failed
     * request changes nothing here.
     */
    fun handleBadgeStampAndSubtitleRequest(productListData: ProductListResponseModel?) {
        viewModelScope.launch {

            val badgeStampRequest = getFilteredIdsFromProductListResponse(productListData?.productList)

            val badgeStampResponse = productListRepository.getProductBadgeStampSubtitles(badgeStampRequest)

            if (badgeStampResponse is NetworkResult.Success) {
                handleBadgeStampAndSubtitleResponse(
                    productListData?.productList,
                    badgeStampResponse.response?.data
                )
            }
        }
    }

    /**
     * Handles a filter result from outside as a first page. Its orderBy is set to 0 and the paging
     * index is reset. It records whether the new selection equals the initial snapshot, then
     * requests badges for the new products.
     */
    fun handleFilterResponse(productListResponse: ProductListResponseModel) {
        val convertedResponse = GetSellerPageResponse(
            products = productListResponse,
            orderBy = 0
        )

        lastPageIndex = 1
        isFilterEqualWithInit = isSelectedFilterEqualWithInit(productListResponse)

        handleProductListResponse(
            response = convertedResponse,
            isFirstReq = true,
        )
        handleBadgeStampAndSubtitleRequest(convertedResponse.products)
    }

    /**
     * Unlike the paging and sorting errors, this one is sent with isSuccessLoadingAll set to
     * false.
     */
    fun handleFirstPageError(message: String) {
        _productListEvent.value = Event(SellerDetailOutputResource.Error(message, isSuccessLoadingAll = false))
    }

    /**
     * Handles a seller search page. It publishes the info area with the number of products in this
     * response, replaces or extends productList, updates the filters, share URL and paging index,
     * starts the favorite lookup and emits the list and a Success without banners.
     */
    fun handleProductListResponseForSellerSearch(
        productListResponse: ProductListResponseModel?, isFirstReq: Boolean,
    ) {
        _infoAreaEvent.postValue(
            Pair(
                productListResponse?.infoArea,
                productListResponse?.productList?.size
            )
        )

        val products =
            productListResponse?.productList ?: arrayListOf()

        // On a first page, the chosen sorting is the option whose id equals the response's
        // orderBy. Unlike the store path, it stays null when no option matches, and sortingCount
        // is left as it is.
        if (isFirstReq) {
            lastPageIndex = 1
            productList = products.filterNotNull().toMutableList()
            totalSellerSearchProductCount = productListResponse?.totalCount ?: 0
            totalCount = productListResponse?.totalCount ?: 0

            val defaultSmartSorting = productListResponse?.smartSortingTypes?.find {
                it.id == productListResponse.orderBy
            }?.apply { isChecked = true }

            filterProcessObj.smartSorting = defaultSmartSorting

            smartSortingTypes = productListResponse?.smartSortingTypes
            aboutSorting = productListResponse?.aboutSorting
        } else {
            productList.addAll(products.filterNotNull())
        }

        if (!productListResponse?.productFilters.isNullOrEmpty()) {
            filterProcessObj.allItems = productListResponse?.productFilters as MutableList<ProductFilterModel?>
        }

        filterProcessObj.selectedItems = productListResponse?.selectedFilters?.filterNotNull()?.toMutableList() ?: mutableListOf()
        smartSortEvent.value = Event(Resource.Success(filterProcessObj.smartSorting))

        shareUrl = productListResponse?.shareUrl ?: ""
        lastPageIndex += 1

        val productIds = products.mapNotNull { it?.id }
        getFavoriteProductIdList(productIds)

        // Forced so that a first page with the same list contents still reaches the observers.
        productListLiveData.value = Event(productList, forceTrigger = true)

        val selectedItems = filterProcessObj.selectedItems

        _productListEvent.value = Event(
            SellerDetailOutputResource.Success(
                selectedItems = selectedItems,
                bannerList = null,
                isFirstDataLoading = isFirstReq
            )
        )

        val filterSize = productListResponse?.productFilters?.size ?: 0

        if (filterSize > 0) setSelectedFiltersText(productListResponse)
    }

    /**
     * The view sends its list state here and reads it back after recreation.
     */
    fun saveLayoutManagerState(state: Parcelable?) {
        _layoutManagerState.value = state
    }

    /**
     * Sets the holder's scroll flag before the event, so the receiving screen can read it when it
     * handles the event.
     */
    fun seeAllProductsClicked(changeTab: Boolean) {
        SellerDataHolder.scrollPage = true
        seeAllButtonEvent.value = Event(changeTab)
    }

    /**
     * Builds the filter label from the count the extension returns. Example: 3 gives "3 " followed
     * by the localized filter word. Zero or less gives the localized no-filter text.
     */
    fun setSelectedFiltersText(filteredResponse: ProductListResponseModel?) {
        val selectedFilterCount =
            getSelectedFilterCount(filteredResponse, true)
        val textResult = if (selectedFilterCount > 0) {
            val countText = selectedFilterCount.toString()
            PzDataManager.pazaramaAppTextKeys
            countText + " " + "FILTER".getLocaleText(R.string.pz_just_filter.str())
        } else {
            PzDataManager.pazaramaAppTextKeys
            "NO_FILTER".getLocaleText(R.string.pz_no_filter.str())
        }

        selectedFilterText.value = textResult
    }

    /**
     * Sets Loading synchronously, then toggles the favorite in a coroutine.
     */
    fun updateFavorite(item: ProductModel) {
        _favoriteEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            runUpdateFavorite(item = item, this@SellerDetailViewModel)
        }
    }

    /**
     * Adds or removes the id. Adding an existing id or removing a missing one leaves the set
     * unchanged. The same set object is emitted every time.
     */
    fun updateFavoriteProductIdList(newFavoriteStatus: Boolean, productId: String) {
        when (newFavoriteStatus) {
            true -> {
                favoriteProductIdList.add(productId)
            }

            false -> {
                favoriteProductIdList.remove(productId)
            }
        }

        _favoriteProductIdListEvent.value = Event(Resource.Success(favoriteProductIdList))
    }

    /**
     * Follows the app-wide favorite changes while the caller's scope lives. The last change is
     * replayed on each new collection; applying it to the set again changes nothing.
     */
    suspend fun favoriteStatusFlowCollect() {
        FavoritesManager.updateFavoriteStatus.asFlow().collect { event ->
            event.peekContent().let { updateFavoriteProductIdList(it.newFavoriteStatus, it.productId) }
        }
    }

    /**
     * Follows or unfollows the current seller. On success, the status is reloaded and other
     * screens are told, with isFollowing true only for ADD_TO_FAVORITES. A failure only goes
     * through the failure resolver.
     */
    fun updateFollowingStatus(followAction: FavoriteStatusType) {
        viewModelScope.launch {

            val updateSellerFollowingStatus = UpdateSellerFollowingStatus(
                sellerId = sellerId,
                favoriteStatus = followAction.tranType
            )

            val result =
                sellerFollowRepository.updateSellerFollowingStatus(updateSellerFollowingStatus)

            when (result) {
                is NetworkResult.Success -> {
                    getSellerFollowingStatus()
                    FollowersManager.postUpdatedFollowStatus(
                        FollowEventData(
                            sellerId = sellerId,
                            isFollowing = followAction == FavoriteStatusType.ADD_TO_FAVORITES
                        )
                    )
                }

                is NetworkResult.Failure -> {
                    resolveNetworkFailure(result)
                }
            }
        }
    }

    /**
     * Applies one favorite change to the stored banners for logged-in users, keeps the result and
     * emits it on the banner stream.
     */
    fun updateSpecificBannerProductFavoriteStatus(favoriteEventData: FavoriteEventData) {
        if (PzLoginManager.isLogin().not()) return

        viewModelScope.launch {

            val data = bannerProductFavoriteStatusUseCase.updateSpecificBannerProductFavoriteStatus(
                sellerBannerResponse?.getBannerList,
                favoriteEventData,
            )

            sellerBannerResponse = sellerBannerResponse?.copy(getBannerList = data)
            _bannerProductListEvent.value = Event(
                SellerDetailOutputResource.SuccessBannerProductFavoriteStatus(
                    bannerList = data
                )
            )
        }
    }

    /**
     * Sets the state directly, without a request, when another screen reports that the seller is
     * already followed.
     */
    fun updateToAlreadyFollowingStatusFromExternal() {
        _followingState.value = SellerFollowingState.AlreadyFollowed
    }

    /**
     * Returns the launched Job, and the lookup runs in the view model's scope.
     */
    private fun getFavoriteProductIdList(productIds: List<String>) = viewModelScope.launch {
        runGetFavoriteProductIdList(productIds, this@SellerDetailViewModel)
    }
}

/**
 * Toggles [item] in the user's favorites: removed when its id is already in the view model's
 * favorite ids, added otherwise. The ids and listeners follow the status the server answers.
 */
internal suspend fun runUpdateFavorite(item: ProductModel, viewModel: SellerDetailViewModel) = with(viewModel) {
    // A missing product id is sent as an empty id.
    val id = item.id.orEmpty()
    // The direction comes from the local favorite set: an id already there is removed, and any
    // other id is added.
    val status = if (favoriteProductIdList.contains(id)) {
        FavoriteStatusType.REMOVE_FROM_FAVORITES.tranType
    } else {
        FavoriteStatusType.ADD_TO_FAVORITES.tranType
    }
    val request = UpdateFavoriteStatusModel(
        productId = id,
        favoriteStatus = status,
        listId = PzDataManager.favoriteListId
    )
    when (val result = favRepository.updateFavoriteStatus(request)) {
        is NetworkResult.Success -> {
            // The new status is read from the server's answer, not from the request. An answer
            // without a status counts as not favorite.
            val isFavorite = result.response?.favoriteStatus == FavoriteStatusType.ADD_TO_FAVORITES.tranType
            _favoriteEvent.value = Event(Resource.Success(FavoriteModel(selectedItem = item, isFavorite = isFavorite)), forceTrigger = true)
            updateFavoriteProductIdList(isFavorite, id)
            // Informs other screens. A collector running favoriteStatusFlowCollect applies the
            // change to the set again, and that changes nothing.
            FavoritesManager.postUpdatedFavoriteStatus(FavoriteEventData(productId = id, newFavoriteStatus = isFavorite))
        }

        is NetworkResult.Failure -> {
            // The favorite set stays as it is after a failure.
            _favoriteEvent.value = Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
        }
    }
}

/**
 * Asks which of [productIds] are the user's favorites and adds them to the view model's favorite
 * ids. Nothing is asked when the user is not logged in.
 */
internal suspend fun runGetFavoriteProductIdList(productIds: List<String>, viewModel: SellerDetailViewModel) = with(viewModel) {
    // No request is sent for users who are not logged in, and no event is emitted.
    if (!PzLoginManager.isLogin()) return@with
    when (val result = favRepository.getFavoriteProductIdList(FavoriteProductIdListModel(productIds))) {
        is NetworkResult.Success -> {
            // Only adds ids. Ids that are missing from the answer stay in the set.
            result.response?.list?.let { favoriteProductIdList.addAll(it) }
            _favoriteProductIdListEvent.value = Event(Resource.Success(favoriteProductIdList), forceTrigger = true)
        }

        is NetworkResult.Failure -> {
            // Unlike the success event, this error is emitted without forceTrigger.
            _favoriteProductIdListEvent.value = Event(Resource.Error(resolveNetworkFailure(result)))
        }
    }
}
