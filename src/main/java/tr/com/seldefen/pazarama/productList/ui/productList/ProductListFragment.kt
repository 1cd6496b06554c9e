/*
 * Shows a paged two-column product grid for a category, search, brand or image-search request,
 * with optional banner rows above it, quick-filter tags, sorting and filtering, all driven by
 * ProductListViewModel events. onViewCreated builds the grid, then observers() subscribes to
 * view-model streams and listeners() wires clicks, paging and the filter result;
 * lifecycleCleanup() removes those listeners when the view is destroyed. A list result arrives
 * through two streams: productListEvent handles skeletons, errors, banner requests and analytics
 * variables, and productListLiveData carries the items themselves. Banner results set
 * spanIndexOffset, which the span lookup, the spacing decoration and seen-item tracking all depend
 * on. Analytics models are built on the IO dispatcher and are either dispatched with a category
 * hierarchy or queued while the local database is not ready.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonAdapter
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonType
import tr.com.seldefen.pazarama.components.skeleton.ui.getSkeletonModel
import tr.com.seldefen.pazarama.components.skeleton.ui.removeBlockScreen
import tr.com.seldefen.pazarama.components.skeleton.ui.setBlockScreen
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.contracts.FeatureFavoritesNavigation
import tr.com.seldefen.pazarama.contracts.FeatureFilterNavigation
import tr.com.seldefen.pazarama.contracts.FeatureMarketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkConstants
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.createInfoAreaText
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.extensions.getProductPricingDetails
import tr.com.seldefen.pazarama.extensions.getSeparatedStringForNumberString
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.extensions.scrollListenerForBadgeStamp
import tr.com.seldefen.pazarama.extensions.setAllEnabled
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.urlDecode
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.PazaramaServiceError
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.network.response.QuickFilterModel
import tr.com.seldefen.pazarama.network.response.QuickFilterValueModel
import tr.com.seldefen.pazarama.network.response.RelatedCategoryModel
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.productList.R
import tr.com.seldefen.pazarama.productList.adapter.QuickFilterTagAdapter
import tr.com.seldefen.pazarama.productList.databinding.PzProductListFragmentBinding
import tr.com.seldefen.pazarama.productList.ui.smartSorting.SmartSortingFragment
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductListGridAdapter
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceViewModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.logCrashlytics
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.recordCrashlyticsException
import tr.com.seldefen.pazarama.utils.setCrashlyticsKey
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * All inputs come from the arguments Bundle written by newInstance. The lazy delegates below
 * decode them once, on first access, and are read only from the main thread.
 */
class ProductListFragment : PzBaseFragment(R.layout.pz_product_list_fragment) {
    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler; the tab bar show
     * and hide calls are then skipped.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    internal val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    private val filterNavigation: FeatureFilterNavigation by inject()
    private val searchNavigation: FeatureSearchNavigation by inject()
    internal val bannerContract: FeatureBannerContract by inject()
    private val insuranceViewModel: InsuranceViewModel by viewModel()
    private val basketNavigation: FeatureBasketNavigation by inject()
    private val dispatchers: DispatcherProvider by inject()

