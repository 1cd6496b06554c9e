/*
 * Shows a seller's banner sections above a two-column product grid, both inside one nested scroll
 * view, and is driven by an injected SellerDetailViewModel keyed to the seller id. onViewCreated
 * starts the first load once, wires both RecyclerViews and subscribes to view model events. Those
 * events fill the adapters, swap loading and error rows, and report basket, wishlist and variant
 * results. Scroll callbacks move the host's app bar, request the next page at the end of the list
 * and send product impression analytics, deduplicated through PzDataManager.seenItems. Product
 * taps route to detail, wishlist, basket or a variant bottom sheet, and a basket add that returns
 * insurance details opens an insurance bottom sheet.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.extensions.getProductPricingDetails
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.seller.R
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailBannerListBinding
import tr.com.seldefen.pazarama.seller.model.SellerDetailOutputResource
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductListGridAdapter
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceViewModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayList

class SellerProductDetailBannerListFragment : PzBaseFragment(R.layout.pz_seller_fragment_detail_banner_list) {
    private val binding: PzSellerFragmentDetailBannerListBinding by viewBinding(PzSellerFragmentDetailBannerListBinding::bind)
    /**
     * Read lazily from the arguments bundle, so the first read must come after newInstance has set
     * the arguments; a null value passes on unchanged to the request model and the analytics
     * payloads.
     */
    internal val sellerId: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_SELLER_ID) }
    private val url: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_DEEPLINK_URL) }
    private val bannerContract: FeatureBannerContract by inject()
    private val insuranceViewModel: InsuranceViewModel by viewModel()

    private val basketNavigation: FeatureBasketNavigation by inject()
    private var seeAllProductClicked: SeeAllProductClicked? = null
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null

    /**
     * The view model is built with a request model carrying sellerId, so its first access also
     * resolves sellerId from the arguments.
     */
    val viewModel: SellerDetailViewModel by inject {
        parametersOf(PzProductListRequestModel(sellerId = sellerId))
    }

    internal val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    private val featureSellerNavigation: FeatureSellerNavigation by inject()
    private val viewModelCategoryHierarchy: GTMCategoryHierarchyViewModel by viewModel()
    /**
     * Records whether the nested scroll has passed the threshold in
     * handleNestedScrollVerticalState, so the app bar callbacks fire once per crossing rather than
     * on every scroll event.
     */
    private var isScrolledDown: Boolean = false
    /**
     * The "more products" title needs both this flag and productsLoaded to be true;
     * checkVisibilityOfMoreProductsText updates each one separately.
     */
    private var bannersLoaded: Boolean = false
    private var productsLoaded: Boolean = false
    private var scrollListener: NestedScrollListener? = null
    private var hideTab: Boolean? = null
    private var appBarChange: AppBarChange? = null
    /**
     * Impression batches run on Dispatchers.Default and all reuse
     * viewModel.gtmEventsBundleItemList, so this lock lets only one batch fill and send it at a
     * time.
     */
    private val gtmEventsMutex = Mutex()

    /**
     * The last product tapped in the grid. Later basket, favorite and analytics results read it,
     * so the click listener sets it before any view model call.
     */
    internal var selectedProductModel: ProductModel? = null
    /**
     * Login state is captured at construction and again at wishlist or basket taps.
     * observeFavoriteStatusEvent compares it with the current state on each resume, so logging in
     * elsewhere, for example after tapping wishlist while logged out, reloads the list.
     */
    var isPreviousLoggedIn: Boolean = PzLoginManager.isLogin()
    private var productListVariantBottomSheet: ProductListVariantBottomSheet? = null

    /**
     * Routes each grid tap by its ProductClick kind. It stores the product first so that the
     * observers can refer back to it when the asynchronous results arrive.
     */
    val productListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductListGridAdapter(productClickListener { productModel, isItemClicked ->
            selectedProductModel = productModel
            when (isItemClicked) {
                ProductClick.DETAIL -> {
                    PzDataManager.isNavigatedFromPdp = true
                    sendGTMSelectItem("storepage_listing", productModel)
                    productDetailRouteContract.launchFromFragment(
                        this,
                        productModel.sellerId,
                        productModel.productSellerId,
                        selectItemModel = SelectItemModel(index = productModel.position)
                    )
                }
                ProductClick.ADD_WISHLIST -> {
                    isPreviousLoggedIn = PzLoginManager.isLogin()
                    if (PzLoginManager.isLogin()) {
                        viewModel.updateFavorite(productModel)
                    } else {
                        // A wishlist tap while logged out sends only the wishlist analytics event,
                        // with an empty category id.
                        sendWishlistEvent("")
                    }
                }
                ProductClick.ADD_TO_BASKET -> {
                    isPreviousLoggedIn = PzLoginManager.isLogin()
                    // Adds one unit of the tapped product; the result arrives through
                    // addBasketEvent and is handled in obseveAddBasketEvent.
                    viewModel.addBasket(
                        PostBasketItemRequest(
                            productModel.sellerId.orEmpty(),
                            productModel.productSellerId.orEmpty(),
                            1,
                            categoryId = viewModel.categoryId.orEmpty()
                        ),
                        productModel
                    )
                }
                ProductClick.SELLER -> {
                    // Products without a group code open the seller directly. Grouped products
                    // first load their variants, which appear in the variant bottom sheet once
                    // productVariantsEvent succeeds; a null position is sent as 0.
                    if (productModel.groupCode.isNullOrEmpty()) {
                        featureSellerNavigation.startFromClickMeLive(this,
                            productModel.sellerId.orEmpty())
                    } else {
                        viewModel.fetchProductVariants(productModel.sellerId.orEmpty(), productModel.id.orEmpty(), productModel.position.or(0))
                    }
                }
            }
        })
    }
    private val loadingAdapter by lazy {
        ItemLoadingAdapter()
    }
    private val sellerSeeAllAdapter by lazy {
        SellerSeeAllAdapter {
            seeAllProductClicked?.onClicked()
        }
    }

    /**
     * Creating this at construction builds productListAdapter and loadingAdapter right away.
     * Product cells come first, so the span lookup can treat every later position as a full-width
     * row.
     */
    private val concatRootAdapter = ConcatAdapter(productListAdapter, loadingAdapter)
    /**
     * Starts empty; bannerContract.createBannerAdapters later adds one child adapter per banner
     * section.
     */
    private val bannerListAdapter by lazy(LazyThreadSafetyMode.NONE) { ConcatAdapter() }

    companion object {
        private const val SPAN_COUNT = 2
        private const val MARGIN_BOTTOM = 16
        private const val SELLER_ITEM_LIST_ID = "storepage_listing"

        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"
        /**
         * The two strings travel in the arguments bundle, while the callbacks and hideTab are set
         * directly on fields of the new instance.
         */
        fun newInstance(
            sellerId: String?,
            url: String?,
            scrollListener: NestedScrollListener,
            seeAllProductClicked: SeeAllProductClicked,
            appBarChange: AppBarChange? = null,
            hideTab: Boolean,
        ): SellerProductDetailBannerListFragment {
            return SellerProductDetailBannerListFragment().apply {
                arguments = bundleOf(
                    KEY_SELLER_ID to sellerId,
                    KEY_DEEPLINK_URL to url,
                )
                this.scrollListener = scrollListener
                this.seeAllProductClicked = seeAllProductClicked
                this.hideTab = hideTab
                this.appBarChange = appBarChange
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag lives on the view model, so once it is cleared, later view creations reuse the
        // loaded data instead of requesting the first page again.
        if (viewModel.isInitialRequestForSeller) {
            viewModel.getFirstProductList(sellerId, url, false, true)
            viewModel.isInitialRequestForSeller = false
        }

        with(binding.productList) {
            adapter = concatRootAdapter
            addItemDecoration(GridItemSpaceDecoration(SPAN_COUNT, MARGIN_BOTTOM.dp))
            val layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Rows past the product cells (loading, see-all) span the full width
                    override fun getSpanSize(position: Int): Int {
                        // Example: with 10 products, positions 0 to 9 take one of the two columns,
                        // and position 10, a loading or see-all row, takes both.
                        return if (position >= productListAdapter.itemCount) {
                            SPAN_COUNT
                        } else {
                            1
                        }
                    }
                }
            }
            this.layoutManager = layoutManager
        }

        with(binding.bannerListView) {
            adapter = bannerListAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration((VerticalSpaceItemDecoration(MARGIN_BOTTOM.dp)))
        }

        listeners()
        observeViewModel()
        TelnenixAnalyticsManager.getInstance().sendScreenView(activity, "sellerProductDetailBannerList")
    }

    private fun observeViewModel() {
        observeProductViewModel()
        observeFavoriteStatusEvent()
        obseveAddBasketEvent()
        observeFavoriteProductIdListEvent()
        observeFavoriteEvent()
        observeLayoutManagerState()
        observeAddBasketInsuranceItemEvent()
    }

    private fun observeFavoriteStatusEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle reruns this block each time the view reaches RESUMED, so the login
            // comparison runs every time the screen comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Reload the list when the login state changed while the screen was away
                if (isPreviousLoggedIn != PzLoginManager.isLogin()) {
                    isPreviousLoggedIn = PzLoginManager.isLogin()
                    reloadAdapter()
                }
            }
        }
    }

    /**
     * A null argument leaves the matching flag unchanged, so each caller updates only its own
     * half. Example: a non-empty product list sets productsLoaded to true, but the title stays
     * hidden until a success event with at least one banner sets bannersLoaded.
     */
    private fun checkVisibilityOfMoreProductsText(
        productList: Boolean?,
        bannerList: Boolean?,
    ) {
        if (productList != null) {
            productsLoaded = productList
        }

        if (bannerList != null) {
            bannersLoaded = bannerList
        }
        PzDataManager.pazaramaAppTextKeys
        binding.productListTitle.text = "MORE_PRODUCTS".getStringFromLocale(
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_more_products",
            null
        )
        // The title is visible only while both flags are true, so an empty product list or a
        // response without banners hides it again.
        binding.productListTitle.isVisible = productsLoaded && bannersLoaded
    }

    private fun listeners() {
        // Each nested scroll step updates the app bar state and reports newly seen products from
        // the first two grid positions.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, _ ->
            handleNestedScrollVerticalState(scrollY)
            gtmEventProductViewed(getVisibleProductsInList(v))
        }
        binding.productList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Runs on scroll state changes of the grid itself: it checks for the end of the
                // list, then reports the cards that are now visible.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    handleEndOfListReached(newState)
                    val visibleList = getVisibleProductsInRecyclerView(recyclerView)
                    gtmEventProductViewed(visibleList)
                }
            }
        )
    }

    /**
     * Builds the add-to-cart payload with a 1-based index, so a product at position 0 is sent as
     * index 1. productId comes from the view model, not from the product.
     */
    private fun createAddToCardGtmModel(product: ProductModel): GTMModel {
        val prices = product.getProductPricingDetails()

        return GTMModel(
            item_name = product.displayName,
            index = product.position?.plus(1),
            productId = viewModel.productId,
            price = prices.salePrice,
            item_brand = product.sellerId,
            seller_id = product.productSellerId,
            regular_value = prices.listPrice,
            campaign_price = prices.campaignPrice,
            quantity = 1,
            stock = product.stockCount,
            categories_id = product.categoryInfo?.id,
            storeId = viewModel.sellerInfo?.sellerName,
            storepage = SELLER_ITEM_LIST_ID,
            seller_name = product.sellerName,
            item_variant = product.brandDto?.name,
            item_category = product.groupCode,
            value = prices.value,
            discount_rate = prices.discount,
            item_plus_price = prices.itemPlusDiscount,
            regular_price = prices.regularValue,
            storeSellerId = sellerId,
            coupon = "",
            shipping = 0.0
        )
    }

    /**
     * Wishlist payload with the same 1-based index; the caller passes the category id, which is
     * empty for logged-out taps.
     */
    private fun createWishListGtmModel(product: ProductModel, categoryId: String): GTMModel {
        val prices = product.getProductPricingDetails()
        return GTMModel(
            favorite = product.isFavorite,
            productId = product.id,
            seller_id = product.productSellerId,
            item_brand = product.sellerId,
            price = prices.salePrice,
            regular_value = prices.listPrice,
            campaign_price = prices.campaignPrice,
            item_name = product.name,
            stock = product.stockCount,
            item_variant = product.brandDto?.name,
            item_category = product.groupCode,
            index = product.position?.plus(1),
            seller_name = product.sellerName,
            discount_rate = prices.discount,
            storepage = SELLER_ITEM_LIST_ID,
            storeId = title.toString(),
            categories_id = categoryId,
            value = prices.value,
            coupon = "",
        )
    }

    /**
     * Logs a select item event whose item list holds one entry, built the same way as the
     * impression payloads.
     */
    private fun sendGTMSelectItem(itemListId: String, productModel: ProductModel) {
        GoogleFirebaseTagManager.getInstance().logSelectItem(
            null, itemListId, viewModel.sellerInfo?.sellerName.orEmpty(),
            arrayListOf(createProductViewedGtmModel(productModel))
        )
    }

    /**
     * Shared item payload used by both the impression batches and the select item event, with
     * currency fixed to TRY and quantity 1.
     */
    private fun createProductViewedGtmModel(productModel: ProductModel): GTMModel {
        val prices = productModel.getProductPricingDetails()
        return GTMModel(
            categories_id = productModel.categoryInfo?.id,
            item_brand = productModel.sellerId,
            productId = productModel.id,
            seller_id = productModel.productSellerId,
            item_name = productModel.name,
            price = prices.salePrice,
            regular_value = prices.listPrice,
            campaign_price = prices.campaignPrice,
            index = productModel.position?.plus(1),
            stock = productModel.stockCount,
            item_variant = productModel.brandDto?.name,
            storepage = SELLER_ITEM_LIST_ID,
            storeId = viewModel.sellerInfo?.sellerName,
            seller_name = productModel.sellerName,
            discount_rate = prices.discount,
            item_plus_price = prices.itemPlusDiscount,
            currency = "TRY",
            quantity = 1,
        )
    }

    /**
     * Looks only at adapter positions 0 and 1, via safeSubList, and only while the grid is at
     * least partly inside the scroll view's bounds. A product counts when more than 50 percent of
     * its view is visible vertically.
     */
    private fun getVisibleProductsInList(nestedScrollView: NestedScrollView): ArrayList<ProductModel> {
        val visibleProductList = arrayListOf<ProductModel>()
        val scrollBounds = Rect()
        nestedScrollView.getHitRect(scrollBounds)

        if (binding.productList.getLocalVisibleRect(scrollBounds)) {
            productListAdapter.currentList.safeSubList(0, 2)
                .forEachIndexed { index, any ->
                    val productModel = any as ProductModel
                    if (bannerContract.verticalVisiblePercentage(binding.productList.layoutManager?.findViewByPosition(
                            index
                        )) > 50
                    ) {
                        // Seen marks are stored on PzDataManager, keyed by id followed by
                        // productSellerId; for example "A1" and "S9" give "A1S9". Each pair is
                        // reported once and then skipped for as long as the map holds that key.
                        if (PzDataManager.seenItems[productModel.id + productModel.productSellerId] != true) {
                            visibleProductList.add(productModel)
                            PzDataManager.seenItems[productModel.id + productModel.productSellerId] =
                                true
                        }
                    }
                }
        }
        return visibleProductList
    }

    /**
     * Collects every CardView under the grid and maps each to its adapter position. It reports the
     * products that are at least 50 percent visible vertically and not yet marked as seen.
     */
    private fun getVisibleProductsInRecyclerView(recyclerView: RecyclerView): ArrayList<ProductModel> {
        val scrollBounds = Rect()
        recyclerView.getHitRect(scrollBounds)
        val visibleProductList = arrayListOf<ProductModel>()

        val viewList = arrayListOf<View>()

        recyclerView.descendants.forEach {
            if (it is CardView) {
                viewList.add(it)
            }
        }
        viewList.forEach {
            val position = recyclerView.getChildAdapterPosition(it)
            // Views without an adapter position, such as ones being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) {
                return@forEach
            }
            val productModel = productListAdapter.currentList[position]
            if (bannerContract.verticalVisiblePercentage(it) >= 50) {
                if (PzDataManager.seenItems[productModel.id + productModel.productSellerId] != true) {
                    visibleProductList.add(productModel)
                    PzDataManager.seenItems[productModel.id + productModel.productSellerId] = true
                }
            }
        }
        return visibleProductList
    }

    /**
     * Runs off the main thread. The mutex stops two scroll callbacks from clearing and filling the
     * shared bundle list at the same time.
     */
    private fun gtmEventProductViewed(productModels: ArrayList<ProductModel>) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            gtmEventsMutex.withLock {
                viewModel.gtmEventsBundleItemList.clear()
                var gtmItem: GTMModel? = null
                productModels.forEach {
                    gtmItem = createProductViewedGtmModel(it)
                    // When the database is ready, each item is enriched with its category
                    // hierarchy and dropped if enrichment returns null; otherwise the raw item is
                    // added.
                    if (RoomManager.isPzAppDatabaseReady) {
                        val gtm = viewModelCategoryHierarchy.enrichWithHierarchy(gtmItem)
                        gtm?.run {
                            viewModel.gtmEventsBundleItemList.add(gtm)
                        }
                    } else {
                        viewModel.gtmEventsBundleItemList.add(gtmItem!!)
                    }
                }

                val impressionGTMModel = GTMModel(
                    event = "view_item_list",
                    page_type = "marketplace",
                    storeId = viewModel.sellerInfo?.sellerName,
                    storepage = SELLER_ITEM_LIST_ID,
                    storeSellerId = sellerId,
                    items = viewModel.gtmEventsBundleItemList
                )

                // When the database is not ready, the event is queued even if it has no items;
                // when it is ready, the event is sent only if at least one item survived
                // enrichment.
                when {
                    RoomManager.isPzAppDatabaseReady.not() -> viewModelCategoryHierarchy.enqueueGtmEvent(
                        SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
                        impressionGTMModel
                    )
                    viewModel.gtmEventsBundleItemList.isNotEmpty() -> viewModelCategoryHierarchy.dispatchGtmEvent(
                        SendGtmEventEnum.PRODUCT_VIEWED_EVENT,
                        impressionGTMModel
                    )
                }
                // A new list is assigned instead of clearing the old one, because
                // impressionGTMModel still refers to the old list and the next batch's clear would
                // empty items that were already queued or sent.
                viewModel.gtmEventsBundleItemList = arrayListOf()
            }
        }
    }

    /**
     * Example: reaching scrollY 120 sets the flag, calls onEnd and appends the see-all row.
     * Further scrolling above 110 changes nothing until scrollY returns to exactly 0, which clears
     * the flag and calls onStart.
     */
    private fun handleNestedScrollVerticalState(scrollY: Int) {
        if ((scrollY > 110) && !isScrolledDown) {
            isScrolledDown = true
            appBarChange?.onEnd()
            // ConcatAdapter does not add an adapter that is already present, so repeated crossings
            // still leave a single see-all row.
            concatRootAdapter.addAdapter(sellerSeeAllAdapter)
        } else if (scrollY == 0 && isScrolledDown) {
            isScrolledDown = false
            appBarChange?.onStart()
        }
    }

    /**
     * The next page is requested only after the grid stops with nothing left below it. The request
     * runs one second later, and only if infoUiModel exists with isVip false, so a null model or a
     * VIP seller loads no further pages.
     */
    private fun handleEndOfListReached(newState: Int) {
        if (!binding.productList.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.productList.postDelayed({
                if (viewModel.infoUiModel?.isVip == false) {
                    viewModel.getProductListForPaging(true)
                }
            }, 1000)
        }
    }

    fun reloadAdapter() {
        productListAdapter.reloadUISafely()
    }

    private fun observeProductViewModel() {
        viewModel.productListLiveData.observeEvent(viewLifecycleOwner) { list ->
            checkVisibilityOfMoreProductsText(list.isNotNullOrEmpty(), null)
            // The title check runs before the adapter update; a null or empty list clears
            // productsLoaded and hides the title.
            productListAdapter.updateList(list)
        }
        viewModel.productListEvent.observeEvent(viewLifecycleOwner) { event ->
            handleProductListEvent(event)
        }

        viewModel.bannerProductListEvent.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SellerDetailOutputResource.SuccessBannerProductFavoriteStatus -> {
                    // Only the favorite status result is handled here; it updates the products
                    // inside the existing banner adapters in place.
                    bannerContract.updateBannerProductsFavoriteStatus(
                        this,
                        event.bannerList,
                        bannerListAdapter
                    )
                }
                else -> Unit
            }
        }

        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data.data?.let {
                        showVariantBottomSheet(it)
                    }
                }
                else -> Unit
            }
        }

        // Uses plain observe rather than observeEvent, so the latest badge data is applied again
        // whenever the view is recreated.
        viewModel.stampsBadgesSubtitlesLiveData.observe(viewLifecycleOwner) {
            productListAdapter.updateItemStampsBadgesSubtitles(it)
        }
    }

    private fun handleProductListEvent(event: SellerDetailOutputResource) {
        when (event) {
            is SellerDetailOutputResource.Loading -> {
                handleProductListLoadingState(event.isLoading)
            }
            is SellerDetailOutputResource.Success -> {
                handleProductListSuccessState(event)
            }
            is SellerDetailOutputResource.Error -> {
                handleProductListErrorState(event)
            }
            else -> Unit
        }
    }

    private fun handleProductListSuccessState(event: SellerDetailOutputResource.Success) {
        // Banner sections are appended to the bottom of bannerListAdapter. The loading row is then
        // removed, and the title is checked again based on whether any banner arrived.
        event.bannerList?.let { productList ->
            bannerContract.createBannerAdapters(
                this,
                bannerListAdapter,
                productList,
                addToBottom = true,
                isTopHeaderShow = false,
                isCategoryList = true
            )
        }
        loadingAdapter.hide()
        concatRootAdapter.removeAdapter(loadingAdapter)
        checkVisibilityOfMoreProductsText(null, bannerList = event.bannerList.isNullOrEmpty().not())
    }

    private fun handleProductListErrorState(event: SellerDetailOutputResource.Error) {
        // isSuccessLoadingAll chooses between two retries. When true, an inline error row retries
        // the next page; otherwise the whole state view shows the message and its retry restarts
        // the first page.
        if (event.isSuccessLoadingAll) {
            loadingAdapter.showError { viewModel.getProductListForPaging(true) }
        } else {
            binding.stateView.showError(event.message) {
                viewModel.getFirstProductList(sellerId, url, false, true)
            }
        }
    }

    private fun handleProductListLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // addAdapter has no effect when the loading adapter is already present, so repeated
            // loading events still leave one row.
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showLoading()
        } else {
            loadingAdapter.hide()
            concatRootAdapter.removeAdapter(loadingAdapter)
        }
    }

    private fun obseveAddBasketEvent() {
        viewModel.addBasketEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> showNotification(
                    NotificationType.ERROR,
                    it.message.split("\n")[0]
                )
                is Resource.Success -> {
                    // On success the steps run in order: the notification, the Adjust event, the
                    // add-to-cart analytics, and then the insurance sheet if the response carries
                    // insurance details.
                    it.data.let {
                        showBasketSuccessNotification(it)
                        sendAdjustEvent(it, "Added to Cart")
                        sendAddToCartEvent()
                        showInsuranceDetails(it)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Reads selectedProductModel, the last grid tap, rather than the basket response, and sends
     * nothing when there is none. With the database ready, the payload is enriched and dispatched,
     * and a null enrichment result is dropped; otherwise the event is queued.
     */
    private fun sendAddToCartEvent() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            selectedProductModel?.let {
                val gtm = createAddToCardGtmModel(it)
                if (RoomManager.isPzAppDatabaseReady) {
                    val data = viewModelCategoryHierarchy.enrichWithHierarchy(gtm)
                    data?.let {
                        viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT,
                            it)
                    }
                } else {
                    viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, gtm)
                }
            }
        }
    }

    /**
     * Uses the first image url, or an empty string when the product has no images.
     */
    private fun showBasketSuccessNotification(basketData: ProductModel) {
        showBasketNotificationWithActivity(
            basketData.displayName.orEmpty(),
            basketData.imageUrl?.getOrNull(0).orEmpty(),
            true
        )
    }

    /**
     * Reads viewModel.parentItemId, which showInsuranceDetails sets just before the call.
     * Confirming sends the chosen insurance ids, and observeAddBasketInsuranceItemEvent handles
     * the result; continuing opens the basket without adding insurance.
     */
    private fun showInsuranceBottomSheet(basketData: ProductModel) {
        val parentItemId = viewModel.parentItemId
        insuranceBottomSheet = InsuranceBottomSheetFragment.newInstance(
            insuranceInfo = InsuranceResponse(insuranceDetails = basketData.insuranceDetails,
                insuranceInfoWebViewUrl = basketData.insuranceInfoWebViewUrl),
            parentItemId = parentItemId,
            onInsuranceConfirm = { listInsuranceIds ->
                insuranceViewModel.addInsuranceItemToBasket(
                    InsuranceProductRequest(listInsuranceIds)
                )
            }, onContinue = {
                basketNavigation.launchFragment(this)
            }, onDismiss = {
            }, isFromBasket = false)
        insuranceBottomSheet?.show(childFragmentManager, "InsuranceBottomSheet")
    }

    private fun showInsuranceDetails(basketData: ProductModel) {
        if (basketData.insuranceDetails.isNullOrEmpty().not()) {
            // Stores the parent item id on the view model first, because showInsuranceBottomSheet
            // reads it from there.
            viewModel.parentItemId = basketData.product?.parentItemId
            showInsuranceBottomSheet(basketData)
        }
    }

    /**
     * A missing id or seller id is sent as an empty string, and a missing sale price as zero.
     */
    private fun sendAdjustEvent(basketData: ProductModel?, eventName: String) {
        AdjustManager.getInstance().sendProductEvent(
            eventName,
            basketData?.id.orEmpty(),
            basketData?.productSellerId.orEmpty(),
            basketData?.salePrice?.value.orZero()
        )
    }

    private fun observeAddBasketInsuranceItemEvent() {
        // A successful insurance add closes the sheet and opens the basket; other results are
        // ignored.
        insuranceViewModel.addBasketInsuranceItem.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    insuranceBottomSheet?.dismiss()
                    basketNavigation.launchFragment(this)
                }
                else -> Unit
            }
        }
    }

    /**
     * A sheet that is already open is re-initialised with the new response, since picking a
     * variant in it fetches again; otherwise a new sheet is created and shown. The listeners are
     * attached again each time so that the basket listener uses the latest response.
     */
    private fun showVariantBottomSheet(variantResponse: ProductVariantResponse) {
        productListVariantBottomSheet?.let { sheet ->
            sheet.initializeScreen(variantResponse)
        } ?: run {
            ProductListVariantBottomSheet.newInstance(
                variantResponse,
                brandName = selectedProductModel?.brandDto?.name
            ).apply {
                onDismissListener { dismissVariantBottomSheet() }
                productListVariantBottomSheet = this
                this@SellerProductDetailBannerListFragment.showDialogFragment(this,
                    "VariantBottomSheet"
                )
            }
        }
        variantBottomSheetListener(variantResponse)
    }

    private fun variantBottomSheetListener(productVariantResponse: ProductVariantResponse) {
        // A variant pick fetches again using the index stored on the view model. Basket, detail
        // and seller actions close the sheet first and take the chosen variant's ids from the view
        // model.
        productListVariantBottomSheet?.let { sheet ->
            sheet.variantListener { sellerId, productId ->
                viewModel.fetchProductVariants(sellerId.orEmpty(), productId.orEmpty(), viewModel.indexOfSelectedVariantableProduct)
            }
            sheet.closeListener {
                dismissVariantBottomSheet()
            }
            sheet.basketListener {
                dismissVariantBottomSheet()
                // The item passed along carries only a display name and image, which is what the
                // basket success notification reads.
                viewModel.addBasket(
                    PostBasketItemRequest(
                        viewModel.lastSelectedVariantSellerId.orEmpty(),
                        viewModel.lastSelectedVariantProductId.orEmpty(),
                        quantity = 1,
                        categoryId = viewModel.categoryId
                    ),
                    item = ProductModel(displayName = productVariantResponse.displayName,
                        imageUrl = listOfNotNull(productVariantResponse.image?.imageUrl))
                )
            }
            sheet.detailListener {
                dismissVariantBottomSheet()
                productDetailRouteContract.launchFromFragment(
                    this@SellerProductDetailBannerListFragment,
                    sellerId = viewModel.lastSelectedVariantSellerId,
                    productId = viewModel.lastSelectedVariantProductId,
                    selectItemModel = SelectItemModel(
                        viewModel.sellerInfo?.sellerName,
                        SELLER_ITEM_LIST_ID,
                        viewModel.indexOfSelectedVariantableProduct
                    )
                )
            }
            sheet.sellerlistener {
                dismissVariantBottomSheet()
                featureSellerNavigation.startFromClickMeLive(this@SellerProductDetailBannerListFragment,
                    viewModel.sellerId)
            }
        }
    }

    /**
     * Clearing the reference makes the next variant response create a fresh sheet instead of
     * re-initialising a dismissed one.
     */
    private fun dismissVariantBottomSheet() {
        productListVariantBottomSheet?.dismiss()
        productListVariantBottomSheet = null
    }

    private fun observeFavoriteProductIdListEvent() {
        viewModel.favoriteProductIdListEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // Marks each returned id as favorite in the grid; null data changes nothing.
                    response.data?.onEach { productId ->
                        productListAdapter.updateFavorite(productId, true)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun observeFavoriteEvent() {
        viewModel.favoriteEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Updates the tapped product in place and redraws the whole grid, since no
                    // single row position is passed. The Adjust event is sent only when the
                    // product becomes a favorite, while the wishlist analytics event is sent in
                    // both cases.
                    selectedProductModel?.isFavorite = it.data.isFavorite
                    if (it.data.isFavorite) {
                        sendAdjustEvent(selectedProductModel, "Added to Wishlist")
                    }
                    sendWishlistEvent(selectedProductModel?.categoryInfo?.id.orEmpty())
                    productListAdapter.notifyDataSetChanged()
                }
                else -> Unit
            }
        }
    }

    private fun sendWishlistEvent(categoryId: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            selectedProductModel?.let {
                val gtm = createWishListGtmModel(product = it, categoryId = categoryId)
                if (RoomManager.isPzAppDatabaseReady) {
                    val data = viewModelCategoryHierarchy.enrichWithHierarchy(gtm)
                    data?.let {
                        viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.WISHLIST_EVENT,
                            it)
                    }
                } else {
                    viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.WISHLIST_EVENT,
                        gtm)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flag makes the next scroll past the threshold call onEnd again.
        isScrolledDown = false
    }

    private fun observeLayoutManagerState() {
        // LiveData delivers its latest value to a new observer, so a recreated view restores the
        // scroll state saved in onPause.
        viewModel.layoutManagerState.observe(viewLifecycleOwner) {
            binding.productList.layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the grid's scroll state into the view model, which outlives the view, so
        // observeLayoutManagerState can restore it later.
        viewModel.saveLayoutManagerState(binding.productList.layoutManager?.onSaveInstanceState())
    }
}
