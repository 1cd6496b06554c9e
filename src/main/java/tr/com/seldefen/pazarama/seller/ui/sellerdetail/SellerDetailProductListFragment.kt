/*
 * Shows one seller's products in a two-column grid, with paging, search within the seller,
 * filters, smart sorting, favorites and add-to-basket, including variant and insurance bottom
 * sheets, and sends analytics for viewed, carted and wishlisted items. A ConcatAdapter wraps
 * productListAdapter, and skeleton, paging-skeleton and loading/error footer adapters are added
 * and removed after it as SellerDetailViewModel emits SellerDetailOutputResource events. The
 * activity-scoped SellerSearchViewModel's query decides whether pages come from a seller search or
 * the plain seller listing. onViewCreated must set the GridLayoutManager before listeners() builds
 * the pagination listener. selectedProductModel links item clicks to the basket, favorite and
 * analytics callbacks that arrive later.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.pazarama.constants.LoginScreenType
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonAdapter
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonType
import tr.com.seldefen.pazarama.components.skeleton.ui.getSkeletonModel
import tr.com.seldefen.pazarama.components.skeleton.ui.removeBlockScreen
import tr.com.seldefen.pazarama.components.skeleton.ui.setBlockScreen
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.contracts.FeatureFilterNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkConstants
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.createInfoAreaText
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getProductPricingDetails
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.extensions.scrollListenerForBadgeStamp
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.shouldShowAdultBottomSheet
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.seller.R
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailProductListBinding
import tr.com.seldefen.pazarama.seller.model.SellerDetailOutputResource
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductListGridAdapter
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceViewModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * The constructor takes no arguments and passes the layout, a screen name and a vertical type to
 * PzBaseFragment; newInstance is the way to build one with its arguments and callbacks filled in.
 */
