/*
 * Drives the home screen. It clears its state, loads the top banners, then pages through the
 * remaining home banners ten at a time and appends each page to one shared banner list. Banners of
 * the visited, personalized, propensity and super-hours types get their products from separate
 * endpoints, and product badge tags and favorite flags are applied to the same objects. Paging
 * uses lastPageIndex and totalPage, and numbered tags use tagCounts. The expected order is
 * getMainMenu, then fetchTopBanners, then getBanners and makeBannerRequest, and the top-level
 * loadFavoriteProductIds writes its results back into the model.
 */
package tr.com.seldefen.pazarama.home

import tr.com.seldefen.pazarama.network.request.FavoriteProductIdListModel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.time.minuteDifferenceBetweenTwoDate
import tr.com.seldefen.pazarama.extensions.time.today
import tr.com.seldefen.pazarama.home.repository.HomeRepository
import tr.com.seldefen.pazarama.home.usecase.FilterHomeBannersUseCase
import tr.com.seldefen.pazarama.model.ButtonInfo
import tr.com.seldefen.pazarama.model.HasoInfoCardUIModel
import tr.com.seldefen.pazarama.model.TextItem
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.WheelResponse
import tr.com.seldefen.pazarama.network.response.worktrough.WalkthroughResponse
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.RecommendationRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.toServerDateFormat
import tr.com.seldefen.pazarama.utils.todayTime

/**
 * Three collaborators are resolved lazily from Koin rather than passed in. The init block starts
 * network work as soon as an instance is created.
 */