    /**
     * Read with the untyped Bundle get and a safe cast, so a missing or differently typed entry
     * yields null instead of throwing; later code falls back to defaults for null.
     */
    private val productListReq by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(TAG_PRODUCT_LIST_REQ) as? PzProductListRequestModel
    }
    private val url by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_DEEPLINK_URL) }
    private val bannerLocationTypeValue by lazy(LazyThreadSafetyMode.NONE) {
        // Stored as a nullable Int by newInstance. Null means no explicit banner location, and
        // banner requests then rely only on a location taken from the selected filters.
        arguments?.get(BANNER_LOCATION_TYPE_VALUE) as? Int
    }
    /**
     * These flags are null only when there are no arguments; callers treat null as false through
     * orFalse or a comparison with true.
     */
    private val isBrand by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(IS_BRAND) }
    private val fromSearch by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(FROM_SEARCH) }
    private val isSearch by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(IS_SEARCH) }
    private val isBarController by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(IS_BAR_CONTROLLER) }
    private val fromMarket by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean(FROM_MARKET) }

    private val binding by viewBinding(PzProductListFragmentBinding::bind)

    private val featureSellerNavigation: FeatureSellerNavigation by inject()

    /**
     * itemListId and listingId are recomputed by updateFilterVariables on every fresh list result
     * and are attached to each analytics model built here.
     */
    internal var itemListId: String? = null
    var listingId: String? = null
    /**
     * Holds searchresults, virtualcategory or categorypage once updateFilterVariables has run.
     * While it is null, setScreenView sends nothing unless first category data exists.
     */
    private var productListScreenName: String? = null
    private var categoryData: PZGTMCategoryHierarchyResponse? = null
    /**
     * Created in listeners() and added to the grid only after its first layout; removed and
     * cleared in lifecycleCleanup.
     */
    var paginationListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Mirrors the flag reported by scrollListenerForBadgeStamp. It is passed to paging requests
     * and, when true, suppresses the auto-scroll in observeProductListLiveData.
     */
    var velocity = false
    /**
     * The banner-visibility layout listener is stored together with the observer it was registered
     * on, so it can later be removed from that same observer while the observer is still alive.
     */
    var visibilityLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var visibilityTreeObserver: ViewTreeObserver? = null
    /**
     * The product whose favourite toggle is in flight. favoriteEvent updates its flag and builds
     * the wishlist analytics from it.
     */
    var selectedProductModel: ProductModel? = null
    /**
     * Taken from the ismekan query parameter of the deeplink url and forwarded in basket requests.
     */
    var isMekan: String? = null
    /**
     * Kept so the cleanup observer can still detach the scroll listener and the adapter when the
     * view is being destroyed.
     */
    private var productListRecyclerView: RecyclerView? = null
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null
    /**
     * Number of banners currently shown above the products, 0 until a banner result arrives. The
     * span lookup makes every position below it full width.
     */
    private var spanIndexOffset = 0
    /**
     * Set once a banner is more than half visible. After that, observeRecyclerViewForVisibility no
     * longer registers new layout listeners.
     */
    var isScrollListenerTriggered = false
    /**
     * True when filters are selected but no quick filters came back. It hides the quick-tag row
     * and stops the tag adapter from being filled.
     */
    private var hasBrand: Boolean = false
    /**
     * The Koin parameters are positional: the request model, the deeplink url (empty string when
     * absent), isBrand and fromSearch (false when absent). The request always starts at page 1
     * with all filters visible. It copies query, filters, seller settings and image-search group
     * codes from the argument request.
     */
    internal val viewModel: ProductListViewModel by
        viewModel {
            val requestModel =
                PzProductListRequestModel(
                    query = productListReq?.query,
                    filterModel = productListReq?.filterModel ?: arrayListOf(),
                    categoryId = categoryId,
                    pagerInput = PagerInputModel(1),
                    isVisibleAllFilters = true,
                    isSellerVisible = productListReq?.isSellerVisible ?: false,
                    isSellerSearch = productListReq?.isSellerSearch ?: false,
                    sellerId = productListReq?.sellerId,
                    groupCodes = productListReq?.groupCodes,
                )
            parametersOf(requestModel, url.orEmpty(), isBrand.orFalse(), fromSearch.orFalse())
        }
    /**
     * Tapping a tag asks the view model to refetch with that tag's value. The base request is a
     * copy of the argument request with the text query dropped. Only the structural filters
     * (CategoryId, BrandId, VirtualCategoryId, VirtualLinkId, ImageSearch) are kept, taken from
     * the view model's quick-filter selection when it has one and otherwise from the argument
     * filters. With no argument request, null is passed instead.
     */
    private val tagViewAdapter: QuickFilterTagAdapter by lazy(LazyThreadSafetyMode.NONE) {
        QuickFilterTagAdapter({ itemFilter ->
            itemFilter.value?.let {
                viewModel.fetchFilteredProductListReq(
                    it,
                    if (productListReq != null) {
                        productListReq?.copy(
                            query = null,
                            filterModel = (viewModel.selectedFiltersForQuickFilter ?: productListReq?.filterModel)?.filter { filters ->
                                filters?.filterField == "CategoryId" || filters?.filterField == "BrandId" || filters?.filterField == "VirtualCategoryId" || filters?.filterField == "VirtualLinkId" || filters?.filterField == "ImageSearch"
                            }?.toMutableList(),
                        )
                    } else {
                        null
                    },
                )
            }
        }, requireContext())
    }

    /**
     * Created on first access through concatRootAdapter. It lives in a fragment field that
     * outlives the view, which is why lifecycleCleanup detaches it from the RecyclerView.
     */
    internal val productListAdapter: ProductListGridAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductListGridAdapter(
            ProductListItemListener(this),
            true,
        )
    }
    /**
     * Appended to the end of concatRootAdapter while a next page loads (Loading(true)). It then
     * sits at position spanIndexOffset plus product count, which the span lookup gives full width.
     */
    internal val skeletonPagingAdapter by lazy {
        SkeletonAdapter(
            getSkeletonModel(
                SkeletonType.PRODUCT_LIST_PAGING,
                requireContext(),
            ),
            false,
            8.dp,
        )
    }
    /**
     * Shown for a first-page load (Loading(false)), together with a screen block on the grid.
     */
    private val skeletonAdapter by lazy {
        SkeletonAdapter(
            getSkeletonModel(
                SkeletonType.PRODUCT_LIST,
                requireContext(),
            ),
            false,
            8.dp,
        )
    }
    /**
     * Its showError retry is what handleProductListError uses when loading a further page fails.
     */
    private val loadingAdapter: ItemLoadingAdapter by lazy(LazyThreadSafetyMode.NONE) { ItemLoadingAdapter() }
    /**
     * The root grid adapter shows banners first, then products, with skeleton adapters appended at
     * the end while loading. A product's adapter position is therefore the banner row count plus
     * its list index.
     */
    internal val concatRootAdapter: ConcatAdapter by lazy { ConcatAdapter(bannerListAdapter, productListAdapter) }
    /**
     * Filled by bannerContract.createBannerAdapters. It is empty, and adds no rows, until banners
     * load.
     */
    private val bannerListAdapter: ConcatAdapter by lazy(LazyThreadSafetyMode.NONE) { ConcatAdapter() }

    /**
     * Reports products as viewed when they scroll into the visible range. Each product-seller pair
     * is sent at most once per entry in PzDataManager.seenItems.
     */
    private val gtmScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // onViewCreated installs a GridLayoutManager on rvProducts, the only list this
                // listener is attached to, so the cast holds.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
                var lastVisible: Int = layoutManager.findLastVisibleItemPosition()
                val seenProductList = ArrayList<ProductModel>()

                try {
                    // Only items that are more than half visible count as seen
                    if (firstVisible <= lastVisible) {
                        // Walking from the first visible position, the range is cut just before
                        // the first row that is 50% visible or less. If that row is the first one,
                        // nothing is reported. Example: first 4 and last 9 with row 6 half hidden
                        // gives rows 4 to 5, while row 4 half hidden returns at once.
                        for (i in firstVisible..lastVisible) {
                            if (bannerContract.verticalVisiblePercentage(layoutManager.findViewByPosition(i)) <= 50.0) {
                                lastVisible = i - 1
                                if (lastVisible >= 0 && firstVisible <= lastVisible) {
                                    break
                                }
                                return
                            }
                        }
                    }

                    // Adapter positions include banner rows, so the banner count is subtracted to
                    // index productListAdapter.currentList. With 2 banners and visible positions 1
                    // to 5, products 0 to 3 are taken. The start is clamped at 0 because banner
                    // rows are not products.
                    val bannerCount = bannerListAdapter.itemCount
                    for (model in productListAdapter.currentList.safeSubList((firstVisible - bannerCount).coerceAtLeast(0), lastVisible + 1 - bannerCount)) {
                        // The key joins the product id and productSellerId. It is kept in
                        // PzDataManager rather than in the fragment, so marks survive when this
                        // view is recreated.
                        if (PzDataManager.seenItems[model.id + model.productSellerId] != true) {
                            seenProductList.add(model)
                            PzDataManager.seenItems[model.id + model.productSellerId] = true
                        }
                    }
                    gtmEventProductViewed(seenProductList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * This callback is handed to resolveHierarchy in setScreenView, and it is also invoked
     * directly for other screen names.
     */
    private val onSendGtmEvent: (PZGTMCategoryHierarchyResponse?) -> Unit = { response ->
        onSendGtmEventHandler(response)
    }

    /**
     * Sends a screen view event, plus a category listing view when the screen is categorypage.
     * While RoomManager reports the database as not ready, the same events are queued through
     * enqueueGtmEvent instead of being dispatched.
     */
    private fun onSendGtmEventHandler(response: PZGTMCategoryHierarchyResponse?) {
        val screenView =
            GTMModel(
                productListScreenName = productListScreenName,
                verticalType = AnalyticsVerticalType.Inherit.value,
                categoryHierarchyResponse = categoryData ?: viewModel.firstCategoryData,
            )

        if (RoomManager.isPzAppDatabaseReady) {
            gtmCategoryHierarchyViewModel.dispatchGtmEvent(SendGtmEventEnum.PRODUCT_DETAIL_SCREEN_EVENT, screenView)

            if (productListScreenName == "categorypage") {
                gtmCategoryHierarchyViewModel.dispatchGtmEvent(
                    SendGtmEventEnum.LISTING_VIEW_EVENT,
                    GTMModel(
                        categoryHierarchyResponse = categoryData,
                        screenNames = "category",
                    ),
                )
            }
        } else {
            gtmCategoryHierarchyViewModel.enqueueGtmEvent(SendGtmEventEnum.PRODUCT_DETAIL_SCREEN_EVENT, screenView)

            if (productListScreenName == "categorypage") {
                gtmCategoryHierarchyViewModel.enqueueGtmEvent(
                    SendGtmEventEnum.LISTING_VIEW_EVENT,
                    GTMModel(
                        categoryHierarchyResponse = categoryData,
                        screenNames = "category",
                    ),
                )
            }
        }
    }

    /**
     * When opened from the market flow, the list is popped, the home tab is reset and the market
     * screen is launched again. Otherwise this is a plain back navigation.
     */
    private fun backPressed() {
        if (fromMarket.orFalse()) {
            navigationListener.onBackPressed()
            navigationListener.navigateTab(PazaramaTab.HOME, reset = true)
            val marketNavigation: FeatureMarketNavigation by inject()
            marketNavigation.launch(this)
        } else {
            navigationListener.onBackPressed()
        }
    }

    /**
     * Re-registers every callback on the current variant sheet each time a variant response
     * arrives, so the closures capture the newest variantResponse. It does nothing while no sheet
     * exists.
     */
    private fun bottomSheetListener(variantResponse: ProductVariantResponse) {
        productListVariantBottomSheet?.apply {
            // Switching variant refetches for the chosen seller and product with isVariantChange
            // set and the same list index. The response returns through productVariantsEvent and
            // refreshes the open sheet.
            variantListener { sellerId, productId ->
                viewModel.fetchProductVariants(
                    sellerId = sellerId.orEmpty(),
                    productId = productId.orEmpty(),
                    isVariantChange = true,
                    index = viewModel.indexOfSelectedVariantableProduct,
                )
            }
            closeListener { dismissVariantBottomSheet() }
            basketListener {
                dismissVariantBottomSheet()
                // Adds one unit of the selected variant. The ProductModel built from the variant
                // response carries name, image, prices, category and position, and it comes back
                // in addBasketEvent for the notification and analytics.
                viewModel.addBasket(
                    PostBasketItemRequest(
                        sellerId = viewModel.sellerId,
                        productId = viewModel.productId,
                        quantity = 1,
                        isMekan = isMekan,
                        categoryId = viewModel.selectedProduct?.categoryId,
                    ),
                    ProductModel(
                        id = viewModel.productId,
                        displayName = variantResponse.displayName,
                        imageUrl = listOfNotNull(variantResponse.image?.imageUrl),
                        categoryInfo =
                            RelatedCategoryModel(
                                id = viewModel.selectedProduct?.categoryInfo?.id,
                                name = viewModel.categoryName,
                            ),
                        brandDto = viewModel.brandDto,
                        salePrice = variantResponse.salePrice,
                        listPrice = variantResponse.listPrice,
                        position = viewModel.selectedProduct?.position,
                    ),
                )
            }
            detailListener {
                dismissVariantBottomSheet()
                // Opens product detail for the view model's selected seller and product, passing
                // the list name, list id and index for select-item analytics.
                productDetailRouteContract.launchFromFragment(
                    this@ProductListFragment,
                    viewModel.sellerId.orEmpty(),
                    viewModel.productId.orEmpty(),
                    "",
                    selectItemModel =
                        SelectItemModel(
                            itemListName = title.toString(),
                            itemListId = itemListId,
                            index = viewModel.indexOfSelectedVariantableProduct,
                        ),
                )
            }
            sellerlistener {
                dismissVariantBottomSheet()
                featureSellerNavigation.startFromClickMeLive(this@ProductListFragment, viewModel.sellerId)
            }
        }
    }

    /**
     * Removes the decoration at index and appends the new one at the end, so the order changes
     * when several decorations exist. With only the grid decoration from onViewCreated, index 0 is
     * swapped in place.
     */
    private fun changeItemDecorationAt(
        index: Int,
        recyclerView: RecyclerView,
        itemDecoration: RecyclerView.ItemDecoration,
    ) {
        recyclerView.removeItemDecorationAt(index)
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Builds the analytics item for a product in this list. listIndex is 1-based: position 0
     * becomes 1, and a null position stays null. Prices come from getProductPricingDetails, the
     * currency is fixed to TRY, and the brand name goes into brandId.
     */
    internal fun createProductGtmEvent(productModel: ProductModel): GTMModel {
        val pricing = productModel.getProductPricingDetails()
        return GTMModel(
            listIndex = productModel.position?.plus(1),
            currencyCode = "TRY",
            productSellerId = productModel.productSellerId,
            sellerId = productModel.sellerId,
            productId = productModel.id,
            categoryId = productModel.categoryInfo?.id,
            stockCount = productModel.stockCount,
            quantity = 1,
            salePrice = pricing.salePrice,
            listPrice = pricing.listPrice,
            productName = productModel.name,
            listId = itemListId,
            listName = title.toString(),
            sellerName = productModel.sellerName,
            discount = pricing.discount,
            brandId = productModel.brandDto?.name,
            itemPlusdiscount = pricing.itemPlusDiscount,
            isPlusProduct = pricing.isPlusProduct,
            campaignPrice = pricing.campaignPrice,
        )
    }

    /**
     * Uses the same pricing source as createProductGtmEvent, but for the wishlist event. It adds
     * the favourite flag, puts the group code in sizeId and the pricing value in finalCurrency,
     * and sets an empty currency string. The caller supplies categoryId.
     */
    private fun createWishListItem(
        product: ProductModel,
        categoryId: String,
    ): GTMModel {
        val pricing = product.getProductPricingDetails()
        return GTMModel(
            isFavorite = product.isFavorite,
            productId = product.id,
            productSellerId = product.productSellerId,
            sellerId = product.sellerId,
            categoryId = categoryId,
            salePrice = pricing.salePrice,
            listPrice = pricing.listPrice,
            campaignPrice = pricing.campaignPrice,
            finalCurrency = pricing.value,
            productName = product.name,
            stockCount = product.stockCount,
            brandId = product.brandDto?.name,
            listIndex = product.position?.plus(1),
            listId = itemListId,
            listName = title.toString(),
            sellerName = product.sellerName,
            discount = pricing.discount,
            sizeId = product.groupCode,
            currency = "",
        )
    }

    /**
     * Clearing the reference makes the next showVariantBottomSheet build a new sheet instead of
     * refreshing this one.
     */
    private fun dismissVariantBottomSheet() {
        productListVariantBottomSheet?.dismiss()
        productListVariantBottomSheet = null
    }

    /**
     * Runs on the IO dispatcher in the view lifecycle scope, so the work is cancelled when the
     * view is destroyed. With the database ready, each product is enriched with its category
     * hierarchy and dispatched only if enrichment returns a model; otherwise the unenriched model
     * is queued.
     */
    private fun gtmEventProductViewed(productModelList: ArrayList<ProductModel>) {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            productModelList.forEach { product ->
                val eventModel = createProductGtmEvent(product)
                if (RoomManager.isPzAppDatabaseReady) {
                    gtmCategoryHierarchyViewModel.enrichWithHierarchy(eventModel)?.let {
                        gtmCategoryHierarchyViewModel.dispatchGtmEvent(SendGtmEventEnum.ITEMS_LIST_VIEW_INDIRECT_EVENT, it)
                    }
                } else {
                    gtmCategoryHierarchyViewModel.enqueueGtmEvent(SendGtmEventEnum.ITEMS_LIST_VIEW_INDIRECT_EVENT, eventModel)
                }
            }
        }
    }

    /**
     * The category id of the argument request. Callers that fetch lists substitute an empty string
     * for null.
     */
    internal val categoryId: String?
        get() = productListReq?.categoryId

    /**
     * Called in observeFavorites each time the view reaches RESUMED.
     */
    internal fun reloadAdapter() {
        productListAdapter.reloadUISafely()
    }

    /**
     * The banner location comes from the last selected filter item, falling back to the argument
     * value.
     */
    private fun handleBannerRequestAfterProductListSuccess() {
        val bannerLocationValue =
            (viewModel.filterProcessObj.selectedItems.lastOrNull()?.bannerLocationType?.value ?: bannerLocationTypeValue)
        // Sadece bir kere atılması için
        if (viewModel.isFirstBannersRequest.value == true) {
            // Up to three fetches are issued: category ads when the view model has a category id,
            // brand ads for the first BrandId filter, and the chosen location with no id. The flag
            // checked above is cleared only by observeBanners after a successful banner result.
            if (viewModel.categoryId.isNotNullOrBlank()) {
                viewModel.fetchAllBanner(BannerLocationType.CATEGORY_ADS.type, viewModel.categoryId)
            }
            val metadataId =
                viewModel.filterProcessObj.selectedItems
                    .firstOrNull { it?.filterField == "BrandId" }
                    ?.id
            if (metadataId.isNotNullOrBlank()) {
                viewModel.fetchAllBanner(BannerLocationType.BRAND_ADS.type, metadataId)
            }
            if (bannerLocationValue != null) {
                viewModel.fetchAllBanner(bannerLocationValue, null)
            }
        }
    }

    /**
     * A paging failure keeps the current items and shows a retry in the loading footer that
     * requests the next page again. A first-page PASSIVE_DEEPLINK error leaves the screen: back
     * when the video player is running, otherwise to a reset home tab. Other first-page errors
     * show the state view with a retry of the first page.
     */
    private fun handleProductListError(it: ProductListOutputResource.Error) {
        if (it.isPaging) {
            loadingAdapter.showError {
                viewModel.getProductListForPaging(categoryId.orEmpty(), velocity)
            }
        } else {
            if (PazaramaServiceError.fromMessageCode(it.messageCode) == PazaramaServiceError.PASSIVE_DEEPLINK) {
                if (PzDataManager.isVideoPlayerRunning()) {
                    navigationListener.onBackPressed()
                } else {
                    navigationListener.navigateTab(PazaramaTab.HOME, reset = true)
                }
            } else {
                binding.stateView.showError(it.message) {
                    viewModel.getFirstProductList(categoryId.orEmpty())
                }
            }
        }
    }

    /**
     * isFirstReq separates a fresh result from a further page. Only for a fresh result does the
     * grid scroll to the top, the count label refresh, the paging state reset and the analytics
     * list variables get recomputed.
     */
    private fun handleProductListSuccess(isFirstReq: Boolean) {
        binding.filterContainer.setAllEnabled(true)
        if (isFirstReq) {
            binding.rvProducts.scrollToPosition(0)
            PzDataManager.pazaramaAppTextKeys
            binding.productListAppbar.searchCount.text =
                "${getSeparatedStringForNumberString(viewModel.totalCount.toString(), '.', 3)} ${
                    getStringFromLocale(
                        "PRODUCT",
                        null,
                        tr.com.seldefen.pazarama.resources.R.string::class.java,
                        "pz_product",
                        null,
                    )
                }"
            paginationListener?.resetState()
            // Visible when the deeplink url contains isailem (checked only for a non-blank url) or
            // when the view model flags it; && binds tighter than ||.
            binding.isAilemBanner.visibility = if (url.isNotNullOrBlank() && url?.contains("isailem") == true || viewModel.isIsAilem.orFalse()) View.VISIBLE else View.GONE
            updateFilterVariables(viewModel.filterProcessObj.selectedItems)
        }
        handleBannerRequestAfterProductListSuccess()
        // For deeplink launches, the title comes from the view model's category name rather than
        // from the arguments.
        if (url.isNotNullOrBlank()) {
            title = viewModel.categoryName
        }
        TelnenixAnalyticsManager.getInstance().triggerInAppMessage(
            activity,
            "productList",
        )
        // The empty-layout decision is skipped before any list has arrived and while a redirect
        // url is pending, because redirectLink leaves this screen.
        if (viewModel.productListLiveData.value == null || viewModel.redirectUrl.value != null) return
        ifResultNullSetEmptyLayout(viewModel.productListLiveData.value?.peekContent().orEmpty().size)
    }

    /**
     * Zero items shows the empty layout with its redirect text and hides the grid and quick tags.
     * Otherwise the grid comes back, and quick tags appear only when hasBrand is false.
     */
    private fun ifResultNullSetEmptyLayout(itemCount: Int) {
        binding.apply {
            if (itemCount == 0) {
                appTextKeys
                noTextItem.setText(
                    "PRODUCT_DETAIL_TO_PRODUCT_LIST_REDIRECT_TEXT",
                    tr.com.seldefen.pazarama.resources.R.string.pz_product_detail_to_product_list_redirect_text.str(),
                )
                quickTagLayout.hide()
                rvProducts.hide()
                includeEmptyLayout.show()
            } else {
                quickTagLayout.visibility = if (!hasBrand) View.VISIBLE else View.GONE
                rvProducts.show()
                includeEmptyLayout.hide()
            }
        }
    }

    /**
     * The observer is registered on the view lifecycle, so its onDestroy fires when the view is
     * destroyed, even if the fragment stays in the back stack.
     */
    private fun lifecycleCleanup() {
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // A ViewTreeObserver that is no longer alive throws on removal, hence the
                    // isAlive check.
                    visibilityLayoutListener?.let { listener ->
                        visibilityTreeObserver?.let { treeObserver ->
                            if (treeObserver.isAlive) {
                                treeObserver.removeOnGlobalLayoutListener(listener)
                            }
                        }
                    }
                    visibilityLayoutListener = null
                    visibilityTreeObserver = null

                    paginationListener?.let { listener ->
                        productListRecyclerView?.removeOnScrollListener(listener)
                    }
                    paginationListener = null
                    // Detaching the adapter releases the RecyclerView from the adapters held in
                    // fragment fields, which outlive the view.
                    productListRecyclerView?.adapter = null
                }
            },
        )
    }

    /**
     * Called from onViewCreated after observers(), while the binding exists.
     */
    private fun listeners() {
        binding.searchToolbar.toolbar.setOnClickListener {
            searchNavigation.start(this@ProductListFragment)
        }

        binding.productListAppbar.pzBackButton.setOnSingleClickListener {
            backPressed()
        }

        binding.apply {
            sortingPanel.setOnClickListener { showSmartSortBottomSheet() }
            sortingPanel.contentDescription = "sort_panel"

            filterPanel.setOnClickListener {
                filterNavigation.launch(
                    from = this@ProductListFragment,
                    filterProcessObj = viewModel.filterProcessObj,
                    initSelectedFilterItems = viewModel.selectedFilters,
                    totalCount = viewModel.totalCount,
                    isSellerVisible = productListReq?.isSellerVisible ?: false,
                    isSellerPage = false,
                    groupCodes = productListReq?.groupCodes,
                )
            }
        }
        // The paging listener uses the grid layout manager set in onViewCreated. Each load-more
        // asks for the next page with the current velocity flag.
        val layoutManager = binding.rvProducts.layoutManager
        paginationListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?,
                ) {
                    viewModel.getProductListForPaging(categoryId.orEmpty(), velocity)
                }
            }
        val rvProducts = binding.rvProducts
        // Added only after the first layout pass, so no load-more check runs before the grid has
        // laid out its items.
        rvProducts.doOnLayout {
            rvProducts.addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
        }
        binding.shareButton.setOnSingleClickListener {
            shareUrl(viewModel.shareUrl)
        }
        binding.productListAppbar.likeIcon.setOnSingleClickListener {
            // The favourites screen is opened inside the loginIfNeeded block, and its navigation
            // is injected only there.
            loginIfNeeded {
                val favoritesNavigation: FeatureFavoritesNavigation by inject()
                favoritesNavigation.launch(requireActivity())
            }
        }
        // The result from the filter screen updates the filter label text and applies the filters.
        // It also marks that a filter was chosen, so onViewCreated stops resetting the label to
        // the no-filter text.
        setFragmentResultListener(FILTER_CHANGED) { _, bundle ->
            val filterResult = filterNavigation.getFilterResultFromBundle(bundle)
            viewModel.setSelectedFiltersText(filterResult)
            viewModel.handleFilterResponse(filterResult)
            viewModel.isFirstFilter = false
        }
    }

    /**
     * On success, shows the basket notification with the first image, tracks add-to-cart for
     * Adjust and GTM, and offers insurance when the added item has insurance details. On error,
     * only the first line of the message is shown.
     */
    private fun observeAddBasketEvent() {
        viewModel.addBasketEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    showBasketNotification(
                        data.displayName.orEmpty(),
                        data.imageUrl?.getOrNull(0).orEmpty(),
                    )
                    AdjustManager.getInstance().trackEvent(
                        "Added to Cart",
                        data.id.orEmpty(),
                        data.productSellerId.orEmpty(),
                        data.salePrice?.value.orZero(),
                    )
                    sendAddToCartEvent()
                    if (data.insuranceDetails.isNotNullOrEmpty()) {
                        // Stored before the sheet is built, because showInsuranceBottomSheet reads
                        // it from the view model.
                        viewModel.parentItemId = data.product?.parentItemId
                        showInsuranceBottomSheet(data)
                    }
                }

                is Resource.Error -> {
                    showNotification(NotificationType.ERROR, it.message.split("\n")[0])
                }

                else -> Unit
            }
        }
    }

    /**
     * A banner result scrolls the grid to the top and rebuilds the spacing decoration with the
     * banner count. It then sets spanIndexOffset so banner rows span both columns, and fills
     * bannerListAdapter. An error shows an alert whose callback navigates back.
     */
    private fun observeBanners() {
        viewModel.fetchBannersEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val banners = it.data.getBannerList

                    binding.apply {
                        rvProducts.scrollToPosition(0)
                        changeItemDecorationAt(
                            0,
                            rvProducts,
                            GridItemSpaceDecoration(
                                2,
                                12.dp,
                                true,
                                true,
                                banners?.size ?: 0,
                            ),
                        )
                    }
                    // Marks banners as fetched, so handleBannerRequestAfterProductListSuccess does
                    // not request them again.
                    viewModel.isFirstBannersRequest.postValue(false)
                    spanIndexOffset = banners?.size ?: 0
                    banners.takeIf { list -> list.isNotNull() }?.let { bannerList ->
                        bannerContract.createBannerAdapters(
                            this,
                            bannerListAdapter,
                            bannerList,
                        )
                    }
                    // banner görünürlüğünün takibi
                    observeRecyclerViewForVisibility(binding.rvProducts, bannerListAdapter.itemCount)
                }

                is Resource.Error -> {
                    showAlert(message = it.message) {
                        navigationListener.onBackPressed()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Reloads the product adapter each time the view reaches RESUMED, then applies favourite id
     * lists and favourite toggle results as they arrive.
     */
    private fun observeFavorites() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                reloadAdapter()
            }
        }
        viewModel.favoriteProductIdListEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    (it.data as Set<String>?)?.forEach { productId ->
                        productListAdapter.updateFavorite(productId, true)
                    }
                }

                else -> Unit
            }
        }
        viewModel.favoriteEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    // The wishlist event is sent whether the product was added or removed; only
                    // additions are tracked for Adjust.
                    selectedProductModel?.isFavorite = (it.data as FavoriteModel).isFavorite
                    if ((it.data as FavoriteModel).isFavorite) {
                        AdjustManager.getInstance().trackEvent(
                            "Added to Wishlist",
                            selectedProductModel?.id.orEmpty(),
                            selectedProductModel?.productSellerId.orEmpty(),
                            selectedProductModel?.salePrice?.value.orZero(),
                        )
                    }
                    sendWishlistEvent(categoryId = selectedProductModel?.categoryInfo?.id.orEmpty())
                }

                else -> Unit
            }
        }
    }

    /**
     * The pair holds the info area and the item count. LinkMovementMethod makes link spans in the
     * built text clickable. A click opens the seoUrl as a deeplink, and the last argument is true
     * when that url contains one of the hosts in DeeplinkConstants.pazaramaHosts.
     */
    private fun observeInfoAreaEvent() {
        viewModel.infoAreaEvent.observe(viewLifecycleOwner) { (infoArea, itemCount) ->
            binding.infoArea.apply {
                visibility = if (infoArea.isNotNull()) View.VISIBLE else View.GONE
                movementMethod = LinkMovementMethod.getInstance()
                text =
                    infoArea.createInfoAreaText(
                        itemCount,
                        {
                            customActivity.navigateDeeplink(Uri.parse(infoArea?.seoUrl.orEmpty()))
                        },
                        DeeplinkConstants.pazaramaHosts.any { infoArea?.seoUrl?.contains(it).orFalse() },
                    )
            }
        }
    }

    /**
     * After the insurance item is added, the insurance sheet closes and the basket opens.
     */
    private fun observeInsuranceItemAddBasket() {
        insuranceViewModel.addBasketInsuranceItem.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    insuranceBottomSheet?.dismiss()
                    basketNavigation.launchFragment(this@ProductListFragment)
                }

                else -> Unit
            }
        }
    }

    /**
     * Each event first sets the skeletons. Loading(true) appends the paging skeleton, and
     * Loading(false) shows the full skeleton with a screen block; any other event removes both and
     * shows the search toolbar. The checks compare against newly built Loading values, so they
     * rely on Loading comparing by value.
     */
    private fun observeProductListEvent() {
        viewModel.productListEvent.observeEvent(viewLifecycleOwner) {
            if (it == ProductListOutputResource.Loading(true)) {
                concatRootAdapter.addAdapter(skeletonPagingAdapter)
            } else {
                lifecycleScope.launch {
                    concatRootAdapter.removeAdapter(skeletonPagingAdapter)
                }
            }

            if (it == ProductListOutputResource.Loading(false)) {
                concatRootAdapter.addAdapter(skeletonAdapter)
                binding.rvProducts.setBlockScreen()
            } else {
                concatRootAdapter.removeAdapter(skeletonAdapter)
                binding.rvProducts.removeBlockScreen()
                binding.searchToolbar.root.visibility = View.VISIBLE
            }

            when (it) {
                is ProductListOutputResource.Error -> {
                    handleProductListError(it)
                }

                is ProductListOutputResource.FilterScreen ->
                    navigationListener.navigate(
                        newInstance(
                            title = it.selectedTitle.orEmpty(),
                            productListReq = it.productListReq,
                            bannerLocationTypeValue =
                                viewModel.filterProcessObj.selectedItems
                                    .firstOrNull()
                                    ?.bannerLocationType?.value ?: bannerLocationTypeValue,
                        ),
                    )

                is ProductListOutputResource.Success -> {
                    handleProductListSuccess(it.isFirstReq)
                }

                else -> Unit
            }
            // Runs after every event, so the toolbar always reflects whether the request is an
            // image search.
            hideSearchAndShareButtonIfImageSearch()
        }
    }

    /**
     * Replaces the adapter list with the newest items. The filters bar is made visible when the
     * adapter was still empty. Unless velocity is set, the grid smooth-scrolls to the position
     * equal to the new item count.
     */
    private fun observeProductListLiveData() {
        viewModel.productListLiveData.observeEvent(viewLifecycleOwner) {
            if (productListAdapter.itemCount == 0) {
                binding.filtersLayout.visibility = View.VISIBLE
            }
            binding.searchToolbar.root.visibility = View.VISIBLE
            productListAdapter.updateList(it.toMutableList())
            if (productListAdapter.itemCount > 0 &&
                !velocity
            ) {
                binding.rvProducts.smoothScrollToPosition(productListAdapter.itemCount)
            }
        }
    }

    /**
     * Only successful responses that carry data open or refresh the variant sheet.
     */
    private fun observeProductVariantsEvent() {
        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data.data?.let { data ->
                        showVariantBottomSheet(data)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Watches layouts until one of the first adapterItemCount attached child views is more than
     * half visible. Any earlier listener is removed first, so only one is registered. Once a
     * banner qualifies, isScrollListenerTriggered is set and the listener removes itself; later
     * calls then do nothing.
     */
    private fun observeRecyclerViewForVisibility(
        recyclerView: RecyclerView,
        adapterItemCount: Int,
    ) {
        if (!isScrollListenerTriggered) {
            visibilityLayoutListener?.let { listener ->
                visibilityTreeObserver?.let { treeObserver ->
                    if (treeObserver.isAlive) {
                        treeObserver.removeOnGlobalLayoutListener(listener)
                    }
                }
            }

            val listener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        var hasVisibleBanner = false
                        // Indexes here are child positions among the attached views, not adapter
                        // positions; missing children are skipped.
                        for (index in 0 until adapterItemCount) {
                            val childAt = recyclerView.getChildAt(index) ?: continue
                            if (bannerContract.verticalVisiblePercentage(childAt) > 50.0) {
                                hasVisibleBanner = true
                                break
                            }
                        }

                        if (hasVisibleBanner) {
                            isScrollListenerTriggered = true
                            visibilityLayoutListener?.let { listener ->
                                visibilityTreeObserver?.let { treeObserver ->
                                    if (treeObserver.isAlive) {
                                        treeObserver.removeOnGlobalLayoutListener(listener)
                                    }
                                }
                            }
                        }
                    }
                }

            // Store the new listener and tree observer
            visibilityLayoutListener = listener
            visibilityTreeObserver = recyclerView.viewTreeObserver
            visibilityTreeObserver?.addOnGlobalLayoutListener(listener)
        }
    }

    private fun observeSelectedFilter() {
        viewModel.selectedFilterText.observe(viewLifecycleOwner) {
            binding.selectedFilters.text = it
        }
    }

    /**
     * Shows the name of the sorting option that was just applied.
     */
    private fun observeSmartSortEvent() {
        viewModel.smartSortEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.selectedSorting.text = it.data?.name
                }

                else -> Unit
            }
        }
    }

    /**
     * Passes stamp, badge and subtitle updates to the adapter for the cells already listed.
     */
    private fun observeStampBadgeSubtitle() {
        viewModel.stampsBadgesSubtitlesLiveData.observe(viewLifecycleOwner) {
            productListAdapter.updateItemStampsBadgesSubtitles(it)
        }
    }

    private fun observeTagLayoutEvent() {
        viewModel.tagLayoutEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    updateTagFilterView(it.data)
                }

                else -> Unit
            }
        }
    }

    /**
     * The view model's title fills the toolbar only when no title came in the arguments.
     * onViewCreated sets title before observers() runs, and this check depends on that order.
     */
    private fun observeTitle() {
        if (title.isNullOrEmpty()) {
            viewModel.titleLiveData.observeEvent(viewLifecycleOwner) {
                binding.productListAppbar.toolbarTitle.text = it
            }
        }
    }

    /**
     * Every subscription is tied to viewLifecycleOwner, so they stop with the view and are
     * registered again on the next onViewCreated.
     */
    private fun observers() {
        observeFavorites()
        observeSelectedFilter()
        observeProductListLiveData()
        observeTitle()
        observeProductListEvent()
        observeAddBasketEvent()
        observeInsuranceItemAddBasket()
        observeTagLayoutEvent()
        observeSmartSortEvent()
        observeProductVariantsEvent()
        observeBanners()
        observeInfoAreaEvent()
        observeStampBadgeSubtitle()
    }

    /**
     * A redirect url pops this fragment, then opens the redirect as a deeplink unless, after URL
     * decoding, it equals the url this screen was opened with. Failures are logged to crash
     * reporting together with the url instead of propagating.
     */
    private fun redirectLink() {
        viewModel.redirectUrl.observeEvent(viewLifecycleOwner) {
            try {
                parentFragmentManager.popBackStack()
                if (url.urlDecode() != it.urlDecode()) {
                    customActivity.navigateDeeplink(Uri.parse(it), null)
                }
            } catch (e: Exception) {
                logCrashlytics("ProductList Redirect Url Crash $it")
                setCrashlyticsKey("failed_redirect_link", it)
                recordCrashlyticsException(e)
            }
        }
    }

    /**
     * Uses viewModel.selectedProduct and the variant kept for analytics; nothing is sent when no
     * product is selected. Dispatching versus queueing follows the same database-ready rule as
     * gtmEventProductViewed.
     */
    private fun sendAddToCartEvent() {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            viewModel.selectedProduct?.let { product ->
                val model =
                    createAddToCardModel(
                        product,
                        viewModel.itemVariantForAnalytics,
                        itemListId,
                        listingId,
                    )
                if (RoomManager.isPzAppDatabaseReady) {
                    gtmCategoryHierarchyViewModel.enrichWithHierarchy(model)?.let {
                        gtmCategoryHierarchyViewModel.dispatchGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, it)
                    }
                } else {
                    gtmCategoryHierarchyViewModel.enqueueGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, model)
                }
            }
        }
    }

    /**
     * categoryId comes from the selected product's category, or an empty string when it is
     * missing.
     */
    private fun sendWishlistEvent(categoryId: String) {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            selectedProductModel?.let {
                val wishListItem = createWishListItem(it, categoryId)
                if (RoomManager.isPzAppDatabaseReady) {
                    gtmCategoryHierarchyViewModel.enrichWithHierarchy(wishListItem)?.let { enriched ->
                        gtmCategoryHierarchyViewModel.dispatchGtmEvent(SendGtmEventEnum.WISHLIST_EVENT, enriched)
                    }
                } else {
                    gtmCategoryHierarchyViewModel.enqueueGtmEvent(SendGtmEventEnum.WISHLIST_EVENT, wishListItem)
                }
            }
        }
    }

    /**
     * Skipped while hidden, and when neither a screen name nor first category data exists yet.
     * Category pages resolve their hierarchy from viewModel.categoryIds with true, and search
     * results from categorySearchIds with false. Other screens send with the first category data
     * directly.
     */
    internal fun setScreenView() {
        if (!isHidden) {
            if (productListScreenName.isNullOrEmpty() && viewModel.firstCategoryData.isNull()) {
                return
            } else if (productListScreenName == "categorypage") {
                gtmCategoryHierarchyViewModel.resolveHierarchy(viewModel.categoryIds, true, onSendGtmEvent)
            } else if (productListScreenName == "searchresults") {
                gtmCategoryHierarchyViewModel.resolveHierarchy(viewModel.categorySearchIds, false, onSendGtmEvent)
            } else {
                onSendGtmEvent(viewModel.firstCategoryData)
            }
        }
    }

    /**
     * Confirming the answers adds the insurance item through insuranceViewModel, whose result is
     * handled in observeInsuranceItemAddBasket. Continuing opens the basket directly. The sheet is
     * shown in the child fragment manager.
     */
    private fun showInsuranceBottomSheet(basketData: ProductModel) {
        val parentItemId = viewModel.parentItemId
        insuranceBottomSheet =
            InsuranceBottomSheetFragment.newInstance(
                insuranceInfo =
                    InsuranceResponse(
                        insuranceDetails = basketData.insuranceDetails,
                        insuranceInfoWebViewUrl = basketData.insuranceInfoWebViewUrl,
                    ),
                parentItemId = parentItemId,
                onInsuranceConfirm = { auxAnsweredQuestions ->
                    insuranceViewModel.addInsuranceItemToBasket(
                        InsuranceProductRequest(
                            auxAnsweredQuestions,
                        ),
                    )
                },
                onContinue = {
                    basketNavigation.launchFragment(
                        this,
                    )
                },
                isFromBasket = false,
            )
        insuranceBottomSheet?.show(childFragmentManager, "InsuranceBottomSheet")
    }

    /**
     * Does nothing until the view model has sorting options. Choosing one refetches from page 1
     * with the argument filters and category, using the option id as orderBy. The info callback
     * opens the content page for the option.
     */
    private fun showSmartSortBottomSheet() {
        val smartSortingTypes = viewModel.smartSortingTypes
        if (smartSortingTypes.isNullOrEmpty()) return

        showDialogFragment(
            SmartSortingFragment.newInstance(
                viewModel.aboutSorting,
                viewModel.smartSortingTypes,
                { selectedSort ->
                    viewModel.fetchSmartSorting(
                        selectedSort,
                        PzProductListRequestModel(
                            filterModel = productListReq?.filterModel ?: arrayListOf(),
                            categoryId = categoryId,
                            orderBy = selectedSort?.id,
                            pagerInput = PagerInputModel(1),
                            isVisibleAllFilters = true,
                        ),
                    )
                },
                { sorting ->
                    val contentNavigation: FeatureContentNavigation by inject()
                    contentNavigation.launchDetail(this, sorting?.id, sorting?.seoName)
                },
            ),
        )
    }

    /**
     * The open variant sheet, or null when none is shown. dismissVariantBottomSheet, also wired as
     * the sheet's dismiss listener, resets it.
     */
    private var productListVariantBottomSheet: ProductListVariantBottomSheet? = null

    /**
     * An open sheet is refreshed in place with the new variant data; otherwise a new one is
     * created with the brand name and shown. Callbacks are wired in both cases.
     */
    private fun showVariantBottomSheet(variantResponse: ProductVariantResponse) {
        if (productListVariantBottomSheet != null) {
            productListVariantBottomSheet?.initializeScreen(variantResponse)
        } else {
            productListVariantBottomSheet =
                ProductListVariantBottomSheet.newInstance(
                    variantObject = variantResponse,
                    brandName = viewModel.brandDto?.name,
                ).apply {
                    onDismissListener { dismissVariantBottomSheet() }
                }
            showDialogFragment(productListVariantBottomSheet!!, "VariantBottomSheet")
        }
        bottomSheetListener(variantResponse)
    }

    /**
     * Derives analytics list identifiers from the selected filters. A search gives
     * searchresult_listing with the title as listing id. A virtual or BrandId filter without
     * search gives virtualcategory_listing with the last virtual id, or else the last brand id.
     * Image search with group codes gives image_searchresult_listing and an empty id. Otherwise
     * the result is catpage_listing with the CategoryId filter's id.
     */
    private fun updateFilterVariables(selectedItems: List<PzProductFilterValueModel?>) {
        val virtualModel =
            selectedItems.filter {
                it?.filterField == "VirtualCategoryId" || it?.filterField == "VirtualLinkId"
            }
        val categoryModel =
            selectedItems.filter {
                it?.filterField == "VirtualCategoryId" || it?.filterField == "VirtualLinkId"
            }
        val brandModel = selectedItems.filter { filterItem -> filterItem?.filterField == "BrandId" }
        val categoryId = selectedItems.find { it?.filterField == "CategoryId" }?.id
        itemListId =
            when {
                isSearch == true -> "searchresult_listing"
                categoryModel.isNotEmpty() || brandModel.isNotEmpty() -> "virtualcategory_listing"
                productListReq?.groupCodes.isNotNullOrEmpty() -> "image_searchresult_listing"
                else -> "catpage_listing"
            }
        listingId =
            when (itemListId) {
                "searchresult_listing" -> title.toString()
                "virtualcategory_listing" ->
                    virtualModel.lastOrNull()?.id
                        ?: brandModel.lastOrNull()?.id

                "catpage_listing" -> categoryId
                else -> ""
            }
        // The screen name follows the same precedence but has no image-search case, so an image
        // search without virtual or brand filters counts as categorypage.
        productListScreenName =
            if (isSearch.orFalse()) {
                "searchresults"
            } else if (categoryModel.isNotEmpty() || brandModel.isNotEmpty()) {
                "virtualcategory"
            } else {
                "categorypage"
            }
    }

    /**
     * Empty quick filters while filters are selected set hasBrand, which hides the tag row and
     * stops here after the empty-layout check. Otherwise, the tag values of every group are
     * flattened in order, duplicates are removed by equality and nulls are dropped; for example,
     * groups [a, b] and [b, c] give [a, b, c].
     */
    private fun updateTagFilterView(quickFilteringList: List<QuickFilterModel?>) {
        hasBrand = false
        if (!viewModel.filterProcessObj.selectedItems
                .isEmpty() && quickFilteringList.isEmpty()
        ) {
            hasBrand = true
        }
        val itemCount = viewModel.productListLiveData.value?.peekContent().orEmpty().size
        ifResultNullSetEmptyLayout(itemCount)
        if (hasBrand) {
            return
        }
        val tagList =
            quickFilteringList.fold(mutableListOf<QuickFilterValueModel?>()) { acc, item ->
                acc.addAll(item?.value.orEmpty())
                acc
            }
        val uniqueList = tagList.distinct()
        tagViewAdapter.setItems(uniqueList.filterNotNull())
        // Scrolls back to the first tag after a short delay. It runs in the view lifecycle scope,
        // so it is cancelled together with the view.
        this.viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(50)
            binding.quickTagLayout.scrollToPosition(0)
        }
    }

    override fun getNavigationIcon(): Int = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_back_gray

    /**
     * Image-search requests, meaning non-empty group codes, hide share and search. The separator
     * becomes INVISIBLE so it keeps its space. The method returns when there is no view, since
     * onHiddenChanged can call it at such times.
     */
    fun hideSearchAndShareButtonIfImageSearch() {
        if (view == null) return

        binding.apply {
            if (viewModel.productListReq.groupCodes.isNotNullOrEmpty()) {
                shareButton.hide()
                searchToolbar.root.hide()
                seperator.visibility = View.INVISIBLE
            } else {
                shareButton.show()
                searchToolbar.root.show()
                seperator.show()
            }
        }
    }

    /**
     * A visibility change refreshes the image-search toolbar state and resends the screen view on
     * the IO dispatcher; setScreenView itself skips hidden screens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            hideSearchAndShareButtonIfImageSearch()
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
                setScreenView()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each resume re-enables the filters, shows the tab bar and sends the screen view again.
     */
    override fun onResume() {
        super.onResume()
        binding.filterContainer.setAllEnabled(true)
        bottomNavHandler?.showTabView()
        runCatching {
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
                setScreenView()
            }
        }
    }

    /**
     * Only screens opened as bar controllers hide the tab bar when stopped.
     */
    override fun onStop() {
        super.onStop()
        if (isBarController == true) bottomNavHandler?.hideTabView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // redirectLink is registered first, and the argument title is set before observers() so
        // that observeTitle can tell whether a title was given.
        super.onViewCreated(view, savedInstanceState)
        redirectLink()
        title = arguments?.getString(TAG_TITLE, null)
        binding.apply {
            productListAppbar.toolbarTitle.text = title
            PzDataManager.pazaramaAppTextKeys
            // Uses the same count format as handleProductListSuccess, built from whatever total
            // the view model holds before results arrive.
            productListAppbar.searchCount.text =
                "${getSeparatedStringForNumberString(viewModel.totalCount.toString(), '.', 3)} ${getStringFromLocale("PRODUCT", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_product", null)}"

            // The label is reset to the no-filter text only before the first filter result; after
            // FILTER_CHANGED it keeps the view model's text.
            if (viewModel.isFirstFilter) {
                PzDataManager.pazaramaAppTextKeys
                selectedFilters.text = getStringFromLocale("NO_FILTER", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_no_filter", null)
            }
            PzDataManager.pazaramaAppTextKeys
            smartSort.text = getStringFromLocale("SORT_BY", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_sort_by", null)
            PzDataManager.pazaramaAppTextKeys
            filter.text = getStringFromLocale("FILTER_2", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_filter_2", null)

            quickTagLayout.apply {
                layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false,
                    )
                addItemDecoration(HorizontalSpaceItemDecoration(10.dp))
                adapter = tagViewAdapter
            }

            productListRecyclerView = rvProducts
            rvProducts.itemAnimator = null
            rvProducts.adapter = concatRootAdapter
            rvProducts.layoutManager =
                GridLayoutManager(
                    requireContext(),
                    SPAN_COUNT,
                )
            // This is decoration index 0, which observeBanners replaces with a version that
            // accounts for banners.
            rvProducts.addItemDecoration(
                GridItemSpaceDecoration(
                    spanCount = 2,
                    horizontalSpacing = 12.dp,
                    includeEdge = true,
                ),
            )
            // Banners and the last (loading) row take the full width
            (rvProducts.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // With 3 banners and 10 products, positions 0 to 2 and position 13 get 2
                    // spans, and positions 3 to 12 get 1.
                    override fun getSpanSize(position: Int): Int =
                        if ((
                                spanIndexOffset > 0 &&
                                    position < spanIndexOffset
                            ) ||
                            spanIndexOffset + productListAdapter.itemCount == position
                        ) {
                            SPAN_COUNT
                        } else {
                            1
                        }
                }
            // Three scroll listeners are attached: banner impressions from bannerContract, product
            // impressions from gtmScrollListener, and the badge-stamp listener.
            rvProducts.addOnScrollListener(bannerContract.gtmScrollListener(this@ProductListFragment, rvProducts))
            rvProducts.addOnScrollListener(gtmScrollListener)
            // The callback stores the velocity flag; when it is true, the view model fetches item
            // states that have not been requested yet.
            rvProducts.addOnScrollListener(scrollListenerForBadgeStamp { this@ProductListFragment.velocity = it
                if (!this@ProductListFragment.velocity) return@scrollListenerForBadgeStamp
                viewModel.fetchItemsStateNotRequested()
            })
            // isMekan stays null when the url has no ismekan parameter.
            url?.let { isMekan = Uri.parse(it).getQueryParameter(KEY_OFFLINE_STORE) }
            // The filters stay disabled until a list result or onResume enables them.
            filterContainer.setAllEnabled(false)
        }
        observers()
        listeners()
        lifecycleCleanup()
    }

    companion object {
        private const val IS_SEARCH = "is_search"
        private const val BANNER_LOCATION_TYPE_VALUE = "banner_location_type_value"

        private const val CATEGORY_TITLE = "Category"
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"
        private const val TAG_TITLE = "key_title"
        private const val TAG_PRODUCT_LIST_REQ = "key_product_list_req"
        private const val SPAN_COUNT = 2
        private const val IS_BRAND = "is_brand"
        private const val FROM_SEARCH = "from_search"
        private const val FROM_MARKET = "from_market"
        private const val FILTER_CHANGED = "FILTER_CHANGED"
        private const val IS_BAR_CONTROLLER = "is_bar_controller"
        private const val KEY_OFFLINE_STORE = "ismekan"
        private const val GROUP_CODES = "group_codes"

        /**
         * Category shortcut: the title defaults to the category name, and the request is built
         * from the category.
         */
        fun newInstance(
            category: PzCategoryResponse?,
            url: String? = null,
            title: String? = null,
            isBarController: Boolean? = null,
        ): ProductListFragment =
            newInstance(
                title = title ?: category?.name.orEmpty(),
                productListReq = PzProductListRequestModel(category),
                url = url,
                isBarController = isBarController.orFalse(),
            )

        /**
         * A null productListReq is stored as a default request model, so every instance made here
         * has a request argument.
         */
        fun newInstance(
            title: String,
            productListReq: PzProductListRequestModel? = PzProductListRequestModel(),
            url: String? = null,
            bannerLocationTypeValue: Int? = null,
            fromSearch: Boolean = false,
            isSearch: Boolean = false,
            isBrand: Boolean = false,
            isBarController: Boolean = false,
            fromMarket: Boolean = false,
            groupCodes: List<String>? = null,
        ): ProductListFragment =
            ProductListFragment().apply {
                arguments =
                    bundleOf(
                        TAG_TITLE to title,
                        TAG_PRODUCT_LIST_REQ to (productListReq ?: PzProductListRequestModel()),
                        BANNER_LOCATION_TYPE_VALUE to bannerLocationTypeValue,
                        KEY_DEEPLINK_URL to url,
                        FROM_SEARCH to fromSearch,
                        IS_BRAND to isBrand,
                        IS_SEARCH to isSearch,
                        IS_BAR_CONTROLLER to isBarController,
                        FROM_MARKET to fromMarket,
                        GROUP_CODES to groupCodes,
                    )
            }
    }

    override fun statusBarType(): StatusBarType = StatusBarType.LIGHT
}
