/*
 * Drives a paged product listing screen and publishes every outcome through LiveData events for
 * the UI. Products come either from a deep-link URL or from a request model built from the current
 * filter state. A first load runs initAndClearValues and then one products-and-quick-filters call.
 * On success it also makes a stamp and badge call and a separate filters-only call, and together
 * these fill filterProcessObj and quickFilteringList. filterProcessObj is the shared filter state:
 * each request copies its query, selected items and smart sorting, and each product response
 * overwrites its selected items again. A first load resets productList and the paging counters,
 * getProductListForPaging extends them, and basket, banner, variant and favorite calls run on
 * their own in viewModelScope with their own events.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.extensions.changeStampState
import tr.com.seldefen.pazarama.extensions.collectNotRequestedStampBadge
import tr.com.seldefen.pazarama.extensions.generateCustomPriceFilterValueFiled
import tr.com.seldefen.pazarama.extensions.getSelectedFilterCount
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.ListingFilterType
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.BrandDtoModel
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.InfoArea
import tr.com.seldefen.pazarama.network.response.MaximumMobileAction
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.network.response.QuickFilterModel
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.network.response.StampBadgeState
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.ProductListRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.resources.R

const val FILTER_FIELD_BRANDID_TYPE = "BrandId"

const val FILTER_FIELD_CATEGORYID_TYPE = "CategoryId"

const val FILTER_FIELD_SELLERID_TYPE = "SellerId"

const val FILTER_FIELD_VIRTUALLINKID_TYPE = "VirtualLinkId"

const val FILTER_FIELD_VIRTUALCATEGORYID_TYPE = "VirtualCategoryId"

const val FILTER_FIELD_IMAGESEARCH_TYPE = "ImageSearch"

class ProductListViewModel(
    application: Application,
    productListReq: PzProductListRequestModel,
    private val repository: ProductListRepository,
    private val basketRepository: BasketRepository,
    internal val favRepository: MyFavoritesRepository,
    private val bannerRepository: BannerRepository,
    private val deeplinkUrl: String? = null,
    private val isBrand: Boolean,
    private val fromSearch: Boolean = false,
    private val favoriteListIdUseCase: FavoriteListIdUseCaseContract
) : AndroidViewModel(application) {
    /**
     * Page to request next. Every first load sets it to 1 and each handled response increments it,
     * so after the first page it is 2 and the first paging call asks for page 2.
     */
    var lastPageIndex: Int = 1
    /**
     * Page size sent with paging calls. It is overwritten from paginationInfo.pageSize of each
     * handled response and falls back to 10 when that is missing.
     */
    var lastPageSize: Int = 10
    /**
     * Total result count, taken only from a first-request response and 0 when absent; paging
     * responses leave it unchanged.
     */
    var totalCount: Int = 0
    var selectedProduct: ProductModel? = null
    /**
     * Base request for the listing. Fetches send a copy whose query, filterModel, orderBy and
     * pagerInput are replaced from filterProcessObj and the paging counters, so only its other
     * fields come from here.
     */
    var productListReq: PzProductListRequestModel =
        productListReq

    /**
     * While isFirstFilter is true, each read snapshots the live selection into initSelectedFilters
     * and returns it. Once isFirstFilter is false, reads return a copy of that last snapshot and
     * no longer see later changes to the selection.
     */
    val selectedFilters: MutableList<PzProductFilterValueModel>
        get() {
            val items = filterProcessObj.selectedItems.toMutableList()
            if (isFirstFilter) {
                initSelectedFilters = items.toMutableList()
            } else {
                return initSelectedFilters.toMutableList()
            }

            return items
        }

    /**
     * Always a fresh copy of the live selection, whatever the value of isFirstFilter.
     */
    val selectedFiltersForQuickFilter: MutableList<PzProductFilterValueModel?>
        get() = filterProcessObj.selectedItems.toMutableList()

    /**
     * Adds a category filter only when categoryId is non-empty, not already selected by id, and
     * starts with the fixed eight-character prefix; any other id is left out.
     * getProductListForPaging makes the same check without the prefix test.
     */
    private fun changeCategoryFilter(categoryId: String) {
        val isItem =
            filterProcessObj.selectedItems.find { filterValueModel -> filterValueModel?.id == categoryId }
        if (categoryId.isNotEmpty() && isItem == null && categoryId.startsWith("00000000")) {
            filterProcessObj.selectedItems.add(
                PzProductFilterValueModel(
                    id = categoryId,
                    filterField = "CategoryId",
                    type = "ProductCategory"
                )
            )
        }
    }

    var sellerId: String = ""
    var productId: String = ""
    var categoryName: String = ""
    var shareUrl: String = ""
    var firstCategoryData: PZGTMCategoryHierarchyResponse? = null
    var itemVariantForAnalytics: String? = null

    var smartSortingTypes: List<SmartSortingType>? = null
    var aboutSorting: AboutSorting? = null

    var isFirstBannersRequest = MutableLiveData(true)

    /**
     * Shared filter state that every list request reads and that responses rewrite: query,
     * categoryId, selectedItems, allItems and smartSorting.
     */
    var filterProcessObj: FilterProcessObj =
        FilterProcessObj()

    var initSelectedFilters: MutableList<PzProductFilterValueModel> = mutableListOf()

    var isFirstFilter = true

    /**
     * Quick filter groups from the latest response. fetchFilteredProductListReq searches this list
     * by brand name, so it finds nothing until a response has filled it.
     */
    private var quickFilteringList =
        mutableListOf<QuickFilterModel>()

    /**
     * Accumulated products: a first request replaces the list and paging appends to it.
     * productListLiveData is given this same list instance.
     */
    var productList: MutableList<ProductModel> =
        arrayListOf()
    /**
     * Passed to URL-based fetches. initAndClearValues sets it to true when the deep link contains
     * a fixed substring and does not reset it to false.
     */
    var isVirtual: Boolean = false

    /**
     * BrandId filters collected across fetchFilteredProductListReq calls. Entries are only ever
     * added, so once any call has seen one, every later brand match clears the request query.
     */
    private val brandIdFilter: MutableList<PzProductFilterValueModel?> = arrayListOf()

    val favoriteEvent: LiveData<Event<Resource<FavoriteModel>>> get() = _favoriteEvent
    /**
     * Internal so that the favorite extension functions in this package can post to it.
     */
    internal val _favoriteEvent =
        MutableLiveData<Event<Resource<FavoriteModel>>>()

    val productListEvent: LiveData<Event<ProductListOutputResource>> get() = _productListEvent
    private val _productListEvent =
        MutableLiveData<Event<ProductListOutputResource>>()

    /**
     * Emits the whole productList after each first or paged response and after the list is
     * cleared.
     */
    val productListLiveData = MutableLiveData<Event<List<ProductModel>>>()
    /**
     * Receives productList after stamp and badge tags have been merged into the matching products.
     */
    val stampsBadgesSubtitlesLiveData = MutableLiveData<List<ProductModel>>()

    val addBasketEvent: LiveData<Event<Resource<ProductModel>>>
        get() = _addBasketEvent
    private val _addBasketEvent = MutableLiveData<Event<Resource<ProductModel>>>()

    private val _smartSortEvent = MutableLiveData<Event<Resource<SmartSortingType?>>>()
    val smartSortEvent: LiveData<Event<Resource<SmartSortingType?>>>
        get() = _smartSortEvent

    private val _tagLayoutEvent = MutableLiveData<Event<Resource<List<QuickFilterModel>>>>()
    val tagLayoutEvent: LiveData<Event<Resource<List<QuickFilterModel>>>>
        get() = _tagLayoutEvent

    var indexOfSelectedVariantableProduct = 0
    private val _productVariantsEvent =
        MutableLiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>>()
    val productVariantsEvent: LiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>>
        get() = _productVariantsEvent

    private val _fetchBannersEvent = MutableLiveData<Event<Resource<HomePagingResponse>>>()
    val fetchBannersEvent: LiveData<Event<Resource<HomePagingResponse>>>
        get() = _fetchBannersEvent

    private val _maximumNavigationEvent = MutableLiveData<Event<MaximumMobileAction>>()
    val maximumNavigationEvent: LiveData<Event<MaximumMobileAction>>
        get() = _maximumNavigationEvent

    internal val _favoriteProductIdListEvent = MutableLiveData<Event<Resource<Set<String>>>>()
    val favoriteProductIdListEvent: LiveData<Event<Resource<Set<String>>>>
        get() = _favoriteProductIdListEvent

    private val _infoAreaEvent = MutableLiveData<Pair<InfoArea?, Int?>>()
    val infoAreaEvent: LiveData<Pair<InfoArea?, Int?>>
        get() = _infoAreaEvent

    var isIsAilem: Boolean? = false
    var searchedTitle: String? = ""
    /**
     * Showable banners from the last successful banner call. It is cleared before each refill, and
     * being a set it drops banners that are equal.
     */
    val bannerList: MutableSet<PzBanner> = mutableSetOf()
    /**
     * Ad id taken from the first banner of a CATEGORY_ADS response. It is read from the unfiltered
     * list, so it may come from a banner that was not kept as showable.
     */
    var storeAdId: String? = null
    var categoryId: String? = null
    /**
     * Filled on first loads and not cleared by initAndClearValues, so each first load appends to
     * the entries from earlier loads.
     */
    var categoryIds: MutableList<String> =
        mutableListOf()
    var categorySearchIds: MutableList<String> =
        mutableListOf()
    var brandDto: BrandDtoModel? = null
    var mainCategory: Int = 0
    var parentItemId: String? = null
    var gtmEventsBundleItemList: ArrayList<GTMModel> = arrayListOf()
    val selectedFilterText = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<Event<String>>()
    val redirectUrl = MutableLiveData<Event<String>>()

    /**
     * Chooses the data source. A non-empty deep link is used unless the call comes from sorting:
     * search-style URL fetch when fromSearch is set, plain URL fetch otherwise. Sorting calls and
     * screens without a deep link use the request model built from filterProcessObj.
     */
    private suspend fun fetchProductListData(isFromSortingProducts: Boolean?): NetworkResult<PazaramaResponse<ProductListResponseModel?>> {
        return if (!deeplinkUrl.isNullOrEmpty() && isFromSortingProducts != true) {
            when {
                fromSearch && deeplinkUrl.isNotNullOrBlank() -> fetchProductListFromSearch()
                else -> fetchProductListByUrl()
            }
        } else {
            fetchProductListAndQuickFilters()
        }
    }

    private suspend fun fetchProductListFromSearch(): NetworkResult<PazaramaResponse<ProductListResponseModel?>> =
        repository.getProductListAndFilterByUrlWithSearch(
            url = deeplinkUrl.orEmpty()
        )

    private suspend fun fetchProductListByUrl(): NetworkResult<PazaramaResponse<ProductListResponseModel?>> =
        repository.getProductListAndFilterByUrl(
            url = deeplinkUrl.orEmpty(),
            isBrand = isBrand,
            isVirtual = isVirtual
        )

    /**
     * Sends the base request with the current query, selected filters and sort, a default
     * PagerInputModel and all filters visible, asking only for products and quick filters.
     */
    private suspend fun fetchProductListAndQuickFilters(): NetworkResult<PazaramaResponse<ProductListResponseModel?>> =
        repository.getProductListAndFilter(
            productListReq.copy(
                query = filterProcessObj.query,
                filterModel = filterProcessObj.selectedItems.toMutableList(),
                ListingFilterType = ListingFilterType.ONLY_PRODUCTS_AND_QUICK_FILTERS.type,
                orderBy = filterProcessObj.smartSorting?.id,
                pagerInput = PagerInputModel(),
                isVisibleAllFilters = true
            )
        )

    /**
     * On success it runs four steps in this order: handle the page as a first request, request
     * stamps and badges for its products, fetch the filter panel separately, then set categoryName
     * for deep links. On failure it posts an Error with the server message code, or an empty
     * string when that is missing, and false as the last argument; the paging failure passes true
     * instead.
     */
    private fun handleFetchProducListResult(
        result: NetworkResult<PazaramaResponse<ProductListResponseModel?>>,
        isFromSortingProducts: Boolean?,
    ) {
        when (result) {
            is NetworkResult.Success -> {
                handleProductListResponse(result.response?.data, true)
                handleBadgeStampAndSubtitleRequest(result.response?.data)
                getProductListAndOnlyFilter()
                setCategoryNameIfNeeded(result, isFromSortingProducts)
            }

            is NetworkResult.Failure -> {
                val errorText = resolveNetworkFailure(result)
                _productListEvent.value =
                    Event(
                        ProductListOutputResource.Error(
                            errorText,
                            result.response?.messageCode ?: "",
                            false
                        )
                    )
            }
        }
    }

    /**
     * Runs only for deep-link loads that are not from sorting. For search links the loop reassigns
     * categoryName once per selected filter, so it ends as the last breadcrumb name if there is
     * one, else the id text of the last selected filter (a null id gives the text null). With no
     * selected filters, categoryName is left unchanged. Other links use the first breadcrumb name,
     * or an empty string.
     */
    private fun setCategoryNameIfNeeded(
        result: NetworkResult.Success<PazaramaResponse<ProductListResponseModel?>>,
        isFromSortingProducts: Boolean?,
    ) {
        if (deeplinkUrl.isNullOrEmpty() == false && isFromSortingProducts != true) {
            if (fromSearch) {
                result.response?.data?.selectedFilters?.forEach {
                    categoryName = result.response?.data?.breadcrumb?.lastOrNull()?.name
                        ?: it?.id.toString()
                }
            } else {
                categoryName = result.response?.data?.breadcrumb?.firstOrNull()?.name ?: ""
            }
        }
    }

    /**
     * Appends to the request's filter list a copy of each selected item whose field is isailem (in
     * any case), BrandId, VirtualCategoryId, VirtualLinkId or SellerId. Each copy keeps only id,
     * value, filterField, isSelectedFilter, seoUrl and type. It does not check for entries already
     * present, and a null request or null filterModel means nothing is added.
     */
    private fun fetchProductListResSelectedItem(
        selectedItems: List<PzProductFilterValueModel?>,
        productListReq: PzProductListRequestModel?
    ) {
        if (productListReq != null) {
            for (index in selectedItems.indices) {
                if (selectedItems[index]?.filterField?.lowercase() == "isailem".lowercase() || selectedItems[index]?.filterField == "BrandId" || selectedItems[index]?.filterField == "VirtualCategoryId" || selectedItems[index]?.filterField == "VirtualLinkId" || selectedItems[index]?.filterField == "SellerId") {
                    productListReq.filterModel?.add(
                        PzProductFilterValueModel(
                            id = selectedItems[index]?.id,
                            value = selectedItems[index]?.value,
                            filterField = selectedItems[index]?.filterField,
                            isSelectedFilter = selectedItems[index]?.isSelectedFilter,
                            seoUrl = selectedItems[index]?.seoUrl,
                            type = selectedItems[index]?.type
                        )
                    )
                }
            }
        }
    }

    /**
     * Ids known to be favorites. Fetches add to it, and updateFavoriteProductIdList and the
     * favorite update extension add or remove ids. Every favorite id event emits this same set
     * instance.
     */
    internal val favoriteProductIdList = mutableSetOf<String>()

    /**
     * Runs the favorite list id use case once, from init; its result is not read here.
     */
    private fun getFavoriteListId(): Job = viewModelScope.launch {
        favoriteListIdUseCase.invoke()
    }

    /**
     * Asks the favorites service which of the given ids are favorites and merges them into the
     * set. Ids are never removed here, so the set grows page by page.
     */
    private fun getFavoriteProductIdList(productIdList: List<String>): Job = viewModelScope.launch {
        when (val result = favRepository.getFavoriteProductIdList(FavoriteProductIdListModel(productIdList))) {
            is NetworkResult.Success -> {
                favoriteProductIdList.addAll(result.response?.list.orEmpty())
                _favoriteProductIdListEvent.value = Event(Resource.Success(favoriteProductIdList))
            }

            is NetworkResult.Failure -> {
                _favoriteProductIdListEvent.value = Event(Resource.Error(resolveNetworkFailure(result)))
            }
        }
    }

    /**
     * Copies the constructor request's query, category and non-null filters into filterProcessObj
     * before the first load, because the request-based fetch reads them from there. A null
     * filterModel gives an empty selection.
     */
    init {
        filterProcessObj.query = this.productListReq.query
        filterProcessObj.categoryId = this.productListReq.categoryId ?: ""
        filterProcessObj.selectedItems =
            this.productListReq.filterModel?.filterNotNull()?.toMutableList() ?: arrayListOf()
        getFirstProductList(this.productListReq.categoryId ?: "")
        getFavoriteListId()
    }

    /**
     * Builds the request for the filter screen after a brand is picked from the quick filters. It
     * finds the quick filter group that holds a value named selectedBrandName. For each matching
     * value it removes every filter with that field, clears the query if brandIdFilter is
     * non-empty, re-adds the kept fields from the current selection and then adds the chosen
     * brand. The FilterScreen event is posted even when nothing matched.
     */
    fun fetchFilteredProductListReq(
        selectedBrandName: String,
        productListReq: PzProductListRequestModel?,
    ) {
        val brandQuickFilterModel: QuickFilterModel? = quickFilteringList.find { item ->
            item.value?.find { it?.value == selectedBrandName } != null
        }

        productListReq?.filterModel?.filter { it?.filterField == "BrandId" }?.toMutableList()?.let {
            brandIdFilter.addAll(it)
        }

        brandQuickFilterModel?.value?.forEach { item ->
            if (item != null && item.value == selectedBrandName) {
                // Removal happens before fetchProductListResSelectedItem runs, so a BrandId
                // already in the current selection is appended back next to the chosen brand.
                productListReq?.filterModel?.removeAll { it?.filterField == item.filterField }
                if (productListReq != null) {
                    productListReq.query =
                        if (brandIdFilter.isNotEmpty()) null else productListReq.query
                }
                fetchProductListResSelectedItem(
                    filterProcessObj.selectedItems,
                    productListReq
                )

                productListReq?.filterModel?.add(
                    PzProductFilterValueModel(
                        id = item.id,
                        value = item.value,
                        filterField = item.filterField,
                        type = item.type,
                    )
                )
            }
        }

        _productListEvent.value = Event(
            ProductListOutputResource.FilterScreen(
                productListReq,
                selectedBrandName
            ),
            forceTrigger = true
        )
    }

    /**
     * Returns early when the current event equals a new Loading event. Otherwise it stores
     * productId and sellerId, marks loading and posts the result. Success emits a copy of the item
     * with product and insurance fields from the basket response; these are null when the response
     * has no data.
     */
    fun addBasket(req: PostBasketItemRequest, item: ProductModel) {
        if (_addBasketEvent.value == Event(Resource.Loading))
            return
        productId = req.productId
        sellerId = req.sellerId
        _addBasketEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val apiResult = basketRepository.createBasket(req)) {
                is NetworkResult.Success -> {
                    _addBasketEvent.value = Event(
                        Resource.Success(
                            item.copy(
                                product = apiResult.response?.data?.product,
                                insuranceDetails = apiResult.response?.data?.insuranceDetails,
                                insuranceInfoWebViewUrl = apiResult.response?.data?.insuranceInfoWebViewUrl
                            )
                        ),
                        forceTrigger = true
                    )
                }
                is NetworkResult.Failure -> {
                    val errorText = resolveNetworkFailure(apiResult)
                    _addBasketEvent.value =
                        Event(Resource.Error(errorText), forceTrigger = true)
                }
            }

        }
    }

    fun fetchAllBanner(bannerLocationType: Int, actionId: String? = null) {
        fetchBanners(bannerLocationType, actionId)
    }

    /**
     * Loads the first page of ten banners for a location. On success the set is cleared and
     * refilled with showable banners only, a copy is emitted, and for CATEGORY_ADS storeAdId is
     * also recorded. On failure bannerList keeps its previous contents.
     */
    private fun fetchBanners(bannerLocationType: Int, actionId: String? = null) {
        viewModelScope.launch {
            _fetchBannersEvent.value = Event(Resource.Loading)
            when (val result = bannerRepository.getHomePagingBanners(
                bannerLocationType = bannerLocationType,
                actionId = actionId.orEmpty(),
                pageIndex = 0,
                pageSize = 10
            )) {
                is NetworkResult.Failure -> {
                    val errorText = resolveNetworkFailure(result)
                    _fetchBannersEvent.value = Event(Resource.Error(errorText), true)
                }
                is NetworkResult.Success -> {
                    bannerList.clear()
                    bannerList.addAll(result.response?.getBannerList?.filter { it.isBannerShowable() }
                        .orEmpty())
                    _fetchBannersEvent.value =
                        Event(Resource.Success(HomePagingResponse(ArrayList(bannerList))), true)
                    if (bannerLocationType == BannerLocationType.CATEGORY_ADS.type) {
                        storeAdId = result.response?.getBannerList?.firstOrNull()
                            ?.bannerLocationMetaDataModel?.purchasedAdsId
                    }
                }
            }
        }
    }

    /**
     * Keeps a banner only if it is a large banner or a category ad for products or sellers and has
     * at least one product or item. Null banners and all other types are dropped.
     */
    private fun PzBanner?.isBannerShowable(): Boolean {
        return when (this?.type) {
            HomeBannerType.LARGE_BANNER,
            HomeBannerType.CATEGORY_ADS_PRODUCT,
            HomeBannerType.CATEGORY_ADS_SELLER -> {
                this?.productList.isNullOrEmpty().not() || this?.items.isNullOrEmpty().not()
            }
            else -> {
                false
            }
        }
    }

    private fun isSelectedFilterEqualWithInit(productListResponse: ProductListResponseModel?): Boolean {
        val selectedFilterList = productListResponse?.selectedFilters.orEmpty()
        return selectedFilterList.containsAll(initSelectedFilters) &&
                initSelectedFilters.containsAll(selectedFilterList)
    }

    /**
     * Runs after a failed stamp request. Items that match a requested product by id and seller and
     * are still Pending go back to NotRequested, so a later fetchItemsStateNotRequested can ask
     * for them again.
     */
    private fun handleNotRequestedStampBadges(
        itemsNotRequestedList: List<ProductModel>,
        productList: List<ProductModel>,
    ) {
        itemsNotRequestedList.forEach { itemInRequest ->
            productList.find {
                itemInRequest.id == it.id
                        && itemInRequest.sellerId == it.sellerId
            }?.takeIf {
                it.stampBadgeState == StampBadgeState.Pending
            }?.also { equalStampBadge ->
                equalStampBadge.stampBadgeState = StampBadgeState.NotRequested
            }
        }
    }

    /**
     * Matches each product to tag entries by both productId and sellerId, appends their tags and
     * marks the product Compeleted. A product with several matching entries collects all of their
     * tags. Afterwards the full productList is emitted, not only the products passed in.
     */
    private fun handleBadgeStampAndSubtitleResponse(
        products: List<ProductModel?>?,
        badgeResult: ProductTagsSubtitles?,
    ) {
        products?.forEach {
            badgeResult?.productSellerStampsAndTags?.forEach { stampBadf ->
                if ((stampBadf.productId == it?.id).and(stampBadf.sellerId == it?.sellerId)) {
                    it?.stampBadgeTags?.addAll(stampBadf.tags.orEmpty())
                    it?.stampBadgeState = StampBadgeState.Compeleted
                }
            }
        }
        stampsBadgesSubtitlesLiveData.value = productList
    }

    /**
     * Produces one seller-id and product-id pair per product, including null products. A null or
     * empty list gives an empty request.
     */
    private fun getFilteredIdsFromProductListResponse(productList: List<ProductModel?>?): ProductTagsRequest {
        val requestList = arrayListOf<ProductBadgeStampSubtitleRequest>()
        if (!productList.isNullOrEmpty()) {
            productList.forEach {
                requestList.add(ProductBadgeStampSubtitleRequest(it?.sellerId, it?.id))
            }
        }
        return ProductTagsRequest(requestList, 1)
    }

    /**
     * Second request after a first load, asking for filters only with the same query, selection
     * and sort. Success replaces allItems (empty when absent) and the quick filters, inserts a
     * custom price entry when needed and updates shareUrl. It refreshes the filter count text only
     * when filters came back. Failure posts an Error event in the same way as the product request.
     */
    private fun getProductListAndOnlyFilter() {
        viewModelScope.launch {
            val result = repository.getProductListAndFilter(
                productListReq.copy(
                    query = filterProcessObj.query,
                    filterModel = filterProcessObj.selectedItems.toMutableList(),
                    ListingFilterType = ListingFilterType.ONLY_FILTERS.type,
                    orderBy = filterProcessObj.smartSorting?.id,
                    pagerInput = PagerInputModel(),
                    isVisibleAllFilters = true
                )
            )
            when (result) {
                is NetworkResult.Success -> {
                    filterProcessObj.allItems = result.response?.data?.productFilters?.toMutableList() ?: arrayListOf()
                    quickFilteringList =
                        result.response?.data?.quickFilteringList?.filterNotNull()?.toMutableList() ?: arrayListOf()
                    _tagLayoutEvent.value = Event(Resource.Success(quickFilteringList))
                    if (filterProcessObj.isThereCustomFilter == true) {
                        handleCustomPriceFilteredItems()
                    }
                    shareUrl = result.response?.data?.shareUrl.orEmpty()
                    if (result.response?.data?.productFilters?.isNotEmpty() == true) {
                        setSelectedFiltersText(result.response?.data)
                    }
                }

                is NetworkResult.Failure -> {
                    val errorText = resolveNetworkFailure(result)
                    _productListEvent.value = Event(
                        ProductListOutputResource.Error(
                            errorText,
                            result.response?.messageCode ?: "",
                            false
                        )
                    )
                }
            }

        }
    }

    /**
     * When a selected SalePrice filter has an empty value, inserts a generated entry at the front
     * of each SalePrice group whose first entry has a different id. Nothing changes when no
     * SalePrice filter is selected or the selected one has a value.
     */
    private fun handleCustomPriceFilteredItems() {
        val salePriceItem =
            filterProcessObj.selectedItems.find { it?.filterField == "SalePrice" }
        filterProcessObj.allItems.forEach {
            val isSalePriceItem = it?.value?.firstOrNull()?.filterField == "SalePrice"
            if (isSalePriceItem &&
                it?.value?.firstOrNull()?.id != salePriceItem?.id &&
                salePriceItem != null &&
                salePriceItem.value.isNullOrEmpty()
            ) {
                it?.value?.add(0, salePriceItem.generateCustomPriceFilterValueFiled())
            }
        }
    }

    /**
     * Stores the sort on filterProcessObj, which is where the next request reads orderBy from; the
     * orderBy set on the passed request stays on that object only. An empty selection is seeded
     * from the passed request's filters. A first load then runs with isFromSortingProducts set to
     * true, which forces the request-based path even on deep-link screens. A null request stores
     * the sort without reloading.
     */
    fun fetchSmartSorting(type: SmartSortingType?, productListReq: PzProductListRequestModel?) {
        filterProcessObj.smartSorting = type
        productListReq?.orderBy = type?.id
        productListReq?.let { it ->
            if (filterProcessObj.selectedItems.isEmpty()) {
                productListReq.filterModel?.filterNotNull()?.let { filterProcessObj.selectedItems.addAll(it) }
            }
            getFirstProductList(it.categoryId ?: "", true)
        }
    }

    /**
     * Applies one page of results. When the response carries a MaximumMobil action, only the
     * redirect and navigation events fire and everything else is skipped. Otherwise it updates the
     * title inputs, list, sort and filter state, paging counters and favorites. It then emits the
     * list, the title and a Success event, which also ends the Loading state that
     * getProductListForPaging checks.
     */
    private fun handleProductListResponse(
        productListResponse: ProductListResponseModel?,
        isFirstReq: Boolean,
    ) {
        productListResponse?.redirectUrl?.let {
            redirectUrl.value = Event(it, true)
        }
        productListResponse?.maximumMobilAction?.takeIf {
            it.searchType == "MaximumMobil"
        }?.also { maximumMobil ->
            _maximumNavigationEvent.postValue(Event(maximumMobil, true))
        } ?: run {
            shareUrl = productListResponse?.shareUrl.orEmpty()
            isIsAilem = productListResponse?.isIsAilem.orFalse()
            _infoAreaEvent.postValue(
                Pair(
                    productListResponse?.infoArea,
                    productListResponse?.productList?.size
                )
            )
            // The title text falls back from the searched query to the last breadcrumb name, then
            // the first breadcrumb name, then an empty string.
            searchedTitle = productListResponse?.infoArea?.searchedQuery
                ?: productListResponse?.breadcrumb?.lastOrNull()?.name
                        ?: productListResponse?.breadcrumb?.firstOrNull()?.name
                        ?: ""
            val mergedProductList = productListResponse?.productList ?: arrayListOf()
            if (isFirstReq) {
                // Reset to 1 here and incremented further down, so a first response leaves it at
                // 2.
                lastPageIndex = 1
                productList = mergedProductList.filterNotNull().toMutableList()
                smartSortingTypes = productListResponse?.smartSortingTypes
                // Picks the sort whose id equals the response orderBy and marks it checked. If
                // nothing matches, smartSorting becomes null, and the next request sends no
                // orderBy.
                filterProcessObj.smartSorting =
                    smartSortingTypes?.find { it.id == productListResponse?.orderBy }?.also {
                        it.isChecked = true
                    }
                aboutSorting = productListResponse?.aboutSorting
                categoryId = productListResponse?.breadcrumb?.lastOrNull()?.categoryId ?: ""
                // Records the category ids of the listed products; the filtered list is not used
                productListResponse?.productList?.filter {
                    // The breadcrumb category id is appended once per product, so three products
                    // add three equal entries.
                    categoryIds.add(categoryId ?: "")
                    categorySearchIds.add(it?.categoryId ?: "")
                }
            } else {
                productList.addAll(mergedProductList.filterNotNull())
            }

            // Filters are replaced only by a non-empty list. The selection below, however, is
            // replaced by every response and becomes empty when the response has none.
            productListResponse?.productFilters?.takeIf { it.size > 0 }?.also {
                filterProcessObj.allItems = it.toMutableList()
            }
            filterProcessObj.selectedItems =
                productListResponse?.selectedFilters?.filterNotNull()?.toMutableList() ?: arrayListOf()
            quickFilteringList =
                productListResponse?.quickFilteringList?.filterNotNull()?.toMutableList() ?: arrayListOf()
            _smartSortEvent.value = Event(Resource.Success(filterProcessObj.smartSorting))
            lastPageIndex++
            lastPageSize = productListResponse?.paginationInfo?.pageSize ?: 10
            if (isFirstReq) totalCount = productListResponse?.totalCount ?: 0
            // Only this page's product ids are checked, so the favorite set is built up one page
            // at a time.
            val favoriteProductIdList = mergedProductList.mapNotNull {
                it?.id
            }
            getFavoriteProductIdList(favoriteProductIdList)
            productListLiveData.value = Event(
                productList,
                true
            )

            setProductListTitle()
            _productListEvent.value = Event(
                ProductListOutputResource.Success(
                    quickFilteringList,
                    isFirstReq
                )
            )

            if ((productListResponse?.productFilters?.size ?: 0) > 0) {
                setSelectedFiltersText(productListResponse)
            }
        }
    }

    /**
     * Brand screens use the first product's brand name. Other screens use searchedTitle when it is
     * not blank, and categoryName otherwise.
     */
    private fun setProductListTitle() {
        val title = when {
            isBrand -> productList.firstOrNull()?.brandDto?.name.orEmpty()
            searchedTitle.isNotNullOrBlank() -> searchedTitle
            else -> categoryName
        }
        titleLiveData.value = Event(title.orEmpty())
    }

    /**
     * Starts a fresh load. It clears the list and paging state, adds the category filter when the
     * id has the required prefix, then fetches and handles the result in viewModelScope.
     */
    fun getFirstProductList(categoryId: String, isFromSortingProducts: Boolean? = false) {
        initAndClearValues()

        changeCategoryFilter(categoryId)

        viewModelScope.launch {
            handleFetchProducListResult(fetchProductListData(isFromSortingProducts), isFromSortingProducts)
        }
    }

    /**
     * Loads the next page. Because of the Loading check, an overlapping call returns early until
     * the previous one has posted Success or Error. The category is added to the selection when it
     * is non-empty and not already present.
     */
    fun getProductListForPaging(categoryId: String, isVelocity: Boolean) {
        if (_productListEvent.value?.peekContent() is ProductListOutputResource.Loading)
            return
        _productListEvent.value = Event(ProductListOutputResource.Loading(true))

        val isItem =
            filterProcessObj.selectedItems.find { filterValueModel -> filterValueModel?.id == categoryId } != null
        if (categoryId.isNotEmpty() && !isItem) {
            filterProcessObj.selectedItems.add(
                PzProductFilterValueModel(
                    id = categoryId,
                    filterField = "CategoryId",
                    type = "ProductCategory"
                )
            )
        }

        // Page index and size come from the last handled response. For example, after a first page
        // of size 20 this asks for page 2 with size 20, and without every filter visible.
        viewModelScope.launch {
            when (val result =
                repository.getProductListAndFilter(
                    productListReq.copy(
                        query = filterProcessObj.query,
                        filterModel = filterProcessObj.selectedItems.toMutableList(),
                        orderBy = filterProcessObj.smartSorting?.id,
                        pagerInput = PagerInputModel(
                            lastPageIndex,
                            lastPageSize
                        ),
                        ListingFilterType = ListingFilterType.ONLY_PRODUCTS_AND_QUICK_FILTERS.type,
                        isVisibleAllFilters = false
                    )
                )
            ) {
                is NetworkResult.Success -> {
                    handleProductListResponse(
                        productListResponse = result.response?.data,
                        isFirstReq = false
                    )
                    // With isVelocity, the page's products are marked Pending and their stamps are
                    // requested at once. Otherwise they are marked NotRequested, for
                    // fetchItemsStateNotRequested to request later.
                    if (isVelocity) {
                        result.response?.data?.apply { this.changeStampState(StampBadgeState.Pending) }
                        handleBadgeStampAndSubtitleRequest(result.response?.data)
                    } else {
                        result.response?.data?.apply { this.changeStampState(StampBadgeState.NotRequested) }
                    }
                }

                is NetworkResult.Failure -> {
                    val errorText = resolveNetworkFailure(result)
                    _productListEvent.value = Event(
                        ProductListOutputResource.Error(
                            errorText,
                            result.response?.messageCode ?: "",
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Requests stamps and badges for every product of a response and merges them on success; on
     * failure the products are left as they are.
     */
    fun handleBadgeStampAndSubtitleRequest(
        productListData: ProductListResponseModel?,
    ) {
        viewModelScope.launch {
            val result = repository.getProductBadgeStampSubtitles(
                getFilteredIdsFromProductListResponse(productListData?.productList)
            )
            if (result is NetworkResult.Success)
                handleBadgeStampAndSubtitleResponse(
                    productListData?.productList,
                    result.response?.data
                )
        }
    }

    /**
     * Handles a filtered response supplied by the caller. It refreshes the quick filters and the
     * tag layout, handles the response as a first request, then requests its stamps and badges.
     */
    fun handleFilterResponse(productListResponse: ProductListResponseModel?) {
        quickFilteringList =
            productListResponse?.quickFilteringList?.filterNotNull()?.toMutableList() ?: arrayListOf()
        _tagLayoutEvent.value = Event(Resource.Success(quickFilteringList))
        handleProductListResponse(productListResponse, true)
        handleBadgeStampAndSubtitleRequest(productListResponse)
    }

    /**
     * With three selected filters the text is the count, a space and the localized FILTER word;
     * with none it is the localized NO_FILTER text.
     */
    fun setSelectedFiltersText(filteredResponse: ProductListResponseModel?) {
        val filterCount = getSelectedFilterCount(filteredResponse)
        val filterText = if (filterCount > 0) {
            "$filterCount ${getLocaleText("FILTER", str(R.string.pz_just_filter))}"
        } else {
            getLocaleText("NO_FILTER", str(R.string.pz_no_filter))
        }
        selectedFilterText.value = filterText
    }

    /**
     * Toggles based on item.isFavorite, with null treated as not favorite, so such a request adds
     * the product. Success reports the new state together with the original item. productList is
     * not changed here; updateFavoriteItem does that.
     */
    fun updateFavorite(item: ProductModel) {
        _favoriteEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            val isFavorite = !item.isFavorite.orFalse()
            val status = if (isFavorite) FavoriteStatusType.ADD_TO_FAVORITES else FavoriteStatusType.REMOVE_FROM_FAVORITES
            val request = UpdateFavoriteStatusModel(productId = item.id, favoriteStatus = status.tranType, listId = PzDataManager.favoriteListId)
            when (val result = favRepository.updateFavoriteStatus(request)) {
                is NetworkResult.Success -> {
                    _favoriteEvent.value = Event(
                        Resource.Success(FavoriteModel(selectedItem = item, isFavorite = isFavorite)),
                        forceTrigger = true
                    )
                }

                is NetworkResult.Failure -> {
                    _favoriteEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }
        }
    }

    /**
     * Finds the product by id and copies the new favorite flag onto it. An unknown id gives index
     * -1, getOrNull then returns null and nothing changes.
     */
    fun updateFavoriteItem(item: FavoriteModel?) {
        val index = productList.indexOfFirst {
            it.id == item?.selectedItem?.id
        }

        productList.getOrNull(index)?.isFavorite = item?.isFavorite
    }

    fun updateFavoriteProductIdList(newFavoriteStatus: Boolean, productId: String) {
        // if newFavoriteStatus is true, it means product is added to favorite
        if (!newFavoriteStatus) {
            favoriteProductIdList.remove(productId)
        } else {
            favoriteProductIdList.add(productId)
        }
        _favoriteProductIdListEvent.value = Event(Resource.Success(favoriteProductIdList))
    }

    /**
     * Resets paging and empties the list in place, so productListLiveData emits the shared list,
     * now empty. It then posts a list-clear Success followed by a non-loading state, both through
     * postValue.
     */
    private fun initAndClearValues() {
        lastPageIndex = 1
        productList.clear()
        productListLiveData.value = Event(productList, true)
        if (deeplinkUrl?.contains("firsat") == true) {
            isVirtual = true
        }
        _productListEvent.postValue(
            Event(ProductListOutputResource.Success(ArrayList(), isListClear = true))
        )
        _productListEvent.postValue(Event(ProductListOutputResource.Loading(isLoading = false)))

    }

    /**
     * Ids, index and, unless this is a variant change, category name and brand are stored before
     * the loading check, so they update even when the call returns early. The analytics text joins
     * the selected values of the first and second variant groups with a dash. For example, values
     * A and B give A-B, a single value gives that value alone, and none gives null.
     */
    fun fetchProductVariants(
        sellerId: String,
        productId: String,
        categoryName: String? = null,
        brandDto: BrandDtoModel? = null,
        isVariantChange: Boolean = false,
        index: Int
    ) {
        this.sellerId = sellerId
        this.productId = productId
        indexOfSelectedVariantableProduct = index
        if (!isVariantChange) {
            this.categoryName = categoryName.orEmpty()
            this.brandDto = brandDto
        }
        if (_productVariantsEvent.value == Event(Resource.Loading))
            return
        _productVariantsEvent.value = Event(Resource.Loading)
        viewModelScope.launch {

            when (val apiResult = repository.productVariants(sellerId, productId)) {
                is NetworkResult.Success -> {
                    _productVariantsEvent.value = Event(
                        Resource.Success(apiResult.response!!),
                        forceTrigger = true
                    )
                    val attributeValuesOrderedList = listOfNotNull(
                        apiResult.response?.data?.firstVariantGroup?.firstOrNull { variantAttributeGroupModel ->
                            variantAttributeGroupModel.isSelected
                        }?.attributeValue,
                        apiResult.response?.data?.secondVariantGroup?.firstOrNull { secondVariantGroup ->
                            secondVariantGroup.isSelected
                        }?.attributeValue
                    )
                    itemVariantForAnalytics = if (attributeValuesOrderedList.isNotEmpty())
                        attributeValuesOrderedList.joinToString("-")
                    else null
                }
                is NetworkResult.Failure -> {
                    val errorText = resolveNetworkFailure(apiResult)
                    _productVariantsEvent.value =
                        Event(Resource.Error(errorText), forceTrigger = true)
                }
            }
        }
    }

    /**
     * Requests stamps only for the products that collectNotRequestedStampBadge returns, wrapping
     * them in a temporary response model to reuse the id builder. Success merges the tags; any
     * failure resets items that are still Pending to NotRequested.
     */
    fun fetchItemsStateNotRequested() {
        val itemsNotRequestedList = productList.collectNotRequestedStampBadge()
        if (itemsNotRequestedList.isNotEmpty()) {
            val productListResponse = ProductListResponseModel(
                productList = itemsNotRequestedList.toMutableList(),
                maximumMobilAction = null
            )
            viewModelScope.launch {
                val result = repository.getProductBadgeStampSubtitles(
                    getFilteredIdsFromProductListResponse(productListResponse.productList)
                )
                if (result is NetworkResult.Success)
                    handleBadgeStampAndSubtitleResponse(
                        itemsNotRequestedList,
                        result.response?.data
                    )
                else
                    handleNotRequestedStampBadges(itemsNotRequestedList, productList)
            }
        }
    }

}