class HomeViewModel(
    private val repository: HomeRepository,
    private val bannerRepository: BannerRepository,
    internal val favoritesRepository: MyFavoritesRepository,
    private val bannerLocationType: BannerLocationType,
    private val filterHomeBannersUseCase: FilterHomeBannersUseCase,
    private val recommendationRepository: RecommendationRepository,
) : ViewModel() {
    /**
     * Holds the last successful subscription banner data and is never cleared; it stays null until
     * bannerSubscriptionStatus succeeds with data.
     */
    var bannerSubscriptionResponse: PlusSubscriptionBannerResponse? = null

    val walkTroughEvent =
        MutableLiveData<Event<Resource<WalkthroughResponse?>>>()

    private var _homeTopListEvent =
        MutableLiveData<Event<Resource<HomePagingResponse>>>()
    val homeTopListEvent: LiveData<Event<Resource<HomePagingResponse>>> = _homeTopListEvent

    /**
     * Next page to request, starting at 1. getBanners raises it right after starting a request,
     * and makeBannerRequest rolls it back on failure.
     */
    var lastPageIndex: Int = 1
    /**
     * Only ever raised by updateTotalPage, so a later response with fewer pages cannot shrink it.
     */
    var totalPage = 1
    /**
     * Accumulates the top banners and then every loaded page. Observers get copies, except the
     * emission in setFavoriteStatusOfProducts, which passes this list itself.
     */
    private val homeList: MutableList<PzBanner> = mutableListOf()
    var homeListLiveData = MutableLiveData<Event<MutableList<PzBanner>>>()
        private set
    /**
     * Written by getSuperHourProducts and read right after by handleSuperHours; it keeps its old
     * value when a super-hours request fails.
     */
    private var superHourEndDate: String? = null

    /**
     * These three lists are assigned directly as a banner's productList, so later addAll calls
     * also change the products that banner shows. Only clear() empties them.
     */
    private var visitedList: MutableList<PzBannerProduct> = mutableListOf()
    private var personalizedProductList: MutableList<PzBannerProduct> = mutableListOf()
    private var propensityProductList: MutableList<PzBannerProduct> = mutableListOf()

    private val _homeListEvent =
        MutableLiveData<Event<HomeListOutputResource>>()
    val homeListEvent: LiveData<Event<HomeListOutputResource>> = _homeListEvent

    /**
     * Replaced wholesale by loadFavoriteProductIds; setFavoriteStatusOfProducts reads it.
     */
    var favoriteProductIdList: List<String> = mutableListOf()

    private val _bannerSubscriptionEvent =
        MutableLiveData<Event<Resource<PlusSubscriptionBannerResponse>>>()

    private val _wheelEvent =
        MutableLiveData<Event<Resource<WheelResponse>>>()

    /**
     * Counts how often each tag has been numbered in the current pass; it is cleared before every
     * full renumbering of homeList.
     */
    private val tagCounts: MutableMap<String, Int> = mutableMapOf()

    /**
     * Keeps whatever state the screen last saved. It lives as long as the ViewModel, so it
     * outlasts the view that saved it.
     */
    private val _layoutManagerState = MutableLiveData<Parcelable?>(null)
    val layoutManagerState: LiveData<Parcelable?> = _layoutManagerState

    /**
     * Koin's inject returns a Lazy, so each dependency is resolved on first access, not at
     * construction.
     */
    private val sharedPrefHelper: SharedPrefHelper by KoinJavaComponent.inject(SharedPrefHelper::class.java)
    private val addressRepository: AddressRepository by KoinJavaComponent.inject(AddressRepository::class.java)
    private val dispatcherProvider: DispatcherProvider by KoinJavaComponent.inject(DispatcherProvider::class.java)

    fun saveLayoutManagerState(state: Parcelable?) {
        _layoutManagerState.value = state
    }

    val wheelEvent: LiveData<Event<Resource<WheelResponse>>>
        get() = _wheelEvent

    val bannerSubscriptionEvent: LiveData<Event<Resource<PlusSubscriptionBannerResponse>>>
        get() = _bannerSubscriptionEvent

    /**
     * getMainMenu resets paging and starts the top-banner request, so the first page of banners
     * follows without any call from the screen.
     */
    init {
        getMainMenu()
        getHasoInfo()
    }

    /**
     * A success with null data emits nothing and leaves bannerSubscriptionResponse unchanged. A
     * failure emits an error event only.
     */
    fun bannerSubscriptionStatus() {
        viewModelScope.launch {
            when (val result = repository.getBannerSubscriptionStatus()) {
                is NetworkResult.Failure ->
                    _bannerSubscriptionEvent.setValue(
                        Event(
                            Resource.Error(result.resolveNetworkFailure()),
                        ),
                    )

                is NetworkResult.Success ->
                    result.response?.data?.run {
                        bannerSubscriptionResponse = this
                        PzLoginManager.setBePlusMemberDeeplink(this.bePlusMemberDeeplink)
                        _bannerSubscriptionEvent.setValue(Event(Resource.Success(this), true))
                    }
            }
        }
    }

    /**
     * Only a success changes anything, and null data is stored as an empty collection. Failures
     * are dropped silently.
     */
    fun getAppParameters() {
        viewModelScope.launch {
            when (val result = repository.getParameters()) {
                is NetworkResult.Success ->
                    PzDataManager.setAppParametersData(result.response?.data.orEmpty())

                else -> {
                }
            }
        }
    }

    /**
     * Inside with, this is whether the first page is being requested. Example: with totalPage 3
     * and lastPageIndex 3, page 3 is requested and the index becomes 4; a later call then finds 4
     * > 3 and does nothing.
     */
    fun getBanners() {
        with(lastPageIndex == 1) {
            // Later pages are skipped while the latest list event is a BannerLoading, which stops
            // the same page from being requested twice when the user scrolls quickly.
            if (!this && _homeListEvent.value?.peekContent() is HomeListOutputResource.BannerLoading) return

            if (this) tagCounts.clear()

            if (lastPageIndex <= totalPage) {
                makeBannerRequest(this)
                lastPageIndex++
            }
        }
    }

    /**
     * Public so the screen can reload. clear() must run before fetchTopBanners, because getBanners
     * treats lastPageIndex 1 as a fresh first page.
     */
    fun getMainMenu() {
        clear()

        fetchTopBanners()
    }

    /**
     * A success with a null body still stores a model, with a null title, an empty message list
     * and a null button text. Failures leave the stored model untouched.
     */
    private fun getHasoInfo() {
        viewModelScope.launch {
            when (val response = repository.getHasoInfo()) {
                is NetworkResult.Success -> {
                    with(response.response) {
                        val messageItem =
                            TextItem(
                                this?.data?.title?.iconUrl,
                                this?.data?.title?.styledText,
                            )
                        val textList =
                            mutableListOf<TextItem>()
                        // Null message entries still add a TextItem, with null icon and text.
                        this?.data?.messages?.forEach {
                            textList.add(TextItem(it?.iconUrl, it?.styledText))
                        }
                        val buttonInfo =
                            ButtonInfo(
                                this?.data?.buttonText,
                            )
                        val model =
                            HasoInfoCardUIModel(
                                titleInfo = messageItem,
                                infoList = textList,
                                button = buttonInfo,
                            )
                        PzDataManager.setHasoInfoCardUIModel(model)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * handleInitialState runs before the launch, so the loading state is set before any request
     * starts.
     */
    private fun makeBannerRequest(isFirstRequest: Boolean) {
        handleInitialState(isFirstRequest)

        viewModelScope.launch {
            // viewModelScope runs on Dispatchers.Main.immediate. When this is called on the main
            // thread, the coroutine reads lastPageIndex here, and fetchBanners reads it too,
            // before getBanners increments it.
            val pageIndex = lastPageIndex
            when (val response = fetchBanners()) {
                is NetworkResult.Failure -> {
                    // The rollback happens only if no other request has moved the index on.
                    // Example: page 2 fails while the index is 3, so the index returns to 2 and
                    // the next getBanners retries page 2.
                    if (lastPageIndex == pageIndex + 1) lastPageIndex = pageIndex
                    handleBannerFailure(response, isFirstRequest)
                }
                is NetworkResult.Success -> handleBannerSuccess(response.response, isFirstRequest)
            }
        }
    }

    /**
     * The first page posts Success(true) asynchronously, while later pages set BannerLoading at
     * once. setValue needs the main thread.
     */
    private fun handleInitialState(isFirstRequest: Boolean) {
        if (isFirstRequest) {
            tagCounts.clear()
            _homeListEvent.postValue(Event(HomeListOutputResource.Success(true)))
        } else {
            _homeListEvent.setValue(Event(HomeListOutputResource.BannerLoading(true)))
        }
    }

    /**
     * lastPageIndex is read when this runs, so the page requested depends on the call order in
     * makeBannerRequest.
     */
    private suspend fun fetchBanners() =
        bannerRepository.getHomePagingBanners(
            bannerLocationType = bannerLocationType.type,
            pageSize = 10,
            pageIndex = lastPageIndex,
        )

    /**
     * A snackbar is requested only for later pages. A failed first page shows the error without
     * one.
     */
    private fun handleBannerFailure(
        response: NetworkResult.Failure<HomePagingResponse>,
        isFirstRequest: Boolean,
    ) {
        _homeListEvent.setValue(
            Event(
                HomeListOutputResource.Error(
                    error = response.resolveNetworkFailure(),
                    showSnackBar = !isFirstRequest,
                ),
            ),
        )
    }

    /**
     * A null body returns without calling finalize, so a BannerLoading(true) from
     * handleInitialState stays the current event.
     */
    private suspend fun handleBannerSuccess(
        response: HomePagingResponse?,
        isFirstRequest: Boolean,
    ) {
        response ?: return

        // finally makes the page's banners reach homeList and observers even if product enrichment
        // throws; the exception still propagates afterwards.
        try {
            processBannerList(response.getBannerList)
        } finally {
            finalizeBannerProcessing(response, isFirstRequest)
        }
    }

    /**
     * Banners are handled one after another, because each type handler suspends until its product
     * request returns. Null entries are skipped.
     */
    private suspend fun processBannerList(bannerList: List<PzBanner?>?) {
        bannerList ?: return

        bannerList.forEach { pzBanner ->
            pzBanner?.let {
                processBannerByType(it)
                processBannerProducts(it)
            }
        }
    }

    /**
     * The type handlers replace or extend the banner's productList in place, before
     * processBannerProducts reads it.
     */
    private suspend fun processBannerByType(pzBanner: PzBanner) {
        when (pzBanner.type) {
            HomeBannerType.VISITED_BEFORE -> handleVisitedBefore(pzBanner)
            HomeBannerType.PERSONALIZED_PRODUCT -> handlePersonalizedProduct(pzBanner)
            HomeBannerType.SUPER_HOURS -> handleSuperHours(pzBanner)
            HomeBannerType.PROPENSITY_PRODUCTS -> handlePropensityProducts(pzBanner)
            else -> Unit
        }
    }

    /**
     * An empty or null product list skips both the badge request and the favorites lookup.
     */
    private suspend fun processBannerProducts(pzBanner: PzBanner) {
        pzBanner.productList?.takeIf { it.isNotEmpty() }?.let {
            // toMutableList copies the list but not its elements, so badge tags written on the
            // copy's products appear on the banner's products too. The appended items stay only in
            // the copy.
            val mutableList = it.toMutableList()
            handleBadgeStampAndSubtitle(mutableList) {
                mutableList.addAll(visitedList)
                mutableList.addAll(personalizedProductList)
                mutableList.addAll(propensityProductList)
            }
            // handleBadgeStampAndSubtitle only launches a coroutine, so these ids are taken right
            // after the launch returns, without waiting for the badge result or the appended
            // lists.
            val ids =
                mutableList.map { product -> product.id.orEmpty() }
            getFavoriteProductIdList(ids)
        }
    }

    /**
     * Emits BannerLoading(false) first, so getBanners stops seeing a load in progress before the
     * new page is appended.
     */
    private fun finalizeBannerProcessing(
        response: HomePagingResponse,
        isFirstRequest: Boolean,
    ) {
        _homeListEvent.setValue(Event(HomeListOutputResource.BannerLoading(false)))
        // Uses the server's page count, so getBanners stops once lastPageIndex passes it.
        updateTotalPage(response.pageResponse?.totalPages)

        addBannersToHomeList(response.getBannerList)
        // Renumbers tags across the whole list, top banners and every page, so a tag's suffix does
        // not depend on which page it arrived in.
        updateTransformedTags()
        homeListLiveData.setValue(Event(homeList.toMutableList()))
        _homeListEvent.postValue(Event(HomeListOutputResource.Success(isFirstRequest)))

        // The page's products get their favorite flags from the current id list, and observers get
        // a second emission.
        setFavoriteStatusOfProducts(true)
    }

    /**
     * A null page count counts as 0. Example: totalPage 1 with 5 returned becomes 5; a later
     * response of 3 keeps it at 5.
     */
    private fun updateTotalPage(totalPages: Int?) {
        with(totalPages ?: 0) {
            if (this > totalPage) totalPage = this
        }
    }

    /**
     * Null banners are dropped; the rest are appended after any already loaded.
     */
    private fun addBannersToHomeList(bannerList: List<PzBanner?>?) {
        homeList.addAll(bannerList?.filterNotNull().orEmpty())
    }

    /**
     * An empty homeList leaves tagCounts and the existing tags as they are.
     */
    private fun updateTransformedTags() {
        if (homeList.isNotEmpty()) {
            tagCounts.clear()
            homeList.forEach { it.transformedTag = transformTag(it.tag) }
        }
    }

    /**
     * Null or empty tags give null and are not counted. Example: tags a, b, a in order give a_1,
     * b_1, a_2.
     */
    private fun transformTag(tag: String?): String? {
        if (tag.isNullOrEmpty()) return null
        val currentCount = tagCounts[tag] ?: 0
        tagCounts[tag] = currentCount + 1
        return "$tag${"_"}${tagCounts[tag]}"
    }

    /**
     * totalPage, tagCounts and favoriteProductIdList are not reset here.
     */
    private fun clear() {
        lastPageIndex = 1
        homeList.clear()
        visitedList.clear()
        personalizedProductList.clear()
        propensityProductList.clear()
    }

    /**
     * Both loading signals are sent before the coroutine starts. MainLoading(false) is posted at
     * the end whatever the result, and paging starts only when the top request succeeds with a
     * body.
     */
    private fun fetchTopBanners() {
        _homeListEvent.postValue(Event(HomeListOutputResource.MainLoading(true)))
        _homeTopListEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            // Awaited first, so the address check finishes before the top banners are requested.
            checkLastMarketBannerRequestDate()
            when (
                val homeTopResponse =
                    bannerRepository.getHomeTopBanners(bannerLocationType = bannerLocationType.type)
            ) {
                is NetworkResult.Failure ->
                    _homeTopListEvent.value =
                        Event(Resource.Error(message = homeTopResponse.resolveNetworkFailure()), true)
                is NetworkResult.Success -> {
                    homeTopResponse.response?.let { topResponse ->
                        val walletBanner =
                            topResponse.getBannerList?.firstOrNull { it?.type == HomeBannerType.ECOSYSTEM_WALLET }
                        // The promotion id comes from the first item of the first ECOSYSTEM_WALLET
                        // banner.
                        val bannerId =
                            walletBanner
                                ?.items
                                ?.firstOrNull()
                                ?.bannerId
                        // With no wallet banner or item, the id is null, and Kotlin's toString on
                        // null stores the text "null".
                        PzDataManager.setPromotionId(bannerId.toString())
                        // The filtered result replaces homeList completely, so no banner from an
                        // earlier load remains.
                        filterHomeBannersUseCase.invoke(topResponse).let {
                            _homeTopListEvent.value = Event(Resource.Success(it))
                                homeList.apply {
                                    clear()
                                    addAll(it.getBannerList?.filterNotNull().orEmpty())
                                }

                                // Renumbers only when the filtered response has banners. Otherwise
                                // the old counts are kept.
                                if (it.getBannerList?.isNotEmpty() == true) {
                                    tagCounts.clear()
                                    homeList.forEach { item ->
                                        item.transformedTag = transformTag(item.tag)
                                    }
                                }

                                // Each completion lambda runs only after its badge request
                                // returns, which can be after the emission below, so its product
                                // list change reaches observers only with a later emission.
                                homeList.filter { home -> home.type == HomeBannerType.VISITED_BEFORE }
                                    .forEach { pzBanner ->
                                        handleBadgeStampAndSubtitle(visitedList) {
                                            pzBanner.productList = pzBanner.productList?.toMutableList()?.apply { addAll(visitedList) }
                                        }
                                    }

                                homeList.filter { home ->
                                    home.type == HomeBannerType.PERSONALIZED_PRODUCT
                                }
                                    .forEach { pzBanner ->
                                        handleBadgeStampAndSubtitle(personalizedProductList) {
                                            pzBanner.productList = pzBanner.productList?.toMutableList()?.apply {
                                                addAll(personalizedProductList)
                                            }
                                        }
                                    }

                                homeList.filter { home -> home.type == HomeBannerType.PROPENSITY_PRODUCTS }
                                    .forEach { pzBanner ->
                                        handleBadgeStampAndSubtitle(propensityProductList) {
                                            pzBanner.productList = pzBanner.productList?.toMutableList()?.apply { addAll(propensityProductList) }
                                        }
                                    }
                            // A copy is emitted, so later changes to homeList are not seen until
                            // the next emission.
                            homeListLiveData.value = Event(homeList.toMutableList())
                            _homeListEvent.value = Event(HomeListOutputResource.Success(true))

                            // clear() left lastPageIndex at 1, so this starts the first-page
                            // request with tag counts reset.
                            getBanners()

                            setFavoriteStatusOfProducts(true)
                        }
                    }
                }
            }
            // postValue is asynchronous, so this can reach observers after the earlier setValue
            // events.
            _homeListEvent.postValue(Event(HomeListOutputResource.MainLoading(false)))
        }
    }

    /**
     * A success with a null body emits nothing.
     */
    fun getWalktroughList(type: Int) {
        viewModelScope.launch {
            when (val result = repository.getWalkthroughList(type)) {
                is NetworkResult.Success ->
                    if (result.response != null)
                        walkTroughEvent.setValue(Event(Resource.Success(result.response)))

                is NetworkResult.Failure ->
                    walkTroughEvent.setValue(Event(Resource.Error(message = result.resolveNetworkFailure()), true))
            }
        }
    }

    /**
     * A request is skipped only when a saved time exists and it is at most 180 minutes old.
     * Example: saved 100 minutes ago gives no request, and 200 minutes ago makes one. A null
     * difference counts as 0, so it also skips.
     */
    private suspend fun checkLastMarketBannerRequestDate() {
        // Get last request time from SharedPref
        val lastRequestTimeString =
            sharedPrefHelper.getString("market_shared_pref_key").toServerDateFormat()

        // Make a request only if no time is saved or it is more than 180 minutes old
        if (!(
                lastRequestTimeString.isNotNull() &&
                    (
                        lastRequestTimeString?.minuteDifferenceBetweenTwoDate(
                            lastRequestTimeString,
                            today().time,
                        )
                            ?: 0
                    ) > 180
            ) &&
            lastRequestTimeString != null
        ) return

        // Only a true answer stores a timestamp, which then holds off further checks for 180
        // minutes. A failure writes null, and a false answer removes the key.
        when (val haderiMarketResult = addressRepository.checkAddressInUse()) {
            is NetworkResult.Failure -> {
                sharedPrefHelper.save("market_shared_pref_key", null)
            }
            is NetworkResult.Success -> {
                if (haderiMarketResult.response?.data.orFalse()) {
                    // Saved response time to shared pref.
                    sharedPrefHelper.save("market_shared_pref_key", todayTime())
                } else {
                    sharedPrefHelper.remove("market_shared_pref_key")
                }
            }
        }
    }

    /**
     * Send the promotion events related to HomePlus Banner Component
     *
     * @param isBannerClicked is for checking if clicked or impression is sent
     */
    fun sendHomePlusBannerEvent(
        isBannerClicked: Boolean,
        promotionId: String,
        promotionName: String,
        createName: String,
    ) {
        // Passes its four arguments unchanged, in the same order, to the analytics singleton.
        GoogleFirebaseTagManager.getInstance().logPromotionBanner(
            isBannerClicked,
            promotionId,
            promotionName,
            createName,
        )
    }

    /**
     * Only banners of the two product-list types are marked. Flags are only ever set to true, so a
     * product dropped from the favorites keeps an earlier true flag.
     */
    fun setFavoriteStatusOfProducts(updateLiveData: Boolean = true) {
        val productsWithMarket = homeList.asSequence().filter {
            it.type == HomeBannerType.PRODUCT_LIST_HORIZONTAL || it.type == HomeBannerType.PRODUCTS_WITH_BRANDS
        }
        // For each favorite id, only the first matching product in each banner is marked;
        // duplicate products with the same id later in a list are not.
        productsWithMarket.forEach { it ->
            favoriteProductIdList.forEach { id ->
                it.productList?.firstOrNull { it.id == id }?.isFavoriteProduct = true
            }
        }
        // Emits the live homeList, not a copy, unlike the other emissions.
        if (updateLiveData) homeListLiveData.value = Event(homeList, true)
    }

    /**
     * A success with null data and any failure both emit nothing.
     */
    fun wheelStatus() {
        viewModelScope.launch {
            when (val result = repository.getWheelStatus()) {
                is NetworkResult.Success ->
                    result.response?.data?.run {
                        _wheelEvent.setValue(Event(Resource.Success(this), true))
                    }

                is NetworkResult.Failure -> {
                }
            }
        }
    }

    /**
     * Nothing happens for logged-out users; otherwise the request runs in viewModelScope.
     */
    fun getFavoriteProductIdList(productIds: List<String>) {
        if (!PzLoginManager.isLogin()) return
        viewModelScope.launch {
            loadFavoriteProductIds(productIds, viewModel = this@HomeViewModel)
        }
    }

    /**
     * Runs on the IO dispatcher. A failure or missing data gives an empty list, never null.
     */
    private suspend fun getVisitedProducts(): List<PzBannerProduct> =
        withContext(dispatcherProvider.io) {
            return@withContext when (
                val visitedBeforeProducts =
                    bannerRepository.getRecentlyViewedProducts(
                        VisitedProductsRequest(),
                    )
            ) {
                is NetworkResult.Success -> visitedBeforeProducts.response?.data?.productList.orEmpty()
                is NetworkResult.Failure -> emptyList()
            }
        }

    /**
     * Can return null on a success with no data; the caller turns that into an empty list.
     */
    private suspend fun getPersonalizedProductsRequest(): List<PzBannerProduct>? =
        withContext(dispatcherProvider.io) {
            return@withContext when (
                val personalizedProductsBannerResponse =
                    recommendationRepository.getPersonalizedProducts(
                        null,
                        PzDataManager.getDeviceId().orEmpty(),
                    )
            ) {
                is NetworkResult.Success -> personalizedProductsBannerResponse.response?.data?.productList
                is NetworkResult.Failure -> emptyList()
            }
        }

    /**
     * Same contract as the personalized request: null on empty success, empty on failure.
     */
    private suspend fun getPropensityProducts(): List<PzBannerProduct>? =
        withContext(dispatcherProvider.io) {
            return@withContext when (
                val response =
                    recommendationRepository.getPropenstiyProducts(PzDataManager.getDeviceId().orEmpty())
            ) {
                is NetworkResult.Success -> response.response?.data?.productList
                is NetworkResult.Failure -> emptyList()
            }
        }

    /**
     * Location type, page and size are fixed here and do not come from the paging state.
     */
    private suspend fun getSuperHourProducts(seoUrl: String? = null): List<PzBannerProduct> =
        withContext(dispatcherProvider.io) {
            return@withContext when (
                val superHoursBannerResponse =
                    bannerRepository.getHomePagingBanners(
                        bannerLocationType = 1,
                        pageIndex = 0,
                        pageSize = 20,
                        seoUrl = seoUrl,
                    )
            ) {
                is NetworkResult.Success -> {
                    // Sets the shared end date as a side effect, taken from the first returned
                    // banner only.
                    superHourEndDate =
                        superHoursBannerResponse.response?.getBannerList?.firstOrNull()?.bltEndDate
                    // Products from all returned banners are flattened into one list.
                    superHoursBannerResponse.response
                        ?.getBannerList
                        ?.flatMap { it?.productList.orEmpty() }.orEmpty()
                }

                is NetworkResult.Failure -> emptyList()
            }
        }

    /**
     * Fire-and-forget: the caller keeps going at once. onCompleted runs after the request on both
     * success and failure.
     */
    private fun handleBadgeStampAndSubtitle(
        bannerProductList: List<PzBannerProduct>,
        onCompleted: () -> Unit,
    ) {
        viewModelScope.launch {
            val productBadgeStampSubtitlesResult =
                bannerRepository.getProductBadgeStampSubtitles(
                    getFilteredIdsFromProductListResponse(
                        bannerProductList,
                    ),
                )

            when (productBadgeStampSubtitlesResult) {
                is NetworkResult.Success -> {
                    // On success, every product's tags are reset first, so a product with no
                    // matching entry ends up with an empty tag list.
                    bannerProductList.forEach { bannerProduct ->
                        bannerProduct.stampBadgeTags = arrayListOf()
                        // An entry matches only when both its product id and seller id match, so
                        // the same product from another seller gets no tags from it.
                        productBadgeStampSubtitlesResult.response?.data?.productSellerStampsAndTags?.forEach { badgeAndStampResponse ->
                            if (badgeAndStampResponse.productId == bannerProduct.id &&
                                badgeAndStampResponse.sellerId == bannerProduct.sellerId
                            ) {
                                bannerProduct.stampBadgeTags?.addAll(
                                    badgeAndStampResponse.tags.orEmpty(),
                                )
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                }
            }
            // Runs even when the request failed, so callers' list changes never depend on the
            // badge result.
            onCompleted()
        }
    }

    /**
     * Builds one seller and product pair per product. A null or empty list gives a request with no
     * pairs.
     */
    private fun getFilteredIdsFromProductListResponse(bannerProductList: List<PzBannerProduct>?): ProductTagsRequest {
        val productBadgeStampSubtitleRequests =
            arrayListOf<ProductBadgeStampSubtitleRequest>()

        // Avoids iterating a null list; forEach over an empty list would add nothing anyway.
        if (bannerProductList.isNullOrEmpty().not()) {
            bannerProductList?.forEach {
                productBadgeStampSubtitleRequests.add(
                    ProductBadgeStampSubtitleRequest(it.sellerId, it.id),
                )
            }
        }

        return ProductTagsRequest(
            productBadgeStampSubtitleRequests,
            3,
        )
    }

    /**
     * The fetched products are appended, not substituted. Two banners of this type in one load
     * both point at the same list holding both fetches.
     */
    private suspend fun handlePersonalizedProduct(pzBanner: PzBanner) {
        personalizedProductList.addAll(getPersonalizedProductsRequest().orEmpty())
        pzBanner.productList = personalizedProductList
    }

    /**
     * The banner shares visitedList by reference, so later additions to visitedList also show in
     * this banner.
     */
    private suspend fun handleVisitedBefore(pzBanner: PzBanner) {
        visitedList.addAll(getVisitedProducts())
        pzBanner.productList = visitedList
    }

    /**
     * Same accumulation as the other two handlers, using propensityProductList.
     */
    private suspend fun handlePropensityProducts(pzBanner: PzBanner) {
        propensityProductList.addAll(getPropensityProducts().orEmpty())
        pzBanner.productList = propensityProductList
    }

    /**
     * Only acts when the first item's seoUrl is not blank; otherwise the banner keeps its own
     * products.
     */
    private suspend fun handleSuperHours(pzBanner: PzBanner) {
        pzBanner.items?.firstOrNull()?.seoUrl?.takeIf { it.isNotNullOrBlank() }?.let {
            // This call must run before the next line, because it sets superHourEndDate.
            pzBanner.productList = getSuperHourProducts(it).toMutableList()
            // After a failed request, the end date left over from an earlier success is used.
            pzBanner.bltEndDate = superHourEndDate
        }
    }
}

/**
 * Asks which of the given products are in the user's favorites, keeps the answer as the home's
 * favorite id list and marks those products in the home banners. A failed call changes nothing.
 */
internal suspend fun loadFavoriteProductIds(productIds: List<String>, viewModel: HomeViewModel) {
    val request = FavoriteProductIdListModel(productIds, false)
    when (val result = viewModel.favoritesRepository.getFavoriteProductIdList(request)) {
        is NetworkResult.Success -> {
            // The list is replaced, not merged. Products flagged earlier stay flagged, because
            // setFavoriteStatusOfProducts only sets the flag to true.
            viewModel.favoriteProductIdList = result.response?.list.orEmpty()
            viewModel.setFavoriteStatusOfProducts()
        }
        is NetworkResult.Failure -> Unit
    }
}