class SellerDetailProductListFragment(
) : PzBaseFragment(
    R.layout.pz_seller_fragment_detail_product_list,
    "storepage",
    AnalyticsVerticalType.MarketPlace
) {
    /**
     * Created in listeners() from the grid's layout manager, and reset on every first-page success
     * so that paging counts start over for a new listing or search.
     */
    var paginationListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Set only by newInstance and may be null; the app-bar scroll listener in onViewCreated calls
     * onEnd once the list leaves the top and onStart when it is back at the top.
     */
    private var appBarChange: AppBarChange? = null
    /**
     * Overwritten with the scroll flag from the badge and stamp scroll listener; it starts as
     * true.
     */
    var velocity = true
    /**
     * Read from the arguments on first access; it is null when the fragment has no arguments or
     * was created with a null seller id, and it feeds the view model's request, analytics models
     * and reloads.
     */
    internal val sellerId: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_SELLER_ID)
    }
    /**
     * Deep link URL from the arguments, passed to getFirstProductList only when no search query is
     * active.
     */
    private val url: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_DEEPLINK_URL)
    }
    /**
     * Resolved through Koin when first used, with a request model that holds only the seller id;
     * by then newInstance has already set the arguments that sellerId reads.
     */
    internal val viewModel: SellerDetailViewModel by inject {
        parametersOf(
            PzProductListRequestModel(
                sellerId = sellerId
            )
        )
    }
    /**
     * Scoped to the activity, so its searchQuery and isClearSearch are shared with every other
     * fragment of the activity that uses it.
     */
    internal val sellerSearchViewModel: SellerSearchViewModel by activityViewModel()
    /**
     * Starts as an empty list and can be replaced from outside through setInitialSellerFilter;
     * observeSearchQuery reads it each time a non-empty query arrives.
     */
    private var initialSellerFilter: MutableList<PzProductFilterValueModel>? = mutableListOf()
    private val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    private val featureSellerNavigation: FeatureSellerNavigation by inject()
    /**
     * The last product whose basket or favorite button was used; add-to-cart, wishlist and
     * favorite handling and the variant sheet's brand name all read it after the network result
     * arrives.
     */
    private var selectedProductModel: ProductModel? = null
    private var shareUrlListener: ShareUrlListener? = null
    private val filterNavigation: FeatureFilterNavigation by inject()
    /**
     * At most one sheet is kept; a new variant response refreshes it in place, and dismissing it
     * clears this reference so the next response builds a fresh one.
     */
    private var productListVariantBottomSheet: ProductListVariantBottomSheet? = null
    /**
     * The hosting activity when it implements PzTabViewVisibilityHandler, otherwise null, and then
     * onResume skips showing the tab view.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    private var scrollListener: NestedScrollListener? = null
    private var hideTab: Boolean? = null
    private val bannerContract: FeatureBannerContract by inject()
    private val insuranceViewModel: InsuranceViewModel by viewModel()
    /**
     * Kept so that the sheet can be dismissed once the insurance item has been added to the
     * basket.
     */
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null
    private val basketNavigation: FeatureBasketNavigation by inject()
    private val binding by viewBinding(PzSellerFragmentDetailProductListBinding::bind)


    /**
     * Handles grid item callbacks; products that need the adult info sheet get neither a basket
     * request nor navigation, and confirming that sheet only reloads the adapter.
     */
    private val productItemListener = object : ProductItemListener {
        override fun onAddBasketClick(item: ProductModel, position: Int) {
            if (item.shouldShowAdultBottomSheet()) {
                get<FeatureSharedPlatformContract>().showAdultInfoBottomSheetFragment(this@SellerDetailProductListFragment) {
                    reloadAdapter()
                }
            } else {
                // Product and category ids go to the view model before the branch below, so the
                // variant flow and the direct basket request both use them; missing ids become
                // empty strings.
                viewModel.productId = item.id ?: ""
                selectedProductModel = item
                viewModel.categoryId = item.categoryId ?: ""
                // Variant products first load their variants; the result arrives on
                // productVariantsEvent and opens the variant sheet, whose basket button sends the
                // request. A missing position becomes 0.
                if (item.isVariantable == true) {
                    viewModel.fetchProductVariants(
                        item.sellerId ?: "",
                        item.id ?: "",
                        item.position.or(0)
                    )
                } else {
                    // A product without variants is added straight away with a quantity of 1; the
                    // outcome arrives on addBasketEvent.
                    val basketRequest = PostBasketItemRequest(
                        sellerId = item.sellerId ?: "",
                        productId = item.id ?: "",
                        quantity = 1,
                        categoryId = viewModel.categoryId
                    )
                    viewModel.addBasket(basketRequest, item)
                }
            }
        }

        override fun onFavoriteClick(item: ProductModel, position: Int) {
            // The block runs only once the user is logged in; selectedProductModel is set so that
            // observeFavoriteEvent reports analytics for this product.
            loginIfNeeded(LoginScreenType.Default, true) {
                viewModel.updateFavorite(item)
                selectedProductModel = item
            }
        }

        // Opens product detail, tagging the selection with the seller name, this list's id and the
        // clicked adapter position as its index.
        override fun onItemClick(item: ProductModel, position: Int) {
            if (item.shouldShowAdultBottomSheet()) {
                get<FeatureSharedPlatformContract>().showAdultInfoBottomSheetFragment(this@SellerDetailProductListFragment) {
                    reloadAdapter()
                }
            } else {
                productDetailRouteContract.launchFromFragment(
                    from = this@SellerDetailProductListFragment,
                    sellerId = item.sellerId ?: "",
                    productId = item.id ?: "",
                    selectItemModel = SelectItemModel(
                        itemListName = viewModel.sellerInfo?.sellerName,
                        itemListId = SELLER_ITEM_LIST_ID,
                        index = position,
                        listingId = sellerId
                    )
                )
            }
        }
    }


    /**
     * Shared by the concat adapter, the span lookup, the viewed-items scroll listener and favorite
     * updates.
     */
    internal val productListAdapter: ProductListGridAdapter by lazy {
        ProductListGridAdapter(
            listener = productItemListener,
        )
    }

    /**
     * Footer that is added only on an error with isSuccessLoadingAll set, and removed again by the
     * next Loading event.
     */
    private val loadingAdapter by lazy {
        ItemLoadingAdapter()
    }

    /**
     * Placeholder rows appended below the products while a further page loads, that is on
     * Loading(true).
     */
    private val skeletonPagingAdapter by lazy {
        SkeletonAdapter(
            getSkeletonModel(
                SkeletonType.PRODUCT_LIST_PAGING,
                requireContext()
            ),
            false,
            8.getDp()
        )
    }
    /**
     * Placeholder rows for the first load, shown on Loading(false) while the list is blocked.
     */
    private val skeletonAdapter by lazy {
        SkeletonAdapter(
            getSkeletonModel(
                SkeletonType.PRODUCT_LIST,
                requireContext()
            ),
            false,
            8.getDp()
        )
    }
    /**
     * Starts with only the product adapter, and the other adapters are appended after it, so
     * concat positions from 0 match productListAdapter positions; the span lookup and the
     * viewed-items listener rely on this.
     */
    private val concatRootAdapter by lazy {
        ConcatAdapter(productListAdapter)
    }
    private val dispatchers: DispatcherProvider by inject()

    internal val viewModelCategoryHierarchy: GTMCategoryHierarchyViewModel by viewModel()
    /**
     * On each scroll it collects the visible products that are not yet marked in
     * PzDataManager.seenItems, marks them, and sends a view event for that batch. The key is the
     * product id joined with productSellerId, and the map is shared, so a key already marked
     * elsewhere is not sent again.
     */
    private val gtmScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast holds because onViewCreated installs a GridLayoutManager before adding this
            // listener.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager

            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            var lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val _listOfProduct = ArrayList<ProductModel>()
            try {
                // Only the leading items that are more than half visible count as viewed
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    if (bannerContract.verticalVisiblePercentage(layoutManager.findViewByPosition(i)) <= 50.0) {
                        // Example: with positions 0 to 5 visible and position 3 at 40% visible,
                        // the range shrinks to 0 to 2. If position 0 itself is under the
                        // threshold, the end becomes -1 and nothing is sent.
                        lastVisibleItemPosition = i - 1
                        if (lastVisibleItemPosition < 0 || firstVisibleItemPosition > lastVisibleItemPosition)
                            return
                        break
                    }
                }
                // toIndex is exclusive, hence the +1; these positions come from the concat adapter
                // and match product positions because products come first.
                productListAdapter
                    .currentList
                    .safeSubList(
                        fromIndex = firstVisibleItemPosition,
                        toIndex = lastVisibleItemPosition + 1
                    ).forEach { productModel ->
                        val key =
                            PzDataManager.seenItems[productModel.id + productModel.productSellerId]
                        // A missing or false entry means the product has not been reported yet.
                        if (key == null || key == false) {
                            _listOfProduct.add(productModel)
                            PzDataManager.seenItems[productModel.id + productModel.productSellerId] =
                                true
                        }
                    }
                // Called even when the batch is empty, in which case the launched coroutine has
                // nothing to send.
                gtmEventProductViewed(_listOfProduct)
            } catch (e: Exception) {
                // Any exception from the pass is printed and swallowed, so scrolling goes on
                // without an event for this call.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the current list, which may be null when the setter was given null.
     */
    fun getInitialSellerFilter(): MutableList<PzProductFilterValueModel>? {
        return initialSellerFilter
    }

    /**
     * Takes effect at the next non-empty search query, since only observeSearchQuery reads this
     * list.
     */
    fun setInitialSellerFilter(filter: MutableList<PzProductFilterValueModel>?) {
        initialSellerFilter = filter
    }

    /**
     * Builds the add-to-cart analytics model from the product's pricing details with a quantity of
     * 1, an empty coupon and a shipping price of 0.0. Positions are 0-based, so position 0 is
     * reported as positionId 1. storeId is the fragment's seller id.
     */
    private fun createAddToCardGtmModel(product: ProductModel): GTMModel {
        val prices = product.getProductPricingDetails()
        return GTMModel(
            name = product.displayName,
            productId = product.id,
            itemPrice = prices.salePrice,
            productSellerId = product.productSellerId,
            listPrice = prices.listPrice,
            campaignPrice = prices.campaignPrice,
            stockCount = product.stockCount,
            quantity = 1,
            merchantName = product.sellerName,
            brandName = product.brandDto?.name,
            priceDiscount = prices.discount,
            category = product.categoryInfo?.id,
            positionId = product.position?.plus(1),
            variantId = product.groupCode,
            itemListID = SELLER_ITEM_LIST_ID,
            sellerName = viewModel.sellerInfo?.sellerName,
            priceAfterDiscount = prices.value,
            listPriceAfterDiscount = prices.itemPlusDiscount,
            seller = product.sellerId,
            listPriceBeforeDiscount = prices.regularValue,
            storeId = sellerId,
            coupon = "",
            shippingPrice = 0.0,
        )


    }

    /**
     * Uses the same pricing source as the add-to-cart model but takes name instead of displayName,
     * fixes the currency to "TRY", and leaves out the variant and after-discount list fields.
     */
    internal fun createProductViewedGtmModel(product: ProductModel): GTMModel {
        val prices = product.getProductPricingDetails()
        return GTMModel(
            positionId = product.position?.plus(1),
            currency = "TRY",
            seller = product.sellerId,
            productId = product.id,

            name = product.name,
            itemPrice = prices.salePrice,
            listPrice = prices.listPrice,

            campaignPrice = prices.campaignPrice,
            quantity = 1,
            stockCount = product.stockCount,
            brandName = product.brandDto?.name,
            merchantName = product.sellerName,
            priceDiscount = prices.discount,
            category = product.categoryInfo?.id,
            listPriceAfterDiscount = prices.itemPlusDiscount,
            productSellerId = product.productSellerId,
            itemListID = SELLER_ITEM_LIST_ID,
            sellerName = viewModel.sellerInfo?.sellerName
        )
    }

    /**
     * Unlike the other models, listPrice comes straight from product.listPrice, and the favorite
     * flag is included; observeFavoriteEvent updates that flag before this is built.
     */
    private fun createWishListItem(
        product: ProductModel
    ): GTMModel {
        val prices = product.getProductPricingDetails()
        return GTMModel(
            positionId = product.position?.plus(1),
            category = product.categoryInfo?.id,
            favorite = product.isFavorite,
            productId = product.id,
            productSellerId = product.productSellerId,
            seller = product.sellerId,
            itemPrice = prices.salePrice,
            listPrice = product.listPrice?.value,
            campaignPrice = prices.campaignPrice,
            name = product.name,
            stockCount = product.stockCount,
            brandName = product.brandDto?.name,
            variantId = product.groupCode,
            merchantName = product.sellerName,
            priceDiscount = prices.discount,
            itemListID = SELLER_ITEM_LIST_ID,
            sellerName = viewModel.sellerInfo?.sellerName,
            priceAfterDiscount = prices.value,
            coupon = ""
        )
    }

    /**
     * Clearing the reference makes showVariantBottomSheet create a new sheet the next time instead
     * of refreshing a dismissed one.
     */
    private fun dismissVariantBottomSheet() {
        productListVariantBottomSheet?.dismiss()
        productListVariantBottomSheet = null
    }

    /**
     * Runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled with the view.
     * Each product is sent as its own VIEW_ITEM_LIST event; when the app database is ready the
     * model is first enriched with category hierarchy and skipped if enrichment returns null,
     * otherwise it is sent as built.
     */
    private fun gtmEventProductViewed(productModel: ArrayList<ProductModel>) {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            productModel.forEach { product ->
                val gtmModel = createProductViewedGtmModel(product)
                if (RoomManager.isPzAppDatabaseReady) {
                    viewModelCategoryHierarchy.enrichWithHierarchy(gtmModel)?.let {
                        viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.VIEW_ITEM_LIST_EVENT, it)
                    }
                } else {
                    viewModelCategoryHierarchy.dispatchGtmEvent(
                        SendGtmEventEnum.VIEW_ITEM_LIST_EVENT,
                        gtmModel
                    )
                }
            }
        }
    }

    /**
     * Every event other than Loading(false), including Loading(true), Success and Error, removes
     * the skeleton and unblocks the list. ConcatAdapter ignores adding an adapter it already holds
     * and removing one it does not, so repeated events are harmless.
     */
    private fun handleNonPagingLoadingState(event: SellerDetailOutputResource) {
        if (event == SellerDetailOutputResource.Loading(false)) {
            concatRootAdapter.addAdapter(skeletonAdapter)
            binding.productList.setBlockScreen()
        } else {
            concatRootAdapter.removeAdapter(skeletonAdapter)
            binding.productList.removeBlockScreen()
        }
    }

    /**
     * Same pattern for paging: only Loading(true) shows the paging skeleton, and any other event
     * removes it.
     */
    private fun handlePagingLoadingState(event: SellerDetailOutputResource) {
        if (event == SellerDetailOutputResource.Loading(true)) {
            concatRootAdapter.addAdapter(skeletonPagingAdapter)
        } else {
            concatRootAdapter.removeAdapter(skeletonPagingAdapter)
        }
    }

    /**
     * With isSuccessLoadingAll set, the footer appears and its retry calls
     * getProductListForPaging(true). Otherwise the state view shows the message, and its retry
     * reloads the first page without the deep link URL and with isVip false.
     */
    private fun handleProductListErrorState(event: SellerDetailOutputResource.Error) {
        if (event.isSuccessLoadingAll) {
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.showError { viewModel.getProductListForPaging(true) }
        } else {
            binding.stateView.showError(event.message) {
                viewModel.getFirstProductList(sellerId = sellerId, isVip = false)
            }
        }
    }

    /**
     * Any Loading first removes the error footer, and then both skeleton handlers run for every
     * event, so a Success or Error has already cleared both skeletons before its own handler runs.
     */
    private fun handleProductListEvent(event: SellerDetailOutputResource) {
        if (event is SellerDetailOutputResource.Loading) concatRootAdapter.removeAdapter(loadingAdapter)
        handlePagingLoadingState(event)
        handleNonPagingLoadingState(event)
        when (event) {
            is SellerDetailOutputResource.Success -> {
                handleProductListSuccessState(event)
            }

            is SellerDetailOutputResource.Error -> {
                handleProductListErrorState(event)
            }

            else -> {}
        }
    }

    /**
     * Every success stores the seller's VIP flag in the view model; only the first page of a load
     * also sets the scroll position, the share URL and the pagination reset.
     */
    private fun handleProductListSuccessState(event: SellerDetailOutputResource.Success) {
        viewModel.isVip = event.sellerInfo?.isVip
        if (event.isFirstDataLoading) {
            val query = sellerSearchViewModel.searchQuery.value
            // An active search always starts at the top, ahead of any pending scroll request.
            if (!query.isNullOrEmpty()) {
                binding.productList.scrollToPosition(0)
            } else if (SellerDataHolder.scrollPage == true) {
                // When a scroll was requested, the list glides to position 6 for a VIP seller or
                // 10 otherwise, and the flag is cleared so that it happens once.
                binding.productList.smoothScrollToPosition(if (event.sellerInfo?.isVip == true) 6 else 10)
                SellerDataHolder.scrollPage = false
            } else {
                binding.productList.scrollToPosition(0)
            }
            // Reset only after the branch above, because that branch reads scrollPage.
            SellerDataHolder.reset()
            // Falls back to the view model's share URL when the event carries none.
            shareUrlListener?.onShareUrlReceived(
                event.sellerInfo?.shareUrl ?: viewModel.shareUrl,
                true
            )
            // Without this the listener would keep counting items from the previous listing and
            // could mistime the next page request.
            paginationListener?.resetState()
        }
    }

    private fun listeners() {
        // Takes the layout manager as it is now, so this must run after onViewCreated sets the
        // GridLayoutManager.
        // While a search is shown, its next pages are the search's, not the seller's listing.
        paginationListener = PaginationScrollListener(this, binding.productList.layoutManager!!)
        // The listener is attached at once if the list is already laid out with no layout pending;
        // otherwise it waits for the next layout.
        binding.productList.apply {
            setHasFixedSize(false)
            if (isLaidOut && !isLayoutRequested) {
                addOnScrollListener(paginationListener!!)
            } else {
                doOnNextLayout {
                    addOnScrollListener(paginationListener!!)
                }
            }
        }

        // Opens the smart-sort sheet, which shows nothing when no sorting types are loaded.
        binding.filterLayout.sortingPanel.setOnSingleClickListener {
            showSmartSortBottomSheet()
        }

        // The total passed to the filter screen is the search result count while a query is active
        // and the seller's product count otherwise.
        binding.filterLayout.filterPanel.setOnSingleClickListener {
            val query = sellerSearchViewModel.searchQuery.value
            filterNavigation.launch(
                this@SellerDetailProductListFragment, viewModel.filterProcessObj,
                initSelectedFilterItems = viewModel.getSelectedSellerList(),
                totalCount = if (!query.isNullOrEmpty()) {
                    viewModel.totalSellerSearchProductCount
                } else {
                    viewModel.totalCount
                },
                isSellerVisible = true, isSellerPage = true, groupCodes = null
            )
        }

        // The filter text is updated even for a null result, while the response is applied only
        // when it is present; isFirstFilter is cleared so onViewCreated stops writing the default
        // filter text.
        setFragmentResultListener(FILTER_CHANGED) { _, bundle ->
            val result = filterNavigation.getFilterResultFromBundle(bundle)
            viewModel.setSelectedFiltersText(result)
            result?.let { viewModel.handleFilterResponse(it) }
            viewModel.isFirstFilter = false
        }
    }

    /**
     * A success shows the basket notification, sends the basket and add-to-cart events, and opens
     * the insurance sheet when the product has insurance details; other states are ignored.
     */
    private fun observeAddBasketEvent() {
        viewModel.addBasketEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    // Only the first line of the error is shown; for example, "Out of stock\nTry
                    // later" shows "Out of stock".
                    val errorMessage = it.message.split("\n")[0]
                    showNotification(
                        notificationType = NotificationType.ERROR,
                        message = errorMessage
                    )
                }

                is Resource.Success -> {
                    val data = it.data
                    showBasketSuccessNotification(data)
                    sendAdjustEvent(data, "Added to Cart")
                    // Built from selectedProductModel rather than the returned data, so it
                    // describes the product tapped in the grid.
                    sendAddToCartEvent()
                    showInsuranceDetails(data)
                }


                else -> {
                    //  Nothing to do
                }
            }
        }
    }

    /**
     * Once the insurance item is in the basket, the sheet closes and the basket opens; failures
     * are ignored here.
     */
    private fun observeAddBasketInsuranceItemEvent() {
        insuranceViewModel.addBasketInsuranceItem.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    insuranceBottomSheet?.dismiss()
                    basketNavigation.launchFragment(this)
                }

                else -> {}
            }
        }
    }

    /**
     * Updates the selected product's favorite flag from the response; the add-to-wishlist event
     * fires only when the product is now a favorite, while the wishlist event is sent on both
     * adding and removing.
     */
    private fun observeFavoriteEvent() {
        viewModel.favoriteEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    selectedProductModel?.isFavorite = resource.data.isFavorite
                    if (resource.data.isFavorite)
                        sendAdjustEvent(selectedProductModel, "Added to Wishlist")
                    sendWishlistEvent()
                }

                else -> {}
            }
        }
    }

    /**
     * Each returned id is marked as a favorite in the adapter; no item is unmarked here.
     */
    private fun observeFavoriteProductIdListEvent() {
        viewModel.favoriteProductIdListEvent.observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    resource.data?.forEach {
                        productListAdapter.updateFavorite(it, true)
                    }
                }

                else -> {
                }
            }

        }
    }

    /**
     * Bound to the view's lifecycle, not the fragment's. Collection stops below RESUMED and restarts
     * on every resume.
     */
    private fun observeFavoriteStatusEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.favoriteStatusFlowCollect()
            }
        }
    }

    /**
     * Restores the scroll state that onPause saved in the view model, so the list keeps its
     * position when the view is recreated.
     */
    private fun observeLayoutManagerState() {
        viewModel.layoutManagerState.observe(viewLifecycleOwner) { state ->
            binding.productList.layoutManager?.onRestoreInstanceState(state)
        }
    }

    /**
     * The empty state is decided before the adapter gets the new list; an empty list that arrives
     * while a fetch is running keeps the state view hidden.
     */
    private fun observeProductViewModel() {
        viewModel.productListLiveData.observeEvent(viewLifecycleOwner) { list ->
            showOrHideEmptyStateByProductList(list.isEmpty(), viewModel.isFetching)
            productListAdapter.updateList(list.toMutableList())
            // Runs only while a fling settles, which velocity tracks through the badge and stamp
            // scroll listener; a list at rest, as it is until first moved, keeps its position.
            if (productListAdapter.itemCount > 0 && !velocity) {
                binding.productList.smoothScrollToPosition(productListAdapter.itemCount)
            }
        }
        viewModel.productListEvent.observeEvent(viewLifecycleOwner) { event ->
            handleProductListEvent(event)
        }
        // A successful variant response with data opens or refreshes the variant sheet; errors and
        // empty data are ignored.
        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Success -> {
                    event.data.data?.let {
                        showVariantBottomSheet(it)
                    }
                }

                else -> {

                }
            }
        }
        // Applies stamps, badges and subtitles for products to the existing adapter items.
        viewModel.stampsBadgesSubtitlesLiveData.observe(viewLifecycleOwner) { productsStampsBadgesSubtitlesList ->
            productListAdapter.updateItemStampsBadgesSubtitles(productsStampsBadgesSubtitlesList)
        }
    }

    /**
     * If searchQuery already holds a value, LiveData delivers it when the observer becomes active,
     * so this also starts the first load for the view.
     */
    private fun observeSearchQuery() {
        sellerSearchViewModel.searchQuery.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {

                // The merged list keeps the current filters first and then adds the initial seller
                // filters that are not already selected; for example, selected A and B with
                // initial B and C gives A, B, C.
                val initialSellerSelectedFilter =
                    initialSellerFilter?.toList().orEmpty()
                val selectedFilters =
                    viewModel.filterProcessObj.selectedItems.toList()
                val uniqueInitialSellerFilter =
                    initialSellerSelectedFilter.filterNot { it in selectedFilters }.toMutableList()
                val selectedFiltersList =
                    selectedFilters.plus(uniqueInitialSellerFilter).toMutableList()

                viewModel.getProductListForSellerSearch(
                    query = it,
                    selectedFilters = selectedFiltersList,
                    initialSellerFilter = initialSellerFilter,
                )
            } else {
                // An empty or null query reloads the seller's own first page with the deep link
                // URL; isClearSearch is passed once and then reset, so only the load right after
                // clearing a search sees it as true.
                viewModel.getFirstProductList(sellerId = sellerId, url = url,
                    isVip = false,
                    isClearSearch = sellerSearchViewModel.isClearSearch
                )
                sellerSearchViewModel.isClearSearch = false
            }
        }
    }

    private fun observeSelectedFilterText() {
        // Mirrors the view model's selected-filter text into the filter bar.
        viewModel.selectedFilterText.observe(viewLifecycleOwner) { text ->
            binding.filterLayout.selectedFilters.text = text
        }
    }

    private fun observeSmartSortEventLiveData() {
        // Shows the name of the applied smart sorting in the filter bar once it succeeds.
        viewModel.smartSortEventLiveData.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Success -> {
                    binding.filterLayout.selectedSorting.text = event.data?.name
                }

                else -> {}
            }
        }
    }

    /**
     * Runs after listeners() in onViewCreated, so the pagination listener exists when the first
     * success event tries to reset it.
     */
    private fun observeViewModel() {
        observeProductViewModel()
        observeFavoriteStatusEvent()
        observeAddBasketEvent()
        observeSmartSortEventLiveData()
        observeSelectedFilterText()
        observeFavoriteProductIdListEvent()
        observeFavoriteEvent()
        observeLayoutManagerState()
        observeAddBasketInsuranceItemEvent()
    }

    /**
     * Used after the adult info sheet so that the items are rebound with the new state.
     */
    private fun reloadAdapter() = productListAdapter.reloadUISafely()


    /**
     * Reads selectedProductModel when the coroutine runs on the IO dispatcher; nothing is sent
     * when no product is selected. Database readiness decides between sending the enriched model
     * and the model as built.
     */
    private fun sendAddToCartEvent() {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            selectedProductModel?.let {
                val gtmModel = createAddToCardGtmModel(it)
                if(RoomManager.isPzAppDatabaseReady){
                    viewModelCategoryHierarchy.enrichWithHierarchy(gtmModel)?.let { gtmModel ->
                        viewModelCategoryHierarchy.dispatchGtmEvent(
                            sendGtmEventEnum = SendGtmEventEnum.ADD_CARD_EVENT,
                            gtmEvent = gtmModel
                        )
                    }
                }else{
                    viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT,gtmModel)
                }
            }
        }
    }

    /**
     * A missing product gives empty ids and a price of zero.
     */
    private fun sendAdjustEvent(product: ProductModel?, eventName: String) {
        AdjustManager.instance.apply {
            adjustEvent(
                eventName,
                product?.id ?: "",
                product?.productSellerId ?: "",
                product?.salePrice?.value.orZero()
            )
        }
    }

    /**
     * Follows the same readiness and enrichment path as the add-to-cart event, with WISHLIST_EVENT
     * and the model from createWishListItem.
     */
    private fun sendWishlistEvent() {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            selectedProductModel?.let { product ->
                val itemModel = createWishListItem(product)
                if(RoomManager.isPzAppDatabaseReady){
                    viewModelCategoryHierarchy.enrichWithHierarchy(itemModel)?.let { gtmModel ->
                        viewModelCategoryHierarchy.dispatchGtmEvent(
                            SendGtmEventEnum.WISHLIST_EVENT,
                            gtmModel
                        )
                    }
                }else{
                    viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.WISHLIST_EVENT,itemModel)
                }
            }
        }
    }

    /**
     * Each label gets an app text key together with a bundled string resource for the title,
     * filter and sort captions.
     */
    private fun setFirebaseStrings() {
        binding.apply {
            productListTitle.setText(
                appTextKeys.MORE_PRODUCTS,
                ResourcesR.string.pz_more_products.str()
            )
            filterLayout.filter.setText(
                appTextKeys.FILTER_2,
                ResourcesR.string.pz_filter_2.str()
            )
            filterLayout.smartSort.setText(
                appTextKeys.SORT_BY,
                ResourcesR.string.pz_sort_by.str()
            )
        }
    }

    /**
     * Shown only while the fragment is attached to an activity; the first image URL is used, or an
     * empty string when there is none.
     */
    private fun showBasketSuccessNotification(basketData: ProductModel) {
        activity?.let {
            showBasketNotificationWithActivityForUpdatedBasketFragment(
                basketData.displayName.orEmpty(),
                basketData.imageUrl?.getOrNull(0).orEmpty(),
                it,
                true
            )
        }
    }

    /**
     * Confirming adds the insurance item through InsuranceViewModel, and its success is handled by
     * observeAddBasketInsuranceItemEvent; continuing opens the basket, and dismissing does
     * nothing. parentItemId must already be stored in the view model.
     */
    private fun showInsuranceBottomSheet(basketData: ProductModel) {
        insuranceBottomSheet = InsuranceBottomSheetFragment.newInstance(
            insuranceInfo = InsuranceResponse(
                insuranceDetails = basketData.insuranceDetails,
                insuranceInfoWebViewUrl = basketData.insuranceInfoWebViewUrl
            ),
            parentItemId = viewModel.parentItemId,
            onInsuranceConfirm = {
                insuranceViewModel.addInsuranceItemToBasket(InsuranceProductRequest(it))
            },
            onContinue = {
                basketNavigation.launchFragment(this@SellerDetailProductListFragment)
            },
            onDismiss = {

            },
            isFromBasket = false)
        insuranceBottomSheet?.show(childFragmentManager, "InsuranceBottomSheet")
    }

    /**
     * parentItemId is stored before the sheet is built because showInsuranceBottomSheet reads it
     * from the view model.
     */
    private fun showInsuranceDetails(basketData: ProductModel) {
        if(basketData.insuranceDetails.isNullOrEmpty().not()) {
            viewModel.parentItemId = basketData.product?.parentItemId
            showInsuranceBottomSheet(basketData)
        }
    }

    /**
     * The result is also stored in viewModel.isEmptyStateShown, so the view model can see whether
     * the empty state is on screen.
     */
    private fun showOrHideEmptyStateByProductList(isProductListEmpty: Boolean, isFetching: Boolean) {
        binding.stateView.apply {
            if (isProductListEmpty && !isFetching) {
                showEmptyState(
                    message = getString(ResourcesR.string.pz_error_empty_products),
                    resId = ResourcesR.drawable.pz_search_blue
                )
                viewModel.isEmptyStateShown = true
            } else {
                hide()
                viewModel.isEmptyStateShown = false
            }
        }
    }


    /**
     * Does nothing when no sorting types are loaded. Picking a row updates the label at once and
     * requests page 1 with the current filters; orderBy takes the sorting stored in
     * filterProcessObj at click time, while the clicked type goes in as type. The info link opens
     * content detail by id and SEO name.
     */
    private fun showSmartSortBottomSheet() {
        if (!viewModel.smartSortingTypes.isNullOrEmpty()) {
            get<FeatureProductListNavigation>().launchFromSmartSortingFragment(
                from = this,
                sortingInfo = viewModel.aboutSorting,
                selectedType = viewModel.smartSortingTypes,
                onRowClick = {
                    binding.filterLayout.selectedSorting.text = it?.name
                    viewModel.fetchSmartSorting(
                        type = it,
                        req = PzProductListRequestModel(
                            sellerId = sellerId.orEmpty(),
                            filterModel = viewModel.filterProcessObj.selectedItems.toMutableList(),
                            orderBy = viewModel.filterProcessObj.smartSorting?.id,
                            pagerInput = PagerInputModel(1),
                            isVisibleAllFilters = true,
                        )
                    )
                },
                onSortingInfoClick = {
                    get<FeatureContentNavigation>().launchDetail(
                        fragment = this,
                        contentId = it?.id,
                        title = it?.seoName
                    )
                }
            )
        }
    }

    /**
     * A sheet that is already open is refreshed with the new response, for example after the user
     * picks another variant; otherwise a new one is created and shown. The listeners are attached
     * again in both cases.
     */
    private fun showVariantBottomSheet(variantResponse: ProductVariantResponse) {
        if (productListVariantBottomSheet != null) {
            productListVariantBottomSheet?.initializeScreen(variantResponse)
        } else {
            productListVariantBottomSheet =
                ProductListVariantBottomSheet.newInstance(
                    variantObject = variantResponse,
                    brandName = selectedProductModel?.brandDto?.name
                ).apply {
                    onDismissListener { dismissVariantBottomSheet() }
                }
            productListVariantBottomSheet?.let {
                showDialogFragment(it, "VariantBottomSheet")
            }
        }
        variantBottomSheetListener(variantResponse)
    }

    /**
     * Choosing a variant fetches that seller and product at the stored index; the basket, detail
     * and seller actions first dismiss the sheet. The basket request uses the last selected
     * variant's ids, and the ProductModel built here carries only the name and image that the
     * success notification needs.
     */
    private fun variantBottomSheetListener(variantResponse: ProductVariantResponse) {
        productListVariantBottomSheet?.apply {
            variantListener { sellerId, productid ->
                viewModel.fetchProductVariants(
                    sellerId.orEmpty(),
                    productid.orEmpty(),
                    viewModel.indexOfSelectedVariantableProduct
                )
            }
            closeListener {
                dismissVariantBottomSheet()
            }
            basketListener {
                dismissVariantBottomSheet()
                val basketRequest = PostBasketItemRequest(
                    sellerId = viewModel.lastSelectedVariantSellerId.orEmpty(),
                    productId = viewModel.lastSelectedVariantProductId.orEmpty(),
                    quantity = 1,
                    categoryId = viewModel.categoryId
                )
                viewModel.addBasket(basketRequest, ProductModel(displayName = variantResponse.displayName, imageUrl = listOfNotNull(variantResponse.image?.imageUrl)))
            }
            detailListener {
                dismissVariantBottomSheet()
                productDetailRouteContract.launchFromFragment(
                    from = this@SellerDetailProductListFragment,
                    sellerId = viewModel.lastSelectedVariantSellerId,
                    productId = viewModel.lastSelectedVariantProductId,
                    selectItemModel = SelectItemModel(
                        itemListName = viewModel.sellerInfo?.sellerName,
                        itemListId = SELLER_ITEM_LIST_ID,
                        index = viewModel.indexOfSelectedVariantableProduct,
                    )
                )
            }
            sellerlistener {
                dismissVariantBottomSheet()
                featureSellerNavigation.startFromClickMeLive(
                    from = this@SellerDetailProductListFragment,
                    sellerId = viewModel.sellerId
                )
            }
        }
    }

    /**
     * Saves the grid's scroll state in the view model, which outlives the view;
     * observeLayoutManagerState restores it.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveLayoutManagerState(binding.productList.layoutManager?.onSaveInstanceState())
    }

    override fun onResume() {
        // The tab bar is shown before the base class handles the resume.
        bottomNavHandler?.showTabView()
        super.onResume()
    }

    /**
     * Setup runs in a set order: strings, the search observer that starts loading, the info area,
     * the grid, then listeners() (which needs the layout manager), then the view-model observers.
     */
    @Suppress("IgnoredReturnValue")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseStrings()
        observeSearchQuery()
        // The default no-filter text is written only until the first filter result clears
        // isFirstFilter.
        if (viewModel.isFirstFilter) {
            binding.filterLayout.selectedFilters.text =
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.NO_FILTER,
                    null,
                    ResourcesR.string::class.java,
                    "pz_no_filter",
                    null
                )
        }
        // The info area is hidden when there is none; its links are clickable, and they are
        // underlined only when seoUrl starts with one of the hosts in DeeplinkConstants. A click
        // opens that URL as a deep link, or an empty URI when seoUrl is missing.
        viewModel.infoAreaEvent.observe(viewLifecycleOwner) { (infoArea, lineCount) ->
            binding.infoArea.apply {
                this.isVisible = infoArea.isNotNull()
                movementMethod = LinkMovementMethod.getInstance()
                val isPazaramaUrl =
                    DeeplinkConstants.pazaramaHosts.any { infoArea?.seoUrl?.startsWith(it).orFalse() }
                text = infoArea.createInfoAreaText(
                    productListSize = lineCount,
                    navigateAction = {
                        customActivity.navigateDeeplink(
                            Uri.parse(infoArea?.seoUrl ?: "")
                        )
                    },
                    underLine = isPazaramaUrl
                )
            }
        }

        binding.productList.apply {
            // With no item animator, rows appear and vanish without animation as skeleton and
            // footer adapters are added or removed.
            itemAnimator = null
            adapter = concatRootAdapter
            val spacing = MARGIN_BOTTOM.getDp()
            // 16 dp of spacing between the two columns of the grid.
            addItemDecoration(GridItemSpaceDecoration(SPAN_COUNT, spacing))
            val gridLayoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Only the loading footer, which directly follows the products, spans both
                    // columns. Example: with 4 products and a footer, position 4 spans both
                    // columns and every other position spans one.
                    return if (productListAdapter.itemCount == position && loadingAdapter in concatRootAdapter.adapters) {
                        SPAN_COUNT
                    } else {
                        1
                    }
                }
            }
            layoutManager = gridLayoutManager
            addOnScrollListener(gtmScrollListener)
            // Stores the scroll flag in velocity and, when it is true, asks the view model to
            // fetch item states that have not been requested yet.
            addOnScrollListener(
                scrollListenerForBadgeStamp { scroll ->
                    velocity = scroll
                    if (scroll) {
                        viewModel.fetchItemsStateNotRequested()
                    }
                }
            )
            // Example: with the first visible position at 3, onEnd is called; at position 0
            // onStart is called when scrolling up or when dy is 0, and nothing is called when
            // scrolling down.
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                        layoutManager ?: return

                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        when {
                            firstVisibleItemPosition > 0 -> {
                                appBarChange?.onEnd()
                            }

                            firstVisibleItemPosition == 0 && dy <= 0 -> {
                                appBarChange?.onStart()
                            }
                        }
                    }
                }
            )
        }
        listeners()
        observeViewModel()
        // Logs the screen view once per created view.
        TelnenixAnalyticsManager.instance.logScreenView(activity, "sellerDetailProductList")
    }

    /**
     * The argument keys are private to this class; FILTER_CHANGED is public because it is the
     * request key the filter screen's result is read under in listeners().
     */
    companion object {
        private const val SPAN_COUNT = 2
        private const val MARGIN_BOTTOM = 16
        private const val SELLER_ITEM_LIST_ID = "storepage_listing"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"

        const val FILTER_CHANGED = "FILTER_CHANGED"
        /**
         * Seller id and URL go into the arguments bundle, while the scroll, share and app-bar
         * callbacks and hideTab are set directly on fields of the new instance.
         */
        fun newInstance(
            sellerId: String?,
            url: String?,
            scrollListener: NestedScrollListener,
            shareUrlListener: ShareUrlListener,
            hideTab: Boolean,
            appBarChange: AppBarChange? = null
        ): SellerDetailProductListFragment {
            val fragment = SellerDetailProductListFragment()
            fragment.arguments = bundleOf(
                KEY_SELLER_ID to sellerId,
                KEY_DEEPLINK_URL to url
            )
            fragment.scrollListener = scrollListener
            fragment.shareUrlListener = shareUrlListener
            fragment.hideTab = hideTab
            fragment.appBarChange = appBarChange
            return fragment
        }

    }
}
